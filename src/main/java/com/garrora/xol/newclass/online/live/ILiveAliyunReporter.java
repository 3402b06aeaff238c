package com.garrora.xol.newclass.online.live;

import com.cytato.livecore.viewmodel.ReporterViewModel;

import java.util.List;

/**
 * Sends lianmai start and end reports through the ReporterViewModel given to onAttachViewModel.
 */
public interface ILiveAliyunReporter {
    void onAttachViewModel(ReporterViewModel reporterViewModel);

    /**
     * 主副屏上报，开始和结束 lianmai=3
     * @param predicate     true 上副屏 false 回主屏
     * @param pullUid       vstream的stream id
     * @param traceId       lianmai=3 上报的traceid
     */
    void reportActiveLianmaiEvent(boolean predicate, String pullUid, String traceId);

    /**
     * lianmai=3 对应的该设备拉流的所有stream id
     * @param predicate     true 上副屏 false 回主屏
     * @param pullUids      vstream的stream id
     * @param traceId       lianmai=3 上报的traceid
     */
    void reportLianmaiEvent(boolean predicate, List<String> pullUids, String traceId);
}
