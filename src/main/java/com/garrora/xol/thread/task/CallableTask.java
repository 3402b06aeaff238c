/*
 * FutureTask that carries a name and, when monitoring is on, logs how long each run took through
 * MonitorTaskUtil; results and exceptions behave as in FutureTask.
 */
package com.garrora.xol.thread.task;

import com.garrora.xol.thread.util.MonitorTaskUtil;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class CallableTask<V> extends FutureTask<V> {
    private final String name;

    public CallableTask(Callable<V> callable, String name) {
        super(callable);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public void run() {
        long start = MonitorTaskUtil.getStartTaskTime();
        super.run();
        MonitorTaskUtil.monitorTaskRunTime(start,name);
    }
}
