package com.garrora.xol.thread.service;

import com.garrora.xol.thread.config.TaskServiceConfig;

/**
 * @description:任务service
 */

public class TaskServiceLogic {
    /**
     * Set the task priority queue size
     * @param config 配置
     * */
    public static void setConfig(TaskServiceConfig config) {
        // Only type 0 configs are applied, and they reach only log services built afterwards.
        if (config != null && config.getType() == 0) {
            LogTaskService.L1_CACHE_SIZE = config.getL1CacheNum();
            LogTaskService.L2_CACHE_SIZE = config.getL2CacheNum();
        }
    }

}
