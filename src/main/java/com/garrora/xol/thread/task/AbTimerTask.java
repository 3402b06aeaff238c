/*
 * Abstract runnable carrying a task's scheduling settings: type, initial delay, period and time
 * unit, plus an optional name. A period of -1 marks a one-shot task, and the three-argument
 * constructor leaves it at -1.
 */
package com.garrora.xol.thread.task;

import java.util.concurrent.TimeUnit;

public abstract class AbTimerTask implements Runnable {
    private String name;
    private final long delay;
    private long period = -1;
    private final TimeUnit unit;
    private final TimerTaskType taskType;

    public AbTimerTask(TimerTaskType taskType, long delay, long period, TimeUnit unit) {
        this.taskType = taskType;
        this.delay = delay;
        this.period = period;
        this.unit = unit;
    }

    public AbTimerTask(TimerTaskType taskType, long delay, TimeUnit unit) {
        this.taskType = taskType;
        this.delay = delay;
        this.unit = unit;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    public String getName() {
        // Falls back to a fixed label when no name was set.
        return name != null ? name : "定时任务";
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDelay() {
        return delay;
    }

    public long getPeriod() {
        return period;
    }

    public TimeUnit getUnit() {
        return unit;
    }


    public boolean isDelayTask() {
        return period == -1;

    }


    public TimerTaskType getTaskType() {
        return taskType;
    }

    /**
     * IO and CPU tasks are handed to the matching pool by the timer service; any other value runs
     * on the timer thread.
     */
    public enum TimerTaskType {
        IO, CPU, TIMER
    }
}
