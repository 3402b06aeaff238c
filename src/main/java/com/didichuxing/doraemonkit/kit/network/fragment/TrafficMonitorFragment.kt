/*
 * Shows DoKit's network traffic counters next to the system's per-app counters, and gives buttons
 * that fire test HTTP requests to produce traffic. All requests go through one OkHttpClient that
 * carries DokitCapInterceptor. While isMonitoring is true, a main-thread coroutine refreshes the
 * views once per second. isMonitoring makes start and stop no-ops when already in that state.
 * onViewCreated must build the client and bind the views before monitoring starts, and
 * onDestroyView stops the refresh loop and cancels the tracked video-test jobs.
 */
package com.didichuxing.doraemonkit.kit.network.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.didichuxing.doraemonkit.R
import com.didichuxing.doraemonkit.kit.core.BaseFragment
import com.didichuxing.doraemonkit.kit.network.NetworkManager
import com.didichuxing.doraemonkit.kit.network.SystemTrafficMonitor
import com.didichuxing.doraemonkit.kit.network.okhttp.interceptor.DokitCapInterceptor
import com.didichuxing.doraemonkit.kit.performance.PerformanceDataManager
import com.didichuxing.doraemonkit.util.LogHelper
import com.elbevio.basedatasupport.asm.MethodAgent
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * 流量监控测试Fragment
 * 用于测试网络流量监控功能
 */
class TrafficMonitorFragment : BaseFragment() {

    /**
     * Text views bound in initViews and written once per second by updateTrafficInfo; as lateinit
     * fields, reading any of them before onViewCreated throws.
     */
    private lateinit var statusText: TextView
    private lateinit var totalUpText: TextView
    private lateinit var totalDownText: TextView
    private lateinit var perSecondUpText: TextView
    private lateinit var perSecondDownText: TextView
    private lateinit var requestCountText: TextView
    /**
     * Buttons bound in initViews; each one gets a click handler in setupListeners, and
     * startMonitoring and stopMonitoring rewrite toggleButton's label.
     */
    private lateinit var toggleButton: Button
    private lateinit var testGetButton: Button
    private lateinit var testPostButton: Button
    private lateinit var testDownloadButton: Button
    private lateinit var testVideoButton: Button
    private lateinit var batchTestButton: Button

    /**
     * Handle of the current refresh loop; each successful startMonitoring replaces it and
     * stopMonitoring cancels it.
     */
    private var trafficJob: Job? = null
    /**
     * Each performVideoTest click adds one job here, so repeated clicks can run several tests at
     * once; onDestroyView cancels them all and empties the list.
     */
    private val videoTestJobs = mutableListOf<Job>()
    /**
     * Both ends the refresh loop and guards start/stop: compareAndSet lets only the call that
     * actually flips the state touch the views or the job.
     */
    private val isMonitoring = AtomicBoolean(false)
    /**
     * Built in onViewCreated; every perform method uses it, so a request started before that point
     * throws.
     */
    private lateinit var httpClient: OkHttpClient

