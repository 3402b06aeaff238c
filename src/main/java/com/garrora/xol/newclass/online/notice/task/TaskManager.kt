/*
 * Runs submitted tasks one after another through a shared singleton queue whose head is the
 * running task. submit only starts work when the queue was empty, and each completion callback
 * removes its task and starts the new head.
 */
package com.garrora.xol.newclass.online.notice.task

import com.garrora.xol.base.business.component.logger.LogHelper
import java.util.LinkedList

class TaskManager {

    private val tag = TaskManager::class.java.simpleName

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TaskManager() }
    }

    private val taskQueue = LinkedList<Task>()

    @Synchronized
    fun submit(task: Task) {
        LogHelper.i(tag, "submit()")
        taskQueue.add(task)
        LogHelper.i(tag, "submit()，taskQueue: ${taskQueue.size}")
        // Size 1 means the queue was empty, so nothing is running; otherwise the running task's
        // completion will reach this one.
        if (taskQueue.size == 1) {
            process(task)
        }
    }

    @Synchronized
    private fun next() {
        LogHelper.i(tag, "next()，taskQueue: ${taskQueue.size}")
        if (taskQueue.isEmpty()) return
        // peek, not poll: the task stays queued while it runs.
        taskQueue.peek()?.let { process(it) }
    }

    // Tasks run one at a time; the next one starts when the current one reports completion.
    @Synchronized
    private fun process(task: Task) {
        LogHelper.i(tag, "process()，taskQueue: ${taskQueue.size}")
        task.run {
            synchronized(this@TaskManager) {
                taskQueue.remove(task)
                next()
            }
        }
    }
}
