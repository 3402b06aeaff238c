/*
 * Accepts a RunnableTask to be run by a log task service.
 */
package com.garrora.xol.thread.service;

import com.garrora.xol.thread.task.RunnableTask;

public interface ILogTaskService {
    void execute(RunnableTask r);

}
