/*
 * Samples this app's byte counters from TrafficStats once a second on a private single-thread
 * scheduler, and turns the change between samples into per-second download and upload rates. The
 * counters are per UID across all interfaces, and fall back to device-wide totals when the per-UID
 * value is unsupported. startMonitoring records a baseline, each tick computes deltas against the
 * previous sample and then replaces it, and the synchronized getters read the latest results.
 * stopMonitoring shuts the scheduler down, and reset zeroes both the results and the baseline, all
 * held in one shared instance.
 */
package com.didichuxing.doraemonkit.kit.network;

import android.net.TrafficStats;

import com.didichuxing.doraemonkit.util.LogHelper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 系统WiFi流量监控器
 * 通过 TrafficStats 获取系统实际的网络流量数据
 */
public class SysWifiTrafficMonitor {
    
    private static final String TAG = "SysWifiTrafficMonitor";
    
    // 单例实例
    private static volatile SysWifiTrafficMonitor INSTANCE;
    
    // 监控数据
    private long mLastSystemRxBytes = 0;
    private long mLastSystemTxBytes = 0;
    /**
     * Wall-clock milliseconds of the previous sample; with the two byte counters above, it forms
     * the baseline that each tick subtracts from.
     */
    private long mLastUpdateTime = 0;
    
    // 系统WiFi监控数据
    private long mSysWifiRxBytesPerSecond = 0;
    private long mSysWifiTxBytesPerSecond = 0;
    /**
     * Totals hold the raw counter values last read, not bytes counted since monitoring started.
     */
    private long mSysWifiTotalRxBytes = 0;
    private long mSysWifiTotalTxBytes = 0;
    
    // 监控状态
    private boolean mIsMonitoring = false;
    /**
     * Created anew on each start and dropped on stop, so a stopped monitor can restart with a
     * fresh baseline.
     */
    private ScheduledExecutorService mScheduler;
    
    private SysWifiTrafficMonitor() {
        // 私有构造函数
    }
    
