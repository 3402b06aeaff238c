/*
 * On each timer trigger, asks the publisher listener to report upload speed, and does nothing if
 * the listener is null.
 */
package com.cytato.weiduan.report.task;

import com.cytato.livereporter.timer.task.ReportTask;
import com.cytato.weiduan.report.IPublisherLogReportListener;

public class UploadSpeedTask extends ReportTask<IPublisherLogReportListener> {
    @Override
    protected void performTask(IPublisherLogReportListener listener) {
        if(listener != null) {
            listener.reportUploadSpeed();
        }
    }
}
