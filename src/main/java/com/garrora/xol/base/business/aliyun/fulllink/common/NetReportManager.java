/*
 * Samples public-network reachability every five seconds by pinging one of three fixed hosts
 * picked at random, and uploads the collected batch as a full-link log once twelve samples exist.
 * Each timer tick records a timestamp and site id, then a delay and loss value, in four parallel
 * lists guarded by lock, so index i across them describes one sample. About once a minute the same
 * tick also restarts performance reporting if it has stopped, and resends failed class-mode
 * reports kept in a seq-keyed retry map. init starts sampling; destroy stops the timer and empties
 * the lists and the retry map.
 */
package com.garrora.xol.base.business.aliyun.fulllink.common;

import android.text.TextUtils;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.fulllink.base.FullLinkLogManager;
import com.garrora.xol.base.business.aliyun.fulllink.common.model.NetReportModel;
import com.garrora.xol.base.business.utility.ActivityFrontBackHelper;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.SafeConvertUtil;
import com.garrora.xol.base.business.utility.ping.JavaPing;
import com.garrora.xol.base.business.utility.ping.PingParse;
import com.garrora.xol.base.business.utility.ping.PingUtil;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.AbTimerTask;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * @desc 网络检测上报工具类
 */

public class NetReportManager {
    private final String TAG = "NetReportManager";

    /**
     * 通用网络检测上报
     */
    private final ArrayList<Integer> mSiteIdList = new ArrayList<>();
    /**
     * Site ids stored in mSiteIdList are the array index plus one, so 1 to 3 map to these hosts in
     * order.
     */
    private final String[] mSiteArr = new String[]{"www.taobao.com", "www.qq.com", "www.baidu.com"};
    private final ArrayList<Integer> mDelayList = new ArrayList<>();
    private final ArrayList<Integer> mLossList = new ArrayList<>();
    private final ArrayList<Long> mTimeList = new ArrayList<>();
    /**
     * Passed to the ping command as the packet count and the timeout.
     */
    private final int PINT_COUNT = 1;
    private final int PINT_TIMEOUT = 2;
    /**
     * Values stored for a sample when no ping result can be read: delay -1 and 100 percent loss.
     */
    private final int DELAY_NO_NET = -1;
    private final int LOSS_NO_NET = 100;
    /**
     * A batch is uploaded once mTimeList holds this many samples; at one sample per 5000 ms that
     * is about a minute.
     */
    private final int REPORT_COUNT = 12;
    private final Random mRandom = new Random();

    private final static int NORMAL_SAMPLING_TIME_NET = 5000;//检测时间间隔

    private AbTimerTask timerTask;//定时器
    private final Object lock = new Object();

    private boolean isReport = false;
    /**
     * Set by destroy() so that a tick still queued returns at once; init clears it again.
     */
    private boolean isDestroy = false;

    /**
     * Start of the current one-minute window for the performance wake-up and the retry pass, moved
     * to now each time the window elapses.
     */
    private long startTime;

    // 失败请求重试队列，key是模式请求seq，value是模式信息
    private final Map<Long, ModeRetryInfo> failedModeRequests = new HashMap<>();
    // 最大重试次数
    private static final int MAX_RETRY_COUNT = 5;

    /**
     * Retry passes are skipped while this is false; it starts true.
     */
    private boolean isPomeloConnected = true;

    private NetReportManager() {

    }

    public static NetReportManager getInstance() {
        return NetReportManager.Holder.INSTANCE;
    }

    /**
     * 启动检测
     * 数据采集5s一次满12次进行一次上报
     */
    public void init() {
        isDestroy = false;
        scheduleTimerTask();
    }

    /**
     * Schedules only when no task exists, so a second init does not add a second timer; clearData
     * nulls timerTask to allow rescheduling. The task first runs at once (delay 0) and then every
     * 5000 ms.
     */
    private synchronized void scheduleTimerTask() {
        if (timerTask == null) {
            startTime = System.currentTimeMillis();
            (timerTask = new AbTimerTask(AbTimerTask.TimerTaskType.IO, 0, NORMAL_SAMPLING_TIME_NET, TimeUnit.MILLISECONDS) {
                @Override
                public void run() {
                    if (isDestroy) {
                        return;
                    }
                    // Example: if startTime was 61 s ago the pass runs and startTime moves to now,
                    // so the next pass comes about 60 s later.
                    if (System.currentTimeMillis() - startTime > 60 * 1000) {
                        //  唤醒性能上报
                        wakeUpPerformance();
                        startTime = System.currentTimeMillis();
                        retryFailedModeRequests();
                    }
                    // nextInt(3) yields 0, 1 or 2; the timestamp and site id are added together
                    // under lock so those two lists stay aligned, and executeNetData then adds the
                    // matching delay and loss.
                    int index = mRandom.nextInt(3);
                    synchronized (lock) {
                        isReport = true;
                        mTimeList.add(SyncTimerManager.getInstance().getCurrentSecondTimeStamp());
                        mSiteIdList.add(index + 1);
                    }
                    executeNetData(mSiteArr[index]);
                    // getReportDataInfo returns null until twelve samples exist and reportDataInfo
                    // drops empty input, so most ticks upload nothing.
                    reportDataInfo(getReportDataInfo());
                }
            }).setName("NetReportTask");
            AppTaskServiceMan.getInstance().getTimerService().scheduleTimerTask(timerTask);
        }
    }

