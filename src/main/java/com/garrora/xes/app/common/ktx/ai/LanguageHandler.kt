/*
 * Replies to the web page with a code for the system language: "1" for ZH_CN and "2" for ZH_HK.
 * Any other language gets no reply at all.
 */
package com.garrora.xes.app.common.ktx.ai

import com.garrora.xes.app.common.utils.SystemUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction

/**
 * 获取当前系统的语言环境
 */
object LanguageHandler : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        val language = SystemUtil.getRealLanguage()
        if(language == SystemUtil.SupportLanguage.ZH_CN.id) {
            // The callback must be non-null whenever a reply is sent, because the !! assertion
            // throws otherwise.
            function!!.onCallBack("1")
        } else if (language == SystemUtil.SupportLanguage.ZH_HK.id) {
            function!!.onCallBack("2")
        }
    }
}
