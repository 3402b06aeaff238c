package com.elbevio.jazhanghui.activity;

/**
 * 待缴费页没网时稍后收起下拉
 */
class RetryRunnable implements Runnable {

    private final JiaoFeiActivity activity;

    RetryRunnable(JiaoFeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.completeRefresh();
    }
}
