/*
 * Fetches player settings from the server and caches each one in preferences, keyed by its module
 * name. Only the success callback is overridden, and a missing body or player list ends it without
 * saving anything.
 */
package com.elbevio.jazhanghui.activity.mvp.home

import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.net.NetHelper
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.elbevio.jazhanghui.activity.app.XesAPPComponent
import com.elbevio.jazhanghui.activity.common.http.NetSubscriber

import org.json.JSONObject

object VideoRequest {
    fun requestVideoPlayer() {
        NetHelper.getInstance().request(
            XesAPPComponent.appComponent.retrofitHelper().requestVideoPlayer(),
            object : NetSubscriber<BaseResponse<VideoPlayerBean?>?>(null) {
                override fun onDataWithoutView(t: BaseResponse<VideoPlayerBean?>?) {
                    super.onDataWithoutView(t)
                    if (t?.data == null) {
                        return
                    }
                    val players: List<Map<String, Any>>? = t.data!!.players
                    if (players == null) {
                        return
                    }
                    for (map in players) {
                        // An entry whose moduleName is missing or empty is skipped, and a
                        // non-String value makes the cast throw.
                        val moduleName = map["moduleName"] as String?
                        if (moduleName.isNullOrEmpty()) {
                            continue
                        }
                        val jsonObject = JSONObject(map)
                        //保存播放区配置
                        PreferenceUtil.put("rabbitplayerconfig_$moduleName", jsonObject.toString())
                    }
                }
            }
        )
    }
}
