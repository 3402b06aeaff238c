/*
 * Builds lianmai report events from stream ids and a trace id and sends them through the attached
 * ReporterViewModel. Both report methods do nothing until onAttachViewModel has supplied a
 * non-null model.
 */
package com.garrora.xol.newclass.online.live;

import com.google.gson.JsonArray;
import com.cytato.livecore.viewmodel.ReporterViewModel;

import java.util.List;

public class LiveAliyunReporter implements ILiveAliyunReporter {

    private ReporterViewModel reporterViewModel;

    @Override
    public void onAttachViewModel(ReporterViewModel reporterViewModel) {
        this.reporterViewModel = reporterViewModel;
    }

    /**
     * 主副屏上报，开始和结束 lianmai=3
     * @param predicate     true 上副屏 false 回主屏
     * @param pullUid       vstream的stream id
     * @param traceId       lianmai=3 上报的traceid
     */
    @Override
    public void reportActiveLianmaiEvent(boolean predicate, String pullUid, String traceId){
        // When no model is attached, or the attached one is null, the event is dropped without any
        // signal to the caller.
        if (reporterViewModel == null){
            return;
        }
        ReporterViewModel.ParamBuilder paramBuilder = new ReporterViewModel.ParamBuilder();
        // pull_uid is always sent as a JSON array, even for a single id, giving it the same shape
        // as in reportLianmaiEvent.
        JsonArray pullUidArray = new JsonArray();
        pullUidArray.add(pullUid);
        // The second log type "2" and the top-level trace id "-" are fixed, and the caller's
        // traceId goes inside the event content as trace_id; for example, predicate true sends
        // start_lianmai with pull_uid [pullUid].
        paramBuilder
                .addEventContentParam("pull_uid",pullUidArray)
                .addEventContentParam("trace_id",traceId)
                .addSecondLogType("2")
                .addEventNameParam(predicate?"start_lianmai":"end_lianmai")
                .addTraceId("-");
        reporterViewModel.report(paramBuilder);
    }

    /**
     * lianmai=3 对应的该设备拉流的所有stream id
     * @param predicate     true 上副屏 false 回主屏
     * @param pullUids      vstream的stream id
     * @param traceId       lianmai=3 上报的traceid
     */
    @Override
    public void reportLianmaiEvent(boolean predicate, List<String> pullUids, String traceId){
        if (reporterViewModel == null){
            return;
        }
        ReporterViewModel.ParamBuilder paramBuilder = new ReporterViewModel.ParamBuilder();
        JsonArray pullUidArray = new JsonArray();
        // A null or empty list gives an empty array instead of leaving the field out, so pull_uid
        // is always present.
        if (pullUids != null && pullUids.size() != 0){
            for (int i = 0; i< pullUids.size(); i++){
                pullUidArray.add(pullUids.get(i));
            }
        }
        paramBuilder.addEventContentParam("pull_uid",pullUidArray);
        // The get_ prefix separates this full-list event from the single-stream one; for example,
        // predicate false sends get_end_lianmai.
        paramBuilder.addEventNameParam(predicate?"get_start_lianmai":"get_end_lianmai")
                .addEventContentParam("trace_id",traceId)
                .addSecondLogType("2")
                .addTraceId("-");
        reporterViewModel.report(paramBuilder);
    }
}
