/*
 * Samples CPU and memory usage of the app and the whole device on a repeating timer, buffers the
 * readings and sends them as a "device_perf" JSON log entry once two samples have built up. init()
 * creates one timer task, whose run() stamps a timestamp, appends one CPU and one memory reading
 * under a shared lock, then hands the serialized buffer to the full-link logger. The five buffer
 * lists hold one sample per index and are emptied after each report or on destroy. The same task
 * also restarts NetReportManager about once a minute if it reports that it is idle. destroy() and
 * restart() cancel the task, and restart() runs init() again.
 */
package com.garrora.xol.base.business.aliyun.fulllink.common;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.fulllink.base.FullLinkLogManager;
import com.garrora.xol.base.business.aliyun.fulllink.common.model.PerformanceReportModel;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.ActivityFrontBackHelper;
import com.garrora.xol.base.business.utility.FileUtil;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.SafeConvertUtil;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.AbTimerTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 应用内CPU与内存数据收集类
 */
public class PerformanceReportManager {
    private PerformanceReportManager() {
    }


    private final String TAG = "PerformanceReportManager";
    private ActivityManager mActivityManager;
    /**
     * Each run appends one entry per list, so index i of every list belongs to the timestamp at
     * mCpuTimeList index i; a memory entry is skipped only when executeMemoryData throws.
     */
    private ArrayList<Integer> mAppCpuRateList = new ArrayList<>();
    private ArrayList<Integer> mTotalCpuRateList = new ArrayList<>();
    private ArrayList<Integer> mAppMemRateList = new ArrayList<>();
    private ArrayList<Integer> mTotalMemRateList = new ArrayList<>();
    private ArrayList<Long> mCpuTimeList = new ArrayList<>();
    // 上一次采集的CPU数据
    private long mLastCpuTime;
    private long mLastAppCpuTime;
    private long mLastCpuIdleTime;
    // 记录启动时间
    private long startTime;
    // 累计采样次数达到该值后上报
    private final int REPORT_COUNT = 2;
    private AbTimerTask timerTask;
    private static final int NORMAL_SAMPLING_TIME = 1 * 30 * 1000; // 普通用户。每30s去采集一次数据
    /**
     * Guards the five buffer lists, so a sample can't be half-appended while getReportCpuMemInfo
     * serializes or clearCpuMemData empties them.
     */
    private final Object lock = new Object();
    /**
     * Static and rewritten on every successful memory sample, so other code can read the latest
     * pressure state without holding the instance.
     */
    public static boolean isLowMemory = false; // 当前内存是否紧张

    /**
     * Set only by destroy(true) and cleared by init(); run() checks it first so a tick already in
     * flight does nothing after a full destroy.
     */
    private boolean isDestroy = false;
    /**
     * Becomes true on the first tick and false only in destroy(), so it shows whether sampling has
     * actually run since the last init.
     */
    private boolean isReport;

    /**
     * Holder is initialized on the first getInstance() call, which the JVM's class-initialization
     * rules make a single, lazily built instance.
     */
    private static class Holder {
        private static PerformanceReportManager INSTANCE = new PerformanceReportManager();
    }

    public static PerformanceReportManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 初始化数据采集
     */
    public synchronized void init() {
        isDestroy = false;
        mActivityManager = (ActivityManager) AppGlobal.application.getSystemService(Context.ACTIVITY_SERVICE);
        startTime = System.currentTimeMillis();
        // A live task is kept, so a second init() only refreshes the ActivityManager, startTime
        // and the destroy flag and doesn't schedule a duplicate timer.
        if (timerTask == null) {
            // Passes 0 and the 30 s sampling period in milliseconds and asks for the IO task type.
            timerTask = new AbTimerTask(AbTimerTask.TimerTaskType.IO, 0, NORMAL_SAMPLING_TIME, TimeUnit.MILLISECONDS) {
                @Override
                public void run() {
                    if (isDestroy) {
                        return;
                    }
                    // 每隔60s检查网络上报是否在运行，未运行则拉起
                    if (System.currentTimeMillis() - startTime > 60000L) {
                        wakeUpNetReport();
                        // Resetting after the wake-up check keeps the check to roughly once per 60
                        // s, whatever the sampling period.
                        startTime = System.currentTimeMillis();
                    }
                    // Timestamp, CPU and memory are appended inside one lock so they stay aligned
                    // by index.
                    synchronized (lock) {
                        isReport = true;
                        mCpuTimeList.add(SyncTimerManager.getInstance().getCurrentSecondTimeStamp());
                        executeCpuData();
                        executeMemoryData();
                    }
                    // Outside the lock, because getReportCpuMemInfo takes it itself; it returns
                    // null until two samples exist, so with a 30 s period only every second tick
                    // produces a log.
                    reportCpuMemInfo(getReportCpuMemInfo());
                }
            };
            timerTask.setName("CpuInfoReportTask");
            AppTaskServiceMan.getInstance().getTimerService().scheduleTimerTask(timerTask);
        }
    }

