/*
 * Starts crash reporting and APM once per process, then passes on user id changes. The first
 * doInit sets the flag, initializes the lazily created BuglyManager, then a fresh XesApmManager,
 * and logs. Any later call returns at once. setUserIdentifier does nothing until doInit has run.
 */
package com.garrora.xes.app.common.utils.performance

import android.app.Application
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.performance.funs.IPerformanceOthersManager

object PerformanceLoadManager : IPerformanceOthersManager {

    private const val LOG_TAG = "Performance"

    @Volatile
    private var isDoInit: Boolean = false

    private val loadManager: BuglyManager by lazy {
        BuglyManager()
    }


    override fun doInit(application: Application, isDebug: Boolean, buglyId: String, apmAppId: String, apmAppKey: String, businessChannel: String) {
        if (isDoInit) return
        isDoInit = true

        loadManager.doInit(application, isDebug, buglyId, apmAppId, apmAppKey, businessChannel)

        XesApmManager().doInit(application, isDebug, buglyId, apmAppId, apmAppKey, businessChannel)

        LogUtil.w(LOG_TAG, "doInit ${loadManager.javaClass.simpleName ?: ""} .")
    }

    override fun setUserIdentifier(userIdentifier: String?) {
        // Forwards to BuglyManager only after init, so ids set earlier are dropped.
        if (loadManager != null && isDoInit) {
            if (loadManager is IPerformanceOthersManager) {
                (loadManager as IPerformanceOthersManager).setUserIdentifier(userIdentifier)
            }
        }
    }


}
