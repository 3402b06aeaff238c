/*
 * Runs TaskRunnable objects on a shared thread pool, either at once or after a delay through
 * TaskHandler. Named tasks are tracked in a map from name to list, so a later task with the same
 * name can queue behind, be dropped, or replace earlier ones. exec asks checkTask for admission
 * under the tasks lock, then routes to postTask or execImpl, and postTask's runnable later calls
 * execImpl. The cancel overloads mark tasks cancelled, remove their pending delayed runnables and
 * empty the lists, and execImpl removes each task from its list once it has run.
 */
package com.garrora.xes.xesapm.task

import android.text.TextUtils
import com.garrora.xes.xesapm.utils.LogUtil
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object TaskHelper {
    /**
     * Pool size is the CPU count minus one, clamped to 2..4: 8 cores give 4 threads, while 2 cores
     * give max(2, 1) = 2.
     */
    private val executorService: ExecutorService = Executors.newFixedThreadPool(
        Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4))

    )

    /**
     * Keyed by task name and guarded by its own monitor; a list emptied by cancel or completion
     * stays in the map and is reused by checkTask's size-zero branch.
     */
    private val tasks = HashMap<String?, ArrayList<TaskRunnable>>()


    fun exec(task: TaskRunnable) {
        if (task.cancel) {
            return
        }
        // A false result means a same-named task takes precedence, so this one is never scheduled.
        if (checkTask(task)) {
            if (task.delayMillis > 0) {
                // 延迟执行
                postTask(task, task.delayMillis)
            } else {
                // 立即执行
                execImpl(task)
            }
        }
    }

    fun cancel(task: TaskRunnable) {
        synchronized(tasks) {
            val name = task.name
            val list = tasks[name]
            // Tasks with an empty name are never registered, so they are not cancelled here.
            if (!TextUtils.isEmpty(name) && list != null) {
                list.remove(task)
                task.cancel = true
                task.delayRunnable?.let { TaskHandler.remove(it) }
            }
        }

    }

    fun cancel(taskName: String) {
        synchronized(tasks) {
            val list = tasks[taskName]
            if (list != null) {
                for (task in list) {
                    task.cancel = true
                    task.delayRunnable?.let { TaskHandler.remove(it) }
                }
                list.clear()
            }
        }
    }

    /**
     * Also called from checkTask while the lock is already held; the monitor is reentrant, so this
     * does not block.
     */
    fun cancel(taskList: ArrayList<TaskRunnable>) {
        synchronized(tasks) {
            for (task in taskList) {
                task.cancel = true
                task.delayRunnable?.let { TaskHandler.remove(it) }
            }
            taskList.clear()
        }
    }

    internal fun execImpl(task: TaskRunnable) {
        // Checked again here because a delayed task may have been cancelled after it was posted.
        if (task.cancel) {
            return
        }
        LogUtil.i("[TaskHelper.execImpl], taskName=${task.name}" +
            ", tasks.size=${tasks.size}, threadPool=${executorService}")
        // 立即执行
        executorService.execute {
            try {
                task.run()
            } finally {
                // 执行完成后从任务列表中移除
                synchronized(tasks) {
                    // Runs even when run throws, so a failed task does not keep blocking
                    // same-named tasks.
                    tasks[task.name]?.remove(task)
                }
            }
        }
    }

    internal fun postTask(task: TaskRunnable, delayMillis: Long) {
        // 延迟执行
        val delayRunnable = Runnable { execImpl(task) }
        TaskHandler.postDelay(delayMillis, delayRunnable)
        task.delayRunnable = delayRunnable
    }

    private fun checkTask(task: TaskRunnable): Boolean {
        val name = task.name
        // Unnamed tasks skip deduplication and are always admitted.
        if (TextUtils.isEmpty(name)) {
            LogUtil.e("[TaskHelper.checkTask], taskName is Null")
            return true
        }
        synchronized(tasks) {
            val list = tasks[name]
            if (list == null) {
                // 没有相同任务 加入队列及列表
                val newList: ArrayList<TaskRunnable> = ArrayList()
                tasks[name] = newList
                newList.add(task)
                return true
            } else {
                when {
                    list.size == 0 -> {
                        list.add(task)
                        return true
                    }
                    task is UniqueTaskRunnable -> {
                        return when (task.mode) {
                            UniqueTaskRunnable.UniqueMode.FAST -> {
                                // 获取上一个任务
                                val lastTask = list.get(0)
                                // Element 0 is the oldest remaining task; if it has 300 ms left
                                // and the new delay is 500, the new task is dropped, while a new
                                // delay of 100 cancels the old one.
                                if (lastTask.leftDelayDuration <= task.delayMillis) {
                                    // 上一个任务延时比该任务小 不执行该任务
                                    return false
                                }
                                // 上一个任务延时比该任务大 取消上一个任务
                                cancel(list)
                                // 指定加入列表
                                list.add(task)
                                true
                            }
                            // Any pending or running same-named task is kept and the new one is
                            // rejected.
                            UniqueTaskRunnable.UniqueMode.KEEP -> {
                                // 不执行该任务
                                false
                            }
                            UniqueTaskRunnable.UniqueMode.REPLACE -> {
                                // 取消上一个任务
                                cancel(list)
                                // 指定加入列表
                                list.add(task)
                                true
                            }
                        }
                    }
                    else -> {
                        list.add(task)
                        return true
                    }
                }
            }
        }
    }
}
