package com.garrora.xol.base.business.aliyun.fulllink.common.model;

import java.util.List;

/**
 * One network probe report: for each sample its time, the probed site, the delay in ms and the
 * loss in percent.
 */
public class NetReportModel {

    private final String event;
    private final EventContent content;

    public NetReportModel(String event, EventContent content) {
        this.event = event;
        this.content = content;
    }

    public static class EventContent {
        private final List<Long> time;
        private final List<Integer> site_id;
        private final List<Integer> delay;
        private final List<Integer> loss;

        public EventContent(List<Long> time, List<Integer> siteId, List<Integer> delay,
                List<Integer> loss) {
            this.time = time;
            this.site_id = siteId;
            this.delay = delay;
            this.loss = loss;
        }
    }
}
