/*
 * Holds process-wide build info, API and live server hosts, client credentials and monitoring ids
 * in one singleton, filled through initBuildInfo and the set methods and then read from its
 * fields. initBuildInfo must run before application or applicationLike are read. setId and the two
 * server setters also write to PreferenceUtil. The host getters let a debug build override the
 * configured API and H5 hosts with a manually chosen server.
 */
package com.garrora.xes.app.common.ktx.constant

import android.app.Application
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.tencent.tinker.entry.ApplicationLike
import com.elbevio.business.model.ChangeServers

object XesApplicationUtil {
    /**
     * This is lateinit, so reading it before initBuildInfo throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    lateinit var applicationLike: ApplicationLike
    var debug = false
    var buildMode = 0;
    var buildType: String? = null;
    var buildVersionName: String? = null;
    var buildSlimApk: Boolean = false;
    fun initBuildInfo(
        app: Application,
        appLike: ApplicationLike,
        debug: Boolean,
        mode: Int,
        type: String,
        versionName: String,
        slimApk: Boolean
    ) {
        this.application = app
        this.applicationLike = appLike;
        this.debug = debug
        this.buildMode = mode
        this.buildType = type
        this.buildVersionName = versionName
        this.buildSlimApk = slimApk
    }

    /**
     * Configured API host, set by setHost; getCurrentServerHost falls back to it whenever no debug
     * override applies.
     */
    var API_HOST = ""

    var API_H5_HOST = ""

    var liveServerHost: String? = null
    var zkliveServerHost: String? = null

    var accessId: String? = null
    var accessKey: String? = null
    var clientId: String? = null
    var talClientId: String? = null
    var channel: String? = null
    var clientType: String? = null

    var buglyAppId: String = ""
    var apmAppId: String = ""
    var apmAppKey: String = ""
    var businessChannel: String = ""

    var sobotH5Host: String = ""


    var currentServer: ChangeServers? = null
    var h5CurrentServer: ChangeServers? = null
    fun setHost(
        apiHost: String,
        apiH5Host: String,
        liveServerHost: String,
        zkliveServerHost: String
    ) {
        this.API_HOST = apiHost
        this.API_H5_HOST = apiH5Host;
        this.liveServerHost = liveServerHost
        this.zkliveServerHost = zkliveServerHost
    }

    fun setId(
        accessId: String,
        accessKey: String,
        clientId: String,
        talClientId: String,
        channel: String,
        clientType: String
    ) {
        this.accessId = accessId
        this.accessKey = accessKey
        this.clientId = clientId
        this.talClientId = talClientId
        this.channel = channel
        this.clientType = clientType;
        // The channel is also persisted under the key app_channel, not only kept in memory.
        PreferenceUtil.put(
            "app_channel",
            channel
        )
    }

    fun setApmInfo(
        buglyAppId: String,
        apmAppId: String,
        apmAppKey: String,
        businessChannel: String
    ) {
        this.buglyAppId = buglyAppId;
        this.apmAppId = apmAppId
        this.apmAppKey = apmAppKey
        this.businessChannel = businessChannel
    }


    fun setCurrentServers(
        changeServers: ChangeServers?
    ) {
        this.currentServer = changeServers
        // Keeps the in-memory choice and a JSON copy under current_servers in step; this object
        // never reads the stored copy back.
        PreferenceUtil.put("current_servers",GsonUtil.gson().toJson(changeServers))
    }

    fun setCurrentH5Servers(
        changeServers: ChangeServers?
    ) {
        this.h5CurrentServer = changeServers
        PreferenceUtil.put("h5_current_servers",GsonUtil.gson().toJson(changeServers))
    }

    // 调试包下优先使用手动切换的服务器地址
    fun getCurrentServerHost():String{
        // The override applies only when both conditions hold. With debug true and a chosen
        // server, that server's url is returned; with debug false, API_HOST is returned even if a
        // server was chosen.
        return if(debug && currentServer !=null){
            currentServer!!.url
        }else{
            API_HOST
        }
    }

    fun getCurrentH5ServerHost():String?{
        // Same rule as getCurrentServerHost, using the H5 server choice and API_H5_HOST.
        return if(debug && h5CurrentServer !=null){
            h5CurrentServer!!.url
        }else{
            API_H5_HOST
        }
    }
}
