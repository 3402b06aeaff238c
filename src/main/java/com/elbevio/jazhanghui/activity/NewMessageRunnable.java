package com.elbevio.jazhanghui.activity;

/**
 * 新消息到达后在界面线程刷新“消息”上的未读数
 */
class NewMessageRunnable implements Runnable {

    private final IndexActivity activity;

    NewMessageRunnable(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshUnreadPrompt();
    }
}
