/*
 * Records per-request timing and size data for OkHttp calls and hands it to the network analytics
 * module when each call finishes. callStart creates a property bean and two timing maps for a
 * call; the other event methods look those up by the same Call key and do nothing when none
 * exists. Each event appends a named node with its elapsed time since callStart, and some events
 * also record start timestamps that the matching end event turns into phase durations. callEnd or
 * callFailed packs the bean and durations into a NetPropPacket and removes every per-call entry.
 * The DNS cache is shared by all calls and instances.
 */
package com.garrora.xes.xesapm.network.plugin

import android.text.TextUtils
import com.garrora.xes.xesapm.ApmInstance
import com.garrora.xes.xesapm.analytics.AnalyticsManager
import com.garrora.xes.xesapm.analytics.base.AnalyticsType
import com.garrora.xes.xesapm.lifecycle.AppLifecycleManager
import com.garrora.xes.xesapm.packet.NetPropPacket
import com.garrora.xes.xesapm.utils.NetXLogUtil
import com.garrora.xes.xesapm.utils.NetworkUtil
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

class ApmNetEventListener {

    /**
     * Read once in init and never changed, so starting or stopping the network analytics later
     * does not affect an existing listener.
     */
    private var isEnable = false

    init {
        AnalyticsManager.getAnalytics(AnalyticsType.NETWORK_PROP).let { isEnable = it?.isRunning ?: false}
    }

    companion object{

        //用来记录某个时间消耗
        private const val DNS_TIME = "dnsTime"
        /**
         * These keys are used in both startCacheMap and costTimeMap, so a start and its duration
         * share one name.
         */
        private const val CONNECT_TIME = "connectTime"
        private const val SECURE_TIME = "secureTime"
        private const val RESPONSE_TIME = "responseTime"

        /**
         * 以域名为k，保存该域名请求所使用的IP地址
         */
        private val dnsCache: MutableMap<String, String> = ConcurrentHashMap()
        /**
         * 完整一个请求中需要异步打点的属性
         */
        private val netPropertyMap: ConcurrentHashMap<Call?, NetPropertyBean> = ConcurrentHashMap()

        /**
         * 各阶段的开始时间
         */
        private val startCacheMap: ConcurrentHashMap<Call?, ConcurrentHashMap<String, Long>> = ConcurrentHashMap()

        /**
         * 各阶段的消耗时间
         */
        private val costTimeMap: ConcurrentHashMap<Call?, ConcurrentHashMap<String, Long>> = ConcurrentHashMap()
    }


    /**
     * Appends a trace node whose time is the milliseconds since callStart, so every node is
     * cumulative rather than a phase length.
     */
    private fun tranceNode(node: String, call: Call?) {
        val netPropertyBean: NetPropertyBean? = netPropertyMap[call]
        if (call == null || netPropertyBean == null) {
            return
        }
        // A missing or unparsable start becomes 0, and then every node time is written as 0.
        val startTime = netPropertyBean.startTime?.toLong() ?: 0
        val nodeTime = if (startTime != 0L) System.currentTimeMillis() - startTime else 0L

        val bean = NetPropertyBean.LinkTraceBean()
        bean.tag = node
        bean.time = nodeTime.toString()

        netPropertyBean.linkTrace.add(bean)

        if (node.equals("responseEnd", true)){
            netPropertyBean.costTime = nodeTime
            //未记录上行大小时总大小按0计算
            val totalBodySize = netPropertyBean.requestBodySize?.let { it.toLong() + (netPropertyBean.resPonseBodySize?.toLong() ?: 0) } ?: 0
            netPropertyBean.speed = showSpeed(totalBodySize, nodeTime)
            val PIECE = "[大文件]"
            // Either direction above 512000 bytes adds the large-file marker to the log line.
            val isBigPiece = (netPropertyBean.resPonseBodySize?.toLongOrNull() ?:0) > 512000 || (netPropertyBean.requestBodySize?.toLongOrNull() ?:0) > 512000
            val desc = "native:" + (if (isBigPiece) PIECE else "") + "  资源:" + netPropertyBean.requestUrl +
                    "      下行大小:" + netPropertyBean.resPonseBodySize + "字节    上行大小:" + netPropertyBean.requestBodySize + "字节";
            NetXLogUtil.instance.putLog(desc);
        }
        // Only these two nodes trigger a report, and the report removes the call's entries, so
        // later events for the call are ignored.
        if (node.equals("callEnd", true) || node.equals("callFailed", true)) {
           reprotNetProperty(call)
        }
    }

