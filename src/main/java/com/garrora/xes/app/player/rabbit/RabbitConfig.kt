package com.garrora.xes.app.player.rabbit

import android.app.Application

object RabbitConfig {

    /** 当前的工程 */
    lateinit var mRabbitApplication: Application

    /** 是否debug环境 */
    var mRabbitIsDebug = false


    /**设置初始化信息（单例模式）
     * @param application 当前应用程序
     * @param isDebug 是否debug环境
     * */
    fun setConfigInfo(application: Application, isDebug: Boolean) {
        // Must run before mRabbitApplication is read, otherwise access throws
        // UninitializedPropertyAccessException.
        mRabbitApplication = application
        mRabbitIsDebug = isDebug
    }
}
