/*
 * Posts runnables to the main thread's message queue through a Handler bound to the main Looper;
 * execute returns without waiting.
 */
package com.garrora.xol.thread.service;

import android.os.Handler;
import android.os.Looper;

/**
 * @description:任务service
 */

public class MainTaskService {
    private final Handler handler;

    public MainTaskService() {
        handler = new Handler(Looper.getMainLooper());
    }

    public void execute(Runnable r) {
        handler.post(r);
    }
}
