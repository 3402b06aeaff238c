/*
 * Runs CPU tasks on a one-thread serial pool and a two-thread L1 pool with a 32-slot queue,
 * ignoring task priority. When L1 rejects a task, its handler builds a background-priority L2 pool
 * on first use, sized from the processor count, and passes the task there on the submitting
 * thread. Resizing changes only L1.
 */
package com.garrora.xol.thread.service;

import android.os.Process;

import com.garrora.xol.thread.log.TaskLogManager;
import com.garrora.xol.thread.task.PriorityCallableTask;
import com.garrora.xol.thread.task.PriorityRunTask;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class CPUTaskService implements ICPUTaskService {
    private static final String TAG = "CPUTaskService";
    private static final String SINGLE_NAME = TAG + ":single";
    private static final String MUT_NAME = TAG + ":multi";
    private static final int KEEP_LIVE_TIME = 60;
    private static final int L1_COUNT = 2;
    private static final int L1_CACHE_SIZE = 32;
    private final int cpuCount;
    private ThreadPoolExecutor l1Executor;
    private ThreadPoolExecutor l2Executor;
    private ThreadPoolExecutor executorSingleService;


    public CPUTaskService(int cpuCount) {
        this.cpuCount = cpuCount;
        initL1CpuCache();
        initSingleService();
    }

    private void initSingleService() {
        executorSingleService = new ThreadPoolExecutor(1,
                1,
                KEEP_LIVE_TIME,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new TaskThreadFactory(SINGLE_NAME, Process.THREAD_PRIORITY_DEFAULT));
        TaskLogManager.getInstance().getTaskLog().logI(TAG,
                ":init->coreCount:1maxCount:1keepAliveTime:0sQueue:PriorityBlockingQueueThreadPriority:default");
        executorSingleService.allowCoreThreadTimeOut(true);
    }

    private void initL1CpuCache() {
        // Core and maximum are both 2, so no extra threads are ever added. Two tasks run, 32 wait,
        // and the 35th outstanding task is rejected to L2.
        l1Executor = new ThreadPoolExecutor(L1_COUNT,
                L1_COUNT,
                KEEP_LIVE_TIME,
                TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(L1_CACHE_SIZE),
                new TaskThreadFactory(MUT_NAME, Process.THREAD_PRIORITY_DEFAULT),
                (r, executor) -> {
                    // Unlocked check; initL2CpuCache re-checks under the lock, so concurrent
                    // rejections create only one pool.
                    if (l2Executor == null) {
                        initL2CpuCache();
                    }
                    l2Executor.execute(r);
                });
        l1Executor.allowCoreThreadTimeOut(true);
        TaskLogManager.getInstance().getTaskLog().logI(TAG,
                ":init->coreCount:2maxCount:2keepAliveTime:60Queue:PriorityBlockingQueueThreadPriority:backGroundallowRecycleCore:true");
    }

    private synchronized void initL2CpuCache() {
        if (l2Executor != null) {
            return;
        }
        // Processor count less both L1 thread counts, with a floor of 2: 6 CPUs give 2, and 10
        // CPUs give 6.
        int coreCount = Math.max(2, cpuCount - L1_COUNT - L1_COUNT);
        l2Executor = new ThreadPoolExecutor(coreCount,
                coreCount,
                30,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(),
                new TaskThreadFactory(MUT_NAME + "L2", Process.THREAD_PRIORITY_BACKGROUND));
        TaskLogManager.getInstance().getTaskLog().logI(TAG,
                ":init->coreCount:" + coreCount + "maxCount:" + coreCount
                        + "keepAliveTime:60Queue:PriorityBlockingQueueThreadPriority:backGroundallowRecycleCore:true");
        // With a 30 ms keep-alive, idle L2 threads exit almost immediately. The unbounded queue
        // holds overflow instead of rejecting it.
        l2Executor.allowCoreThreadTimeOut(true);
    }

    @Override
    public void executeBySingleCpu(PriorityRunTask task) {
        executorSingleService.execute(task);
    }

    /**
     * Every multi-CPU task goes to L1, whatever its priority value.
     */
    @Override
    public void executeByMultiCpu(PriorityRunTask task) {
        l1Executor.execute(task);
    }

    @Override
    public <T> void executeByMultiCpu(final PriorityCallableTask<T> task) {
        l1Executor.execute(task);
    }

    @Override
    public <T> void executeBySingleCpu(final PriorityCallableTask<T> task) {
        executorSingleService.execute(task);
    }


    @Override
    public void updateCoreSize(int coreSize) {
        if (coreSize > 0) {
            // Ignores sizes of zero or less. The maximum is raised first so the core size never
            // exceeds it: with max 2, coreSize 3 sets max to 3, then core to 3.
            if (coreSize > l1Executor.getMaximumPoolSize()) {
                l1Executor.setMaximumPoolSize(coreSize);
            }
            l1Executor.setCorePoolSize(coreSize);
        }
    }

    @Override
    public void updateMaxSize(int maxSize) {
        if (maxSize > 0) {
            // Throws IllegalArgumentException if maxSize is below the current core size, which is
            // 2 unless updateCoreSize changed it.
            l1Executor.setMaximumPoolSize(maxSize);
        }
    }
}