    /**
     * 拉起网络上报
     */
    private void wakeUpNetReport() {
        if (!NetReportManager.getInstance().isReport()) {
            NetReportManager.getInstance().restart();
        }
    }

    public boolean isReport() {
        return isReport;
    }

    /**
     * 重启性能数据采集
     */
    public synchronized void restart() {

        try {
            // destroy(false) cancels the timer and empties the buffers but leaves isDestroy alone;
            // init() then clears it and schedules a fresh task. A failure is logged through the
            // same channel as the report.
            destroy(false);
            init();
        } catch (Throwable e) {
            reportCpuMemInfo("重启NetReportManager 失败 " + " exception" + e);
        }
    }

    public void destroy() {
        destroy(true);
    }

    /**
     * 回收资源
     */
    public void destroy(boolean isDestroy) {
        // Only the full destroy marks the manager destroyed; both forms stop the timer and drop
        // buffered samples.
        if (isDestroy) {
            this.isDestroy = true;
        }
        isReport = false;
        if (timerTask != null) {
            AppTaskServiceMan.getInstance().getTimerService().cancel(timerTask);
            timerTask = null;
        }
        clearCpuMemData();
    }

    /**
     * 获取上报数据
     */
    private String getReportCpuMemInfo() {
        synchronized (lock) {
            String result = null;
            // At REPORT_COUNT samples the lists are serialized and then cleared, so each sample
            // goes into at most one report.
            if (mCpuTimeList != null && mCpuTimeList.size() >= REPORT_COUNT) {
                PerformanceReportModel model = new PerformanceReportModel("device_perf",
                        new PerformanceReportModel.EventContent(
                                mCpuTimeList,
                                mTotalCpuRateList,
                                mAppCpuRateList,
                                mTotalMemRateList,
                                mAppMemRateList,
                                ActivityFrontBackHelper.getInstance().getType_backend()
                        ));

                // Null fields are kept in the JSON.
                result = GsonUtils.toJsonWithSerializeNulls(model);
                clearCpuMemData();
            }
            return result;
        }
    }

    /**
     * 上报
     */
    private void reportCpuMemInfo(String content) {
        // Null or empty content (no full batch yet) produces no log entry.
        if (!TextUtils.isEmpty(content)) {
            FullLinkLogManager.logger()
                    .setBusinessType(0)
                    .setFirstLogType("1")
                    .setSecondLogType("3")
                    .setContent(content)
                    .log();
        }
    }

    /**
     * 清除本地 CPU 数据缓存
     */
    private void clearCpuMemData() {
        synchronized (lock) {
            mAppCpuRateList.clear();
            mTotalCpuRateList.clear();
            mAppMemRateList.clear();
            mTotalMemRateList.clear();
            mCpuTimeList.clear();
        }
    }

    /**
     * 采集本地CPU数据
     */
    private void executeCpuData() {
        // On Android O and later /proc is not read and both lists get -1 as a "not measured"
        // value; below O they get the rounded percentages from getCPUData.
        float[] cpuArray = {0.0f, 0.0f};
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            cpuArray = getCPUData();
        }

