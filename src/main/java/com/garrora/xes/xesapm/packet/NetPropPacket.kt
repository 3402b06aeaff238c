package com.garrora.xes.xesapm.packet

import com.garrora.xes.xesapm.network.plugin.NetPropertyBean
import com.garrora.xes.xesapm.packet.base.APMPacket
import com.garrora.xes.xesapm.packet.base.PacketType
import org.json.JSONArray
import org.json.JSONObject

/**
 * One traced request: its url, timings per stage (costTime) and outcome.
 */
class NetPropPacket(bean: NetPropertyBean?, costTime: Map<String, Long>?) :
    APMPacket(2, PacketType.NETWORK_PROP) {

    val requestUrl: String? = bean?.requestUrl

    init {
        if (bean != null) {
            putContent("requestUrl", bean.requestUrl)
            putContent("host", bean.host)
            putContent("domainName", bean.domainName)
            putContent("dns", bean.dns)
            putContent("httpType", bean.httpType)
            putContent("scene", bean.scene)
            putContent("mediaType", bean.mediaType)
            putContent("requestBodySize", bean.requestBodySize)
            putContent("responseBodySize", bean.resPonseBodySize)
            putContent("httpCode", bean.httpCode)
            putContent("traceId", bean.traceId)
            putContent("requestStatus", bean.requestStatus)
            putContent("sysErrorCode", bean.sysErrorCode)
            putContent("sysErrorMsg", bean.sysErrorMsg)
            putContent("costTime", bean.costTime)
            putContent("speed", bean.speed.toDouble())
            val trace = JSONArray()
            bean.linkTrace.forEach { trace.put(JSONObject().put("tag", it.tag).put("time", it.time)) }
            putContent("linkTrace", trace)
        }
        putContent("stageCost", JSONObject(costTime ?: emptyMap<String, Long>()))
    }
}
