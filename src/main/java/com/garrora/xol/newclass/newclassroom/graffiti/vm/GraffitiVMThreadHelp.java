/*
 * Runs graffiti work on one dedicated HandlerThread: callers post one-off or delayed runnables to
 * its Handler, and may register timer tasks that the same thread runs every two seconds. Instances
 * come only from createGraffitiThread, and the thread and timer both start in the constructor. The
 * volatile isQuit flag is read by every posting method; once release sets it, new posts are
 * dropped and the timer stops rescheduling.
 */
package com.garrora.xol.newclass.newclassroom.graffiti.vm;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * description: 一个定时处理的线程 + 一个接收数据的handler
 * </p>
 */
public class GraffitiVMThreadHelp {

    private static final String TAG = "GraffitiVMThreadHelp";
    private static final int TIMER_DURATION = 2000;
    private volatile boolean isQuit = false;

    /**
     * Guarded by its own monitor, because tasks are registered from caller threads while the timer
     * iterates the list on the handler thread.
     */
    private final List<Runnable> tasks = new ArrayList<>();
    private final HandlerThread handlerThread;
    private final Handler graffitiParseWork;

    private GraffitiVMThreadHelp() {
        handlerThread = new HandlerThread("graffitiThreadName");
        handlerThread.start();
        graffitiParseWork = new Handler(handlerThread.getLooper());
        startTimer();
    }

    static GraffitiVMThreadHelp createGraffitiThread() {
        return new GraffitiVMThreadHelp();
    }

    void addGraffitiTimerTask(Runnable task) {
        synchronized (tasks) {
            tasks.add(task);
        }
    }

    void removeGraffitiTimerTask(Runnable task) {
        synchronized (tasks) {
            tasks.remove(task);
        }
    }

    void release() {
        // Set first so post and postDelay drop new work and any timer tick that still fires
        // returns without rescheduling.
        isQuit = true;
        // A null token removes every pending callback and message, including the timer runnable.
        graffitiParseWork.removeCallbacksAndMessages(null);
        synchronized (tasks) {
            tasks.clear();
        }
        if (handlerThread != null) {
            handlerThread.quit();
        }
    }

    public void post(Runnable runnable) {
        if (isQuit) {
            return;
        }
        graffitiParseWork.post(runnable);
    }

    void postDelay(Runnable runnable, long duration) {
        if (isQuit) {
            return;
        }
        graffitiParseWork.postDelayed(runnable, duration);
    }

    void removeCallBack(Runnable runnable) {
        if (isQuit) return;
        graffitiParseWork.removeCallbacks(runnable);
    }

    private void startTimer() {
        if (isQuit) {
            return;
        }
        // runs all registered tasks every TIMER_DURATION ms until released
        graffitiParseWork.post(new Runnable() {
            @Override
            public void run() {
                if (isQuit) {
                    return;
                }
                synchronized (tasks) {
                    for (Runnable task : tasks) {
                        task.run();
                    }
                }
                graffitiParseWork.postDelayed(this, TIMER_DURATION);
            }
        });
    }
}
