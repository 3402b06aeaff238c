package com.garrora.xes.app.xeslaunchstarter;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * One unit of start-up work, run once by {@link TaskDispatcher}. A task runs on a pool thread
 * unless {@link #runOnMainThread()} says otherwise, and only after every task named in
 * {@link #dependsOn()} (and added to the same dispatcher) has finished.
 */
public abstract class Task {

    /**
     * The application context given to {@link TaskDispatcher#init}.
     */
    protected Context mContext = TaskDispatcher.getContext();

    private CountDownLatch mWaiting = new CountDownLatch(0);

    /**
     * The start-up work itself.
     */
    public abstract void run();

    /**
     * Tasks that must finish before this one starts; null or empty when there are none.
     */
    public List<Class<? extends Task>> dependsOn() {
        return null;
    }

    /**
     * Whether the task runs on the thread that called {@link TaskDispatcher#start()}.
     */
    public boolean runOnMainThread() {
        return false;
    }

    /**
     * Sets how many of this task's dependencies are still to finish.
     */
    void expectDepends(int count) {
        mWaiting = new CountDownLatch(count);
    }

    /**
     * Blocks until every dependency has finished.
     */
    void waitToSatisfy() {
        try {
            mWaiting.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Called once for each finished dependency.
     */
    void satisfy() {
        mWaiting.countDown();
    }
}
