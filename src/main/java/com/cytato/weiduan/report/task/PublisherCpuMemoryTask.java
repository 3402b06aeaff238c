/*
 * Averages RAM and SD-card usage over a reporting period. Each singleTimer call adds one sample to
 * the running sums in reportInfo. performTask divides those sums by getNeedTimes() and passes the
 * averages to reportCpuMemory, and resetInfo zeroes the sums for the next period.
 */
package com.cytato.weiduan.report.task;

import android.util.Log;

import com.cytato.commonutils.ApplicationUtils;
import com.cytato.livereporter.timer.task.ReportTask;
import com.cytato.weiduan.report.IPublisherLogReportListener;
import com.cytato.weiduan.utils.Utils;

public class PublisherCpuMemoryTask extends ReportTask<IPublisherLogReportListener> {

    private final static String TAG = PublisherCpuMemoryTask.class.getSimpleName();

    private HeartBeatReportInfo reportInfo = new HeartBeatReportInfo();

    @Override
    public boolean onStartTask(IPublisherLogReportListener listener) {
        Log.i(TAG , "onStartTask: ");
        return super.onStartTask(listener);
    }

    @Override
    public void run(IPublisherLogReportListener listener) {
        super.run(listener);
        Log.i(TAG , "run: ");
    }

    @Override
    protected void singleTimer(IPublisherLogReportListener listener) {
        Log.i(TAG , "singleTimer: ");
        double[] ramMemoryInfo = Utils.getRamMemroy(ApplicationUtils.getApplication());
        // RAM readings are used as index 0 = used and index 1 = total.
        reportInfo.memUsed += ramMemoryInfo[0];
        reportInfo.memTotal += ramMemoryInfo[1];
        double[] sDCardMemoryInfo = Utils.getSDCardMemory();
        // SD-card readings are in the opposite order: index 0 = total and index 1 = used.
        reportInfo.diskTotal += sDCardMemoryInfo[0];
        reportInfo.diskUsed += sDCardMemoryInfo[1];
    }

    @Override
    protected void performTask(IPublisherLogReportListener listener) {
        // Works as an average only if getNeedTimes() matches the number of samples summed. For
        // example, memUsed samples of 100, 200 and 300 with getNeedTimes() = 3 give 200. A value
        // of 0 gives NaN or infinity under double division.
        double memTotal = reportInfo.memTotal / getNeedTimes();
        double memUsed = reportInfo.memUsed / getNeedTimes();
        double diskTotal = reportInfo.diskTotal / getNeedTimes();
        double diskUsed = reportInfo.diskUsed / getNeedTimes();
        if(listener != null) {
            Log.i(TAG , "performTask: ");
            // Only memory and disk figures are passed, and no CPU value is gathered here.
            listener.reportCpuMemory(memTotal , memUsed, diskTotal, diskUsed);
        }
    }

    @Override
    protected void resetInfo() {
        reportInfo.diskTotal = 0;
        reportInfo.diskUsed = 0;
        reportInfo.memTotal = 0;
        reportInfo.memUsed = 0;

    }


    /**
     * Holds running sums, not single readings, until resetInfo clears them.
     */
    private class HeartBeatReportInfo {
        private double diskTotal;
        private double diskUsed;
        private double memTotal;
        private double memUsed;

    }
}
