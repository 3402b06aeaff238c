/*
 * Requests the URL of a programming game for a bundle. It reads student and class details from the
 * global app state, builds a JSON body and sends it through the shared network manager. It then
 * hands the decoded URL, or an error text, to the caller's callback.
 */
package com.garrora.xol.newclass.interact.programmegame.model.logic

import com.google.gson.JsonObject
import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.base.business.http.AnyNetWorkManager
import com.garrora.xol.base.business.http.CustomResourceSubscriber
import com.garrora.xol.base.business.utility.GsonUtils
import com.garrora.xol.newclass.interact.programmegame.model.ProgrammeGameUrlModel

import java.net.URLDecoder

object ProgrammeGameLogic{

    /**
     * Returns at once; the result arrives later and only through callback. The user and class info
     * in AppGlobal are read without null checks, so they must be set before this is called.
     */
    fun getProgrammeGameUrl(bundleId: String,callback: NetWorkCallBack<String>){
        val studentId: String = AppGlobal.getInstance().userInfo.stuId.toString()
        val studentName: String = AppGlobal.getInstance().userInfo.userName
        val xesClassId: String = AppGlobal.getInstance().getmClassInfo().stdClassId
        val cityCode: String = AppGlobal.getInstance().getmClassInfo().area
        val paramsJson = JsonObject()
        paramsJson.addProperty("bundleId", bundleId)
        paramsJson.addProperty("cityCode", cityCode)
        paramsJson.addProperty("studentId", studentId)
        paramsJson.addProperty("studentName", studentName)
        paramsJson.addProperty("resPkgMd5", "")
        paramsJson.addProperty("downloadUrl", "")
        paramsJson.addProperty("xesClassId", xesClassId)
        AnyNetWorkManager.getInstance()
            .request(AnyNetWorkManager.getInstance().api.getProgrammeGameUrl(paramsJson),
                object : CustomResourceSubscriber<String?>() {
                    override fun onResponse(content: String?) {
                        // A null body calls neither onSuccess nor onError, so the caller gets no
                        // answer at all.
                        content?.let {
                            val programmeModel = GsonUtils.parseJsonWithGson(it, ProgrammeGameUrlModel::class.java)
                            // The URL field is percent-decoded before it is handed on, so for
                            // example %2F becomes / and + becomes a space.
                            callback.onSuccess(URLDecoder.decode(programmeModel.programmingGameUrl))
                        }
                    }

                    override fun onErr(t: Throwable?) {
                        // t may be null, in which case the error text is the word null.
                        callback.onError(t.toString())
                    }
                })
    }

    /**
     * Contravariant in T, so a callback typed for a supertype such as Any can be passed where a
     * String callback is expected.
     */
    interface NetWorkCallBack<in T> {
        fun onSuccess(t: T)
        fun onError(err: String)
    }
}
