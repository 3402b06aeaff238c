package com.garrora.xes.app.trackersdk.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread that builds each event's record, in the order the tasks were given.
 */
public class MergeDataThreadPool {

    private static volatile MergeDataThreadPool instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "track-merge");
        thread.setDaemon(true);
        return thread;
    });

    private MergeDataThreadPool() {
    }

    public static MergeDataThreadPool getInstance() {
        if (instance == null) {
            synchronized (MergeDataThreadPool.class) {
                if (instance == null) {
                    instance = new MergeDataThreadPool();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
