/*
 * Bridge handler that writes each JSON array the page sends into its own sandbox file and replies
 * with the id and path of each file written.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.elbevio.quadelix.subjectivequestion.constant.EnVueConstant
import com.elbevio.quadelix.subjectivequestion.util.EnglishCommonUtils
import com.elbevio.quadelix.subjectivequestion.util.JsonCallback
import com.elbevio.quadelix.subjectivequestion.util.WriteJsonToSandboxBeanCallback
import java.util.UUID
import org.json.JSONObject

/**
 * WriteJsonToSandboxHandler
 */
object WriteJsonToSandboxHandler: BridgeHandler {

    const val HANDLER_NAME = "xesApp_nativeAbility_writeJsonToSandbox"

    /**
     * Expects a jsonList array of objects that each hold json and jsonId; a missing jsonId becomes
     * an empty string.
     */
    override fun handler(data: String, function: CallBackFunction) {

        val dataList = JSONObject(data).optJSONArray("jsonList")

        val jsonList = mutableListOf<JsonCallback>()

        for (i in 0 until dataList.length()) {
            val jsonObjItem = dataList[i] as JSONObject

            val jsonText = jsonObjItem.optJSONArray("json")
            val jsonId = jsonObjItem.optString("jsonId", "")

            // A fresh UUID name for each item means repeated ids never overwrite each other; the
            // path is the folder string joined directly to the name.
            val fileName = UUID.randomUUID().toString() + "-android.json"
            EnglishCommonUtils._instance.writeTxtToFile(jsonText.toString(), EnVueConstant.xes_en_listen_oral_txt, fileName)

            val pathName = EnVueConstant.xes_en_listen_oral_txt + fileName
            jsonList.add(JsonCallback(jsonId, pathName))
        }

        var bean = WriteJsonToSandboxBeanCallback(jsonList)

        // The reply lists items in input order; DeleteJsonFromSandboxHandler later removes the
        // whole folder, including these files.
        function?.onCallBack(GsonUtil.gson().toJson(bean))
    }
}
