package com.garrora.xes.xesapm.config

import com.garrora.xes.xesapm.ApmInstance

/**
 * Where APM records are sent.
 */
object ApmConstants {

    /** Host of the record collector; a setting, so a run can point it elsewhere. */
    @JvmStatic
    var reportHost: String = "https://apm.example"

    /** Collector host used when the configuration asks for the saas host. */
    @JvmStatic
    var saasReportHost: String = "https://apm.example/saas"

    /**
     * The collector url of one app id.
     */
    @JvmStatic
    fun getLogReportUrl(appId: String): String {
        val host = if (ApmInstance.getConfiguration().useSaasHostReport) saasReportHost else reportHost
        return "$host/v1/log/collect?appId=$appId"
    }
}
