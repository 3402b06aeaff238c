/*
 * Schedules AbTimerTask instances and cancels one of them or all.
 */
package com.garrora.xol.thread.service;

import com.garrora.xol.thread.task.AbTimerTask;

public interface ITimerService {
    void scheduleTimerTask(AbTimerTask timerTask);

    void cancel(AbTimerTask mTimerTask);

    void cancelAll();
}
