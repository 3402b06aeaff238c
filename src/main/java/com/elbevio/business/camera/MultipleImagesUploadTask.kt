/*
 * Uploads the given local images one at a time, starting the next upload only from the previous
 * one's success callback. The caller owns uploadIndex and ossUrls, and this task changes both as
 * it goes. When the index reaches the end, it reports success with the URLs joined and hands both
 * lists to the activity on the UI thread. The first failure ends the chain, reports the error and
 * restores the camera controls.
 */
package com.elbevio.business.camera

import android.widget.Toast
import com.elbevio.business.camera.feature.OSSUploadHelper
import com.elbevio.business.camera.util.ImageReportManager
import kotlin.jvm.internal.Ref

/**
 * 多张图片上传任务（递归）
 */
class MultipleImagesUploadTask(
    private val activity: AiCameraActivity,
    private val uploadIndex: Ref.IntRef,
    private val imagePaths: List<String>,
    private val ossUrls: MutableList<String>,
    private val photoType: ImageReportManager.PhotoType,
    private val photoDetail: ImageReportManager.PhotoDetail
) : () -> Unit {

    /**
     * The chain resumes from whatever uploadIndex already holds, so a fresh run needs it at 0 and
     * ossUrls empty.
     */
    override fun invoke() {
        uploadNext()
    }

    private fun uploadNext() {
        // With three paths, the third success sets the index to 3 and the report gets "u1,u2,u3".
        // An empty list reports success at once with an empty string.
        if (uploadIndex.element >= imagePaths.size) {
            ImageReportManager.reportUploadSuccess(activity, ossUrls.joinToString(","), photoType, photoDetail)
            activity.runOnUiThread {
                activity.returnMultiplePhotos(imagePaths, ossUrls)
            }
            return
        }

        val s = imagePaths[uploadIndex.element]
        activity.ossUploadHelper.upload(activity, s, object : OSSUploadHelper.UploadCallback {
            override fun onSuccess(localPath: String, remoteUrl: String) {
                ossUrls.add(remoteUrl)
                // The index advances only after the URL is appended, which keeps ossUrls[i]
                // matched with imagePaths[i].
                uploadIndex.element++
                uploadNext()
            }

            override fun onFailure(errorMsg: String) {
                // The index is not advanced on failure, so index + 1 is the 1-based number of the
                // failing image. Earlier URLs stay in ossUrls.
                ImageReportManager.reportUploadFail(activity, photoType, photoDetail, "第${uploadIndex.element + 1}张图片上传失败: $errorMsg")
                activity.runOnUiThread {
                    activity.cameraHelper.resumePreview()
                    activity.btnSolve.isEnabled = true
                    activity.btnCapture.isEnabled = true
                    activity.setGalleryEnabled(true)
                    Toast.makeText(activity, "第${uploadIndex.element + 1}张图片上传失败: $errorMsg", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }
}
