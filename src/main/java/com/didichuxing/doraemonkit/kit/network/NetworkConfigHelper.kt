/*
 * Polls NetworkManager's cumulative request and response byte totals once a second on the main
 * looper and turns the change between samples into upload and download bytes per second.
 * enableNetworkMonitoring starts NetworkManager, the PerformanceDataManager flow monitor and then
 * the polling loop; disableNetworkMonitoring only cancels the loop. Each tick compares the totals
 * with a baseline held in this object's fields, updates the rates and baseline, writes the rates
 * into PerformanceDataManager by reflection and reposts itself. The latest rates can also be read
 * through the two getters.
 */
package com.didichuxing.doraemonkit.kit.network

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.didichuxing.doraemonkit.kit.performance.PerformanceDataManager
import com.didichuxing.doraemonkit.util.LogHelper

/**
 * @desc   : 网络监控配置帮助类
 */
object NetworkConfigHelper {

    private const val TAG = "NetworkConfigHelper"
    /**
     * Main-looper handler that drives the loop; it is null while stopped and replaced on each
     * start.
     */
    private var mHandler: Handler? = null
    private var mRunnable: Runnable? = null
    /**
     * Stops a second loop from being queued while one runs, and lets a tick that runs after stop
     * exit early.
     */
    private var mIsMonitoring = false

    // 用于计算每秒流量的变量
    private var mLastTotalUpBytes = 0L
    /**
     * When both baseline totals are zero, no sample has been taken yet; see the first-sample
     * branch of the tick.
     */
    private var mLastTotalDownBytes = 0L
    private var mLastUpdateTime = 0L
    /**
     * These last computed rates are what the getters return and what gets written into
     * PerformanceDataManager on every tick.
     */
    private var mLastUpBytesPerSecond = 0L
    private var mLastDownBytesPerSecond = 0L

    /**
     * 启用网络监控
     */
    fun enableNetworkMonitoring(context: Context) {
        // Exceptions from the three starts are only logged, so a failure part-way leaves the
        // earlier starts in effect.
        try {
            LogHelper.i(TAG, "🔄 启用网络监控...")

            // 启动网络管理器
            NetworkManager.get().startMonitor()

            // 启动性能数据管理器的网络流量监控
            PerformanceDataManager.getInstance().startMonitorNetFlowInfo()

            // 启动每秒流量监控
            startPerSecondMonitoring()

            LogHelper.i(TAG, "✅ 网络监控已启用")

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 启用网络监控失败: ${e.message}")
        }
    }

    /**
     * 禁用网络监控
     */
    fun disableNetworkMonitoring() {
        // NetworkManager and the flow monitor keep running, so totals keep growing while the
        // published rates freeze at their last value.
        try {
            LogHelper.i(TAG, "🔄 禁用网络监控...")

            // 停止每秒流量监控
            stopPerSecondMonitoring()

            // 只停止每秒流量的轮询，不停止NetworkManager

            LogHelper.i(TAG, "✅ 网络监控已禁用")

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 禁用网络监控失败: ${e.message}")
        }
    }

