package com.garrora.online.graffiti.excutor;

import java.util.concurrent.Executor;

/**
 *  定义了 Executor 执行器接口
 */
public interface IExecutor extends Executor {

    /**
     * 设置定时器操作的时长
     * @param timerDuration 以毫秒为单位
     */
    void setTimerDuration(int timerDuration);

    /**
     * 设置延期执行
     * @param command
     * @param delayTime 以毫秒为单位
     */
    void executeByDelay(Runnable command, long delayTime);

    /**
     * 添加定时任务
     * @param command
     */
    void addFixedTimeTask(Runnable command);

    /**
     * 移除任务
     * @param command
     */
    void removeTask(Runnable command);

    /**
     * 移除定时任务
     * @param task
     */
    void removeTimerTask(Runnable task);

    /**
     * 执行任务
     * @param command
     */
    void execute(Runnable command);

    /**
     * 资源释放，必须要回收资源
     */
    void release();

}
