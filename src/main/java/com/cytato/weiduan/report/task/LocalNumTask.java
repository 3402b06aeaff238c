/*
 * Averages the player's pull-stream statistics over a reporting period and sends them through
 * reportLocalStreamPull. singleTimer adds seven counters from the listener's current model into a
 * private TALPlayerStaticsModel. performTask replaces each sum with its average over
 * getNeedTimes(), and resetInfo zeroes all seven.
 */
package com.cytato.weiduan.report.task;

import com.cytato.livereporter.timer.task.ReportTask;
import com.cytato.weiduan.player.TALPlayerStaticsModel;
import com.cytato.weiduan.report.IPlayerLogReportListener;

public class LocalNumTask extends ReportTask<IPlayerLogReportListener> {
    /**
     * Reused for every period. It carries sums while ticks accumulate and holds averages once
     * performTask has run.
     */
    private TALPlayerStaticsModel talPlayerStaticsModel = new TALPlayerStaticsModel();
    @Override
    protected void singleTimer(IPlayerLogReportListener iPlayerLogReportListener) {
        // The listener must be non-null, since it is dereferenced here without a check.
        talPlayerStaticsModel.videoDecFrames = talPlayerStaticsModel.videoDecFrames + iPlayerLogReportListener.getTalPlayerStaticsModel().videoDecFrames;
        talPlayerStaticsModel.videoRecvFrames = talPlayerStaticsModel.videoRecvFrames + iPlayerLogReportListener.getTalPlayerStaticsModel().videoRecvFrames;
        talPlayerStaticsModel.audioDecFrames = talPlayerStaticsModel.audioDecFrames + iPlayerLogReportListener.getTalPlayerStaticsModel().audioDecFrames;
        talPlayerStaticsModel.audioRecvFrames = talPlayerStaticsModel.audioRecvFrames + iPlayerLogReportListener.getTalPlayerStaticsModel().audioRecvFrames;
        talPlayerStaticsModel.clientLoss = talPlayerStaticsModel.clientLoss + iPlayerLogReportListener.getTalPlayerStaticsModel().clientLoss;
        talPlayerStaticsModel.videoRecvBytes = talPlayerStaticsModel.videoRecvBytes + iPlayerLogReportListener.getTalPlayerStaticsModel().videoRecvBytes;
        talPlayerStaticsModel.audioRecvBytes = talPlayerStaticsModel.audioRecvBytes + iPlayerLogReportListener.getTalPlayerStaticsModel().audioRecvBytes;

    }

    @Override
    protected void performTask(IPlayerLogReportListener iPlayerLogReportListener) {
        if (iPlayerLogReportListener != null) {
            // Averages in place, e.g. clientLoss of 2, 0 and 4 over 3 ticks becomes 2. Only these
            // seven counters are set in this class; no other field of the model is filled in
            // before it is sent.
            talPlayerStaticsModel.videoDecFrames = talPlayerStaticsModel.videoDecFrames / getNeedTimes();
            talPlayerStaticsModel.videoRecvFrames = talPlayerStaticsModel.videoRecvFrames / getNeedTimes();
            talPlayerStaticsModel.audioDecFrames = talPlayerStaticsModel.audioDecFrames / getNeedTimes();
            talPlayerStaticsModel.audioRecvFrames = talPlayerStaticsModel.audioRecvFrames / getNeedTimes();
            talPlayerStaticsModel.clientLoss = talPlayerStaticsModel.clientLoss / getNeedTimes();
            talPlayerStaticsModel.videoRecvBytes = talPlayerStaticsModel.videoRecvBytes / getNeedTimes();
            talPlayerStaticsModel.audioRecvBytes = talPlayerStaticsModel.audioRecvBytes / getNeedTimes();
            // Hands over the reused model itself; no copy is made here.
            iPlayerLogReportListener.reportLocalStreamPull(talPlayerStaticsModel);
        }
    }

    @Override
    protected void resetInfo() {
        // Clears exactly the seven counters that singleTimer accumulates.
        talPlayerStaticsModel.videoDecFrames = 0;
        talPlayerStaticsModel.videoRecvFrames = 0;
        talPlayerStaticsModel.audioDecFrames = 0;
        talPlayerStaticsModel.audioRecvFrames = 0;
        talPlayerStaticsModel.clientLoss = 0;
        talPlayerStaticsModel.videoRecvBytes = 0;
        talPlayerStaticsModel.audioRecvBytes = 0;
    }
}
