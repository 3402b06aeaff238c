/*
 * Gathers device memory, storage and playback download figures on each timer tick and reports
 * their averages as a heartbeat through the player listener. singleTimer adds one sample into
 * reportInfo, performTask divides each sum by getNeedTimes() and calls reportHeartbeat, and
 * resetInfo zeroes the sums.
 */
package com.cytato.weiduan.report.task;

import android.util.Log;

import com.cytato.commonutils.ApplicationUtils;
import com.cytato.livereporter.timer.task.ReportTask;
import com.cytato.weiduan.player.TALPlayerStaticsModel;
import com.cytato.weiduan.report.IPlayerLogReportListener;
import com.cytato.weiduan.utils.Utils;

public class HeartBeatTask extends ReportTask<IPlayerLogReportListener> {
    private static final String TAG = HeartBeatTask.class.getSimpleName();
    private HeartBeatReportInfo reportInfo = new HeartBeatReportInfo();

    @Override
    public boolean onStartTask(IPlayerLogReportListener iPlayerLogReportListener) {
        Log.i(TAG, "onStartTask: ");
        return super.onStartTask(iPlayerLogReportListener);

    }

    @Override
    public void run(IPlayerLogReportListener iPlayerLogReportListener) {
        super.run(iPlayerLogReportListener);
        Log.i(TAG, "run: ");

    }

    @Override
    protected void singleTimer(IPlayerLogReportListener iPlayerLogReportListener) {
        Log.i(TAG, "singleTimer: ");
        // Index 0 of the RAM array is added to memUsed and index 1 to memTotal. The storage array
        // is read the other way round, total first and used second.
        double[] ramMemroy = Utils.getRamMemroy(ApplicationUtils.getApplication());
        reportInfo.memUsed += ramMemroy[0];
        reportInfo.memTotal += ramMemroy[1];
        double[] sdCardMemory = Utils.getSDCardMemory();
        reportInfo.diskTotal += sdCardMemory[0];
        reportInfo.diskUsed += sdCardMemory[1];
        if (iPlayerLogReportListener != null) {
            TALPlayerStaticsModel talPlayerStaticsModel = iPlayerLogReportListener.getTalPlayerStaticsModel();
            // Adds the combined video and audio byte count, or 0 when that sum is zero or
            // negative, e.g. 300 + 200 adds 500.
            float speed = !(talPlayerStaticsModel.videoRecvBytes + talPlayerStaticsModel.audioRecvBytes <= 0) ? talPlayerStaticsModel.videoRecvBytes + talPlayerStaticsModel.audioRecvBytes : 0;
            reportInfo.speed += speed;
        }


    }

    @Override
    protected void performTask(IPlayerLogReportListener iPlayerLogReportListener) {
        // Each figure is its sum divided by getNeedTimes(), e.g. memUsed samples of 1000, 1200 and
        // 1400 over 3 give 1200.
        double memTotal = reportInfo.memTotal / getNeedTimes();
        double memUsed = reportInfo.memUsed / getNeedTimes();
        double diskTotal = reportInfo.diskTotal / getNeedTimes();
        double diskUsed = reportInfo.diskUsed / getNeedTimes();
        float speed = reportInfo.speed / getNeedTimes();

        if (iPlayerLogReportListener != null) {
            Log.i(TAG, "performTask: ");
            iPlayerLogReportListener.reportHeartbeat(memTotal,memUsed,diskTotal,diskUsed,speed);
        }
    }

    @Override
    protected void resetInfo() {
        reportInfo.diskTotal =0;
        reportInfo.diskUsed =0;
        reportInfo.memTotal =0;
        reportInfo.memUsed =0;
        reportInfo.speed =0;
    }

    private  class HeartBeatReportInfo{
        private double diskTotal;
        private double diskUsed;
        private double memTotal;
        private double memUsed;
        private float speed;

    }
}