    override fun onRequestLayout(): Int = R.layout.dk_fragment_traffic_monitor

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.dk_fragment_traffic_monitor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Connect timeout 10 s, read and write 30 s each; the interceptor runs on every call made
        // through this client, including all test requests below.
        httpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(DokitCapInterceptor())
            .build()
        // initViews has to run before startMonitoring, because startMonitoring writes toggleButton
        // and statusText right away.
        initViews(view)
        setupListeners()
        startMonitoring()
    }

    private fun initViews(view: View) {
        statusText = view.findViewById(R.id.tv_status)
        totalUpText = view.findViewById(R.id.tv_total_up)
        totalDownText = view.findViewById(R.id.tv_total_down)
        perSecondUpText = view.findViewById(R.id.tv_per_second_up)
        perSecondDownText = view.findViewById(R.id.tv_per_second_down)
        requestCountText = view.findViewById(R.id.tv_request_count)
        toggleButton = view.findViewById(R.id.btn_toggle_monitoring)
        testGetButton = view.findViewById(R.id.btn_test_get)
        testPostButton = view.findViewById(R.id.btn_test_post)
        testDownloadButton = view.findViewById(R.id.btn_test_download)
        testVideoButton = view.findViewById(R.id.btn_test_video)
        batchTestButton = view.findViewById(R.id.btn_batch_test)

    }

    private fun setupListeners() {
        // Every handler first reports the click to MethodAgent, then does nothing more when
        // MethodAgent.trackSwitch is true.
        toggleButton.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            // The current flag picks the action, so one button switches between the two states.
            if (isMonitoring.get()) {
                stopMonitoring()
            } else {
                startMonitoring()
            }
        }

        testGetButton.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            performGetRequest()
        }

        testPostButton.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            performPostRequest()
        }

        testDownloadButton.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            performFileDownload()
        }

        testVideoButton.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            performVideoTest()
        }

        batchTestButton.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            performBatchRequest()
        }
    }

    private fun startMonitoring() {

        // If monitoring is already on, this returns without touching anything, so a second call
        // never launches a second loop.
        if (isMonitoring.compareAndSet(false, true)) {
            toggleButton.text = "停止监控"
            statusText.text = "监控状态: 运行中"

            // Runs on Main so updateTrafficInfo can write views directly; delay suspends without
            // blocking the UI thread between ticks.
            trafficJob = CoroutineScope(Dispatchers.Main).launch {
                while (isMonitoring.get()) {
                    updateTrafficInfo()
                    delay(1000) // 每秒更新一次
                }
            }
        }
    }

    private fun stopMonitoring() {
        // Only the call that flips true to false changes the labels and cancels the job; calling
        // it while already stopped has no effect.
        if (isMonitoring.compareAndSet(true, false)) {
            toggleButton.text = "开始监控"
            statusText.text = "监控状态: 已停止"

            // Cancelling wakes the loop out of its delay at once; without it the loop would still
            // end, but only after it next checks the flag, up to a second later.
            trafficJob?.cancel()
        }
    }

    /**
     * Reads DoKit's totals and rates plus the system counters, then writes the DoKit figures into
     * the views; any exception is logged and that tick skipped, and the loop keeps going.
     */
    private fun updateTrafficInfo() {
        try {
            val networkManager = NetworkManager.get()
            PerformanceDataManager.getInstance()

            // DoKit自己统计的流量数据
            val doKitTotalRequestSize = networkManager.getTotalRequestSize()
            val doKitTotalResponseSize = networkManager.getTotalResponseSize()
            val doKitTotalRequestCount = networkManager.getTotalCount()
            // Both rates come through reflection and fall back to 0 on any failure, so the rate
            // lines show "0 B/s" in that case.
            val perSecondUpBytes = getPerSecondUpBytes()
            val perSecondDownBytes = getPerSecondDownBytes()

            // 系统统计的流量数据
            val appTrafficStats = SystemTrafficMonitor.getAppTrafficStats()
            // Two SystemTrafficMonitor calls give the app's running totals and its per-second
            // rates; both supply preformatted strings as well as raw byte counts.
            val systemTrafficInfo = SystemTrafficMonitor.calculatePerSecondTraffic()

            // 更新UI
            totalUpText.text = "DoKit总上传: ${formatBytes(doKitTotalRequestSize)}"
            totalDownText.text = "DoKit总下载: ${formatBytes(doKitTotalResponseSize)}"
            perSecondUpText.text = "DoKit上传速度: ${formatBytes(perSecondUpBytes)}/s"
            perSecondDownText.text = "DoKit下载速度: ${formatBytes(perSecondDownBytes)}/s"
            requestCountText.text = "请求数量: ${doKitTotalRequestCount}"

            // Each difference is DoKit's total minus the system's. A negative result such as -500
            // reaches formatBytes' last branch as "-500 B", and any negative value is shown in
            // plain bytes whatever its size.
            val comparisonInfo = """
                系统流量对比:
                系统总上传: ${appTrafficStats.txBytesFormatted}
                系统总下载: ${appTrafficStats.rxBytesFormatted}
                系统上传速度: ${systemTrafficInfo.txBytesPerSecondFormatted}
                系统下载速度: ${systemTrafficInfo.rxBytesPerSecondFormatted}
                
                差异分析:
                上传差异: ${formatBytes(doKitTotalRequestSize - appTrafficStats.txBytes)}
                下载差异: ${formatBytes(doKitTotalResponseSize - appTrafficStats.rxBytes)}
            """.trimIndent()
            // 详细调试日志
            LogHelper.d(
                TAG,
                "📊 流量对比 - DoKit: ${formatBytes(doKitTotalResponseSize)} 下载, 系统: ${appTrafficStats.rxBytesFormatted} 下载"
            )

        } catch (e: Exception) {
            // Errors from NetworkManager, SystemTrafficMonitor or the view writes all land here.
            LogHelper.e("TrafficMonitor", "更新流量信息失败: ${e.message}")
        }
    }

    /**
     * 获取每秒上传字节数
     */
    private fun getPerSecondUpBytes(): Long {
        // Looks up a static method by class name: a missing class or method, or a throwing invoke,
        // returns 0, and a result that is not a Long becomes 0 through the safe cast.
        return try {
            val clazz = Class.forName("com.didichuxing.doraemonkit.kit.network.NetworkConfigHelper")
            val method = clazz.getMethod("getLastUpBytesPerSecond")
            (method.invoke(null) as? Long) ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * 获取每秒下载字节数
     */
    private fun getPerSecondDownBytes(): Long {
        // Same reflective lookup as the upload rate, only with the download method name; it falls
        // back to 0 the same way.
        return try {
            val clazz = Class.forName("com.didichuxing.doraemonkit.kit.network.NetworkConfigHelper")
            val method = clazz.getMethod("getLastDownBytesPerSecond")
            (method.invoke(null) as? Long) ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * Thresholds use 1024 steps, e.g. 1536 gives "1.50 KB" and 1048576 gives "1.00 MB";
     * String.format uses the default locale, so the decimal mark may be a comma.
     */
    private fun formatBytes(bytes: Long): String {
        return when {
            bytes >= 1024 * 1024 * 1024 -> String.format("%.2f GB", bytes / (1024.0 * 1024.0 * 1024.0))
            bytes >= 1024 * 1024 -> String.format("%.2f MB", bytes / (1024.0 * 1024.0))
            bytes >= 1024 -> String.format("%.2f KB", bytes / 1024.0)
            else -> "$bytes B"
        }
    }

    /**
     * The IO coroutine only builds and enqueues the call; enqueue returns at once and OkHttp
     * delivers the callbacks on its own threads.
     */
    private fun performGetRequest() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val request = Request.Builder()
                    .url("$testHost/get")
                    .build()

                httpClient.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // activity is null once the fragment is detached; then the log line is
                        // skipped.
                        activity?.runOnUiThread {
                            LogHelper.e("TrafficMonitor", "GET请求失败: ${e.message}")
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // string() reads the whole body on the callback thread, before switching
                        // to the UI thread, so only the text is handed over.
                        val responseBody = response.body?.string()
                        activity?.runOnUiThread {
                            LogHelper.i("TrafficMonitor", "GET请求完成，响应长度: ${responseBody?.length ?: 0}")
                        }
                    }
                })
            } catch (e: Exception) {
                // This catch covers failures before enqueue, such as a testHost that OkHttp cannot
                // parse as a URL.
                withContext(Dispatchers.Main) {
                    LogHelper.e("TrafficMonitor", "GET请求失败: ${e.message}")
                }
            }
        }
    }

    private fun performPostRequest() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A fixed JSON body, so every POST uploads the same number of bytes.
                val requestBody = RequestBody.create(
                    "application/json".toMediaTypeOrNull(),
                    "{\"test\":\"data\",\"message\":\"This is a test POST request with some data to generate traffic for testing purposes.\"}"
                )

                val request = Request.Builder()
                    .url("$testHost/post")
                    .post(requestBody)
                    .build()

                httpClient.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        activity?.runOnUiThread {
                            LogHelper.e("TrafficMonitor", "POST请求失败: ${e.message}")
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        val responseBody = response.body?.string()
                        activity?.runOnUiThread {
                            LogHelper.i("TrafficMonitor", "POST请求完成，响应长度: ${responseBody?.length ?: 0}")
                        }
                    }
                })
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    LogHelper.e("TrafficMonitor", "POST请求失败: ${e.message}")
                }
            }
        }
    }

    private fun performFileDownload() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Unlike the other tests, this URL is fixed and does not follow testHost.
                val request = Request.Builder()
                    .url("https://jsonplaceholder.typicode.com/posts")
                    .build()

                httpClient.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        activity?.runOnUiThread {
                            LogHelper.e("TrafficMonitor", "文件下载失败: ${e.message}")
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        val responseBody = response.body?.string()
                        activity?.runOnUiThread {
                            LogHelper.i("TrafficMonitor", "文件下载完成，大小: ${responseBody?.length ?: 0} 字节")
                        }
                    }
                })
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    LogHelper.e("TrafficMonitor", "文件下载失败: ${e.message}")
                }
            }
        }
    }

    private fun performVideoTest() {
        // The job is kept so onDestroyView can cancel it; cancelling stops later delays and
        // enqueues, but calls already enqueued keep running.
        videoTestJobs += CoroutineScope(Dispatchers.IO).launch {
            try {
                LogHelper.i("TrafficMonitor", "开始在线视频测试")

                // 模拟在线视频流量
                val videoUrls = listOf(
                    "https://sample-videos.com/zip/10/mp4/SampleVideo_1280x720_1mb.mp4",
                    "https://www.learningcontainer.com/wp-content/uploads/2020/05/sample-mp4-file.mp4",
                    "https://file-examples.com/storage/fe68c0e0c5c8c3c8c8c8c8c/2017/10/file_example_MP4_480_1_5MG.mp4"
                )

                // 创建多个并发请求来模拟视频流
                repeat(5) { index ->
                    val videoUrl = videoUrls[index % videoUrls.size]
                    // Delays add up: requests go out at 0, 1, 3, 6 and 10 s, and index % 3 picks
                    // URLs 0, 1, 2, 0, 1.
                    delay(index * 1000L) // 错开请求时间

                    val request = Request.Builder()
                        .url(videoUrl)
                        .addHeader("Range", "bytes=0-") // 请求范围
                        .build()

                    // These callbacks log straight from OkHttp's threads without going through the
                    // UI thread.
                    httpClient.newCall(request).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            LogHelper.e("TrafficMonitor", "视频请求 ${index + 1} 失败: ${e.message}")
                        }

                        override fun onResponse(call: Call, response: Response) {
                            val responseBody = response.body?.string()
                            val contentLength = response.header("Content-Length") ?: "未知"
                            LogHelper.i("TrafficMonitor", "视频请求 ${index + 1} 完成，大小: $contentLength 字节")

                            // The completion line is logged when request number 5 gets a response,
                            // whatever the state of the others.
                            if (index + 1 == 5) {
                                activity?.runOnUiThread {
                                    LogHelper.i("TrafficMonitor", "在线视频测试完成")
                                }
                            }
                        }
                    })
                }

                // 额外创建一些流式请求来模拟视频流
                repeat(10) { frameIndex ->
                    delay(2000 + frameIndex * 500L) // 间隔请求

                    // Stream requests start only after the fifth video request is enqueued; the
                    // waits of 2000 + 500·i ms add up to 42.5 s over the ten requests.
                    val streamRequest = Request.Builder()
                        .url("$testHost/stream/10")
                        .addHeader("Accept", "application/json")
                        .build()

                    httpClient.newCall(streamRequest).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            LogHelper.e("TrafficMonitor", "视频流请求失败: ${e.message}")
                        }

                        override fun onResponse(call: Call, response: Response) {
                            val responseBody = response.body?.string()
                            LogHelper.i("TrafficMonitor", "视频流请求完成，响应长度: ${responseBody?.length ?: 0}")
                        }
                    })
                }

            } catch (e: Exception) {
                // If the job is cancelled during a delay, the CancellationException is caught here
                // too; withContext then rethrows it because the coroutine is no longer active, so
                // no error is logged.
                withContext(Dispatchers.Main) {
                    LogHelper.e("TrafficMonitor", "在线视频测试失败: ${e.message}")
                }
            }
        }
    }

    /**
     * This job is not kept in videoTestJobs, so leaving the screen does not cancel it.
     */
    private fun performBatchRequest() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                LogHelper.i("TrafficMonitor", "开始批量请求测试（10次）")

                repeat(10) { index ->
                    delay(index * 200L) // 错开请求时间

                    // The query number, 1 to 10, tells the requests apart; with cumulative delays
                    // of 200·index ms, the tenth is enqueued about 9 s after the click.
                    val request = Request.Builder()
                        .url("$testHost/get?test=${index + 1}")
                        .build()

                    httpClient.newCall(request).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            LogHelper.e("TrafficMonitor", "批量请求 ${index + 1} 失败: ${e.message}")
                        }

                        override fun onResponse(call: Call, response: Response) {
                            val responseBody = response.body?.string()
                            LogHelper.i(
                                "TrafficMonitor",
                                "批量请求 ${index + 1} 完成，响应长度: ${responseBody?.length ?: 0}"
                            )

                            // The completion line appears only when request 10 answers, whatever
                            // the state of the other nine.
                            if (index + 1 == 10) {
                                activity?.runOnUiThread {
                                    LogHelper.i("TrafficMonitor", "批量请求测试完成")
                                }
                            }
                        }
                    })
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    LogHelper.e("TrafficMonitor", "批量请求失败: ${e.message}")
                }
            }
        }
    }

    /**
     * stopMonitoring ends the refresh loop so it no longer writes to views that are being torn
     * down; then the video-test jobs are cancelled and the list is cleared for a later view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopMonitoring()
        videoTestJobs.forEach { it.cancel() }
        videoTestJobs.clear()
    }

    companion object {
        /**
         * Host the GET, POST, batch and stream test requests go to; a setting so runs can point it
         * at this machine.
         */
        @JvmStatic
        var testHost = "https://httpbin.org"
    }
}