    /**
     * 启动每秒流量监控
     */
    private fun startPerSecondMonitoring() {
        // Repeated enable calls return here.
        if (mIsMonitoring) return

        mIsMonitoring = true
        mHandler = Handler(Looper.getMainLooper())
        // Only the time is reset, so totals left from an earlier run stay as the baseline after a
        // restart.
        mLastUpdateTime = System.currentTimeMillis()

        mRunnable = object : Runnable {
            override fun run() {
                try {
                    if (!mIsMonitoring) return

                    val networkManager = NetworkManager.get()
                    val currentUpBytes = networkManager.getTotalRequestSize()
                    val currentDownBytes = networkManager.getTotalResponseSize()
                    val currentTime = System.currentTimeMillis()

                    // 调试信息
                    LogHelper.d(TAG, "🌐 NetworkManager 状态: ${NetworkManager.isActive()}")
                    LogHelper.d(TAG, "🌐 总请求数: ${networkManager.getTotalCount()}")
                    LogHelper.d(TAG, "🌐 总上传字节: $currentUpBytes")
                    LogHelper.d(TAG, "🌐 总下载字节: $currentDownBytes")
                    LogHelper.d(TAG, "🌐 记录数: ${networkManager.getRecords().size}")

                    // The else branch takes the first baseline once any traffic has been counted.
                    if (mLastTotalUpBytes > 0 || mLastTotalDownBytes > 0) {
                        // 计算每秒流量
                        val upBytesDiff = currentUpBytes - mLastTotalUpBytes
                        val downBytesDiff = currentDownBytes - mLastTotalDownBytes
                        val timeDiff = currentTime - mLastUpdateTime

                        LogHelper.d(TAG, "🌐 基准值: ${formatBytes(mLastTotalUpBytes)} 上传, ${formatBytes(mLastTotalDownBytes)} 下载")
                        LogHelper.d(TAG, "🌐 当前值: ${formatBytes(currentUpBytes)} 上传, ${formatBytes(currentDownBytes)} 下载")

                        // A tick with no elapsed milliseconds leaves the rates and baseline
                        // unchanged and only republishes and reposts.
                        if (timeDiff > 0) {
                            // 只有当timeDiff真的>0时，这个块内的代码才会执行

                            // 检查增量是否为负数
                            if (upBytesDiff < 0 || downBytesDiff < 0) {
                                LogHelper.d(TAG, "🌐 检测到负数增量，可能是网络记录被清理，重置基准值")
                                LogHelper.d(TAG, "🌐 上传增量: ${formatBytes(upBytesDiff)}, 下载增量: ${formatBytes(downBytesDiff)}")

                                // 重置基准值，避免负数
                                mLastTotalUpBytes = currentUpBytes
                                mLastTotalDownBytes = currentDownBytes
                                mLastUpBytesPerSecond = 0L
                                mLastDownBytesPerSecond = 0L
                                mLastUpdateTime = currentTime

                                // 继续下一次循环，不计算速度
                                updatePerformanceDataManagerFlowData()
                                mHandler?.postDelayed(this, 1000)
                                return
                            }

                            // Example: 3000 more uploaded bytes over 1500 ms give 1.5 s and 2000
                            // B/s. The cast to Long drops any fraction.
                            val timeDiffSeconds = timeDiff / 1000.0

                            // 时间差为正时才计算速度
                            if (timeDiffSeconds > 0) {
                                mLastUpBytesPerSecond = (upBytesDiff / timeDiffSeconds).toLong()
                                mLastDownBytesPerSecond = (downBytesDiff / timeDiffSeconds).toLong()
                            } else {
                                mLastUpBytesPerSecond = 0L
                                mLastDownBytesPerSecond = 0L
                            }

                            LogHelper.d(TAG, "🌐 增量: ${formatBytes(upBytesDiff)} 上传, ${formatBytes(downBytesDiff)} 下载")
                            LogHelper.d(TAG, "🌐 时间: ${timeDiff}ms (${timeDiffSeconds}s)")
                            LogHelper.d(TAG, "🌐 每秒: ${formatBytes(mLastUpBytesPerSecond)}/s 上传, ${formatBytes(mLastDownBytesPerSecond)}/s 下载")

                            // 更新基准值
                            mLastTotalUpBytes = currentUpBytes
                            mLastTotalDownBytes = currentDownBytes
                            mLastUpdateTime = currentTime
                        }
                    } else {
                        // 首次启动，检查是否有网络数据
                        if (currentUpBytes > 0 || currentDownBytes > 0) {
                            LogHelper.d(TAG, "🌐 首次检测到网络活动，设置基准值")
                            mLastTotalUpBytes = currentUpBytes
                            mLastTotalDownBytes = currentDownBytes
                            mLastUpBytesPerSecond = 0L
                            mLastDownBytesPerSecond = 0L
                            mLastUpdateTime = currentTime
                        } else {
                            LogHelper.d(TAG, "🌐 等待网络活动...")
                        }
                    }

                    // 更新PerformanceDataManager的流量数据
                    updatePerformanceDataManagerFlowData()

                    // 继续下一秒的监控
                    mHandler?.postDelayed(this, 1000)

                } catch (e: Exception) {
                    LogHelper.e(TAG, "❌ 每秒流量监控失败: ${e.message}")
                    // Reposting from the catch keeps the loop alive after a failed tick.
                    mHandler?.postDelayed(this, 1000)
                }
            }
        }

        // The first tick runs as soon as the main looper reaches it, not after a one-second delay.
        mHandler?.post(mRunnable!!)
        LogHelper.i(TAG, "✅ 每秒流量监控已启动")
    }

    /**
     * 停止每秒流量监控
     */
    private fun stopPerSecondMonitoring() {
        // The flag is cleared before the pending tick is removed. Handler and runnable are dropped
        // so the next start builds fresh ones.
        mIsMonitoring = false
        mRunnable?.let { mHandler?.removeCallbacks(it) }
        mHandler = null
        mRunnable = null
        LogHelper.i(TAG, "✅ 每秒流量监控已停止")
    }

    /**
     * 更新PerformanceDataManager的流量数据
     */
    private fun updatePerformanceDataManagerFlowData() {
        try {
            val performanceManager = PerformanceDataManager.getInstance()

            // 使用反射更新PerformanceDataManager的流量数据
            val clazz = performanceManager.javaClass
            // The private fields are looked up by name on the runtime class. If they are missing
            // or not long fields, the exception is logged and the rates are only available through
            // the getters.
            val upBytesField = clazz.getDeclaredField("mUpBytes")
            val downBytesField = clazz.getDeclaredField("mDownBytes")

            upBytesField.isAccessible = true
            downBytesField.isAccessible = true

            upBytesField.setLong(performanceManager, mLastUpBytesPerSecond)
            downBytesField.setLong(performanceManager, mLastDownBytesPerSecond)

            LogHelper.d(TAG, "✅ 已更新性能数据管理器流量数据")

        } catch (e: Exception) {
            LogHelper.e(TAG, "❌ 更新性能数据管理器流量数据失败: ${e.message}")
        }
    }

    /**
     * 获取当前每秒上传字节数
     */
    fun getLastUpBytesPerSecond(): Long = mLastUpBytesPerSecond

    /**
     * 获取当前每秒下载字节数
     */
    fun getLastDownBytesPerSecond(): Long = mLastDownBytesPerSecond

    /**
     * 格式化字节数
     */
    private fun formatBytes(bytes: Long): String {
        return when {
            // Thresholds are powers of 1024 with two decimals, e.g. 1536 gives "1.50 KB". Anything
            // under 1024, negative deltas included, prints as plain bytes.
            bytes >= 1024 * 1024 * 1024 -> String.format("%.2f GB", bytes / (1024.0 * 1024.0 * 1024.0))
            bytes >= 1024 * 1024 -> String.format("%.2f MB", bytes / (1024.0 * 1024.0))
            bytes >= 1024 -> String.format("%.2f KB", bytes / 1024.0)
            else -> "$bytes B"
        }
    }
}
