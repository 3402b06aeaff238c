/*
 * Keyed timer contract: register a ReportTask by id, then start, restart or stop it, or cancel
 * everything.
 */
package com.cytato.livereporter.timer;

import com.cytato.livereporter.timer.task.ReportTask;

public interface ITimer {
    void addTask(String taskId, ReportTask task);

    void startTimer(String taskId);

    void startTimer(String taskId, boolean reset);

    void stopTimer(String taskId);

    void destroy();
}
