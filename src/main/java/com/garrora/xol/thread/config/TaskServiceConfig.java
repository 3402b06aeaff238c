package com.garrora.xol.thread.config;

/**
 * 线程池配置信息
 */

public class TaskServiceConfig {

    /**
     * Plain holder. The sizes are stored as given with no range check, and the constructor accepts
     * any int for type, not only TaskServiceType values.
     */
    private int type;
    private int l1CacheNum;
    private int l2CacheNum;

    /**
     * 配置线程池
     * @param type 类型
     * @param l1CacheNum 一级缓存池大小
     * @param l2CacheNum 二级缓存池大小
     */
    public TaskServiceConfig(@TaskServiceType int type,int l1CacheNum,int l2CacheNum){
        this.type = type;
        this.l1CacheNum = l1CacheNum;
        this.l2CacheNum = l2CacheNum;
    }

    /**
     * 获取类型
     * @return
     */
    public int getType(){
        return type;
    }

    /**
     * 获取一级缓存池大小
     * @return
     */
    public int getL1CacheNum() {
        return l1CacheNum;
    }

    /**
     * 获取二级缓存池大小
     * @return
     */
    public int getL2CacheNum() {
        return l2CacheNum;
    }
}
