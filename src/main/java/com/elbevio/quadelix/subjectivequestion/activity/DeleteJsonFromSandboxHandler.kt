/*
 * Bridge handler that the activity registers under HANDLER_NAME; it clears the sandbox folder
 * where WriteJsonToSandboxHandler stores page JSON.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import com.garrora.xes.app.common.utils.storeage.FileUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.elbevio.quadelix.subjectivequestion.constant.EnVueConstant

/**
 * DeleteJsonFromSandboxHandler
 */
object DeleteJsonFromSandboxHandler: BridgeHandler {

    const val HANDLER_NAME = "xesApp_nativeAbility_deleteJsonFromSandbox"

    override fun handler(data: String, function: CallBackFunction) {

        // Deletes the whole folder rather than single files, and sends nothing back through
        // function.
        FileUtil.deleteDir(EnVueConstant.xes_en_listen_oral_txt)
    }
}
