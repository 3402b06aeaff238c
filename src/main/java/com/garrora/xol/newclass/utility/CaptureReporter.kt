/*
 * Captures an image and uploads it as a picture, handing the remote path to a
 * CaptureUploadListener. The public overloads pick the image source from global app state: a
 * live-stream snapshot, a user snapshot while screen sharing, or a bitmap drawn from the view. The
 * private bitmap overload writes a JPEG on an I/O thread, then starts the upload on the main
 * thread.
 */
package com.garrora.xol.newclass.utility

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import com.garrora.xes.app.common.utils.storeage.FileUtil
import com.garrora.xol.base.business.OnlineApplication
import com.garrora.xol.base.business.aliyun.AliyunUploadManager
import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.base.business.utility.LogUtil
import com.garrora.xol.newclass.online.live.GroupLiveManager
import com.garrora.xol.newclass.online.live.LiveManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

fun captureAndUpload(view: View?, listener: CaptureUploadListener?) {
    // While streaming, the view is ignored and the snapshot callback feeds the capture
    // asynchronously.
    if (AppGlobal.getInstance().isTutorLivestreaming) {
        LiveManager.getInstance().snapshot {
            captureAndUpload(it, listener)
        }
    } else {
        captureAndUpload(ImageUtils.view2Bitmap(view), listener)
    }
}

fun captureAndUpload(userId: String?, view: View?, listener: CaptureUploadListener?) {
    if (AppGlobal.getInstance().isTutorLivestreaming) {
        LiveManager.getInstance().snapshot {
            captureAndUpload(it, listener)
        }
    } else if (AppGlobal.getInstance().isSharingScreen) {
        GroupLiveManager.getInstance().liveManager().puller().takeUserSnapshot(userId) {
            captureAndUpload(it, listener)
        }
    } else {
        captureAndUpload(ImageUtils.view2Bitmap(view), listener)
    }
}

@SuppressLint("CheckResult")
private fun captureAndUpload(bitmap: Bitmap?, listener: CaptureUploadListener?) {
    // A null bitmap does nothing: no file is written and the listener is never called.
    if (bitmap != null) {
        Observable.create<File> { emitter ->
            val dir = File(OnlineApplication.APPLICATION.getExternalFilesDir("photo")?.absolutePath)
            if (!dir.exists())
                dir.mkdir()
            // The millisecond timestamp keeps captures taken at different moments from overwriting
            // each other.
            val file = File(dir, "online_${System.currentTimeMillis()}.jpg")
            if (FileUtil.saveBitmap(bitmap, file.absolutePath, true)) {
                emitter.onNext(file)
                emitter.onComplete()
            } else {
                emitter.onError(RuntimeException())
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { file ->
                            AliyunUploadManager.getInstance().uploadFile(file!!.absolutePath,
                                    AliyunUploadManager.FileType.PICTURE, object : AliyunUploadManager.PostResultListener() {

                                // The listener receives the path from this callback, not from
                                // onSuccess.
                                override fun path(path: String) {
                                    listener?.onSuccess(path)
                                    LogUtil.d("uploadFilePath", path)
                                }

                                override fun onSuccess(uploadFilePath: String) {
                                    super.onSuccess(uploadFilePath)

                                    // The local JPEG is deleted once the upload succeeds or fails,
                                    // so the photo directory does not keep copies.
                                    file.delete()
                                }

                                override fun onFailure() {
                                    super.onFailure()

                                    file.delete()
                                }
                            })
                        },
                        {
                            // Save failures are only logged; the listener gets no call.
                            LogUtil.d("uploadFilePath", "onerror")
                        }
                )
    }
}
