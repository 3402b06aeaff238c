/*
 * Switches debug logging, exposes the task log and sets its delegate.
 */
package com.garrora.xol.thread.log;

public interface ITaskLogService {
    void setDebug(boolean isDebug);

    ITaskLog getTaskLog();

    void setTaskLog(ITaskLog iTaskLog);
}
