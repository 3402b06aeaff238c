/*
 * Queues log-writing tasks on one background-priority thread, so they run in submission order.
 * When its bounded queue is full, the rejection handler builds a two-thread L2 pool with a larger
 * queue on first use and hands the task over. If L2 is also full, the task is dropped and only its
 * name is logged as refused. Queue sizes come from the static fields at the moment each pool is
 * built.
 */
package com.garrora.xol.thread.service;

import com.garrora.xol.thread.log.TaskLogManager;
import com.garrora.xol.thread.task.RunnableTask;
import com.garrora.xol.thread.util.MonitorTaskUtil;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @description:Log task service, using a queue feature
 */
class LogTaskService implements ILogTaskService {
    private static final String TAG = "LogTaskService";
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int CORE_POOL_SIZE = 1;
    private static final int MAXIMUM_POOL_SIZE = 1;
    private static final String L1_THREAD_NAME = TAG;
    private static final String L2_THREAD_NAME = TAG + ":back";
    private static final int BACKUP_POOL_SIZE = CORE_POOL_SIZE + 1;
    /**
     * Public and volatile so configuration can change them. Each is read only when its pool is
     * built, so later changes never resize an existing queue. L2 defaults to 600 << 1 = 1200.
     */
    public static volatile int L1_CACHE_SIZE = 600;
    public static volatile int L2_CACHE_SIZE = L1_CACHE_SIZE << 1;
    private ThreadPoolExecutor l1Executor;
    private volatile ThreadPoolExecutor l2Executor;

    LogTaskService() {
        initLogService();
    }

    private void initLogService() {
        // A single thread that never times out. One task runs while up to L1_CACHE_SIZE tasks
        // wait, and the next one is rejected to L2.
        l1Executor = new ThreadPoolExecutor(CORE_POOL_SIZE,
                MAXIMUM_POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingDeque<>(L1_CACHE_SIZE),
                new TaskThreadFactory(L1_THREAD_NAME, android.os.Process.THREAD_PRIORITY_BACKGROUND),
                (r, executor) -> {
                    // Here this is the LogTaskService instance. The lock and the volatile field
                    // keep L2 to one pool even when several callers overflow at once.
                    synchronized (this) {
                    if (l2Executor == null) {
                        l2Executor = new ThreadPoolExecutor(BACKUP_POOL_SIZE,
                                BACKUP_POOL_SIZE,
                                KEEP_ALIVE_SECONDS,
                                TimeUnit.SECONDS,
                                new LinkedBlockingDeque<>(L2_CACHE_SIZE),
                                new TaskThreadFactory(L2_THREAD_NAME, android.os.Process.THREAD_PRIORITY_DEFAULT),
                                (r1, executor1) -> {
                                    // Reached when both L2 threads are busy and its queue is full.
                                    // The task is not run; only its name (null if it is not a
                                    // RunnableTask) and the queue length are logged.
                                    String name = null;
                                    if (r1 instanceof RunnableTask) {
                                        name = ((RunnableTask) r1).getName();
                                    }
                                    TaskLogManager.getInstance().getTaskLog().logE(TAG, "拒绝日志任务名称：" + name + "数量" + l2Executor.getQueue().size());
                                });
                        l2Executor.allowCoreThreadTimeOut(true);
                        TaskLogManager.getInstance().getTaskLog().logI(TAG,
                                ":init->coreCount:2maxCount:2keepAliveTimeSecond:30Queue:LinkedBlockingDeque" + L2_CACHE_SIZE
                                        + "ThreadPriority:backallowRecycleCore:true");

                    }
                    }
                    // Runs outside the lock; the volatile field makes the fully built pool
                    // visible. With two workers, L2 tasks may run out of submission order.
                    l2Executor.execute(r);
                });
        TaskLogManager.getInstance().getTaskLog().logI(TAG,
                ":init->coreCount:1maxCount:1keepAliveTimeSecond:30Queue:LinkedBlockingDeque" + L1_CACHE_SIZE
                        + "ThreadPriority:defaultallowRecycleCore:false");
    }

    @Override
    public void execute(RunnableTask r) {
        // After each submission, the monitor receives the L1 pool and the current L1_CACHE_SIZE
        // value.
        l1Executor.execute(r);
        //Monitor task set
        MonitorTaskUtil.monitorLogTask(l1Executor, L1_CACHE_SIZE);
    }
}
