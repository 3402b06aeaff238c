/*
 * FutureTask with a name and a priority, ordered so that higher priorities come first, and timed
 * through MonitorTaskUtil on each run.
 */
package com.garrora.xol.thread.task;

import com.garrora.xol.thread.util.MonitorTaskUtil;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * 优先级异步并行操作
 */
public final class PriorityCallableTask<T> extends FutureTask<T> implements Comparable<IComparablePriority>, IComparablePriority {
    private final int priority;
    private final String name;

    /**
     * 创建一个并行操作，默认优先级 低
     *
     * @param callable
     */
    public PriorityCallableTask(Callable<T> callable, String name) {
        // Priority 0, the LOW level.
        this(callable, 0, name);
    }

    /**
     * 异步并行操作
     *
     * @param callable
     * @param priority
     */
    public PriorityCallableTask(Callable<T> callable, @TaskPriority int priority, String name) {
        super(callable);
        this.name = name;
        this.priority = priority;
    }

    /**
     * 异步并行操作
     *
     * @param runnable
     * @param priority
     */
    public PriorityCallableTask(Runnable runnable, T result, @TaskPriority int priority, String name) {
        // The given result is what get returns once the runnable completes normally.
        super(runnable, result);
        this.name = name;
        this.priority = priority;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public int compareTo(IComparablePriority priorityTask) {
        // Arguments are reversed so that a higher priority sorts earlier: this at 2 against
        // another at 0 gives compare(0, 2) = -1, placing this first in a min-ordered queue.
        return Integer.compare(priorityTask.getPriority(), priority);
    }

    @Override
    public void run() {
        long start = MonitorTaskUtil.getStartTaskTime();
        super.run();
        MonitorTaskUtil.monitorTaskRunTime(start,name);
    }
}
