package com.garrora.xes.xesapm.task

/**
 * Work for TaskHelper. Tasks of the same name are tracked together so they can be cancelled
 * together; a task without a name is not tracked.
 */
abstract class TaskRunnable(val delayMillis: Long = 0L, val name: String? = null) : Runnable {

    @Volatile
    var cancel: Boolean = false

    /** Set while the task waits for its delay, so it can be taken off the timer. */
    var delayRunnable: Runnable? = null

    private val createdAt = System.currentTimeMillis()

    /** Time left until a delayed task runs; 0 once the delay is over. */
    val leftDelayDuration: Long
        get() = Math.max(0L, delayMillis - (System.currentTimeMillis() - createdAt))
}
