package com.garrora.xol.thread.service;

/**
 * @description:任务优先级线程
 */

class MyPriorityThread extends Thread {
    private volatile int priority;

    MyPriorityThread(Runnable target, int prioroty) {
        super(target);
        this.priority = prioroty;

    }

    /**
     * The thread execution specifies the priority settings
     */
    @Override
    public void run() {
        //Apply the priority only once
        if (priority > -20) {
            // Applies to the calling thread, hence done in run(); priorities of -20 and below are
            // never applied.
            android.os.Process.setThreadPriority(priority);
            // Sentinel that fails the > -20 check on any later call.
            priority = -21;
        }
        super.run();
    }
}
