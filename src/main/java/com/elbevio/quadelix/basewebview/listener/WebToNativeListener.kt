/*
 * Gives every WebToNativeCallback method an empty body, so a screen can subclass this adapter and
 * override only the bridge calls it handles. Any method left alone does nothing. Its
 * CallBackFunction argument is then never used by this class.
 */
package com.elbevio.quadelix.basewebview.listener

import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction

import org.json.JSONArray
import org.json.JSONException

/**
 * Open so it can be subclassed, since Kotlin classes are final by default. None of its methods
 * read their arguments or hold state.
 */
open class WebToNativeListener : WebToNativeCallback {

    override fun commonShareCallBack(data: String?) {}
    override fun sharePictureCallBack(photoData: String?) {}
    override fun startRecord(data: String?) {}
    override fun stopRecord(data: String?) {}
    override fun cancelRecord() {}

    override fun startAudio(url: String?) {}
    override fun pauseAudio(data: String?) {}
    override fun resumeAudio(data: String?) {}
    override fun stopAudio() {}

    override fun audioPlayStopJsCallBack(function: CallBackFunction) {}
    override fun recordLecturerVideoCallBack(function: CallBackFunction) {}
    override fun showNpsCallBack(function: CallBackFunction) {}

    override fun takePhotoAndSearch(photoData: String) {}
    override fun cutPhotoAndSearch(photoData: String) {}
    override fun takePhotoAndSearchCallBack(function: CallBackFunction) { }
    override fun submitCallBack(data: String) {}
    override fun errorBookSharePictureCallBack(function: CallBackFunction) {}
    override fun littleLecturerSharePictureCallBack(function: CallBackFunction) {}
    override fun getAutoMedia(function: CallBackFunction) {}
    override fun setAutoMedia(data: String) {}
    override fun switchUserCallBack(function: CallBackFunction) {}

    @Throws(JSONException::class)
    override fun openNativeView(title: String?, name: String?, url: String?, data: String?, needPush: String?) {}
    override fun aliyunUploadCallBack(function: CallBackFunction) {}
    override fun setBackControledByH5(request: String) {}
    override fun startRecordCallback(function: CallBackFunction) {}
    @Throws(JSONException::class)
    override fun deleteFileCallBack(array: JSONArray) {}
}
