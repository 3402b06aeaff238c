/*
 * Contract for a publisher-side report listener: it supplies the publish lines and the current
 * statistics model, and it carries out reports of upload speed, CPU and memory figures, ping loss
 * and delay per line, and local capture statistics.
 */
package com.cytato.weiduan.report;

import com.stealthcopter.networktools.ping.PingStats;
import com.cytato.livereporter.IBaseLogReportListener;
import com.cytato.weiduan.publisher.PublisherLineInfo;
import com.cytato.weiduan.publisher.TALPublisherStaticsModel;

import java.util.List;

public interface IPublisherLogReportListener extends IBaseLogReportListener{

    void reportUploadSpeed();

    void reportCpuMemory(double cpuRate, double memUsed, double memTotal, double memRate);

    void reportLossAndDelay(PublisherLineInfo lineInfo, PingStats stats);

    void reportLocalCapture(TALPublisherStaticsModel model);

    List<PublisherLineInfo> getPublishLineinfos();

    TALPublisherStaticsModel getTalPublisherStaticsModel();
}
