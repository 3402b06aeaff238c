/*
 * Reads this app's byte counters from Android TrafficStats, turns successive samples into
 * per-second receive and send speeds, and keeps up to 60 accepted speeds for averaging.
 * calculatePerSecondTraffic does the core work: each call reads the checked app totals and runs
 * the periodic history cleanup. It then compares the totals with the previous sample's baseline of
 * bytes and elapsedRealtime, and filters the change on interval length, non-negative and bounded
 * increments, absolute speed and ratio to the last speed before storing it. All state lives in the
 * singleton's mutable fields, so every caller shares one baseline and one history. The first call
 * only seeds the baseline and returns zeros, and clearAllData restores that starting state.
 */
package com.didichuxing.doraemonkit.kit.network

import android.net.TrafficStats
import android.os.Process
import android.os.SystemClock

import com.didichuxing.doraemonkit.util.LogHelper

/**
 * 系统流量监控器
 */
object SystemTrafficMonitor {
    
    private const val TAG = "SystemTrafficMonitor"
    
    // 异常检测配置
    private const val MAX_SPEED_CHANGE_RATIO = 10.0 // 最大速度变化比例
    /**
     * Together with MIN_TIME_DIFF this sets an inclusive window of 100 ms to 60 s; a sample
     * outside it produces no new speed.
     */
    private const val MAX_TIME_DIFF = 60000L // 最大时间间隔（60秒）
    private const val MIN_TIME_DIFF = 100L // 最小时间间隔（100ms）
    /**
     * Equals 104,857,600 B/s and bounds both the byte increment allowed per interval and the
     * computed speed.
     */
    private const val MAX_REASONABLE_SPEED = 100 * 1024 * 1024L // 最大合理速度 100MB/s
    /**
     * Evaluates to 10,737,418,240 bytes; only the app totals in getAppTrafficStats are clamped to
     * it.
     */
    private const val MAX_REASONABLE_TOTAL = 10 * 1024 * 1024 * 1024L // 最大合理总量 10GB
    
    // 内存优化配置
    private const val MAX_HISTORY_SIZE = 60 // 最大历史记录数（60秒）
    /**
     * Cleanup runs from calculatePerSecondTraffic at most once per this many milliseconds.
     */
    private const val CLEANUP_INTERVAL = 30000L // 清理间隔（30秒）
    
    // 用于计算每秒速度的变量
    private var mLastRxBytes = 0L
    private var mLastTxBytes = 0L
    /**
     * A value of 0 means no baseline yet, so the next calculatePerSecondTraffic call only records
     * the totals and returns the held speeds, which start at zero.
     */
    private var mLastUpdateTime = 0L
    /**
     * The held speeds are returned by every call until an accepted sample replaces them or a
     * rejected one sets them to zero.
     */
    private var mRxBytesPerSecond = 0L
    private var mTxBytesPerSecond = 0L
    
    // 历史速度数据
    private val mSpeedHistory = mutableListOf<SpeedRecord>()
    /**
     * Because this starts at 0, the first call cleans as soon as elapsedRealtime is past 30 s.
     */
    private var mLastCleanupTime = 0L
    
    /**
     * 流量统计信息
     */
    data class TrafficStatsInfo(
        val rxBytes: Long = 0L,
        val txBytes: Long = 0L,
        val rxBytesFormatted: String = "0 B",
        val txBytesFormatted: String = "0 B"
    )
    
    /**
     * 每秒流量统计信息
     */
    data class PerSecondTrafficInfo(
        val rxBytesPerSecond: Long = 0L,
        val txBytesPerSecond: Long = 0L,
        val rxBytesPerSecondFormatted: String = "0 B/s",
        val txBytesPerSecondFormatted: String = "0 B/s"
    )
    
    /**
     * 获取当前应用的流量统计（轻量级）
     * @return 流量统计信息
     */
    fun getAppTrafficStats(): TrafficStatsInfo {
        return try {
            // TrafficStats reports a negative value when per-uid counts are unavailable;
            // validateTotalBytes turns that into 0 rather than passing it on.
            val rxBytes = TrafficStats.getUidRxBytes(Process.myUid())
            val txBytes = TrafficStats.getUidTxBytes(Process.myUid())
            
            // 验证流量数据的合理性
            val validatedRxBytes = validateTotalBytes(rxBytes, "接收")
            val validatedTxBytes = validateTotalBytes(txBytes, "发送")
            
            TrafficStatsInfo(
                rxBytes = validatedRxBytes,
                txBytes = validatedTxBytes,
                rxBytesFormatted = formatBytes(validatedRxBytes),
                txBytesFormatted = formatBytes(validatedTxBytes)
            )
        } catch (e: Exception) {
            // Any exception yields a result with every field at its default.
            LogHelper.e(TAG, "获取应用流量统计失败: ${e.message}")
            TrafficStatsInfo()
        }
    }
    
