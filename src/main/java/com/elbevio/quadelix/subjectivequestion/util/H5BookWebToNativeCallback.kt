/*
 * Implemented by the host so bridge handlers can pass it the page's reply function and then
 * request a picture-book video.
 */
package com.elbevio.quadelix.subjectivequestion.util

import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction

interface H5BookWebToNativeCallback {
    fun screenOrientationH5Callback(function: CallBackFunction)
    /**
     * 启动绘本视频
     */
    fun startPicbookVideoH5Callback(function: CallBackFunction)
    fun startPicbookVideo(url:String, title:String, newUi:Boolean)
}
