/*
 * Measures packet loss and delay to the host of each push line and reports them per line. ping
 * starts 30 pings per host with a 1000 ms timeout and stores each finished result in mPingStats,
 * keyed by line. performTask reports every stored entry through reportLossAndDelay and then starts
 * a new round, so each report uses results from earlier rounds. onStartTask starts the first
 * round.
 */
package com.cytato.weiduan.report.task;

import com.stealthcopter.networktools.Ping;
import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;
import com.cytato.livereporter.timer.task.ReportTask;
import com.cytato.weiduan.manager.WeiduanManager;
import com.cytato.weiduan.publisher.PublisherLineInfo;
import com.cytato.weiduan.report.IPublisherLogReportListener;

import java.util.concurrent.ConcurrentHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class PingPublishStreamWebTask extends ReportTask<IPublisherLogReportListener> {
    private Pattern rtmpUrlPattern = Pattern.compile("^rtmp://([^/:]+)(:(\\d+))*/([^/]+)(/(.*))*$");
    /**
     * ConcurrentHashMap allows puts during the entrySet loop without a
     * ConcurrentModificationException. A new result for the same line key replaces the older one,
     * and a line whose ping errors keeps its previous entry.
     */
    private Map<PublisherLineInfo, PingStats> mPingStats = new ConcurrentHashMap<>();

    @Override
    public boolean onStartTask(IPublisherLogReportListener iPublisherLogReportListener) {
        ping(iPublisherLogReportListener);
        return super.onStartTask(iPublisherLogReportListener);
    }

    @Override
    protected void performTask(IPublisherLogReportListener iPublisherLogReportListener) {
        if (iPublisherLogReportListener != null) {
            if (mPingStats != null) {
                for (Map.Entry<PublisherLineInfo, PingStats> lineInfoPingStatsEntry : mPingStats.entrySet()) {
                    iPublisherLogReportListener.reportLossAndDelay(lineInfoPingStatsEntry.getKey(), lineInfoPingStatsEntry.getValue());
                }
            }
            ping(iPublisherLogReportListener);
        }
    }

    private void ping(IPublisherLogReportListener iPublisherLogReportListener) {
        if (iPublisherLogReportListener == null) {
            return;
        }
        List<PublisherLineInfo> publishLineinfos = iPublisherLogReportListener.getPublishLineinfos();
        // Expects a non-null line list from the listener; an empty list starts no pings.
        WeiduanManager.logInfo("ping流服务器地址 lineInfo【 %s 】",publishLineinfos.size());
        for (int i =0;i<publishLineinfos.size();i++){
            PublisherLineInfo lineInfo = publishLineinfos.get(i);
            String host = lineInfo.getHost();
            WeiduanManager.logInfo("ping流服务器地址 lineInfo【 %s 】",lineInfo);

            Ping.onAddress(host).setTimeOutMillis(1000).setTimes(30).doPing(new Ping.PingListener() {
                @Override
                public void onResult(PingResult pingResult) {
                }

                @Override
                public void onFinished(PingStats pingStats) {
                    // Results are stored only when a whole round finishes. onResult ignores single
                    // replies and onError stores nothing.
                    mPingStats.put(lineInfo, pingStats);
                    WeiduanManager.logInfo("PingPublishStreamWebTask PING pingStats =>> onFinished");
                }

                @Override
                public void onError(Exception e) {
                    WeiduanManager.logInfo("PingPublishStreamWebTask PING pingStats =>> onError 【 %s 】",e);
                }
            });
        }
    }
}
