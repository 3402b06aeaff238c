/*
 * Builds the five task services once, as a lazily created singleton behind ITaskService. The first
 * getInstance loads Holder, whose static initialiser runs the private constructor exactly once,
 * with the JVM's class initialisation making that thread-safe. setConfig and openMonitor never
 * touch Holder, so calling them does not create the instance.
 */
package com.garrora.xol.thread;

import com.garrora.xol.thread.config.TaskServiceConfig;
import com.garrora.xol.thread.service.ICPUTaskService;
import com.garrora.xol.thread.service.IIOTaskService;
import com.garrora.xol.thread.service.ILogTaskService;
import com.garrora.xol.thread.service.ITimerService;
import com.garrora.xol.thread.service.MainTaskService;
import com.garrora.xol.thread.service.TaskServiceFactory;
import com.garrora.xol.thread.service.TaskServiceLogic;
import com.garrora.xol.thread.util.MonitorTaskUtil;

public class AppTaskServiceMan implements ITaskService {

    private final ICPUTaskService cpuTaskService;
    private final IIOTaskService ioTaskService;
    private final ITimerService timerTaskService;
    private final MainTaskService mainTaskService;
    private final ILogTaskService logTaskService;

    public static ITaskService getInstance() {
        return Holder.TASK_SERVICE;
    }

    public static void setConfig(TaskServiceConfig config) {
        TaskServiceLogic.setConfig(config);
    }

    /**
     * Writes MonitorTaskUtil's static fields directly, affecting all monitoring at once rather
     * than this instance.
     */
    public static void openMonitor(boolean isOpen, long cpuThreshold) {
        MonitorTaskUtil.IS_MONITOR = isOpen;
        MonitorTaskUtil.THRESHOLD_CPU_TIME = cpuThreshold;
    }

    private static class Holder {
        private static final ITaskService TASK_SERVICE = new AppTaskServiceMan();
    }

    private AppTaskServiceMan() {
        // Read once here: on an 8-core device both the CPU and the IO factory receive 8, and later
        // changes to the core count are not seen.
        int coreNum = Runtime.getRuntime().availableProcessors();
        cpuTaskService = TaskServiceFactory.createCPUService(coreNum);
        ioTaskService = TaskServiceFactory.createIOService(coreNum);
        timerTaskService = TaskServiceFactory.createTimerService();
        mainTaskService = TaskServiceFactory.createMainService();
        logTaskService = TaskServiceFactory.createLogService();
    }

    @Override
    public IIOTaskService getIOTaskService() {
        return ioTaskService;
    }

    @Override
    public ICPUTaskService getCPUTaskService() {
        return cpuTaskService;
    }

    @Override
    public ITimerService getTimerService() {
        return timerTaskService;
    }

    @Override
    public MainTaskService getMainTaskService() {
        return mainTaskService;
    }
    @Override
    public ILogTaskService getLogTaskService() {
        return logTaskService;
    }
}
