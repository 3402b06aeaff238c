package com.elbevio.quadelix.subjectivequestion.activity

import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.elbevio.quadelix.subjectivequestion.bean.WriteJsonToSandboxBean
import com.elbevio.quadelix.subjectivequestion.constant.EnVueConstant
import com.elbevio.quadelix.subjectivequestion.util.EnglishCommonUtils
import com.elbevio.quadelix.subjectivequestion.util.JsonCallback
import com.elbevio.quadelix.subjectivequestion.util.WriteJsonToSandboxBeanCallback
import java.util.UUID

/**
 * Each entry is written to its own file under xes_en_exercise_native_answer. The page gets back
 * each jsonId paired with its path.
 */
object WriteJsonToSandboxHandler : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        val bean = GsonUtil.gson().fromJson(data, WriteJsonToSandboxBean::class.java)
        val list = mutableListOf<JsonCallback>()
        bean.jsonList.forEach {
            val toJson = GsonUtil.gson().toJson(it.json)
            // A random UUID name keeps files from this batch and from earlier calls from
            // overwriting each other.
            val randomUUID = UUID.randomUUID().toString() + "-android.json"
            EnglishCommonUtils._instance.writeTxtToFile(
                toJson,
                EnVueConstant.xes_en_exercise_native_answer,
                randomUUID
            )
            list.add(JsonCallback(it.jsonId, EnVueConstant.xes_en_exercise_native_answer + randomUUID))
        }
        // The reply is sent once, after all entries are written. An empty jsonList gives an empty
        // list.
        function!!.onCallBack(GsonUtil.gson().toJson(WriteJsonToSandboxBeanCallback(list)))
    }
}
