/*
 * Creates MyPriorityThread workers that apply the given Android priority when they start. Each
 * thread is named with the prefix and this factory's own counter, for example IOTaskService1, then
 * IOTaskService2.
 */
package com.garrora.xol.thread.service;

import java.util.concurrent.ThreadFactory;

/**
 * @description:任务线程工厂
 */
final class TaskThreadFactory implements ThreadFactory {
    private final int priority;
    private final String threadName;
    private int count = 0;

    TaskThreadFactory(String threadName, int priority) {
        this.threadName = threadName;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        count++;
        Thread thread = new MyPriorityThread(r, this.priority);
        thread.setName(threadName + count);
        return thread;
    }
}
