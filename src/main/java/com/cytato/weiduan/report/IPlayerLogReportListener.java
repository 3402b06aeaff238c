/*
 * Contract for a player-side report listener: it supplies the current statistics model and line
 * info, and it carries out reports of CPU and memory, heartbeat figures, ping loss and delay for a
 * line id, and local pull statistics.
 */
package com.cytato.weiduan.report;

import com.stealthcopter.networktools.ping.PingStats;
import com.cytato.livereporter.IBaseLogReportListener;
import com.cytato.weiduan.player.LineInfo;
import com.cytato.weiduan.player.TALPlayerStaticsModel;

public interface IPlayerLogReportListener extends IBaseLogReportListener{

    void reportCpuAndMemory();

    TALPlayerStaticsModel getTalPlayerStaticsModel();

    void reportHeartbeat(double cpuRate, double cpuTotal, double memTotal, double memUsed, float speed);

    void reportLossAndDelay(String lineId, PingStats stats);

    void reportLocalStreamPull(TALPlayerStaticsModel talPlayerStaticsModel);

    LineInfo getCurrentLineInfo();
}
