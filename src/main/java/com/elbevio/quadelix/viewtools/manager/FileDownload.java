/*
 * Lazily creates one shared instance that owns a thread pool and a deque of AsyncCall tasks.
 * enqueue records a call and hands it to the pool, and the call removes itself from the deque when
 * it runs. Both happen under the instance lock. get(url) returns the same instance and does not
 * use the URL.
 */
package com.elbevio.quadelix.viewtools.manager;

import com.garrora.xes.app.net.download.DownloadListener;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public class FileDownload {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile FileDownload instance;

    /**
     * Guarded by the FileDownload instance lock, which is held by both enqueue and AsyncCall.run.
     */
    private final Deque<AsyncCall> runningAsyncCalls = new ArrayDeque<>();

    private ExecutorService executorService;

    private FileDownload() {
        executorService();
    }

    public static FileDownload getInstance() {
        if (instance == null) {
            synchronized (FileDownload.class) {
                if (instance == null) {
                    instance = new FileDownload();
                }
            }
        }
        return instance;
    }

    public FileDownload get(String url) {
        return this;
    }


    final class AsyncCall implements Runnable {
        private final DownloadListener responseCallback;

        AsyncCall(DownloadListener responseCallback) {
            this.responseCallback = responseCallback;
        }

        @Override
        public void run() {
            synchronized (FileDownload.this) {
                // Synchronizes on the outer instance, the same lock enqueue holds, so adds and
                // removes never overlap.
                runningAsyncCalls.remove(this);
            }
        }
    }



    public synchronized ExecutorService executorService() {
        if (executorService == null) {
            // No core threads and no upper bound; the SynchronousQueue hands each task to an idle
            // thread or a new one, and idle threads end after 60 seconds.
            executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(), Util.threadFactory("File Download", false));
        }
        return executorService;
    }

    synchronized void enqueue(AsyncCall call) {
        // Every call is recorded and handed to the executor; it leaves the deque when it has run.
        runningAsyncCalls.add(call);
        executorService().execute(call);

    }

}
