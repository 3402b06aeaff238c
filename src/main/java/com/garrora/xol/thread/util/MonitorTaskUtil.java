/*
 * Static logging helpers. Run timing is active only while IS_MONITOR is true. Counters report CPU
 * and IO dispatch and queue depth once every so many calls.
 */
package com.garrora.xol.thread.util;

import com.garrora.xol.thread.log.TaskLogManager;

import java.util.concurrent.ThreadPoolExecutor;

public class MonitorTaskUtil {
    private static final String TAG = "MonitorTaskUtil";
    public static long THRESHOLD_CPU_TIME = 10;
    public static boolean IS_MONITOR = false;
    private static int count = 0;
    private static int logCount = 0;
    private static final int L2_MAX = 10;
    private static int cpuL2Count = 0;
    private static int low = 0;
    private static int high = 0;

    public static long getStartTaskTime() {
        if(IS_MONITOR){
            return System.currentTimeMillis();
        }
        // With monitoring off, -1 is returned and monitorTaskRunTime ignores it.
        return -1L;
    }

    public static void monitorTaskRunTime(long start,String name){
        if(IS_MONITOR){
            long end = System.currentTimeMillis()-start;
            // Runs over THRESHOLD_CPU_TIME (10 ms by default) go to logOs, for example a 15 ms
            // run; shorter ones go to logD.
            if(end>THRESHOLD_CPU_TIME){
                TaskLogManager.getInstance().getTaskLog().logOs(TAG,"->threadName:"+Thread.currentThread().getName()+
                        "->taskName:"+name+
                        ":任务时常:" + end+"ms");
            }else{
                TaskLogManager.getInstance().getTaskLog().logD(TAG,"->threadName:"+Thread.currentThread().getName()+
                        "->taskName:"+name+":任务时常:"+end+"ms");
            }
        }
    }

    public static void monitorCpuL2(String tag,boolean isLowTask){
        cpuL2Count++;
        if(isLowTask){
            low++;
        }else {
            high++;
        }
        // Reports after the eleventh call, since the count must exceed L2_MAX of 10, and then
        // resets all three counters.
        if(cpuL2Count>L2_MAX){
          TaskLogManager.getInstance().getTaskLog().logOs(tag,"exe by L2cpuService lowTaskNum:"+low+"highTaskNum:"+high);
            cpuL2Count = 0;
            low =0;
            high =0;
        }
    }

    public static void monitorIOTask(ThreadPoolExecutor poolExecutor, int min) {
        count++;
        if (count > min) {
            int num = poolExecutor.getQueue().size();
            // Warns when the queue holds more than half of min: with min 8, the ninth call checks,
            // and a queue of 5 exceeds 8 >> 1 = 4.
            if (num > min >> 1) {
                TaskLogManager.getInstance().getTaskLog().logOs(TAG,"ioTask execute by L2ThreadPool,may be block time long;" +
                        "IO任务数量:" + num);
            } else {
                TaskLogManager.getInstance().getTaskLog().logD(TAG,"ioTask execute by L2ThreadPool；"+"IO任务数量:" + num);
            }
            count = 0;
        }
    }

    public static void monitorLogTask(ThreadPoolExecutor poolExecutor, int min) {
        logCount++;
        if (logCount > min) {
            // Reset before reading the queue, unlike monitorIOTask, but the effect is the same:
            // one check every min + 1 calls.
            logCount = 0;
            int num = poolExecutor.getQueue().size();
            if (num > min >> 1) {
                TaskLogManager.getInstance().getTaskLog().logOs(TAG,"Log缓存过多，可能存在日志丢失:" + "Log任务数量:" + num);
            } else {
                TaskLogManager.getInstance().getTaskLog().logD(TAG,"log任务数量" + num);
            }
        }
    }

}
