/*
 * Runs CPU-bound priority tasks on four ThreadPoolExecutors: a one-thread pool for serial work, a
 * low pool for priority-0 tasks at background thread priority, a high pool for every other
 * priority, and an L2 pool. The constructor builds the single, low and high pools at once. Their
 * rejection handlers call executeByL2, which builds L2 on first use and hands it the task on the
 * submitting thread. Resizing through IUpdateServiceConfig changes only the high pool.
 */
package com.garrora.xol.thread.service;

import com.garrora.xol.thread.log.TaskLogManager;
import com.garrora.xol.thread.task.PriorityCallableTask;
import com.garrora.xol.thread.task.PriorityRunTask;
import com.garrora.xol.thread.util.MonitorTaskUtil;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @description:任务CPU池
 */
class CPUPriorityTaskService implements ICPUTaskService {
    private static final String TAG = "CPUTaskService";
    private static final String SINGLE_NAME = TAG + ":single";
    private static final String MUT_NAME_LOW = TAG + ":LOW";
    private static final String MUT_NAME_HIGH = TAG + ":High";
    private static final String L2_NAME = TAG + ":L2";
    private static final int KEEP_LIVE_TIME = 60;
    private static final int L1_CORE_COUNT = 1;
    private static final int L1_MAX_COUNT = 2;
    private static final int L1_CACHE_SIZE = 10;
    /**
     * Processor count from the caller, read only when the L2 pool is sized.
     */
    private final int cpuCount;
    private ThreadPoolExecutor l1LowExecutor;

    private ThreadPoolExecutor l1HighExecutor;
    private ThreadPoolExecutor l2Executor;
    private ThreadPoolExecutor executorSingleService;


    public CPUPriorityTaskService(int cpuCount) {
        this.cpuCount = cpuCount;
        initSingleService();
        initCpuService();
    }

    private void initCpuService() {
        initLowCpuService();
        initHighCpuService();
    }

    private void initSingleService() {
        executorSingleService = new ThreadPoolExecutor(1,
                1,
                KEEP_LIVE_TIME,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                new TaskThreadFactory(SINGLE_NAME, android.os.Process.THREAD_PRIORITY_DEFAULT));
        TaskLogManager.getInstance().getTaskLog().logOs(TAG, TaskLogManager.getInitLogContent("single",
                1,
                1,
                KEEP_LIVE_TIME,
                Integer.MAX_VALUE,
                "T:Default",
                "RecycleCore:" + true,
                executorSingleService.hashCode()));
        // Lets the single worker exit after 60 idle seconds. Its unbounded queue holds extra tasks
        // instead of rejecting them, so they run one at a time in submission order.
        executorSingleService.allowCoreThreadTimeOut(true);
    }


    /**
     * Low pool: one core thread, with a second added only once 20 tasks are waiting. That allows 2
     * running plus 20 queued; the 23rd outstanding task is rejected to L2 with the flag true.
     */
    private void initLowCpuService() {
        //Feature available: Tasks for which incoming Priority is lowest
        l1LowExecutor = new ThreadPoolExecutor(L1_CORE_COUNT,
                L1_MAX_COUNT,
                KEEP_LIVE_TIME,
                TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(L1_CACHE_SIZE * 2),
                new TaskThreadFactory(MUT_NAME_LOW, android.os.Process.THREAD_PRIORITY_BACKGROUND),
                (r, executor) -> executeByL2(r, true));
        l1LowExecutor.allowCoreThreadTimeOut(true);
        TaskLogManager.getInstance().getTaskLog().logOs(TAG, TaskLogManager.getInitLogContent("low",
                L1_CORE_COUNT,
                L1_MAX_COUNT,
                KEEP_LIVE_TIME,
                L1_CACHE_SIZE * 2,
                "T:Back",
                "RecycleCore:" + true,
                l1LowExecutor.hashCode()));

    }