    /**
     * 获取当前网络流量统计（轻量级）
     * @return 流量统计信息
     */
    fun getTotalTrafficStats(): TrafficStatsInfo {
        return try {
            // Unlike the app totals, these device-wide values skip validateTotalBytes, so a
            // negative value is returned and formatted as is.
            val rxBytes = TrafficStats.getTotalRxBytes()
            val txBytes = TrafficStats.getTotalTxBytes()
            
            TrafficStatsInfo(
                rxBytes = rxBytes,
                txBytes = txBytes,
                rxBytesFormatted = formatBytes(rxBytes),
                txBytesFormatted = formatBytes(txBytes)
            )
        } catch (e: Exception) {
            LogHelper.e(TAG, "获取总流量统计失败: ${e.message}")
            TrafficStatsInfo()
        }
    }
    
    /**
     * 计算每秒流量统计（轻量级）
     * @return 每秒流量统计信息
     */
    fun calculatePerSecondTraffic(): PerSecondTrafficInfo {
        // elapsedRealtime is monotonic and ignores wall-clock changes, so intervals between calls
        // are never negative from a clock reset.
        val currentTime = SystemClock.elapsedRealtime()
        val appTrafficStats = getAppTrafficStats()
        
        // 内存清理（定期清理过期数据）
        performMemoryCleanup(currentTime)
        
        if (mLastUpdateTime > 0) {
            val timeDiff = currentTime - mLastUpdateTime
            
            // 异常检测：时间间隔检查
            if (!isValidTimeDiff(timeDiff)) {
                LogHelper.d(TAG, "⚠️ 时间间隔异常: ${timeDiff}ms，跳过本次计算")
                // 间隔过长时更新基准值，否则之后每次都会被判为异常
                if (timeDiff > MAX_TIME_DIFF) {
                    mLastRxBytes = appTrafficStats.rxBytes
                    mLastTxBytes = appTrafficStats.txBytes
                    mLastUpdateTime = currentTime
                }
                // The early return leaves the speeds unchanged and skips the baseline update at
                // the end.
                return PerSecondTrafficInfo(
                    rxBytesPerSecond = mRxBytesPerSecond,
                    txBytesPerSecond = mTxBytesPerSecond,
                    rxBytesPerSecondFormatted = "${formatBytes(mRxBytesPerSecond)}/s",
                    txBytesPerSecondFormatted = "${formatBytes(mTxBytesPerSecond)}/s"
                )
            }
            
            if (timeDiff > 0) {
                val rxDiff = appTrafficStats.rxBytes - mLastRxBytes
                val txDiff = appTrafficStats.txBytes - mLastTxBytes
                
                // 异常检测：流量增量检查
                if (isValidTrafficDiff(rxDiff, txDiff, timeDiff)) {
                    // 计算每秒速度 (bytes/ms * 1000 = bytes/s)
                    val newRxBytesPerSecond = (rxDiff * 1000L) / timeDiff
                    val newTxBytesPerSecond = (txDiff * 1000L) / timeDiff
                    
                    // 异常检测：速度变化检查
                    if (isValidSpeedChange(newRxBytesPerSecond, newTxBytesPerSecond)) {
                        mRxBytesPerSecond = newRxBytesPerSecond
                        mTxBytesPerSecond = newTxBytesPerSecond
                        
                        // 记录到历史数据中
                        addToHistory(currentTime, mRxBytesPerSecond, mTxBytesPerSecond)
                        
                        LogHelper.d(TAG, "📊 系统流量 - 增量: ${formatBytes(rxDiff)} 接收, ${formatBytes(txDiff)} 发送")
                        LogHelper.d(TAG, "📊 系统流量 - 每秒: ${formatBytes(mRxBytesPerSecond)}/s 接收, ${formatBytes(mTxBytesPerSecond)}/s 发送")
                    } else {
                        LogHelper.d(TAG, "⚠️ 速度变化异常，重置速度")
                        // Zeroing the held speeds lets the next sample pass the ratio check, so a
                        // lasting change is picked up instead of being rejected forever.
                        mRxBytesPerSecond = 0L
                        mTxBytesPerSecond = 0L
                    }
                } else {
                    // A negative increment, such as after a counter reset, zeroes the speeds, and
                    // the baseline update below starts the next interval from the new totals.
                    LogHelper.d(TAG, "⚠️ 流量增量异常，重置基准值")
                    mRxBytesPerSecond = 0L
                    mTxBytesPerSecond = 0L
                }
            }
        }
        
        // 更新基准值（无论是否计算了新的每秒速度）
        mLastRxBytes = appTrafficStats.rxBytes
        mLastTxBytes = appTrafficStats.txBytes
        mLastUpdateTime = currentTime
        
        return PerSecondTrafficInfo(
            rxBytesPerSecond = mRxBytesPerSecond,
            txBytesPerSecond = mTxBytesPerSecond,
            rxBytesPerSecondFormatted = "${formatBytes(mRxBytesPerSecond)}/s",
            txBytesPerSecondFormatted = "${formatBytes(mTxBytesPerSecond)}/s"
        )
    }
    
