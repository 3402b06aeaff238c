package com.garrora.xes.app.trackerautosdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread that parses and stores the replies the visual tracker reads, in the order the tasks were given.
 */
public class VisualizedDataThreadPool {

    private static volatile VisualizedDataThreadPool instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "track-visualized");
        thread.setDaemon(true);
        return thread;
    });

    private VisualizedDataThreadPool() {
    }

    public static VisualizedDataThreadPool getInstance() {
        if (instance == null) {
            synchronized (VisualizedDataThreadPool.class) {
                if (instance == null) {
                    instance = new VisualizedDataThreadPool();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