    public static SysWifiTrafficMonitor getInstance() {
        // Double-checked locking: the volatile field makes the instance built inside the lock
        // visible to threads taking the unlocked fast path.
        if (INSTANCE == null) {
            synchronized (SysWifiTrafficMonitor.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SysWifiTrafficMonitor();
                }
            }
        }
        return INSTANCE;
    }
    
    /**
     * 开始监控
     */
    public void startMonitoring() {
        if (mIsMonitoring) {
            LogHelper.i(TAG, "⚠️ 系统流量监控已在运行中");
            return;
        }
        
        try {
            LogHelper.i(TAG, "🔄 开始系统WiFi流量监控...");
            
            // 初始化基础数据
            initializeBaseData();
            
            // 启动定时任务
            mScheduler = Executors.newScheduledThreadPool(1);
            // Initial delay 0 runs the first tick right after the baseline, so the first rates
            // usually come out 0, since almost no time or traffic has passed.
            mScheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    updateTrafficData();
                }
            }, 0, 1, TimeUnit.SECONDS);
            
            // Set only after scheduling succeeds; if anything above throws, the catch leaves the
            // monitor marked as stopped.
            mIsMonitoring = true;
            LogHelper.i(TAG, "✅ 系统WiFi流量监控已启动");
            
        } catch (Exception e) {
            LogHelper.e(TAG, "❌ 启动系统WiFi流量监控失败: " + e.getMessage());
        }
    }
    
    /**
     * 停止监控
     */
    public void stopMonitoring() {
        if (!mIsMonitoring) {
            LogHelper.i(TAG, "⚠️ 系统流量监控未在运行");
            return;
        }
        
        try {
            LogHelper.i(TAG, "🔄 停止系统WiFi流量监控...");
            
            // 停止定时任务
            if (mScheduler != null && !mScheduler.isShutdown()) {
                // shutdown stops future ticks but lets a tick already running finish without
                // interrupting it.
                mScheduler.shutdown();
                mScheduler = null;
            }
            
            mIsMonitoring = false;
            LogHelper.i(TAG, "✅ 系统WiFi流量监控已停止");
            
        } catch (Exception e) {
            LogHelper.e(TAG, "❌ 停止系统WiFi流量监控失败: " + e.getMessage());
        }
    }
    
    /**
     * 初始化基础数据
     */
    private void initializeBaseData() {
        try {
            int uid = android.os.Process.myUid();
            
            // 获取当前应用的流量数据
            mLastSystemRxBytes = TrafficStats.getUidRxBytes(uid);
            mLastSystemTxBytes = TrafficStats.getUidTxBytes(uid);
            mLastUpdateTime = System.currentTimeMillis();
            
            // 如果获取不到应用流量数据，尝试获取系统总流量
            if (mLastSystemRxBytes == TrafficStats.UNSUPPORTED) {
                // TrafficStats returns UNSUPPORTED when per-UID stats are unavailable; device
                // totals then serve as the baseline, and updateTrafficData applies the same
                // fallback so both ends of a delta normally come from the same counter.
                mLastSystemRxBytes = TrafficStats.getTotalRxBytes();
            }
            if (mLastSystemTxBytes == TrafficStats.UNSUPPORTED) {
                mLastSystemTxBytes = TrafficStats.getTotalTxBytes();
            }
            
            LogHelper.i(TAG, "📊 初始化系统流量数据: 下载=" + mLastSystemRxBytes + "B, 上传=" + mLastSystemTxBytes + "B");
            
        } catch (Exception e) {
            LogHelper.e(TAG, "❌ 初始化系统流量数据失败: " + e.getMessage());
        }
    }
    
    /**
     * 更新流量数据
     */
    private synchronized void updateTrafficData() {
        try {
            int uid = android.os.Process.myUid();
            
            // 获取当前流量数据
            long currentRxBytes = TrafficStats.getUidRxBytes(uid);
            long currentTxBytes = TrafficStats.getUidTxBytes(uid);
            long currentTime = System.currentTimeMillis();
            
            // 如果获取不到应用流量数据，尝试获取系统总流量
            if (currentRxBytes == TrafficStats.UNSUPPORTED) {
                currentRxBytes = TrafficStats.getTotalRxBytes();
            }
            if (currentTxBytes == TrafficStats.UNSUPPORTED) {
                currentTxBytes = TrafficStats.getTotalTxBytes();
            }
            
            // 计算时间差（秒）
            long timeDiff = (currentTime - mLastUpdateTime) / 1000;
            // Integer division truncates to whole seconds: 2,100 ms gives 2, and 900 ms gives 0,
            // which is raised to 1 so the divisions below never divide by zero.
            if (timeDiff <= 0) {
                timeDiff = 1; // 避免除零
            }
            
            // 计算流量差值
            long rxDiff = currentRxBytes - mLastSystemRxBytes;
            long txDiff = currentTxBytes - mLastSystemTxBytes;
            
            // 检查流量差值异常（可能是系统清理了统计数据）
            if (rxDiff < -1024 * 1024 || txDiff < -1024 * 1024) {
                // A drop of more than 1 MiB (1,048,576 bytes) in either counter is treated as a
                // counter reset, and this tick reports no traffic instead of a large negative
                // rate.
                LogHelper.i(TAG, "⚠️ 检测到流量数据异常，可能是系统清理了统计数据");
                rxDiff = 0;
                txDiff = 0;
            }
            
            // 更新每秒流量（直接使用增量）
            if (timeDiff > 0) {
                // 检查流量变化是否有意义（避免系统统计误差）
                boolean hasRealTraffic = rxDiff > 100 || txDiff > 100; // 超过100字节的变化才认为是真实流量
                
                // Example: the receive counter moves from 10,000 to 15,000 over 2,100 ms, so
                // rxDiff is 5,000, timeDiff is 2 and the download rate is 2,500 B/s; if neither
                // direction rose by more than 100 bytes, both rates are set to 0.
                if (hasRealTraffic) {
                    mSysWifiRxBytesPerSecond = rxDiff / timeDiff;
                    mSysWifiTxBytesPerSecond = txDiff / timeDiff;
                    LogHelper.d(TAG, "📡 检测到真实流量增量(下载:" + rxDiff + "B, 上传:" + txDiff + "B)");
                    LogHelper.d(TAG, "✅ 每秒流量: 下载=" + mSysWifiRxBytesPerSecond + "B/s, 上传=" + mSysWifiTxBytesPerSecond + "B/s");
                } else {
                    // 如果流量变化很小，认为是系统统计误差，显示为0
                    mSysWifiRxBytesPerSecond = 0;
                    mSysWifiTxBytesPerSecond = 0;
                    if (rxDiff == 0 && txDiff == 0) {
                        LogHelper.d(TAG, "🔍 无流量变化，每秒流量保持为0");
                    } else {
                        LogHelper.d(TAG, "⚠️ 忽略微小流量变化(下载:" + rxDiff + "B, 上传:" + txDiff + "B)，可能是系统误差");
                    }
                }
            } else {
                mSysWifiRxBytesPerSecond = 0;
                mSysWifiTxBytesPerSecond = 0;
            }
            
            // 更新总流量（直接使用当前总值）
            mSysWifiTotalRxBytes = currentRxBytes;
            mSysWifiTotalTxBytes = currentTxBytes;
            
            // 更新记录数据
            mLastSystemRxBytes = currentRxBytes;
            // The current sample becomes the baseline even when its change was ignored, so small
            // increments are dropped rather than carried into the next tick.
            mLastSystemTxBytes = currentTxBytes;
            mLastUpdateTime = currentTime;
            
            LogHelper.d(TAG, String.format("📊 系统流量更新: 下载=%dB/s, 上传=%dB/s, 总下载=%dB, 总上传=%dB", 
                mSysWifiRxBytesPerSecond, mSysWifiTxBytesPerSecond, 
                mSysWifiTotalRxBytes, mSysWifiTotalTxBytes));
            
        } catch (Exception e) {
            LogHelper.e(TAG, "❌ 更新系统流量数据失败: " + e.getMessage());
        }
    }
    
    /**
     * 获取系统WiFi每秒下载字节数
     */
    public synchronized long getSysWifiRxBytesPerSecond() {
        // Synchronized with updateTrafficData, so a read on another thread sees the value written
        // by the latest tick and never a half-written long.
        return mSysWifiRxBytesPerSecond;
    }
    
    /**
     * 获取系统WiFi每秒上传字节数
     */
    public synchronized long getSysWifiTxBytesPerSecond() {
        return mSysWifiTxBytesPerSecond;
    }
    
    /**
     * 获取系统WiFi总下载字节数
     */
    public synchronized long getSysWifiTotalRxBytes() {
        return mSysWifiTotalRxBytes;
    }
    
    /**
     * 获取系统WiFi总上传字节数
     */
    public synchronized long getSysWifiTotalTxBytes() {
        return mSysWifiTotalTxBytes;
    }
    
    /**
     * 检查是否正在监控
     */
    public boolean isMonitoring() {
        return mIsMonitoring;
    }
    
    /**
     * 重置统计数据
     */
    public synchronized void reset() {
        // Zeroes the baseline too; if the scheduler is still running, the next tick subtracts from
        // zero counters and time zero.
        mSysWifiRxBytesPerSecond = 0;
        mSysWifiTxBytesPerSecond = 0;
        mSysWifiTotalRxBytes = 0;
        mSysWifiTotalTxBytes = 0;
        mLastSystemRxBytes = 0;
        mLastSystemTxBytes = 0;
        mLastUpdateTime = 0;
        LogHelper.i(TAG, "🔄 系统WiFi流量统计数据已重置");
    }
}
