/*
 * Extends the base initialization contract with logout, user identifier and per-key crash message
 * updates.
 */
package com.garrora.xes.business.ucenter.utils

interface IPerformanceOthersManager : IPerformanceBaseManager {
    //用户退出登录
    fun onLogOut()

    //更新用户的全局ID
    fun setUserIdentifier(userIdentifier: String)

    //更新用户的额外崩溃信息
    fun setUserCrashMessage(key: String, value: String)

}
