/*
 * A JS bridge handler that deletes the native answer directory named in EnVueConstant whenever the
 * page calls it.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import com.garrora.xes.app.common.utils.storeage.FileUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.elbevio.quadelix.subjectivequestion.constant.EnVueConstant

object DeleteAnswerDirHandler : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        // The data argument is ignored and the callback function is never invoked, so the page
        // gets no reply.
        FileUtil.deleteDir(EnVueConstant.xes_en_exercise_native_answer)
    }
}
