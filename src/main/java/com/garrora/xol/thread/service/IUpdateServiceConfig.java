package com.garrora.xol.thread.service;

/**
 * @description:更新配置
 */

public interface IUpdateServiceConfig {

    /**
     * Update the number of core threads
     *
     * @param coreSize number
     */
    void updateCoreSize(int coreSize);

    /**
     * Update Maximum number of threads in a thread pool
     *
     * @param maxSize number
     */
    void updateMaxSize(int maxSize);
}
