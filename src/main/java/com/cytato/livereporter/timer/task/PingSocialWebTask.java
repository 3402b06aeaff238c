/*
 * Measures reachability of one of three hosts, picked at random, and reports packet loss through
 * the listener. onStartTask launches the first five-ping run, and the asynchronous onFinished
 * callback stores its PingStats and host key in mPingStats and mKey. On each timer tick,
 * singleTimer appends the latest stats to mPingStatsList, forwards them to the listener and starts
 * another run. On the tick where ReportTask.run reaches needTimes, performTask merges the list
 * into one PingStats, reports it with mKey and empties the list.
 */
package com.cytato.livereporter.timer.task;

import android.text.TextUtils;

import com.stealthcopter.networktools.Ping;
import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;
import com.cytato.livereporter.IBaseLogReportListener;
import com.cytato.logger.log.LogManager;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class PingSocialWebTask extends ReportTask {

    /**
     * Holds the latest finished run, or the merged result after performTask. Nothing clears it, so
     * a value stays until the next onFinished replaces it.
     */
    private PingStats mPingStats;
    private List<PingStats> mPingStatsList = new ArrayList<>();
    /**
     * Set only inside onFinished, so performTask skips reporting until at least one run has
     * finished.
     */
    private String mKey;

    @Override
    public boolean onStartTask(IBaseLogReportListener listener) {
        pingSocialWeb(listener);
        return super.onStartTask(listener);
    }

    @Override
    protected void performTask(IBaseLogReportListener listener) {
        if (listener != null && mPingStatsList != null && !TextUtils.isEmpty(mKey)) {
            // Arguments 5 and 6 mean five pings per run, matching setTimes(5), and at most the
            // first six list entries.
            mPingStats = getPingStatsWithTime(5, 6);
            LogManager logger = LogManager.getLogger(listener.getLoggerTag());
            logger.log("PingSocialWebTask-performTask:mPingStatsList 【 %s 】",
                Arrays.toString(mPingStatsList.toArray()));
            // Cleared after logging and before reporting, so the next cycle starts from an empty
            // list while the merged stats stay in mPingStats.
            mPingStatsList.clear();
            listener.reportLossSocialWeb(mPingStats, mKey);
            logger.log("PingSocialWebTask-performTask:mPingStats 【 %s 】", mPingStats.toString());
        }
    }

    @Override
    protected void singleTimer(IBaseLogReportListener listener) {
        super.singleTimer(listener);
        LogManager logger = LogManager.getLogger(listener.getLoggerTag());
        if (mPingStats != null) {
            mPingStatsList.add(mPingStats);
            logger.log("PingSocialWebTask-singleTimer:mPingStats 【 %s 】", mPingStats.toString());
        } else {
            logger.log("PingSocialWebTask-singleTimer:mPingStats 【 null 】");
        }
        // Called even when no run has finished yet, so the listener may receive null.
        listener.throwUpPingDataSocialWeb(mPingStats);
        pingSocialWeb(listener);
    }

    private PingStats getPingStatsWithTime(int current, int total) {
        // Float.MIN_VALUE is the smallest positive float, not the most negative. With an empty
        // list the result keeps these start values, no address and a count of zero.
        float min = Float.MAX_VALUE;
        float max = Float.MIN_VALUE;
        float avg = 0;
        long lost = 0;
        int count = 0;
        InetAddress address = null;
        for (int i = total - 1; i >= 0; i--) {
            // Only indices below the list size count, so a shorter list merges all its entries,
            // and the address comes from the highest such index.
            if (i < mPingStatsList.size()) {
                PingStats stats = mPingStatsList.get(i);
                if (address == null) {
                    address = stats.getAddress();
                }
                lost = lost + stats.getPacketsLost();
                if (stats.getMinTimeTaken() < min) {
                    min = stats.getMinTimeTaken();
                }
                if (stats.getMaxTimeTaken() > max) {
                    max = stats.getMaxTimeTaken();
                }
                // Average times pings per run gives each run's total time. For example, averages
                // of 20 and 30 ms give 20*5 + 30*5 = 250 over 5*2 = 10 pings.
                avg = avg + stats.getAverageTimeTaken() * current;
                count++;
            }
        }
        return new PingStats(address, current * count, lost, avg, min, max);
    }

    public void pingSocialWeb(IBaseLogReportListener listener) {
        LogManager logger = LogManager.getLogger(listener.getLoggerTag());
        HashMap<String, String> value = new HashMap<>();
        value.put("baidu", "www.baidu.com");
        value.put("qq", "www.qq.com");
        value.put("taobao", "www.taobao.com");
        // HashMap iteration order is unspecified, so the key at each index is not fixed, but the
        // random index 0 to 2 still picks among all three entries.
        String[] keyName = value.keySet().toArray(new String[]{});
        Random random = new Random();
        int index = random.nextInt(3);
        String key = keyName.length > index ? keyName[index] : keyName[0];
        String url = value.get(key);
        Ping.onAddress(url)
            .setTimeOutMillis(1000)
            .setTimes(5)
            .doPing(new Ping.PingListener() {
                @Override
                public void onResult(PingResult pingResult) {
                }

                @Override
                public void onFinished(PingStats pingStats) {
                    mPingStats = pingStats;
                    mKey = key;
                    logger.log("PingSocialWebTask-PING reportLossSocialWeb onFinished =>> ");
                }

                @Override
                public void onError(Exception e) {
                    logger.log("PingSocialWebTask-PING reportLossSocialWeb onError =>> [ %s ]", e);
                }
            });
        logger.log("PingSocialWebTask-start  ping url [ %s ]", url);
    }
}