    /**
     *  定时唤醒性能上报
     */
    private void wakeUpPerformance() {
        if (!PerformanceReportManager.getInstance().isReport()) {
            PerformanceReportManager.getInstance().restart();
        }
    }

    public boolean isReport() {
        return isReport;
    }

    /**
     * Stops the current timer without setting isDestroy, then schedules a fresh one; any Throwable
     * is sent as a full-link log entry instead of propagating.
     */
    public synchronized void restart() {
        try {
            destroy(false);
            init();
        } catch (Throwable e) {
            reportDataInfo("重启PerformanceReportManager 失败 " + " exception:" + e);
        }
    }

    /**
     * closeAll tells a final stop from a restart, and only a final stop sets isDestroy. Both paths
     * cancel the timer and also drop pending retries through clearData.
     */
    private void destroy(boolean closeAll) {
        if (closeAll) {
            isDestroy = true;
        }
        isReport = false;
        if (timerTask != null) {
            AppTaskServiceMan.getInstance().getTimerService().cancel(timerTask);
        }
        clearData();
    }

    public void destroy() {
        destroy(true);
    }

    /**
     * Serializes the four lists into a ping_pubnet NetReportModel with null fields kept, then
     * clears them inside the same lock so no sample is sent twice. Example: after the twelfth tick
     * the size is 12, the JSON is returned and the lists start empty for the next batch.
     */
    public String getReportDataInfo() {
        synchronized (lock) {
            String reportData = null;
            if (mTimeList == null || mTimeList.size() < REPORT_COUNT) {
                return reportData;
            }
            NetReportModel mNetDetectModel = new NetReportModel("ping_pubnet", new NetReportModel.EventContent(mTimeList, mSiteIdList, mDelayList, mLossList));
            reportData = GsonUtils.toJsonWithSerializeNulls(mNetDetectModel);
            clearDataWithoutTimer();
            return reportData;
        }
    }

    /**
     * Sends the text as the content of a log with business type 0, first type "1" and second type
     * "4"; null or empty text is dropped.
     */
    private void reportDataInfo(String detail) {
        if (!TextUtils.isEmpty(detail)) {
            FullLinkLogManager
                    .logger()
                    .setBusinessType(0)
                    .setFirstLogType("1")
                    .setSecondLogType("4")
                    .setContent(detail)
                    .log();
        }
    }

    /**
     * Nulling timerTask lets scheduleTimerTask create a new timer on the next init.
     */
    private void clearData() {
        synchronized (lock) {
            timerTask = null;
            mSiteIdList.clear();
            mDelayList.clear();
            mLossList.clear();
            mTimeList.clear();
            // 清理请求重试队列
            failedModeRequests.clear();
        }
    }

    /**
     * Used after a batch is serialized; it keeps the timer and the retry map.
     */
    private void clearDataWithoutTimer() {
        synchronized (lock) {
            mSiteIdList.clear();
            mDelayList.clear();
            mLossList.clear();
            mTimeList.clear();
        }
    }

    /**
     * Starts from the no-network pair and replaces each value only when the ping output yields it.
     * Example: a parsed time of 23.6 rounds to 24, an unparsable time falls back to -1 and an
     * unparsable loss to 100.
     */
    private void executeNetData(String path) {
        int delayTime = DELAY_NO_NET;
        int lossRate = LOSS_NO_NET;
        try {
            String stringBuffer = PingUtil.ping(PingUtil.createSimplePingCommand(PINT_COUNT, PINT_TIMEOUT, path));
            if (stringBuffer != null) {
                List<String>  loss = PingParse.getPackageLoss(stringBuffer);
                List<String>  timeStr = PingParse.getTime(stringBuffer);
                if (timeStr != null && timeStr.size() > 0) {
                    delayTime = Math.round(SafeConvertUtil.StrToFloat(timeStr.get(0), -1));
                }
                if (loss != null && loss.size() > 0) {
                    String lossStr = loss.get(0);
                    lossRate = Math.round(SafeConvertUtil.StrToFloat(lossStr, 100));
                }
            }
            // One delay and one loss are added here, matching the timestamp and site id the tick
            // already added.
            synchronized (lock) {
                mDelayList.add(delayTime);
                mLossList.add(lossRate);
            }
        } catch (Exception e) {
            // If running the ping command throws, the failure is logged and the same host is
            // measured again with JavaPing.
            e.printStackTrace();
            reportDataInfo("adb ping 获取延迟失败 " + " exception:" + e);
            doPingJava(path);
        }
    }

