/*
 * Holds the chosen API and H5 server environments in memory and saves each choice as Gson JSON in
 * preferences. The two host getters read only the in-memory values.
 */
package com.elbevio.app.hd.basecommon.constant

import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.elbevio.business.model.ChangeServers

object ServerUtil {
    // 线上，预发，预览等环境
    private var currentServer: ChangeServers? = null

    // h5的线上，预发，预览等环境
    private var h5CurrentServer: ChangeServers? = null

    /**
     * Sets the field before saving it under "current_servers". Passing null makes
     * currentServerHost return null.
     */
    fun setCurrentServers(changeServers: ChangeServers?) {
        currentServer = changeServers
        PreferenceUtil.put(
            "current_servers",
            GsonUtil.gson().toJson(changeServers)
        )
    }

    fun setCurrentH5Servers(changeServers: ChangeServers?) {
        h5CurrentServer = changeServers
        PreferenceUtil.put(
            "h5_current_servers",
            GsonUtil.gson().toJson(changeServers)
        )
    }

    /**
     * Returns null until setCurrentServers runs, because the field starts as null and only the
     * setter assigns it.
     */
    val currentServerHost: String?
        get() = if (currentServer != null) {
            currentServer!!.url
        } else {
            null
        }
    val currentH5ServerHost: String?
        get() = if (h5CurrentServer!= null) {
            h5CurrentServer!!.url
        } else {
            null
        }
}
