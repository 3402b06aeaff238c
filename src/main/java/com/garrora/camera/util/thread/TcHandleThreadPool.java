/*
 * Wraps a ThreadPoolExecutor whose threads are created by PriorityThreadFactory with a fixed name
 * and Android's background priority. Callers either submit Runnables through execute or pass the
 * Executor to code that needs one. Each instance builds and owns a separate pool.
 */
package com.garrora.camera.util.thread;

import android.os.Process;

import com.garrora.camera.camera.manager.PriorityThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TcHandleThreadPool {

    private static final int MAX_POOL_SIZE = 6;
    private static final int POOL_SIZE = 4;
    private static final int KEEP_ALIVE_TIME = 4;
    /**
     * Exposed only as Executor, so callers of getExecutor see just execute and not the pool's
     * sizing or shutdown methods.
     */
    private final Executor    mExecutor;
    private static final String THREAD_NAME = "qz-monkey-thread-pool";

    public TcHandleThreadPool() {
        PriorityThreadFactory threadFactory = new PriorityThreadFactory(THREAD_NAME, Process.THREAD_PRIORITY_BACKGROUND);
        // The deque is created without a capacity, so it has no bound and queued tasks are limited
        // only by memory.
        LinkedBlockingDeque<Runnable> linkedBlockingDeque = new LinkedBlockingDeque<>();
        // 如果池中已无可用线程，则依次将添加到LinkedBlockingDeque队列尾部，
        // 直至队列满，放不下新任务，才会开启一个新的线程，来处理新任务
        mExecutor = new ThreadPoolExecutor(POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, TimeUnit.SECONDS,
                linkedBlockingDeque, threadFactory);
    }
    public void execute(Runnable runnable){
        mExecutor.execute(runnable);
    }

    public Executor getExecutor() {
        return mExecutor;
    }
}