    /**
     * The listener callbacks append a delay and loss pair: the response time with 0 loss on
     * success, -1 and 100 on a ping exception. An unresolvable host name appends the no-network
     * pair; other exceptions are only printed.
     */
    private void doPingJava(String path) {
        //使用java ping
        try {
            JavaPing javaPing = new JavaPing(InetAddress.getByName(path), new JavaPing.PingListener() {
                @Override
                public void onPing(long responseTime, int i) {
                    synchronized (lock) {
                        mDelayList.add((int) responseTime);
                        mLossList.add(0);
                    }
                }

                @Override
                public void onPingException(Exception e, int i) {
                    synchronized (lock) {
                        mDelayList.add(-1);
                        mLossList.add(100);
                    }
                }
            });
            javaPing.run();
        } catch (UnknownHostException e) {
            e.printStackTrace();
            synchronized (lock) {
                mDelayList.add(DELAY_NO_NET);
                mLossList.add(LOSS_NO_NET);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The instance is created when Holder is first loaded, which happens on the first getInstance
     * call.
     */
    private static class Holder {
        private static NetReportManager INSTANCE = new NetReportManager();
    }

    public boolean isIsPomeloConnected() {
        return isPomeloConnected;
    }

    /**
     * Reconnecting while the live class screen is in front reports the frontend mode again at
     * once.
     */
    public void setPomeloConnected(boolean pomeloConnected) {
        isPomeloConnected = pomeloConnected;
        // 如果Pomelo恢复连接，且还在上课页面，触发frontend模式重新上报
        if (pomeloConnected && ActivityFrontBackHelper.getInstance().isLiveClassFronted) {
            ActivityFrontBackHelper.getInstance().reportClassMode("frontend");
        }
    }

    /**
     * 添加失败的请求到重试队列
     */
    public void addFailedModeRequest(long seq, String mode) {
        synchronized (lock) {
            if (!failedModeRequests.containsKey(seq)) {
                failedModeRequests.put(seq, new ModeRetryInfo(mode));
                LogUtil.d(TAG, "添加失败的请求到重试队列: seq=" + seq + ", mode=" + mode);
            }
        }
    }

    /**
     * 从重试队列中移除成功的请求
     */
    public void removeFailedModeRequest(long seq) {
        synchronized (lock) {
            if (failedModeRequests.remove(seq) != null) {
                LogUtil.d(TAG, "移除成功的请求: seq=" + seq);
            }
        }
    }

    /**
     * 重试失败的请求
     */
    public void retryFailedModeRequests() {
        synchronized (lock) {
            if (failedModeRequests.isEmpty() || !isPomeloConnected) {
                return;
            }
            Iterator<Map.Entry<Long, ModeRetryInfo>> iterator = failedModeRequests.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Long, ModeRetryInfo> entry = iterator.next();
                long seq = entry.getKey();
                ModeRetryInfo retryInfo = entry.getValue();

                // 检查是否超过最大重试次数
                if (retryInfo.retryCount >= MAX_RETRY_COUNT) {
                    iterator.remove();
                    LogUtil.d(TAG, "请求超过最大重试次数，移除: seq=" + seq + ", mode=" + retryInfo.mode + ", retryCount=" + retryInfo.retryCount);
                    continue;
                }
                // 增加重试次数
                retryInfo.retryCount++;
                LogUtil.d(TAG, "重试请求: seq=" + seq + ", mode=" + retryInfo.mode + ", retryCount=" + retryInfo.retryCount);
                // 重试请求
                ActivityFrontBackHelper.getInstance().reportClassMode(retryInfo.mode, seq);
            }
        }
    }

    /**
     * 模式重试信息
     */
    private static class ModeRetryInfo {
        String mode;       // 互动模式
        int retryCount;    // 重试次数

        ModeRetryInfo(String mode) {
            this.mode = mode;
            this.retryCount = 0;
        }
    }
}
