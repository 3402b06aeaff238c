package com.cytato.commonutils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** The live SDK's shared threads: IO work, CPU work and the main thread. */
public class WcrCommonExecutors {
    private static final WcrCommonExecutors INSTANCE = new WcrCommonExecutors();

    private final ExecutorService mIOThread = Executors.newCachedThreadPool(factory("wcr-io"));
    private final ExecutorService mCpuThread = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()), factory("wcr-cpu"));

    public static WcrCommonExecutors getInstance() { return INSTANCE; }

    public ExecutorService iOThread() { return mIOThread; }

    public ExecutorService cpuThread() { return mCpuThread; }

    public MainThreadExecutor mainThread() { return MainThreadExecutor.getInstance(); }

    private static ThreadFactory factory(String name) {
        AtomicInteger n = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, name + "-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
    }
}
