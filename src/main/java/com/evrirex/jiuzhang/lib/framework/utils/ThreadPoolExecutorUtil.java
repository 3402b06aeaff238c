package com.evrirex.jiuzhang.lib.framework.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Two shared pools: a light one for short jobs (file writes, callbacks) and a weight one for
 * image encoding and network hand-off.
 */
public final class ThreadPoolExecutorUtil {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    private static volatile ThreadPoolExecutor sLight;
    private static volatile ThreadPoolExecutor sWeight;

    private ThreadPoolExecutorUtil() {
    }

    public static ThreadPoolExecutor getLightThreadPoolExecutor() {
        if (sLight == null) {
            synchronized (ThreadPoolExecutorUtil.class) {
                if (sLight == null) {
                    sLight = create(2, "xes-light");
                }
            }
        }
        return sLight;
    }

    public static ThreadPoolExecutor getWeightThreadPoolExecutor() {
        if (sWeight == null) {
            synchronized (ThreadPoolExecutorUtil.class) {
                if (sWeight == null) {
                    sWeight = create(Math.max(2, CPU_COUNT), "xes-weight");
                }
            }
        }
        return sWeight;
    }

    private static ThreadPoolExecutor create(int size, String name) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(size, size, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        });
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