        if (cpuArray.length == 2) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mAppCpuRateList.add(-1);
                    mTotalCpuRateList.add(-1);
                } else {
                    mAppCpuRateList.add(Math.round(cpuArray[0]));
                    mTotalCpuRateList.add(Math.round(cpuArray[1]));
                }
        }
    }

    /**
     * 8.0以下通过proc/stat获取CPU数据
     */
    private float[] getCPUData() {
        float[] cpuArray = {0.0f, 0.0f};
        RandomAccessFile cpuInfo = null;
        RandomAccessFile pidCpuInfo = null;
        try {
            // The first line of /proc/stat is the aggregate line for all CPUs; the per-process
            // stat file supplies this process's own CPU ticks.
            cpuInfo = new RandomAccessFile("/proc/stat", "r");
            pidCpuInfo = new RandomAccessFile("/proc/" + android.os.Process.myPid() + "/stat", "r");
            String cpuInfoLine = cpuInfo.readLine();
            String pidCpuInfoLine = pidCpuInfo.readLine();
            // 利用系统stat文件中得到的数据，按空格分割得到数组
            String[] cpuInfoArray = cpuInfoLine.split(" ");
            String[] pidCpuInfoArray = pidCpuInfoLine.split(" ");

            LogUtil.d(TAG, "getCPUData()-procStats[]: " + GsonUtils.toJsonWithSerializeNulls(cpuInfoArray));
            LogUtil.d(TAG, "getCPUData()-appStats[]: " + GsonUtils.toJsonWithSerializeNulls(pidCpuInfoArray));

            //得到系统所有Cpu时间的总和，用来计算应用CPU时间片比率CpuRate
            long cpuTotalTime = Long.parseLong(cpuInfoArray[2]) + Long.parseLong(cpuInfoArray[3])
                    + Long.parseLong(cpuInfoArray[4]) + Long.parseLong(cpuInfoArray[5])
                    + Long.parseLong(cpuInfoArray[6]) + Long.parseLong(cpuInfoArray[7])
                    + Long.parseLong(cpuInfoArray[8]);

            // 得到进程的 CPU 用户态时间和 CPU 核心态，然后算出自身应用CPU运行的时间，用来计算应用CPU时间片比率CpuRate
            long appCpuTime = Long.parseLong(pidCpuInfoArray[13]) + Long.parseLong(pidCpuInfoArray[14]);

            long procCpuIdleTime = Long.parseLong(cpuInfoArray[5]);

            // An all-zero baseline marks the first call; a rate needs two readings, so this call
            // only stores the baseline and reports 0 for both values.
            if (mLastCpuTime == 0 && mLastAppCpuTime == 0 && mLastCpuIdleTime == 0) {
                // 第一：第一次调用，因为需要2次数据才算一次自己应用CPU占比，所以这里保存第一次初始值
                mLastCpuTime = cpuTotalTime;
                mLastAppCpuTime = appCpuTime;
                mLastCpuIdleTime = procCpuIdleTime;
                cpuArray[0] = 0.0f;
                cpuArray[1] = 0.0f;
            } else {
                // 第二：通过两次数据统计，算出自己应用CPU占比
                float cpuTotalDiffTime = cpuTotalTime - mLastCpuTime;
                // With no tick movement the division would fail, so both rates are 0 and the
                // baseline is not moved.
                if (cpuTotalDiffTime == 0) {
                    // 分母为 0 情况需要处理, 得不到正常采集数据，直接认为使用率为 0
                    cpuArray[0] = 0.0f;
                    cpuArray[1] = 0.0f;
                } else {
                    // Example: total ticks grew by 1000 and the app's by 50, giving 0.05, stored
                    // as 5.0%.
                    float appMaxCpuRate = (float) (appCpuTime - mLastAppCpuTime) / cpuTotalDiffTime;
                    cpuArray[0] = appMaxCpuRate * 100.0f;
                    // 第三：计算总体占用率
                    long procCpuTotalTime = cpuTotalTime - procCpuIdleTime;
                    long procLastCpuTotalTime = mLastCpuTime - mLastCpuIdleTime;
                    long cpuTotalRunTime = procCpuTotalTime - procLastCpuTotalTime;
                    float procTotalMaxCpuRate = (float) cpuTotalRunTime / cpuTotalDiffTime;
                    cpuArray[1] = procTotalMaxCpuRate * 100.0f;
                    // 重新保存数据，进行下一个周期的数据统计
                    mLastCpuTime = cpuTotalTime;
                    mLastAppCpuTime = appCpuTime;
                    mLastCpuIdleTime = procCpuIdleTime;

                    LogUtil.d(TAG, "getCPUData()-mLastCpuTime: " + mLastCpuTime
                            + ", mLastAppCpuTime: " + mLastAppCpuTime
                            + ", mLastCpuIdleTime: " + mLastCpuIdleTime
                            + ", appRate: " + cpuArray[0] + ", totalRate: " + cpuArray[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileUtil.close(cpuInfo, pidCpuInfo);
        }
        return cpuArray;
    }

    /**
     * 8.0以上通过cmd top命令采集数据
     */
    private float[] getCpuDataForO() {
        Process topProcess = null;
        float appMaxCpuRate = 0.0f;
        float totalMaxCpuRate = 0.0f;
        try {
            Runtime runtime = Runtime.getRuntime();
            // Runs one iteration of top and scans its output for the CPU column header, then for
            // this process's row.
            topProcess = runtime.exec("top -n 1");
            BufferedReader reader = new BufferedReader(new InputStreamReader(topProcess.getInputStream()));
            String topInfo = null;
            int cpuIndex = -1;
            while ((topInfo = reader.readLine()) != null) {
                topInfo = topInfo.trim();
                if (TextUtils.isEmpty(topInfo)) {
                    continue;
                }
                LogUtil.d(TAG, "getCpuDataForO - line:" + topInfo);
                // A header line only sets the column index, so a process row counts only after a
                // header has been seen.
                int tempIndex = getCPUIndex(topInfo);
                // 匹配到 CPU 列标题行，记录列下标
                if (tempIndex != -1) {
                    cpuIndex = tempIndex;
                    continue;
                }
                // 应用cpu使用行
                if (topInfo.startsWith(String.valueOf(android.os.Process.myPid())) && cpuIndex != -1) {
                    String[] cpuArray = topInfo.split("\\s+");
                    if (cpuArray.length <= cpuIndex) {
                        continue;
                    }
                    String cpuUse = cpuArray[cpuIndex];
                    // 取消 '%'
                    if (cpuUse.endsWith("%")) {
                        cpuUse = cpuUse.substring(0, cpuUse.lastIndexOf("%"));
                    }
                    LogUtil.d(TAG, "getCpuDataForO()-appCpu: " + SafeConvertUtil.StrToFloat(cpuUse));
                    // top reports the percentage against one core, so it is divided by the core
                    // count; 200% on 8 cores gives 25.
                    appMaxCpuRate = SafeConvertUtil.StrToFloat(cpuUse) / Runtime.getRuntime().availableProcessors();
                }
            }
            LogUtil.d(TAG, "getCpuDataForO()-appRate: " + appMaxCpuRate);
            // Only the app rate is taken from top, so the total rate in the result stays 0.
            return new float[]{appMaxCpuRate, totalMaxCpuRate};
        } catch (Exception e) {
            LogUtil.d(TAG, "getCpuDataForO - Exception");
            e.printStackTrace();
        } finally {
            if (topProcess != null) {
                topProcess.destroy();
            }
        }
        return new float[]{0.0f, 0.0f};
    }

    /**
     * 获取CPU行的列下标
     */
    private int getCPUIndex(String line) {
        // Returns the first whitespace-separated column containing "CPU"; for "PID USER PR NI VIRT
        // RES SHR S %CPU" that is 8.
        if (line.contains("CPU")) {
            String[] titles = line.split("\\s+");
            for (int i = 0; i < titles.length; i++) {
                if (titles[i].contains("CPU")) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 获取应用内存采样信息（MB）
     */
    private float getMemoryData() {
        float appMaxMemRate = 0.0f;
        try {
            Debug.MemoryInfo memoryInfo = null;
            // Above Android P the process reads its own Debug.MemoryInfo; earlier versions ask
            // ActivityManager for this pid.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                memoryInfo = new Debug.MemoryInfo();
                Debug.getMemoryInfo(memoryInfo);
            } else {
                Debug.MemoryInfo[] processesMemoryInfo = mActivityManager.getProcessMemoryInfo(new int[]{android.os.Process.myPid()});
                if (processesMemoryInfo != null && processesMemoryInfo.length > 0) {
                    memoryInfo = processesMemoryInfo[0];
                }
            }

            // 得到应用运行中所占用内存
            int appMem = memoryInfo.getTotalPss();
            // Example: 204800 KB PSS becomes 200.0 MB, while a negative value becomes 0.
            appMaxMemRate = appMem >= 0 ? appMem / 1024.0f : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.d(TAG, "getMemoryData(): " + appMaxMemRate);
        return appMaxMemRate;
    }

    /**
     * 采集当前内存数据
     */
    private void executeMemoryData() {
        try {
            ActivityManager.MemoryInfo myMemInfo = new ActivityManager.MemoryInfo();
            mActivityManager.getMemoryInfo(myMemInfo);
            // 当前剩余可用内存
            float availMemMB = (float) (myMemInfo.availMem * 1.0 / (1024 * 1024));
            // 总内存
            float totalMemMB = (float) (myMemInfo.totalMem * 1.0 / (1024 * 1024));

            // 计算使用内存
            float totalMemRate = (totalMemMB - availMemMB) * 100.0f / totalMemMB;
            float appMemRate = getMemoryData() * 100.0f / totalMemMB;
            LogUtil.d(TAG, "totalMem: " + totalMemMB + ", availMem: " + availMemMB
                    + ", totalRate: " + totalMemRate + ", appRate: " + appMemRate);
            mTotalMemRateList.add(Math.round(totalMemRate));
            mAppMemRateList.add(Math.round(appMemRate));
            // 判断是否处于内存紧张情况（整机内存占用超过80%）
            if (totalMemRate > 80) {
                isLowMemory = true;
            } else {
                isLowMemory = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
