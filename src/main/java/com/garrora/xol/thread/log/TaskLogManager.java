/*
 * Acts as one shared ITaskLog facade that puts "TaskService:" before every tag and forwards to a
 * delegate set through setTaskLog or setTaskServiceLog. Debug and info messages pass only while
 * the static debug flag is on. Error and important messages pass whenever a delegate exists. With
 * no delegate, every call is silently dropped. getInitLogContent builds the pool-setup lines that
 * the services send through logOs.
 */
package com.garrora.xol.thread.log;

/**
 * @description:任务日志管理
 */
public class TaskLogManager implements ITaskLog, ITaskLogService {

    private static final String TAG_PER = "TaskService:";
    private static boolean isDebug;
    /**
     * The one instance: getInstance and getTaskLog both return it, so callers log through the
     * debug filter and tag prefix, not straight to the delegate.
     */
    private static final ITaskLog poxy = new TaskLogManager();
    private ITaskLog taskServiceLog;

    public static ITaskLogService getInstance() {
        return (ITaskLogService) poxy;
    }

    private TaskLogManager() {

    }

    public ITaskLog getTaskLog() {
        return poxy;
    }

    public void setTaskLog(ITaskLog log) {
        taskServiceLog = log;
    }


    /**
     * Set/reset the task service log
     */
    public void setTaskServiceLog(ITaskLog taskServiceLog) {
        this.taskServiceLog = taskServiceLog;
    }

    /**
     * Set the debug switch for the task module
     */
    public void setDebug(boolean debug) {
        isDebug = debug;
    }


    @Override
    public void logD(String TAG, String msg) {
        if (isDebug && taskServiceLog != null) {
            taskServiceLog.logD(TAG_PER + TAG, msg);
        }
    }

    @Override
    public void logOs(String TAG, String msg) {
        if (taskServiceLog != null) {
            taskServiceLog.logOs(TAG_PER + TAG, msg);
        }
    }


    @Override
    public void logI(String TAG, String msg) {
        if (isDebug && taskServiceLog != null) {
            taskServiceLog.logI(TAG_PER + TAG, msg);
        }
    }

    @Override
    public void logE(String TAG, String msg) {
        if (taskServiceLog != null) {
            taskServiceLog.logE(TAG_PER + TAG, msg);
        }
    }


    /**
     * Joins the values with fixed labels and no separators. For example, ("low", 1, 2, 60, 20,
     * "T:Back", "RecycleCore:true", h) gives
     * "low:init->coreCount1maxCount:2keepAliveTime:60cacheSize:20T:BackRecycleCore:true" followed
     * by h.
     */
    public static String getInitLogContent(String name, int core, int max, int keepAliveTimeSecond, int queueAndCacheSize, String priority, String allowRecycleCore, int hashCode) {
        return name +
                ":init->coreCount" + core +
                "maxCount:" + max +
                "keepAliveTime:" + keepAliveTimeSecond +
                "cacheSize:" + queueAndCacheSize +
                priority +
                allowRecycleCore + hashCode;
    }

}
