/*
 * Runs I/O tasks through up to three chained ThreadPoolExecutors. Every submission enters L1,
 * which hands each task straight to a thread. When all L1 threads are busy at the maximum, its
 * rejection handler builds L2 on first use and queues the task there. When L2 is also full, its
 * handler builds L3 on first use; L3 starts a new thread for any task that finds no idle one.
 * maxCoreSize is shared with the monitor call.
 */
package com.garrora.xol.thread.service;

import android.os.AsyncTask;
import android.os.Process;

import com.garrora.xol.thread.log.TaskLogManager;
import com.garrora.xol.thread.task.CallableTask;
import com.garrora.xol.thread.task.RunnableTask;
import com.garrora.xol.thread.util.MonitorTaskUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @description:io任务的实现
 */

class IOTaskService implements IIOTaskService {
    private static final String TAG = "IOTaskService";
    private static final String IO_THREAD_NAME = TAG;
    private static final String IO_BACK_THREAD_NAME = IO_THREAD_NAME + ":back";
    private static final int KEEP_ALIVE_SECONDS = 60;
    private static final int L2_KEEP_ALIVE_SECONDS = 30;
    /**
     * Set from count when L2 is built, before the first monitor call reads it; 0 until then.
     */
    private int maxCoreSize = 0;
    private ThreadPoolExecutor executorService;
    private ThreadPoolExecutor l2ExecutorService;
    private ThreadPoolExecutor l3ExecutorService;

    IOTaskService(int count) {
        initIOService(count);
    }

    private void initIOService(final int count) {
        // Maximum L1 threads: count 4 gives 4*2+4 = 12. The SynchronousQueue stores nothing, so a
        // task either finds an idle thread, starts a new one up to this maximum, or is rejected.
        // Core timeout is not enabled, so one L1 thread stays once started.
        int maxCore = count * 2 + 4;
        executorService = new ThreadPoolExecutor(1,
                maxCore,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new TaskThreadFactory(IO_THREAD_NAME, Process.THREAD_PRIORITY_DEFAULT),
                (r, executor) -> {
                    // Runs on the submitting thread; initL2ThreadPool re-checks under the lock, so
                    // only one L2 pool is built.
                    if (l2ExecutorService == null) {
                        initL2ThreadPool(count);
                    }
                    l2ExecutorService.execute(r);
                    MonitorTaskUtil.monitorIOTask(l2ExecutorService, maxCoreSize);
                });
        TaskLogManager.getInstance().getTaskLog().logOs(TAG, TaskLogManager.getInitLogContent("L1",
                1,
                maxCore,
                KEEP_ALIVE_SECONDS,
                -1,
                "T:Default",
                "RecycleCore:" + true,
                executorService.hashCode()));
    }

    private synchronized void initL2ThreadPool(int count) {
        if (l2ExecutorService != null) {
            return;
        }
        // At least 4. Count 8 gives max 8, 4 core threads and 8 queue slots, so 4+8+4 = 16 tasks
        // fit and the 17th goes to L3. Count 2 gives max 4, core 2 and 4 slots.
        maxCoreSize = Math.max(4, count);
        l2ExecutorService = new ThreadPoolExecutor(maxCoreSize >> 1,
                maxCoreSize,
                L2_KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(maxCoreSize),
                new TaskThreadFactory(IO_BACK_THREAD_NAME, Process.THREAD_PRIORITY_DEFAULT),
                (r, executor) -> {
                    if (l3ExecutorService == null) {
                        initL3ThreadPool();
                    }
                    l3ExecutorService.execute(r);
                    // Logged on every L3 submission, since L3 has no thread limit.
                    TaskLogManager.getInstance().getTaskLog().logOs(TAG, "ioTask execute by L3ThreadPool,may be cause thread create oom crash");
                });
        l2ExecutorService.allowCoreThreadTimeOut(true);
        TaskLogManager.getInstance().getTaskLog().logOs(TAG, TaskLogManager.getInitLogContent("L2",
                l2ExecutorService.getCorePoolSize(),
                maxCoreSize,
                L2_KEEP_ALIVE_SECONDS,
                maxCoreSize,
                "T:Default",
                "RecycleCore:" + true,
                l2ExecutorService.hashCode()));
    }


    private synchronized void initL3ThreadPool() {
        if (l3ExecutorService != null) {
            return;
        }
        // Zero core threads, no queue and an Integer.MAX_VALUE maximum: each task that finds no
        // idle thread gets a new one, and threads exit after 30 idle seconds.
        l3ExecutorService = new ThreadPoolExecutor(0,
                Integer.MAX_VALUE,
                L2_KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new TaskThreadFactory(IO_BACK_THREAD_NAME, Process.THREAD_PRIORITY_DEFAULT));
        TaskLogManager.getInstance().getTaskLog().logOs(TAG, TaskLogManager.getInitLogContent("L2",
                l3ExecutorService.getCorePoolSize(),
                maxCoreSize,
                L2_KEEP_ALIVE_SECONDS,
                -1,
                "T:Default",
                "RecycleCore:" + true,
                l3ExecutorService.hashCode()));
    }

    /**
     * Returns the L1 executor itself, so work submitted to it directly follows the same overflow
     * chain.
     */
    public ExecutorService getService() {
        return executorService;
    }


    @Override
    public void execute(RunnableTask task) {
        executorService.execute(task);
    }

    @Override
    public <V> void execute(CallableTask<V> task) {
        executorService.execute(task);
    }

    @Override
    @SafeVarargs
    public final <P, Pro, R> void execute(AsyncTask<P, Pro, R> task, P... params) {
        // Runs doInBackground on L1; AsyncTask requires this call to be made on the main thread.
        task.executeOnExecutor(executorService, params);
    }

    @Override
    public void updateCoreSize(int coreSize) {
        // Values pass through unchecked. The maximum is raised first so the core size never
        // exceeds it, and a negative size makes setCorePoolSize throw IllegalArgumentException.
        if (coreSize > executorService.getMaximumPoolSize()) {
            executorService.setMaximumPoolSize(coreSize);
        }
        executorService.setCorePoolSize(coreSize);
    }

    @Override
    public void updateMaxSize(int maxSize) {
        // Throws IllegalArgumentException when maxSize is zero or less, or below the core size.
        executorService.setMaximumPoolSize(maxSize);
    }


}
