package com.garrora.xes.xesapm.task

/**
 * A task that runs once, at once, on TaskHelper's pool.
 */
abstract class OneTimeTaskRunnable : TaskRunnable()
