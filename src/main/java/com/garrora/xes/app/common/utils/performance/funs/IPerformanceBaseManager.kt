/*
 * Declares the one initialization call inherited by both performance manager interfaces.
 */
package com.garrora.xes.app.common.utils.performance.funs

import android.app.Application

interface IPerformanceBaseManager {

    /**
     * 初始化
     */
    fun doInit( application: Application, isDebug: Boolean, buglyId: String,
                apmAppId: String, apmAppKey: String, businessChannel: String )

}
