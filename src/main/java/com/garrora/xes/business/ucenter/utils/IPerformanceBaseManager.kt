/*
 * Base contract: implementations initialize from the Application and a debug flag.
 */
package com.garrora.xes.business.ucenter.utils

import android.app.Application

interface IPerformanceBaseManager {
    fun doInit(application: Application, isDebug: Boolean)
}
