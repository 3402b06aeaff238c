/*
 * Averages the publisher's capture statistics over a reporting period and hands the result to
 * reportLocalCapture. singleTimer adds the listener's current frame, loss, byte, rate and fps
 * values into one private TALPublisherStaticsModel. performTask overwrites those sums with their
 * averages over getNeedTimes() and fills in the latest quality, size and sample rate, and
 * resetInfo zeroes the summed fields. The same model object is reused for every period and is the
 * one passed to the listener.
 */
package com.cytato.weiduan.report.task;

import com.cytato.livereporter.timer.task.ReportTask;
import com.cytato.weiduan.publisher.TALPublisherStaticsModel;
import com.cytato.weiduan.report.IPublisherLogReportListener;

public class LocalCaptureTask extends ReportTask<IPublisherLogReportListener> {
    /**
     * Holds running sums during a period and averaged values after performTask. It is never
     * replaced, only reset field by field.
     */
    private TALPublisherStaticsModel talPublisherStaticsModel = new TALPublisherStaticsModel();
    @Override
    protected void singleTimer(IPublisherLogReportListener iPublisherLogReportListener) {
        // Each line adds one current value from the listener's model to its running sum. The
        // listener must be non-null, since this method does not check it.
        talPublisherStaticsModel.videoDecFrames = talPublisherStaticsModel.videoDecFrames + iPublisherLogReportListener.getTalPublisherStaticsModel().videoDecFrames;
        talPublisherStaticsModel.videoRecvFrames = talPublisherStaticsModel.videoRecvFrames + iPublisherLogReportListener.getTalPublisherStaticsModel().videoRecvFrames;
        talPublisherStaticsModel.audioDecFrames = talPublisherStaticsModel.audioDecFrames + iPublisherLogReportListener.getTalPublisherStaticsModel().audioDecFrames;
        talPublisherStaticsModel.audioRecvFrames = talPublisherStaticsModel.audioRecvFrames + iPublisherLogReportListener.getTalPublisherStaticsModel().audioRecvFrames;
        talPublisherStaticsModel.clientLoss = talPublisherStaticsModel.clientLoss + iPublisherLogReportListener.getTalPublisherStaticsModel().clientLoss;
        talPublisherStaticsModel.videoRecvBytes = talPublisherStaticsModel.videoRecvBytes + iPublisherLogReportListener.getTalPublisherStaticsModel().videoRecvBytes;
        talPublisherStaticsModel.audioRecvBytes = talPublisherStaticsModel.audioRecvBytes + iPublisherLogReportListener.getTalPublisherStaticsModel().audioRecvBytes;

        talPublisherStaticsModel.audioRate = talPublisherStaticsModel.audioRate + iPublisherLogReportListener.getTalPublisherStaticsModel().audioRate;
        talPublisherStaticsModel.videoFps = talPublisherStaticsModel.videoFps + iPublisherLogReportListener.getTalPublisherStaticsModel().videoFps;
        talPublisherStaticsModel.videoRate = talPublisherStaticsModel.videoRate + iPublisherLogReportListener.getTalPublisherStaticsModel().videoRate;

    }

    /**
     * Does nothing when the listener is null, so the fields keep their sums and are not averaged.
     */
    @Override
    protected void performTask(IPublisherLogReportListener iPublisherLogReportListener) {
        if (iPublisherLogReportListener != null) {
            // Turns each sum into its average in place, e.g. videoRecvFrames of 30, 28 and 32 over
            // 3 ticks becomes 30. After this the fields no longer hold sums.
            talPublisherStaticsModel.videoDecFrames = talPublisherStaticsModel.videoDecFrames / getNeedTimes();
            talPublisherStaticsModel.videoRecvFrames = talPublisherStaticsModel.videoRecvFrames / getNeedTimes();
            talPublisherStaticsModel.audioDecFrames = talPublisherStaticsModel.audioDecFrames / getNeedTimes();
            talPublisherStaticsModel.audioRecvFrames = talPublisherStaticsModel.audioRecvFrames / getNeedTimes();
            talPublisherStaticsModel.clientLoss = talPublisherStaticsModel.clientLoss / getNeedTimes();
            talPublisherStaticsModel.videoRecvBytes = talPublisherStaticsModel.videoRecvBytes / getNeedTimes();
            talPublisherStaticsModel.audioRecvBytes = talPublisherStaticsModel.audioRecvBytes / getNeedTimes();

            talPublisherStaticsModel.audioRate = talPublisherStaticsModel.audioRate / getNeedTimes();
            talPublisherStaticsModel.videoFps = talPublisherStaticsModel.videoFps / getNeedTimes();
            talPublisherStaticsModel.videoRate = talPublisherStaticsModel.videoRate / getNeedTimes();
            // Quality, width, height and sample rate are not averaged. They take the listener's
            // value at report time, and resetInfo leaves them as they are.
            talPublisherStaticsModel.networkQuality = iPublisherLogReportListener.getTalPublisherStaticsModel().networkQuality;
            talPublisherStaticsModel.videoWidth = iPublisherLogReportListener.getTalPublisherStaticsModel().videoWidth;
            talPublisherStaticsModel.videoHeight = iPublisherLogReportListener.getTalPublisherStaticsModel().videoHeight;
            talPublisherStaticsModel.samplerate = iPublisherLogReportListener.getTalPublisherStaticsModel().samplerate;
            // Passes the reused model itself, so a receiver that keeps the reference sees the
            // changes made to it in later periods.
            iPublisherLogReportListener.reportLocalCapture(talPublisherStaticsModel);
        }
    }

    /**
     * Clears the frame, loss, byte and rate sums before the next period accumulates.
     */
    @Override
    protected void resetInfo() {
        talPublisherStaticsModel.videoDecFrames = 0;
        talPublisherStaticsModel.videoRecvFrames = 0;
        talPublisherStaticsModel.audioDecFrames = 0;
        talPublisherStaticsModel.audioRecvFrames = 0;
        talPublisherStaticsModel.clientLoss = 0;
        talPublisherStaticsModel.videoRecvBytes = 0;
        talPublisherStaticsModel.audioRecvBytes = 0;
        talPublisherStaticsModel.audioRate = 0;
        talPublisherStaticsModel.videoFps = 0;
        talPublisherStaticsModel.videoRate = 0;
    }

}