    /**
     * High pool: the same shape with a 10-slot queue, so the 13th outstanding task overflows to L2
     * with the flag false.
     */
    private void initHighCpuService() {
        //Feature available: Tasks for which Priority is other than zero
        l1HighExecutor = new ThreadPoolExecutor(L1_CORE_COUNT,
                L1_MAX_COUNT,
                KEEP_LIVE_TIME,
                TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(L1_CACHE_SIZE),
                new TaskThreadFactory(MUT_NAME_HIGH, android.os.Process.THREAD_PRIORITY_DEFAULT),
                (r, executor) -> executeByL2(r, false));
        l1HighExecutor.allowCoreThreadTimeOut(true);
        TaskLogManager.getInstance().getTaskLog().logOs(TAG, TaskLogManager.getInitLogContent("high",
                L1_CORE_COUNT,
                L1_MAX_COUNT,
                KEEP_LIVE_TIME,
                L1_CACHE_SIZE,
                "T:Default",
                "RecycleCore:" + true,
                l1HighExecutor.hashCode()));
    }

    /**
     * Re-checks under the lock so concurrent rejections build only one L2 pool. Its size is
     * cpuCount minus both L1 maximums, with a floor of 2: 8 CPUs give 8-2-2 = 4 threads, and 4
     * CPUs give 2.
     */
    private synchronized void initL2CpuService() {
        if (l2Executor != null) {
            return;
        }
        int coreCount = Math.max(2, cpuCount - L1_MAX_COUNT - L1_MAX_COUNT);
        l2Executor = new ThreadPoolExecutor(coreCount,
                coreCount,
                30,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(),
                new TaskThreadFactory(L2_NAME, android.os.Process.THREAD_PRIORITY_DEFAULT));
        // With a 30 ms keep-alive and core timeout, idle L2 threads exit almost at once. The
        // unbounded queue holds further overflow instead of rejecting it.
        l2Executor.allowCoreThreadTimeOut(true);
        TaskLogManager.getInstance().getTaskLog().logOs(TAG, TaskLogManager.getInitLogContent("L2",
                coreCount,
                coreCount,
                30,
                Integer.MAX_VALUE,
                "T:Default",
                "RecycleCore:" + true,
                l2Executor.hashCode()));
    }

    /**
     * Runs on the thread that called execute on an L1 pool, because rejection handlers are invoked
     * there. The unlocked null check skips the lock once L2 exists.
     */
    private void executeByL2(Runnable r, boolean L1isBackExecutor) {
        if (l2Executor == null) {
            initL2CpuService();
        }
        l2Executor.execute(r);
        // Runs after the task is queued, passing the tag and whether the overflow came from the
        // low pool.
        MonitorTaskUtil.monitorCpuL2(TAG, L1isBackExecutor);
    }

    @Override
    public void executeBySingleCpu(PriorityRunTask task) {
        executorSingleService.execute(task);
    }


    @Override
    public void executeByMultiCpu(PriorityRunTask task) {
        // A priority of exactly 0 selects the low pool; any other value, negatives included,
        // selects the high pool.
        if (task.getPriority() == 0) {
            l1LowExecutor.execute(task);
        } else {
            l1HighExecutor.execute(task);
        }

    }


    @Override
    public <T> void executeByMultiCpu(final PriorityCallableTask<T> task) {
        // Same routing as the PriorityRunTask overload; the callable task goes in through execute
        // as a Runnable.
        if (task.getPriority() == 0) {
            l1LowExecutor.execute(task);
        } else {
            l1HighExecutor.execute(task);
        }
    }

    @Override
    public <T> void executeBySingleCpu(final PriorityCallableTask<T> task) {
        executorSingleService.execute(task);
    }

    /**
     * Changes only the high pool, and ignores sizes of zero or less. The maximum is raised first
     * so the core size never exceeds it: with max 2, coreSize 4 sets max to 4, then core to 4.
     */
    @Override
    public void updateCoreSize(int coreSize) {
        if (coreSize > 0) {
            if (coreSize > l1HighExecutor.getMaximumPoolSize()) {
                l1HighExecutor.setMaximumPoolSize(coreSize);
            }
            l1HighExecutor.setCorePoolSize(coreSize);
        }
    }

    @Override
    public void updateMaxSize(int maxSize) {
        // Changes only the high pool; ThreadPoolExecutor throws IllegalArgumentException if
        // maxSize is below the current core size.
        if (maxSize > 0) {
            l1HighExecutor.setMaximumPoolSize(maxSize);
        }
    }
}