    /**
     * Must run first for a call, because every other method finds nothing to update without the
     * bean it stores.
     */
    fun callStart(call: Call?) {
        if (!isEnable || call == null) {
            return
        }
        val netPropertyBean = NetPropertyBean()
        netPropertyMap[call] = netPropertyBean
        startCacheMap[call] = ConcurrentHashMap()
        costTimeMap[call] = ConcurrentHashMap()

        netPropertyBean.startTime = System.currentTimeMillis().toString()
        val request: Request = call.request()
        val httpUrl: HttpUrl = request.url

        var url = httpUrl.toUrl().toString()

        //过滤URL参数
        if (url.contains("?")){
            url = url.split("\\?".toRegex()).toTypedArray()[0]
        }
        netPropertyBean.requestUrl = url
        netPropertyBean.host = httpUrl.host

        // Takes the IP cached by an earlier call to the same host, so a call that skips DNS, for
        // example on a reused connection, still has an address.
        if (TextUtils.isEmpty(netPropertyBean.domainName)) {
            netPropertyBean.domainName = httpUrl.host
            netPropertyBean.dns = dnsCache[httpUrl.host]
        }
        netPropertyBean.httpType = request.method
        netPropertyBean.scene = AppLifecycleManager.currPageName
        tranceNode("callStart", call)
    }

    fun dnsStart(call: Call?, domainName: String) {
        val netPropertyBean: NetPropertyBean? = netPropertyMap[call]
        if (!isEnable || netPropertyBean == null) {
            return
        }
        netPropertyBean.domainName = domainName
        tranceNode("dnsStart", call)
        // The start time is stored after the node is added, and dnsEnd turns it into a DNS
        // duration.
        startCacheMap[call]?.put(DNS_TIME, System.currentTimeMillis())
    }


    fun dnsEnd(call: Call?, domainName: String, inetAddressList: List<InetAddress>?) {
        val netPropertyBean: NetPropertyBean? = netPropertyMap[call]
        if (!isEnable || netPropertyBean == null) {
            return
        }
        // Only the first resolved address is recorded. An empty or null list leaves the IP from
        // callStart unchanged.
        if (inetAddressList != null && inetAddressList.isNotEmpty()) {
            val dnsIp = inetAddressList[0].hostAddress
            netPropertyBean.dns = dnsIp

            //缓存该域名对应的IP
            if (!dnsIp.isNullOrEmpty()){
                // The cache key is the request host, not the domainName passed to dnsStart.
                netPropertyBean.host?.apply {
                    dnsCache[this.toString()] = dnsIp
                }
            }
        }
        tranceNode("dnsEnd", call)
        doCollectCostTime(DNS_TIME, call)
    }

    fun connectStart(call: Call?, inetSocketAddress: InetSocketAddress?, proxy: Proxy?) {
        // With no start map, the call was never started or has already been reported, so nothing
        // is recorded.
        val cacheDate: ConcurrentHashMap<String, Long> = startCacheMap[call] ?: return

        if (!isEnable) {
            return
        }
        tranceNode("connectStart", call)
        cacheDate[CONNECT_TIME] = System.currentTimeMillis()
    }

    fun secureConnectStart(call: Call?) {
        val cacheData = startCacheMap[call] ?: return

        if (!isEnable) {
            return
        }
        tranceNode("secureConnectStart", call)
        cacheData[SECURE_TIME] = System.currentTimeMillis()
    }

