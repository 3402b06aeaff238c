package com.garrora.xol.thread.task;

import com.garrora.xol.thread.util.MonitorTaskUtil;

/**
 * A named task for the task services. The name shows in the run-time monitor and in the logs
 * of tasks a full pool rejects.
 */
public abstract class RunnableTask implements Runnable {
    private final String name;

    public RunnableTask(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public final void run() {
        // start is -1 when monitoring is off, and monitorTaskRunTime then does nothing.
        long start = MonitorTaskUtil.getStartTaskTime();
        runTask();
        MonitorTaskUtil.monitorTaskRunTime(start, name);
    }

    public abstract void runTask();
}
