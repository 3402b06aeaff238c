/*
 * Handles the result of a single image upload. On success it reports the URL, then on the UI
 * thread it puts the local path, mode ordinal, sub mode and URL into a result intent and finishes
 * with RESULT_OK. On failure it reports the error, resumes the preview, re-enables capture and
 * gallery and shows the message, leaving the activity open for another try.
 */
package com.elbevio.business.camera

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.garrora.xes.app.common.utils.LogUtil
import com.elbevio.business.camera.feature.OSSUploadHelper
import com.elbevio.business.camera.util.ImageReportManager

/**
 * 上传回调，用于处理单张图片上传结果
 */
class UploadAndReturnCallback(
    private val activity: AiCameraActivity,
    private val photoType: ImageReportManager.PhotoType,
    private val photoDetail: ImageReportManager.PhotoDetail
) : OSSUploadHelper.UploadCallback {

    override fun onSuccess(localPath: String, remoteUrl: String) {
        ImageReportManager.reportUploadSuccess(activity, remoteUrl, photoType, photoDetail)
        activity.runOnUiThread {
            // Mode and sub mode are read when this block runs on the UI thread, not when the
            // upload finished.
            LogUtil.d("AiCameraActivity", "[Result] Mode=${activity.currentMode} | SubMode=${activity.currentSubMode} | Path=$localPath | OSS=$remoteUrl")
            
            val intent = Intent().apply {
                putExtra("photo_path", localPath)
                // The mode is sent as its enum ordinal, so the receiver must decode it with the
                // same enum order.
                putExtra("camera_mode", activity.currentMode.ordinal)
                putExtra("sub_mode", activity.currentSubMode)
                putExtra("oss_url", remoteUrl)
            }
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    override fun onFailure(errorMsg: String) {
        ImageReportManager.reportUploadFail(activity, photoType, photoDetail, errorMsg)
        activity.runOnUiThread {
            activity.cameraHelper.resumePreview()
            activity.btnCapture.isEnabled = true
            activity.setGalleryEnabled(true)
            // The raw error text is shown to the user without a prefix, unlike the numbered
            // message used for multi-image failures.
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
        }
    }
}
