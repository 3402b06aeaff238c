/*
 * Unit of work that signals it has finished by invoking the given callback.
 */
package com.garrora.xol.newclass.online.notice.task

interface Task {
    fun run(completed: () -> Unit)
}
