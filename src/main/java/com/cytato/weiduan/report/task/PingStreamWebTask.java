/*
 * Pings the host of the listener's current line and reports packet loss and delay on each timer
 * trigger. onStartTask starts the first ping run. Each performTask reports the stats of the latest
 * finished run, if there is one, and then starts another run. Results arrive asynchronously in
 * onFinished, which stores them in mPingStats, so the first report happens only after a run has
 * completed.
 */
package com.cytato.weiduan.report.task;

import com.stealthcopter.networktools.Ping;
import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;
import com.cytato.livereporter.timer.task.ReportTask;
import com.cytato.weiduan.manager.WeiduanManager;
import com.cytato.weiduan.report.IPlayerLogReportListener;

public class PingStreamWebTask extends ReportTask<IPlayerLogReportListener> {
    /**
     * Stays null until the first 30-ping run finishes, and is then replaced by each later run.
     */
    private PingStats mPingStats;
    private String url;
    @Override
    public boolean onStartTask(IPlayerLogReportListener listener) {
        ping(listener);
        return super.onStartTask(listener);
    }

    @Override
    protected void performTask(IPlayerLogReportListener listener) {
        if(listener != null) {
            // Takes a local copy so that the null check and the report use the same object, even
            // if the callback replaces the field in between.
            PingStats pingStats = mPingStats;
            if(pingStats != null) {
                listener.reportLossAndDelay(url , pingStats);
            }
            ping(listener);

        }
    }

    private void ping(IPlayerLogReportListener listener) {
        if(listener == null) return;

        // This value is overwritten on every run, and the next report pairs it with the stats.
        url = listener.getCurrentLineInfo().getHost();

        // Each run sends 30 pings with a 1000 ms timeout each.
        Ping.onAddress(url)
                .setTimeOutMillis(1000)
                .setTimes(30)
                .doPing(new Ping.PingListener() {
                    @Override
                    public void onResult(PingResult pingResult) {

                    }

                    @Override
                    public void onFinished(PingStats pingStats) {
                        mPingStats = pingStats;
                        WeiduanManager.logInfo("PING pingStats =>> onFinished");
                    }

                    @Override
                    public void onError(Exception e) {
                        WeiduanManager.logInfo("PING pingStats =>> onError 【 %s 】", e);
                    }

                });

    }
}
