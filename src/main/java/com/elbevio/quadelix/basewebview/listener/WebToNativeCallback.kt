/*
 * Declares the calls that web-page actions can make into native code: sharing, voice recording,
 * audio playback, photo search, media settings, user switching, opening native screens, uploads,
 * back-key handling and file deletion. Some methods take plain string data from the page. The
 * others take a CallBackFunction from the jsbridge package instead of data.
 */
package com.elbevio.quadelix.basewebview.listener

import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction

import org.json.JSONArray
import org.json.JSONException

interface WebToNativeCallback {
    fun commonShareCallBack(data: String?)
    fun sharePictureCallBack(photoData: String?)
    fun startRecord(data: String?)
    fun stopRecord(data: String?)
    fun cancelRecord()
    fun startAudio(url: String?)
    fun pauseAudio(data: String?)
    fun resumeAudio(data: String?)
    fun stopAudio()
    fun audioPlayStopJsCallBack(function: CallBackFunction)
    fun recordLecturerVideoCallBack(function: CallBackFunction)
    fun showNpsCallBack(function: CallBackFunction)
    fun takePhotoAndSearch(photoData: String)
    fun cutPhotoAndSearch(photoData: String)
    fun takePhotoAndSearchCallBack(function: CallBackFunction)
    fun submitCallBack(data: String)
    fun errorBookSharePictureCallBack(function: CallBackFunction)
    fun littleLecturerSharePictureCallBack(function: CallBackFunction)
    fun getAutoMedia(function: CallBackFunction)
    fun setAutoMedia(data: String)
    fun switchUserCallBack(function: CallBackFunction)
    @Throws(JSONException::class)
    fun openNativeView(title: String?, name: String?, url: String?, data: String?, needPush: String?)
    fun aliyunUploadCallBack(function: CallBackFunction)
    fun setBackControledByH5(request: String)
    fun startRecordCallback(function: CallBackFunction)
    /**
     * Gets the same Java-visible checked JSONException as openNativeView.
     */
    @Throws(JSONException::class)
    fun deleteFileCallBack(array: JSONArray)
}