    /**
     * 内存清理
     * @param currentTime 当前时间
     */
    private fun performMemoryCleanup(currentTime: Long) {
        // This is the only place old entries are removed by age; addToHistory removes entries only
        // by count.
        if (currentTime - mLastCleanupTime > CLEANUP_INTERVAL) {
            // 清理超过1分钟的历史数据
            val cutoffTime = currentTime - 60000L
            // Drops records older than 60 s measured from the current call, whatever the history
            // size.
            mSpeedHistory.removeAll { it.timestamp < cutoffTime }
            
            // 限制历史记录数量
            if (mSpeedHistory.size > MAX_HISTORY_SIZE) {
                val excess = mSpeedHistory.size - MAX_HISTORY_SIZE
                // Records are appended in time order, so index 0 is always the oldest.
                repeat(excess) { mSpeedHistory.removeAt(0) }
            }
            
            mLastCleanupTime = currentTime
            LogHelper.d(TAG, "🧹 内存清理完成，历史记录数: ${mSpeedHistory.size}")
        }
    }
    
    /**
     * 添加到历史数据
     * @param timestamp 时间戳
     * @param rxBytesPerSecond 接收字节/秒
     * @param txBytesPerSecond 发送字节/秒
     */
    private fun addToHistory(timestamp: Long, rxBytesPerSecond: Long, txBytesPerSecond: Long) {
        mSpeedHistory.add(
            SpeedRecord(
                timestamp = timestamp,
                rxBytesPerSecond = rxBytesPerSecond,
                txBytesPerSecond = txBytesPerSecond
            )
        )
        
        // 如果超过最大大小，移除最旧的数据
        if (mSpeedHistory.size > MAX_HISTORY_SIZE) {
            // Keeps at most 60 entries, which at one accepted sample per second covers about a
            // minute.
            mSpeedHistory.removeAt(0)
        }
    }
    
    /**
     * 获取平均速度（最近N秒）
     * @param seconds 秒数
     * @return 平均速度信息
     */
    fun getAverageSpeed(seconds: Int = 10): PerSecondTrafficInfo {
        if (mSpeedHistory.isEmpty()) {
            return PerSecondTrafficInfo()
        }
        
        val currentTime = SystemClock.elapsedRealtime()
        // With the default of 10, only records stamped within the last 10,000 ms count.
        val cutoffTime = currentTime - seconds * 1000
        
        val recentSpeeds = mSpeedHistory.filter { it.timestamp >= cutoffTime }
        
        if (recentSpeeds.isEmpty()) {
            return PerSecondTrafficInfo()
        }
        
        // The average is taken as a Double and truncated by toLong, so speeds of 3 and 4 B/s
        // average to 3.
        val avgRx = recentSpeeds.map { it.rxBytesPerSecond }.average().toLong()
        val avgTx = recentSpeeds.map { it.txBytesPerSecond }.average().toLong()
        
        return PerSecondTrafficInfo(
            rxBytesPerSecond = avgRx,
            txBytesPerSecond = avgTx,
            rxBytesPerSecondFormatted = "${formatBytes(avgRx)}/s",
            txBytesPerSecondFormatted = "${formatBytes(avgTx)}/s"
        )
    }
    
    /**
     * 清理所有数据
     */
    fun clearAllData() {
        // Resetting mLastUpdateTime to 0 makes the next calculatePerSecondTraffic call seed a new
        // baseline instead of measuring across the gap.
        mSpeedHistory.clear()
        mLastRxBytes = 0L
        mLastTxBytes = 0L
        mLastUpdateTime = 0L
        mLastCleanupTime = 0L
        mRxBytesPerSecond = 0L
        mTxBytesPerSecond = 0L
        LogHelper.d(TAG, "🧹 所有数据已清理")
    }
    
