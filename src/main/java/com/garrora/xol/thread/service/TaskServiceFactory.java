/*
 * Builds each task service. Every call constructs a new instance, so two calls never share pools
 * or state. The CPU service is the priority variant, which sends priority-0 tasks to
 * background-priority threads.
 */
package com.garrora.xol.thread.service;

/**
 * @description:基础程序的工厂
 */
public final class TaskServiceFactory {
    public static ICPUTaskService createCPUService(int cpuNum) {
        //Priority CPU service
        return new CPUPriorityTaskService(cpuNum);
    }

    public static IIOTaskService createIOService(int cpuNum) {
        return new IOTaskService(cpuNum);
    }

    public static ITimerService createTimerService() {
        return new TimerTaskService();
    }

    public static MainTaskService createMainService() {
        return new MainTaskService();
    }

    public static ILogTaskService createLogService() {
        return new LogTaskService();
    }
}
