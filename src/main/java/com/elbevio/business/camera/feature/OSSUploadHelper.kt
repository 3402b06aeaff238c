/*
 * Uploads a local file to object storage in three asynchronous steps: optional image compression,
 * fetching a temporary STS credential from CameraPictureRequest, then transferring it with
 * FileUploadHelper to a generated path. isUploading refuses a second upload while one runs and is
 * cleared on every success or failure callback. Each upload() and each cancel() bumps
 * uploadGeneration. The compression and transfer listeners compare it with their captured value
 * and drop results from a cancelled run, while cancel() disposes a pending token request.
 */
package com.elbevio.business.camera.feature

import android.content.Context

import com.garrora.xes.app.common.utils.FileUploadHelper
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.elbevio.business.camera.model.BucketSTSTokenBean
import com.elbevio.business.camera.net.CameraPictureRequest
import com.elbevio.quadelix.subjectivequestion.photo.manager.ImageCompressor

import io.reactivex.disposables.Disposable

import java.io.File
import java.util.UUID

/**
 * OSS 上传工具类
 */
class OSSUploadHelper {

    companion object {
        private const val TAG = "OSSUploadHelper"
    }

    /**
     * onProgress has an empty default body, so implementers only need the two outcome methods.
     */
    interface UploadCallback {
        fun onSuccess(localPath: String, remoteUrl: String)
        fun onFailure(errorMsg: String)
        fun onProgress(current: Long, total: Long) {}
    }

    private var isUploading = false
    private var disposable: Disposable? = null
    /**
     * Run counter; a listener whose captured value differs from it belongs to a cancelled or
     * superseded run.
     */
    private var uploadGeneration = 0

    /**
     * 发起上传流程
     *
     * @param context 上下文
     * @param filePath 文件本地路径
     * @param callback 回调
     * @param fileExtension 期望的文件后缀 (例如: mp4, jpeg)
     * @param shouldCompress 是否需要压缩 -> 判断是否是图片，图片需要压缩
     * @param targetSizeKB 如果压缩，目标大小 -> 默认 2MB
     */
    fun upload(
        context: Context,
        filePath: String,
        callback: UploadCallback,
        fileExtension: String = "jpeg",
        shouldCompress: Boolean = true,
        targetSizeKB: Int = 2048
    ) {
        // A call made while busy fails through its own callback and leaves the running upload
        // untouched.
        if (isUploading) {
            callback.onFailure("正在上传中，请稍候")
            return
        }
        isUploading = true
        val generation = ++uploadGeneration

        // 1. 判断是否需要压缩
        //    图片进行压缩
        //    其他文件不需要压缩，直接上传 filePath
        if (shouldCompress && (fileExtension == "jpeg" || fileExtension == "jpg" || fileExtension == "png")) {
            LogUtil.d(TAG, "[Upload] 开始压缩图片: $filePath, 目标大小: ${targetSizeKB}KB")
            // Only the exact lowercase extensions checked above are compressed, so "JPG" goes
            // straight to upload; the compressed file is written under context.filesDir.
            ImageCompressor.compressImageToTargetSize(
                filePath,
                targetSizeKB,
                context,
                context.filesDir.absolutePath,
                object : ImageCompressor.OnCompressListener {
                    override fun onStart() {
                        LogUtil.d(TAG, "[Upload] 图片压缩开始")
                    }

                    override fun onSuccess(file: File?) {
                        // A stale run returns without touching isUploading, since cancel() has
                        // already cleared it and a newer upload may now own it.
                        if (generation != uploadGeneration) return
                        if (file != null) {
                            LogUtil.d(TAG, "[Upload] 压缩完成，开始获取 Token: ${file.absolutePath}")
                            // The compressed file, not the original, is what gets uploaded.
                            fetchTokenAndUpload(context, file.absolutePath, callback, fileExtension)
                        } else {
                            isUploading = false
                            callback.onFailure("图片压缩失败")
                        }
                    }

                    override fun onError(e: Throwable?) {
                        if (generation != uploadGeneration) return
                        isUploading = false
                        LogUtil.e(TAG, "[Upload] 压缩失败: ${e?.message}")
                        callback.onFailure("图片压缩失败: ${e?.message}")
                    }
                })
        } else {
            // 直接上传原文件
            LogUtil.d(TAG, "[Upload] 无需压缩，直接上传: $filePath")
            fetchTokenAndUpload(context, filePath, callback, fileExtension)
        }
    }

