package com.garrora.xol.thread.config;

/**
 * 线程池类型
 */
public @interface TaskServiceType {

    /**
     * 日志数据线程池
     */
    int LOG = 0;

    /**
     * 网络IO的线程池
     */
    int IO = 2;

    /**
     * cpu过程交互的线程池
     */
    int CPU = 1;
}
