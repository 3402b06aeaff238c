/*
 * Runnable with a name and a priority that defaults to 0; its final run times the subclass's
 * runTask through MonitorTaskUtil.
 */
package com.garrora.xol.thread.task;

import com.garrora.xol.thread.util.MonitorTaskUtil;

/**
 * 优先级任务
 */
public abstract class PriorityRunTask implements Runnable, IComparablePriority, Comparable<IComparablePriority> {
    private final int priority;
    private final String name;

    public PriorityRunTask(String name) {
        this(0,name);
    }

    /**
     * 创建一个指定优先级的任务
     *
     */
    public PriorityRunTask(@TaskPriority int priority, String name) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public int compareTo(IComparablePriority task) {
        // Reversed comparison, as in PriorityCallableTask: a larger priority compares as smaller,
        // so it leaves a priority queue first.
        return Integer.compare(task.getPriority(), priority);
    }

    @Override
    public int getPriority() {
        return priority;
    }


    @Override
    public final void run() {
        long start = MonitorTaskUtil.getStartTaskTime();
        // If runTask throws, the timing log is skipped.
        runTask();
        MonitorTaskUtil.monitorTaskRunTime(start,name);
    }

    public abstract void runTask();
}
