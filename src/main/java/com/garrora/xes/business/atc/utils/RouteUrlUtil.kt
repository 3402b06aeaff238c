/*
 * Builds in-app route URLs as plain strings; from is inserted without encoding, and a null from
 * appears as "null".
 */
package com.garrora.xes.business.atc.utils

/**
 * 路由工具类
 */
object RouteUrlUtil {

    //联系客服
    fun getCustomerUrl(from: String?): String {
        return "talxesapp://sobotchat/startSobotChat?from=${from}"
    }

    //帮助页
    fun getHelpUrl(): String {
        return "talxesapp://h5/help/changeClasses"
    }

}