    /**
     * 获取内存使用信息
     * @return 内存使用信息
     */
    fun getMemoryInfo(): String {
        val historySize = mSpeedHistory.size
        // This uses a fixed 24 bytes per record rather than a measurement, so 60 records report
        // 1,440 bytes.
        val memoryEstimate = historySize * 24 // 每个SpeedRecord约24字节
        return "历史记录数: ${historySize}/${MAX_HISTORY_SIZE}, 内存占用: ${memoryEstimate} bytes"
    }
    
    /**
     * 验证总流量数据的合理性
     * @param bytes 流量字节数
     * @param type 流量类型描述
     * @return 验证后的流量字节数
     */
    private fun validateTotalBytes(bytes: Long, type: String): Long {
        // Negative totals become 0, and totals above 10 GB become exactly 10 GB. From then on the
        // increment is 0, and the reported speed stays 0.
        return when {
            bytes < 0 -> {
                LogHelper.d(TAG, "⚠️ ${type}流量为负数: $bytes，重置为0")
                0L
            }
            bytes > MAX_REASONABLE_TOTAL -> {
                LogHelper.d(TAG, "⚠️ ${type}流量异常大: ${formatBytes(bytes)}，限制为最大值")
                MAX_REASONABLE_TOTAL
            }
            else -> bytes
        }
    }
    
    /**
     * 异常检测：时间间隔验证
     * @param timeDiff 时间间隔（毫秒）
     * @return 是否有效
     */
    private fun isValidTimeDiff(timeDiff: Long): Boolean {
        // Both bounds are inclusive, so gaps of exactly 100 ms and exactly 60,000 ms are measured.
        return timeDiff >= MIN_TIME_DIFF && timeDiff <= MAX_TIME_DIFF
    }
    
    /**
     * 异常检测：流量增量验证
     * @param rxDiff 接收流量增量
     * @param txDiff 发送流量增量
     * @param timeDiff 时间间隔
     * @return 是否有效
     */
    private fun isValidTrafficDiff(rxDiff: Long, txDiff: Long, timeDiff: Long): Boolean {
        // 检查流量增量是否合理
        if (rxDiff < 0 || txDiff < 0) {
            // formatBytes prints negative numbers in plain bytes, for example "-5 B", because
            // every unit branch needs a positive value.
            LogHelper.d(TAG, "⚠️ 检测到负数增量: 接收=${formatBytes(rxDiff)}, 发送=${formatBytes(txDiff)}")
            return false
        }
        
        // 检查流量增量是否过大（相对于时间间隔）
        val maxReasonableDiff = (MAX_REASONABLE_SPEED * timeDiff) / 1000
        if (rxDiff > maxReasonableDiff || txDiff > maxReasonableDiff) {
            LogHelper.d(TAG, "⚠️ 检测到异常大增量: 接收=${formatBytes(rxDiff)}, 发送=${formatBytes(txDiff)}, 时间=${timeDiff}ms")
            return false
        }
        
        return true
    }
    
    /**
     * 异常检测：速度变化验证
     * @param newRxSpeed 新的接收速度
     * @param newTxSpeed 新的发送速度
     * @return 是否有效
     */
    private fun isValidSpeedChange(newRxSpeed: Long, newTxSpeed: Long): Boolean {
        // 检查绝对速度是否在合理范围内
        if (newRxSpeed > MAX_REASONABLE_SPEED || newTxSpeed > MAX_REASONABLE_SPEED) {
            LogHelper.d(TAG, "⚠️ 检测到异常高速率: 接收=${formatBytes(newRxSpeed)}/s, 发送=${formatBytes(newTxSpeed)}/s")
            return false
        }
        
        // 检查速度变化是否过于剧烈（相对于上次速度）
        // 只有在上次速度 > 0 时才进行变化检测，避免首次计算时的误判
        if (mRxBytesPerSecond > 0) {
            // Once the previous speed is positive, a new speed of 0 gives ratio 0, below 0.1, and
            // is rejected. For example, going from 1000 B/s to 20000 B/s gives ratio 20 and is
            // also rejected; in both cases the held speeds are reset to 0 by the caller.
            val rxSpeedRatio = newRxSpeed.toDouble() / mRxBytesPerSecond
            if (rxSpeedRatio > MAX_SPEED_CHANGE_RATIO || rxSpeedRatio < 1.0 / MAX_SPEED_CHANGE_RATIO) {
                LogHelper.d(TAG, "⚠️ 接收速度变化过大: ${rxSpeedRatio}x (${formatBytes(mRxBytesPerSecond)}/s -> ${formatBytes(newRxSpeed)}/s)")
                return false
            }
        }
        
        // Send speed is checked on its own, but a failure in either direction rejects both speeds
        // together.
        if (mTxBytesPerSecond > 0) {
            val txSpeedRatio = newTxSpeed.toDouble() / mTxBytesPerSecond
            if (txSpeedRatio > MAX_SPEED_CHANGE_RATIO || txSpeedRatio < 1.0 / MAX_SPEED_CHANGE_RATIO) {
                LogHelper.d(TAG, "⚠️ 发送速度变化过大: ${txSpeedRatio}x (${formatBytes(mTxBytesPerSecond)}/s -> ${formatBytes(newTxSpeed)}/s)")
                return false
            }
        }
        
        return true
    }
    
