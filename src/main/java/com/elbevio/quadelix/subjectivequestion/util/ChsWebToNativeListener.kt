/*
 * Extends WebToNativeListener with open hooks for audio length, audio merging, native video show
 * and open, and local file deletion; every body is empty, so a subclass overrides only the hooks
 * it needs.
 */
package com.elbevio.quadelix.subjectivequestion.util

import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.elbevio.quadelix.basewebview.listener.WebToNativeListener
import java.io.IOException

open class ChsWebToNativeListener : WebToNativeListener() {
    @Throws(IOException::class)
    open fun getAudioLength(url: String?) {}

    open fun mergeAudio(data: String?) {}

    open fun getAudioLengthResultCallback(function: CallBackFunction) {}

    open fun mergeAudioResultCallback(function: CallBackFunction) {}

    open fun learnWordShowHideNativeVideo(data: String?) {}

    open fun learnWordOpenNativeVideo(data: String?) {}
    open fun deleteLocalFiles(data: String?) {}
}
