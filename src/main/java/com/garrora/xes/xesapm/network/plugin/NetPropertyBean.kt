package com.garrora.xes.xesapm.network.plugin

/**
 * What ApmNetEventListener collects about one call.
 */
class NetPropertyBean {
    var startTime: String? = null
    var requestUrl: String? = null
    var host: String? = null
    var domainName: String? = null
    var dns: String? = null
    var httpType: String? = null
    var scene: String? = null
    var mediaType: String? = null
    var requestBodySize: String? = null
    var resPonseBodySize: String? = null
    var costTime: Long = 0
    var speed: Float = 0f
    var httpCode: Int = 0
    var traceId: String? = null
    /** 1 finished, a negative value failed. */
    var requestStatus: Int = 0
    var sysErrorCode: Int = 0
    var sysErrorMsg: String? = null
    val linkTrace: MutableList<LinkTraceBean> = ArrayList()

    /** One stage of the call and its time since the call started, in ms. */
    class LinkTraceBean {
        var tag: String? = null
        var time: String? = null
    }
}
