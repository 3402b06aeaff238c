/*
 * Receives the result string that a bridge callback hands back and only writes it to the error
 * log. Nothing else is done with the result.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import android.util.Log

import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction

internal
object DynamicTabH5FragmentCorrectionNotebookSendTakePhoto1 : CallBackFunction {

    override fun onCallBack(data: String) {
        Log.e("PadWebViewActivity",
            "wrongBookPictureUploadResult==>$data"
        )
    }
}
