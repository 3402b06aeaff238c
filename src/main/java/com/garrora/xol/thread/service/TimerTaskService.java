/*
 * Schedules one-shot and fixed-delay timer tasks on one scheduler thread, keyed by the caller's
 * task object. Each task is wrapped in a proxy that stores its ScheduledFuture. The task-to-proxy
 * map rejects double scheduling and also tells a firing proxy whether its task is still live. A
 * firing proxy passes the task to the IO pool or the CPU pool, or runs it inline, according to its
 * type.
 */
package com.garrora.xol.thread.service;

import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.log.TaskLogManager;
import com.garrora.xol.thread.task.AbTimerTask;
import com.garrora.xol.thread.task.AbTimerTaskInner;
import com.garrora.xol.thread.task.PriorityRunTask;
import com.garrora.xol.thread.task.RunnableTask;
import com.garrora.xol.thread.util.MonitorTaskUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

class TimerTaskService implements ITimerService {
    private static final String THREAD_NAME = "TimerTaskService";
    //这里考虑到多线程访问
    private final Map<Object, AbTimerTaskInner> taskMap;
    private final ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;

    public TimerTaskService() {
        taskMap = new ConcurrentHashMap<>();
        // One core thread, so proxies fire in turn and any inline work delays every other firing.
        scheduledThreadPoolExecutor = new
                ScheduledThreadPoolExecutor(1,
                new TaskThreadFactory(THREAD_NAME, 0));
    }

    @Override
    public void scheduleTimerTask(AbTimerTask timerTask) throws IllegalArgumentException {
        //重复启动检测
        AbTimerTaskInner proxy = getProxyTask(timerTask);
        // putIfAbsent makes the check and the insert one atomic step; on a duplicate, the proxy
        // built above is discarded.
        if (taskMap.putIfAbsent(timerTask, proxy) != null) {
            throw new IllegalArgumentException("重复启动定时任务");
        }
        if (proxy.isDelayTask()) {
            proxy.setScheduledFuture(scheduledThreadPoolExecutor.schedule(proxy,
                    proxy.getDelay(), proxy.getUnit()));
        } else {
            // Fixed delay counts from the end of each proxy run; for IO and CPU tasks that run
            // only hands the work off, so the gap starts at hand-off.
            proxy.setScheduledFuture(scheduledThreadPoolExecutor.scheduleWithFixedDelay(proxy,
                    proxy.getDelay(), proxy.getPeriod(), proxy.getUnit()));
        }
    }

    //这里做了代理，由代理控制范畴
    private AbTimerTaskInner getProxyTask(AbTimerTask timerTask) {
        return new AbTimerTaskInner(timerTask.getTaskType(), timerTask.getDelay(), timerTask.getPeriod(),
                timerTask.getUnit()) {
            @Override
            public void run() {
                //二次校验，因为异步操作，防止单次执行任务取消，重复执行。
                AbTimerTask curTask;
                if (timerTask.isDelayTask()) {
                    // Removing a one-shot entry here makes a racing or later cancel find nothing;
                    // periodic entries stay until cancel removes them, after which later firings
                    // see null and skip.
                    curTask = taskMap.remove(timerTask);
                } else {
                    curTask = taskMap.get(timerTask);
                }
                //非空校验，不为空则在相应的线程池中执行
                if (curTask != null) {
                    if (curTask.getTaskType() == AbTimerTask.TimerTaskType.IO) {
                        AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask(timerTask.getName()) {
                            @Override
                            public void runTask() {
                                timerTask.run();
                            }
                        });
                    } else if (curTask.getTaskType() == AbTimerTask.TimerTaskType.CPU) {
                        AppTaskServiceMan.getInstance().getCPUTaskService().executeByMultiCpu(
                                new PriorityRunTask(timerTask.getName()) {
                                    @Override
                                    public void runTask() {
                                        timerTask.run();
                                    }
                                });
                    } else {
                        // Other types, such as TIMER, run on the scheduler thread itself and are
                        // timed by the monitor.
                        long start = MonitorTaskUtil.getStartTaskTime();
                        timerTask.run();
                        MonitorTaskUtil.monitorTaskRunTime(start,timerTask.getName());
                    }
                }

            }
        };
    }


    @Override
    public void cancel(AbTimerTask task) {
        if (task != null) {
            AbTimerTaskInner proxy = taskMap.remove(task);
            if (proxy != null) {
                // cancel(false) lets a run already in progress finish; purge then drops cancelled
                // futures from the queue before its size is logged.
                proxy.cancel();
                //从队列中移除
                scheduledThreadPoolExecutor.purge();
                TaskLogManager.getInstance().getTaskLog().logD(THREAD_NAME, "name:" + task.getName() +
                        "->queueSize:" + scheduledThreadPoolExecutor.getQueue().size());
            } else {
                TaskLogManager.getInstance().getTaskLog().logD(THREAD_NAME, "取消任务失败 proxy==null name:" + task.getName());
            }
        }
    }

    @Override
    public void cancelAll() {
        if (taskMap != null && !taskMap.isEmpty()) {
            Set<Object> keys = taskMap.keySet();
            Iterator<Object> iterator = keys.iterator();
            while (iterator.hasNext()) {
                // Weakly consistent iteration, so cancel removing entries mid-loop does not throw;
                // only AbTimerTask keys are ever inserted.
                AbTimerTask key = (AbTimerTask) iterator.next();
                cancel(key);
            }
        }
    }

}
