/*
 * Proxy base for scheduled tasks: it repeats the wrapped task's settings and keeps the
 * ScheduledFuture returned by the scheduler, so the task can later be cancelled.
 */
package com.garrora.xol.thread.task;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

//这里最重要的是保存相应的代理对象中的schedule，用于任务取消和移除失败
public abstract class AbTimerTaskInner extends AbTimerTask {
    /**
     * Volatile so that a cancel on another thread sees the future set at scheduling time.
     */
    private volatile ScheduledFuture<?> scheduledFuture;

    public void setScheduledFuture(ScheduledFuture<?> tScheduledFuture) {
        this.scheduledFuture = tScheduledFuture;
    }

    public ScheduledFuture<?> getScheduledFuture(){
        return this.scheduledFuture;
    }

    public AbTimerTaskInner(TimerTaskType taskType, long delay, TimeUnit unit) {
        super(taskType, delay, unit);
    }

    public AbTimerTaskInner(TimerTaskType taskType, long delay, long period, TimeUnit unit) {
        super(taskType, delay, period, unit);
    }

    //true-->退出线程执行
    public void cancel() {
        // Does nothing if scheduling has not yet stored a future.
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
    }
}
