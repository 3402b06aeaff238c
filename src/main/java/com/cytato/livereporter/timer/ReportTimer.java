/*
 * Runs each registered ReportTask periodically on the app timer service, passing the shared
 * listener to every run. tasks holds registrations, and abTimerTaskHashMap holds scheduled timers;
 * an entry there is what counts as running. addTask must come before startTimer for an id, or the
 * start does nothing. Each task can refuse a start through onStartTask or a stop through
 * onStopTask.
 */
package com.cytato.livereporter.timer;

import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.AbTimerTask;
import com.cytato.livereporter.IBaseLogReportListener;
import com.cytato.livereporter.timer.task.ReportTask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

class ReportTimer<T extends IBaseLogReportListener> implements ITimer {
    private Map<String, ReportTask<?>> tasks;
    /**
     * Scheduled timer per id; removed by stopTimer or destroy.
     */
    private Map<String, AbTimerTask> abTimerTaskHashMap;
    private final T listener;

    public ReportTimer(T listener) {
        this.tasks = new ConcurrentHashMap<>();
        this.abTimerTaskHashMap = new ConcurrentHashMap<>();
        this.listener = listener;
    }

    @Override
    public void addTask(String taskId, ReportTask task) {
        tasks.put(taskId, task);
    }

    @Override
    public void startTimer(String taskId) {
        startTimer(taskId, false);
    }

    @Override
    public void startTimer(String taskId, boolean reset) {
        if (!tasks.containsKey(taskId)) {
            return;
        }
        ReportTask reportTask = tasks.get(taskId);
        // onStartTask is consulted even when the timer is then left alone because it is already
        // running and reset is false.
        if (reportTask == null || !reportTask.onStartTask(listener)) {
            return;
        }
        AbTimerTask abTimerTask = abTimerTaskHashMap.get(taskId);
        if (!reset && abTimerTask != null && isAbTimerTaskRunning(taskId)) {
            return;
        }
        // With reset, the running timer is cancelled before its replacement is made.
        if (abTimerTask != null && isAbTimerTaskRunning(taskId)) {
            stopTimer(taskId);
        }
        // The initial delay and the period both equal getDelayTime, in seconds; e.g. 30 means the
        // first run after 30 s, then every 30 s.
        AbTimerTask timerTask = new AbTimerTask(AbTimerTask.TimerTaskType.CPU,
                reportTask.getDelayTime(), reportTask.getDelayTime(), TimeUnit.SECONDS) {
            @Override
            public void run() {
                reportTask.run(ReportTimer.this.listener);
            }
        };
        // The task's reset is called just before scheduling.
        reportTask.reset();
        AppTaskServiceMan.getInstance().getTimerService().scheduleTimerTask(timerTask);
        abTimerTaskHashMap.put(taskId, timerTask);
    }

    private boolean isAbTimerTaskRunning(String key) {
        return abTimerTaskHashMap.containsKey(key);
    }

    /**
     * Ignores an id that is not running or whose task refuses in onStopTask; a missing task
     * registration does not block cancelling.
     */
    @Override
    public void stopTimer(String taskId) {
        AbTimerTask task = abTimerTaskHashMap.get(taskId);
        if (task == null || !isAbTimerTaskRunning(taskId)) {
            return;
        }
        ReportTask reportTask = tasks.get(taskId);
        if (reportTask != null && !reportTask.onStopTask()) {
            return;
        }
        AppTaskServiceMan.getInstance().getTimerService().cancel(task);
        abTimerTaskHashMap.remove(taskId);
    }

    /**
     * Cancels every scheduled timer without consulting onStopTask and forgets all tasks, so each
     * must be added again before a restart.
     */
    @Override
    public void destroy() {
        if (abTimerTaskHashMap != null) {
            for (AbTimerTask task : abTimerTaskHashMap.values()) {
                AppTaskServiceMan.getInstance().getTimerService().cancel(task);
            }
            abTimerTaskHashMap.clear();
            tasks.clear();
        }
    }
}
