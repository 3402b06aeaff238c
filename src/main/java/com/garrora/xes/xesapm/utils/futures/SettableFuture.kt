package com.garrora.xes.xesapm.utils.futures

import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException

/**
 * A future completed from outside: the first set or setException decides what get returns.
 */
class SettableFuture<T> private constructor() {

    private val future = CompletableFuture<T>()

    companion object {
        @JvmStatic
        fun <T> create(): SettableFuture<T> = SettableFuture()
    }

    fun set(value: T): Boolean = future.complete(value)

    fun setException(throwable: Throwable): Boolean = future.completeExceptionally(throwable)

    /** Blocks until set; throws what setException gave, wrapped in an ExecutionException. */
    @Throws(ExecutionException::class, InterruptedException::class)
    fun get(): T = future.get()
}
