/*
 * Submits a user's rating to the server and tells the user how it went. setEvaluate builds the
 * request fields and passes the Retrofit call to NetHelper. A NetSubscriber with no view handles
 * the reply: on success it shows a toast and posts an event, and on failure it shows the server
 * message.
 */
package com.elbevio.jazhanghui.activity.mvp.home

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.app.common.ktx.event.HomeShowStudyEvaluateOverEvent
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.net.NetHelper
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.web.WebUtils
import com.elbevio.app.hd.basecommon.utils.ToastUtil
import com.elbevio.jazhanghui.activity.app.XesAPPComponent
import com.elbevio.jazhanghui.activity.common.http.NetSubscriber
import com.elbevio.jazhanghui.activity.mvp.web.model.EvaluateResponseBean

import org.greenrobot.eventbus.EventBus

object EvaluateRequest {
    fun setEvaluate(evaluate: Int) {
        // LinkedHashMap keeps the fields in insertion order: uid, evaluationInfo, version, app.
        val map: MutableMap<String, String> = LinkedHashMap()
        val uid = PreferenceUtil.getStr("uid")
        map["uid"] = uid
        map["evaluationInfo"] = evaluate.toString()
        val versionName = WebUtils.getVersionName(XesApplicationUtil.application)
        map["version"] = versionName
        val appClientType = AppUtils.getAppClientType()
        map["app"] = appClientType
        // The subscriber is built with null and handles the reply through its WithoutView
        // callbacks.
        NetHelper.getInstance().request(
            XesAPPComponent.appComponent.retrofitHelper().setEvaluate(map),
            object : NetSubscriber<BaseResponse<EvaluateResponseBean?>>(null) {
                override fun onDataWithoutView(t: BaseResponse<EvaluateResponseBean?>?) {
                    super.onDataWithoutView(t)
                    ToastUtil.showToastShort(XesApplicationUtil.application, "评价成功")
                    // HomeShowStudyEvaluateOverEvent is posted on the default EventBus only on
                    // success.
                    EventBus.getDefault().post(
                        HomeShowStudyEvaluateOverEvent()
                    )
                }

                override fun onDataFailWithoutView(t: BaseResponse<EvaluateResponseBean?>?) {
                    super.onDataFailWithoutView(t)
                    // If t is null the message ends in the text "null", because string
                    // concatenation renders a null msg that way.
                    ToastUtil.showToastLong(XesApplicationUtil.application, "评价失败:" + t?.msg)
                }
            }
        )
    }
}
