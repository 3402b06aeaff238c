package com.elbevio.jazhanghui.activity;

/**
 * 学习报告页没网时稍后收起下拉
 */
class ReportRetryRunnable implements Runnable {

    private final LearningReportActivity activity;

    ReportRetryRunnable(LearningReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.completeRefresh();
    }
}