    /**
     * 获取异常检测统计信息
     * @return 异常检测统计信息
     */
    fun getAnomalyStats(): String {
        // The text is built from the constants only and does not reflect any samples taken.
        return "异常检测配置:\n" +
                "- 最大合理速度: ${formatBytes(MAX_REASONABLE_SPEED)}/s\n" +
                "- 最大合理总量: ${formatBytes(MAX_REASONABLE_TOTAL)}\n" +
                "- 时间间隔范围: ${MIN_TIME_DIFF}ms - ${MAX_TIME_DIFF}ms\n" +
                "- 最大速度变化比例: ${MAX_SPEED_CHANGE_RATIO}x"
    }

    /**
     * 速度记录数据类
     */
    private data class SpeedRecord(
        val timestamp: Long,
        val rxBytesPerSecond: Long,
        val txBytesPerSecond: Long
    )

    
    /**
     * 格式化字节数
     * @param bytes 字节数
     * @return 格式化后的字符串
     */
    private fun formatBytes(bytes: Long): String {
        /**
         * Units step by 1024: 1,536 bytes format as "1.50 KB". String.format uses the default
         * locale, so the decimal separator may differ.
         */
        return when {
            bytes >= 1024 * 1024 * 1024 -> String.format("%.2f GB", bytes / (1024.0 * 1024.0 * 1024.0))
            bytes >= 1024 * 1024 -> String.format("%.2f MB", bytes / (1024.0 * 1024.0))
            bytes >= 1024 -> String.format("%.2f KB", bytes / 1024.0)
            else -> "$bytes B"
        }
    }
    
    /**
     * 网络接口统计信息
     */
    data class NetworkInterfaceStats(
        val wlanRxBytes: Long = 0L,
        val wlanTxBytes: Long = 0L,
        val mobileRxBytes: Long = 0L,
        val mobileTxBytes: Long = 0L
    )
    
    /**
     * 获取网络接口统计信息
     * @return 网络接口统计信息
     */
    fun getNetworkInterfaceStats(): NetworkInterfaceStats {
        /**
         * The wlan fields receive this app's totals, and the mobile fields receive device totals
         * minus this app's. Neither pair is measured per interface.
         */
        return try {
            val totalRxBytes = TrafficStats.getTotalRxBytes()
            val totalTxBytes = TrafficStats.getTotalTxBytes()
            val appRxBytes = TrafficStats.getUidRxBytes(Process.myUid())
            val appTxBytes = TrafficStats.getUidTxBytes(Process.myUid())
            
            // 计算其他应用的流量（总流量 - 当前应用流量）
            val otherRxBytes = totalRxBytes - appRxBytes
            val otherTxBytes = totalTxBytes - appTxBytes
            
            LogHelper.d(TAG, "📊 网络接口统计 - 总流量: ${formatBytes(totalRxBytes)} 接收, ${formatBytes(totalTxBytes)} 发送")
            LogHelper.d(TAG, "📊 网络接口统计 - 应用流量: ${formatBytes(appRxBytes)} 接收, ${formatBytes(appTxBytes)} 发送")
            LogHelper.d(TAG, "📊 网络接口统计 - 其他应用: ${formatBytes(otherRxBytes)} 接收, ${formatBytes(otherTxBytes)} 发送")
            
            // 返回应用流量作为WLAN流量（近似值）
            NetworkInterfaceStats(
                wlanRxBytes = appRxBytes,
                wlanTxBytes = appTxBytes,
                mobileRxBytes = otherRxBytes,
                mobileTxBytes = otherTxBytes
            )
        } catch (e: Exception) {
            LogHelper.e(TAG, "获取网络接口统计失败: ${e.message}")
            NetworkInterfaceStats()
        }
    }
}