    private fun fetchTokenAndUpload(
        context: Context,
        filePath: String,
        callback: UploadCallback,
        fileExtension: String
    ) {
        // Kept so cancel() can dispose the token request. Once performUpload has started, the file
        // transfer is not held here; its listener ignores results that arrive after cancel().
        disposable = CameraPictureRequest.queryBucketSTSToken().subscribe(
            { baseResponse ->
                val stsTokenBean = baseResponse.data
                // A response without data ends the run with the server's message.
                if (stsTokenBean != null) {
                    performUpload(context, stsTokenBean, filePath, callback, fileExtension)
                } else {
                    isUploading = false
                    callback.onFailure("获取 Token 失败: ${baseResponse.msg}")
                }
            },
            { throwable ->
                isUploading = false
                LogUtil.e(TAG, "获取 Token 异常 $throwable")
                callback.onFailure("网络错误: ${throwable.message}")
            }
        )
    }

    private fun performUpload(
        context: Context,
        stsTokenBean: BucketSTSTokenBean,
        filePath: String,
        callback: UploadCallback,
        fileExtension: String
    ) {
        // 构建云路径
        val randomName = UUID.randomUUID().toString().replace("-", "")
        val time = System.currentTimeMillis()
        val uid = PreferenceUtil.getStr("uid")
        // allowPath is prefixed as-is, followed by time, uid and a 32-character hex name made from
        // the UUID without dashes. Example: allowPath "img/", time 123, uid 42 gives
        // img/123/42/<hex>.jpeg.
        val cosPath = "${stsTokenBean.allowPath}$time/$uid/${randomName}.$fileExtension"
        // Reads the current generation rather than bumping it, so this transfer belongs to the run
        // that called upload(); a later cancel() makes the values differ.
        val generation = uploadGeneration

        FileUploadHelper.Builder()
            .setAccessKeyId(stsTokenBean.accessKeyId)
            .setAccessKeySecret(stsTokenBean.accessKeySecret)
            .setToken(stsTokenBean.token)
            .setBucketName(stsTokenBean.bucketName)
            .setStartTime(stsTokenBean.startTime)
            .setExpiredTime(stsTokenBean.expiredTime)
            .setRegion(stsTokenBean.region)
            .setCosPath(cosPath)
            .build()
            .upload(context, filePath, object : FileUploadHelper.UploadListener {
                override fun onSuccess(localPath: String?, remoteURL: String?) {
                    if (generation != uploadGeneration) return
                    isUploading = false
                    // A null local path falls back to the path that was uploaded, possibly the
                    // compressed copy; a null remote URL is passed on as an empty string.
                    callback.onSuccess(localPath ?: filePath, remoteURL ?: "")
                }

                override fun onFail(localPath: String?, remoteUrl: String?, code: String?, message: String?) {
                    if (generation != uploadGeneration) return
                    isUploading = false
                    // The code and message from the helper are not passed on; the caller gets a
                    // fixed text.
                    callback.onFailure("上传失败")
                }

                override fun onProgress(current: Long, total: Long) {
                    if (generation != uploadGeneration) return
                    callback.onProgress(current, total)
                }

                override fun initMultipleUploadSuccess(localPath: String?, remoteURL: String?, info: String?) {
                }
            })
    }

    /**
     * 取消操作
     */
    fun cancel() {
        // Disposing stops only the token request; a running compression or transfer is not stopped
        // here, but its results are dropped after the generation bump.
        disposable?.dispose()
        disposable = null
        // Together with clearing isUploading, this lets a new upload() start at once even while
        // the old transfer is still running.
        uploadGeneration++
        isUploading = false
    }

    fun isUploading(): Boolean = isUploading
}
