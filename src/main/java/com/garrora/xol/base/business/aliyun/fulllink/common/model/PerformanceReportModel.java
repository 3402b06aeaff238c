package com.garrora.xol.base.business.aliyun.fulllink.common.model;

import java.util.List;

/**
 * One device performance report: sample times with the CPU and memory rates taken at them.
 */
public class PerformanceReportModel {

    private final String event;
    private final EventContent content;

    public PerformanceReportModel(String event, EventContent content) {
        this.event = event;
        this.content = content;
    }

    public static class EventContent {
        private final List<Long> time;
        private final List<Integer> total_cpu_rate;
        private final List<Integer> app_cpu_rate;
        private final List<Integer> total_mem_rate;
        private final List<Integer> app_mem_rate;
        private final int backend;

        public EventContent(List<Long> time, List<Integer> totalCpuRate, List<Integer> appCpuRate,
                List<Integer> totalMemRate, List<Integer> appMemRate, int backend) {
            this.time = time;
            this.total_cpu_rate = totalCpuRate;
            this.app_cpu_rate = appCpuRate;
            this.total_mem_rate = totalMemRate;
            this.app_mem_rate = appMemRate;
            this.backend = backend;
        }
    }
}
