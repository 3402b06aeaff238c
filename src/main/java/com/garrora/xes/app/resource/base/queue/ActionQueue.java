package com.garrora.xes.app.resource.base.queue;

import android.os.Handler;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Runs fragment actions one after another on the handler's thread, each in its own message, in
 * the order they were queued, so a transaction never runs inside another's callback.
 */
public class ActionQueue {

    private final Handler handler;
    private final Queue<Action> queue = new ArrayDeque<>();
    private boolean running;

    public ActionQueue(Handler handler) {
        this.handler = handler;
    }

    public void enqueue(Action action) {
        synchronized (queue) {
            queue.add(action);
            if (running) {
                return;
            }
            running = true;
        }
        handler.post(this::runNext);
    }

    private void runNext() {
        Action action;
        synchronized (queue) {
            action = queue.poll();
            if (action == null) {
                running = false;
                return;
            }
        }
        try {
            action.run();
        } finally {
            handler.post(this::runNext);
        }
    }
}
