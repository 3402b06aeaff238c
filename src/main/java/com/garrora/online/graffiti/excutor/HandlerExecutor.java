/*
 * Runs tasks on one HandlerThread started in the constructor, which also starts a repeating timer
 * that runs every registered fixed-time task once per period. Delayed, immediate and removal calls
 * all go through the one Handler, and the fixed-task list is only changed on that thread, so calls
 * from other threads are posted. A logger must be set through setLog before a null command is
 * passed or release runs, since both log. release clears the fixed tasks, then quits the thread
 * after the messages already queued.
 */
package com.garrora.online.graffiti.excutor;

import android.os.Handler;
import android.os.HandlerThread;

import com.garrora.online.graffiti.log.IGraffitiLog;

import java.util.ArrayList;
import java.util.List;

public class HandlerExecutor implements IExecutor {

    private static final String TAG = "HandlerExecutor";
    private static final String name = "HandlerExecutor_Online_Graffiti";
    /**
     * Timer period in milliseconds. It is static, so setTimerDuration changes it for every
     * instance, and a new value takes effect at the next rescheduling.
     */
    private static int TIMER_DURATION = 2 * 1000;
    /**
     * Read and written only on the handler thread, so it needs no locking.
     */
    private final List<Runnable> taskFixTask;
    private final Handler handler;
    private final HandlerThread handlerThread;
    private IGraffitiLog log;

    public HandlerExecutor() {
        taskFixTask = new ArrayList<>(4);
        handlerThread = new HandlerThread(name);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        startTimer();
    }

    public void setLog(IGraffitiLog log) {
        this.log = log;
    }

    @Override
    public void setTimerDuration(int timerDuration) {
        TIMER_DURATION = timerDuration;
    }

    /**
     * 延期执行
     *
     * @param command
     * @param delayMillis
     */
    @Override
    public void executeByDelay(Runnable command, long delayMillis) {
        if (checkNull(command)) {
            return;
        }
        handler.postDelayed(command, delayMillis);
    }

    /**
     * 添加定时任务
     *
     * @param command
     */
    @Override
    public void addFixedTimeTask(Runnable command) {
        if (checkNull(command)) {
            return;
        }
        // On any other thread the add is posted, so the list is never touched off the handler
        // thread.
        if (isInCurrentExecutor()) {
            taskFixTask.add(command);
        } else {
            handler.post(() -> taskFixTask.add(command));
        }
    }

    /**
     * 移除任务
     *
     * @param command
     */
    @Override
    public void removeTask(Runnable command) {
        if (checkNull(command)) {
            return;
        }
        handler.removeCallbacks(command);
    }

    /**
     * 移除固定时间任务
     *
     * @param command
     */
    @Override
    public void removeTimerTask(Runnable command) {
        handler.post(() -> taskFixTask.remove(command));
    }

    /**
     * 执行任务
     *
     * @param command
     */
    @Override
    public void execute(Runnable command) {
        if (checkNull(command)) {
            return;
        }

        // Runs inline on the handler thread so the task does not wait behind the queue; from any
        // other thread it is posted.
        if (isInCurrentExecutor()) {
            command.run();
        } else {
            handler.post(command);
        }
    }

    /**
     * 是否在当前Executor
     */
    private boolean isInCurrentExecutor() {
        return Thread.currentThread().getId() == handlerThread.getId();
    }

    /**
     * 释放
     */
    @Override
    public void release() {
        if (isInCurrentExecutor()) {
            taskFixTask.clear();
        } else {
            handler.post(taskFixTask::clear);
        }

        // Posted after the clear, so earlier queued messages run first.
        // removeCallbacksAndMessages(null) then drops the timer and any delayed task, and
        // quitSafely ends the thread.
        handler.post(() -> {
            handler.removeCallbacksAndMessages(null);
            handlerThread.quitSafely();
            log.logI(TAG, "release");
        });
    }

    private boolean checkNull(Object o, Object... p) {
        if (o == null || p == null) {
            log.logI(TAG, "addTask is null: ");
            return true;
        }
        for (Object o1 : p) {
            if (o1 == null) {
                log.logI(TAG, "addTask is null: ");
                return true;
            }
        }
        return false;
    }

    /**
     * 定时任务
     */
    private void startTimer() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Reschedules first. postDelayed returns false once the looper is quitting, which
                // ends the loop without running the tasks.
                if (handler.postDelayed(this, TIMER_DURATION)) {
                    if (!taskFixTask.isEmpty()) {
                        // Iterates a copy because a task running here may call addFixedTimeTask,
                        // which adds directly on this thread and would otherwise break iteration
                        // of the live list.
                        for (Runnable runnable : new ArrayList<>(taskFixTask)) {
                            runnable.run();
                        }
                    }
                }
            }
        });
    }
}