    /**
     * There is no bean check here. tranceNode and doCollectCostTime each return on their own when
     * the call has no entries.
     */
    fun secureConnectEnd(call: Call?, handshake: Handshake?) {
        if (!isEnable) {
            return
        }
        tranceNode("secureConnectEnd", call)
        doCollectCostTime(SECURE_TIME, call)
    }

    fun connectEnd(call: Call?, inetSocketAddress: InetSocketAddress?, proxy: Proxy?, protocol: Protocol?) {
        if (!isEnable) {
            return
        }
        tranceNode("connectEnd", call)
        doCollectCostTime(CONNECT_TIME, call)
    }

    fun connectFailed(call: Call?, inetSocketAddress: InetSocketAddress?, proxy: Proxy?, protocol: Protocol?, ioe: IOException?) {
        if (!isEnable) {
            return
        }
        tranceNode("connectFailed", call)
    }

    /**
     * This and the other empty handlers do no work after the enable check.
     */
    fun connectionAcquired(call: Call?, connection: Connection?) {
        if (!isEnable) {
            return
        }
    }

    fun connectionReleased(call: Call?, connection: Connection?) {
        if (!isEnable) {
            return
        }
    }

    fun requestHeadersStart(call: Call?) {
        if (!isEnable) {
            return
        }
        // Logged as "requestStart", which pairs with the "requestEnd" node from requestBodyEnd.
        tranceNode("requestStart", call)
    }

    fun requestHeadersEnd(call: Call?, request: Request) {
        val netPropertyBean: NetPropertyBean? = netPropertyMap[call]
        if (!isEnable || netPropertyBean == null){
            return
        }
        // Null when the request has no Content-Type header.
        netPropertyBean.mediaType = request.header("Content-Type")
    }

    fun requestBodyStart(call: Call?) {
        if (!isEnable){
            return
        }

    }

    fun requestBodyEnd(call: Call?, byteCount: Long) {
        val netPropertyBean: NetPropertyBean? = netPropertyMap[call]
        if (!isEnable || netPropertyBean == null) {
            return
        }
        // This size feeds the throughput and large-file checks at responseEnd.
        netPropertyBean.requestBodySize = byteCount.toString()
        tranceNode("requestEnd", call)
    }

    fun responseHeadersStart(call: Call?) {
        val netPropertyBean = netPropertyMap[call] ?: return

        if (!isEnable) {
            return
        }

        //对比url是否一致，不一致时更新请求信息
        val request = call?.request() ?: return

        val url = request.url ?: return
        var tempUrl = url.toUrl().toString()

        //过滤URL参数
        if (tempUrl.contains("?")) {
            tempUrl = tempUrl.split("\\?".toRegex()).toTypedArray()[0]
        }
        // The URL can differ from the one seen in callStart, for example after a follow-up
        // request. The stored URL and host then switch to the new target.
        if (netPropertyBean.requestUrl != tempUrl) {
            netPropertyBean.requestUrl = tempUrl

            // Copies the old host's cached IP to the new host. The domain and IP are filled only
            // if no domain was set yet.
            if (netPropertyBean.host?.isNotEmpty() == true && netPropertyBean.host != url.host) {
                val ip = dnsCache[netPropertyBean.host.toString()]
                if (ip != null) {
                    dnsCache[url.host] = ip
                }
                if (netPropertyBean.domainName.isNullOrEmpty()) {
                    netPropertyBean.domainName = url.host
                    netPropertyBean.dns = dnsCache[url.host]
                }
            }
            netPropertyBean.host = url.host
        }
        tranceNode("responseStart", call)
        // The response timer starts here and is closed in responseBodyEnd.
        startCacheMap[call]?.put(RESPONSE_TIME, System.currentTimeMillis())
    }

    fun responseHeadersEnd(call: Call?, response: Response) {
        val netPropertyBean = netPropertyMap[call] ?: return
        if (!isEnable) {
            return
        }
        netPropertyBean.httpCode = response.code
        // The trace id header name comes from the APM configuration.
        netPropertyBean.traceId = response.header(ApmInstance.getConfiguration().netTraceIdKey)
    }

