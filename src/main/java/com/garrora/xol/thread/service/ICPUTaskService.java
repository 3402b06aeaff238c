package com.garrora.xol.thread.service;

import com.garrora.xol.thread.task.PriorityCallableTask;
import com.garrora.xol.thread.task.PriorityRunTask;

/**
 * @description: Priority set cpu type
 */

public interface ICPUTaskService extends IUpdateServiceConfig {
    /**
     * In the implementations here, single-CPU calls run one task at a time, in submission order.
     */
    void executeBySingleCpu(PriorityRunTask task);

    /**
     * Multi-CPU calls may run tasks concurrently.
     */
    void executeByMultiCpu(PriorityRunTask task);

    /**
     * Run the callback
     *
     * @param task Callable task
     */
    <T> void executeByMultiCpu(final PriorityCallableTask<T> task);

    <T> void executeBySingleCpu(final PriorityCallableTask<T> task);

}
