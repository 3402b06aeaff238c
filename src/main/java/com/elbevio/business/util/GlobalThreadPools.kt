package com.elbevio.business.util

import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/***
 *
 * 业务方 线程池
 */
class GlobalThreadPools private constructor() {

    companion object {
        private val CPU_COUNT: Int = Runtime.getRuntime().availableProcessors()
        private val CORE_POOL_SIZE: Int = CPU_COUNT
        private val MAXIMUM_POOL_SIZE: Int = ((CPU_COUNT * 2))
        /**
         * Idle threads above the core count end after 60 seconds.
         */
        private const val KEEP_ALIVE_SECONDS = 60L//超过60s的空闲线程清除
        @get:JvmName("instanceValue")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GlobalThreadPools()
        }

        @JvmStatic
        fun getInstance(): GlobalThreadPools = instance

    }

    /**
     * The queue holds CPU_COUNT tasks, and threads beyond the core count start only when it is
     * full. With 4 CPUs that means 4 core threads, 4 queued tasks and up to 8 threads, so at most
     * 12 tasks are held. Any more go to RejectedHandler and run on the calling thread.
     */
    private val sPoolWorkQueue: BlockingQueue<Runnable> = LinkedBlockingQueue(CPU_COUNT)

    private val sThreadFactory: ThreadFactory = object : ThreadFactory {
        private val mCount = AtomicInteger(1)
        override fun newThread(r: Runnable): Thread {
            return Thread(r, "XesWorkTask #" + mCount.getAndIncrement())
        }
    }

    private var threadPoolExecutor: ExecutorService = object : ThreadPoolExecutor(
        CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
        KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
        sPoolWorkQueue, sThreadFactory, RejectedHandler()
    ) {
        override fun execute(command: Runnable?) {
            super.execute(command)
        }
    }

    // Rejected tasks run on the calling thread unless the pool is shut down
    private class RejectedHandler : RejectedExecutionHandler {
        override fun rejectedExecution(r: Runnable?, executor: ThreadPoolExecutor?) {
            if (executor?.isShutdown == false) {
                r?.run()
            }
        }
    }

    /**
     * A null command throws NullPointerException from ThreadPoolExecutor.
     */
    fun execute(command: Runnable?) {
        threadPoolExecutor.execute(command)
    }
}