    fun responseBodyStart(call: Call?) {
        if (!isEnable) {
            return
        }
    }

    fun responseBodyEnd(call: Call?, byteCount: Long) {
        val netPropertyBean = netPropertyMap[call] ?: return
        if (!isEnable) {
            return
        }
        netPropertyBean.resPonseBodySize = byteCount.toString()
        // The node is added before the cost is collected, so the log line and speed use the sizes
        // stored just above.
        tranceNode("responseEnd", call)
        doCollectCostTime(RESPONSE_TIME, call)
    }

    fun callEnd(call: Call?) {
        val netPropertyBean = netPropertyMap[call] ?: return
        if (!isEnable) {
            return
        }
        // Status 1 marks success. Failures use -2 or the exception engine's code.
        netPropertyBean.requestStatus = 1;
        tranceNode("callEnd", call)
    }

    fun callFailed(call: Call?, ioe: IOException?) {
        val netPropertyBean = netPropertyMap[call]
        if (!isEnable || netPropertyBean == null) {
            return
        }
        when {
            // When the device has no network at all, a fixed -2 status is used instead of
            // classifying the exception.
            !NetworkUtil.isNetAvailable(ApmInstance.application) -> {
                netPropertyBean.requestStatus = -2
                netPropertyBean.sysErrorCode = -2
                netPropertyBean.sysErrorMsg = "network is not available"
            }

            else -> {
                val exceptionResult = ApmNetExceptionEngine.createException(ioe)
                netPropertyBean.sysErrorCode = exceptionResult.code
                // The status copies the error code, so failures carry their engine code as status.
                netPropertyBean.requestStatus = netPropertyBean.sysErrorCode.toInt()
                netPropertyBean.sysErrorMsg = exceptionResult.message
            }
        }
        tranceNode("callFailed", call)
    }

    /**
     * 显示网速KB/s
     *
     * @param spendTime 毫秒
     */
    private fun showSpeed(KByte: Long, spendTime: Long): Float {
        // Takes bytes and milliseconds and uses integer division. For example, 2048000 bytes in
        // 2500 ms gives 2 s and 2000 KB, so 1000.00. Under 1000 ms the seconds are 0, the division
        // throws, and the result is 0.
        return try {
            val second: Long = spendTime / 1000
            val speed = KByte / 1024 / second
            val b = BigDecimal(speed.toDouble())
            val f = b.setScale(2, RoundingMode.HALF_UP).toFloat()
            f
        } catch (e: Exception) {
            0f
        }
    }

    private fun reprotNetProperty(call: Call?) {
        // All three per-call entries are removed before the packet is sent, so a repeated end
        // event reports nothing new. The bean or map may be null here.
        val netPropertyBean: NetPropertyBean? = netPropertyMap.remove(call)
        val cacheMap: ConcurrentHashMap<String, Long>? = costTimeMap.remove(call)
        startCacheMap.remove(call)
        (AnalyticsManager.getAnalytics(AnalyticsType.NETWORK_PROP))?.processPacket(NetPropPacket(netPropertyBean,cacheMap))
    }


    /**
     *  所有耗时统计统一收口
     */
    private fun doCollectCostTime(key: String, call: Call?) {
        // Both maps must still exist. After reporting they are gone, and late end events return
        // here.
        if (key == null || startCacheMap[call] == null || costTimeMap[call]== null) return

        val startCache: ConcurrentHashMap<String, Long>? = startCacheMap[call]
        val startTime: Long? = startCache?.get(key)
        // A missing start means the matching start event never ran, so no duration is stored.
        if (startTime == null || startTime < 1) return

        val costTime = System.currentTimeMillis() - startTime
        //响应耗时小于1毫秒时不记录
        if (RESPONSE_TIME == key && costTime < 1) return

        costTimeMap[call]?.put(key, costTime)
    }
}
