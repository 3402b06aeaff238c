/*
 * Floods the AppTaskServiceMan services with small tasks and logs the running thread's name, so
 * that concurrency, timing and priority can be watched in Logcat. The static setThreadLog opens
 * the service monitor and sends all task-service logging to android.util.Log under a single tag.
 * testIO pushes sleeping runnables into the IO service, and testTimer schedules three timer tasks
 * and later cancels one through a Handler. The CPU tests submit runnables and callables at
 * priorities 0, 1 and 2 to either the single or the multi CPU path. The instance fields low, min
 * and high count how many tasks of each priority have run, and most tasks update them under the
 * ThreadPoolTest instance lock.
 */
package com.garrora.xol.thread;

import android.os.Handler;
import android.util.Log;

import com.garrora.xol.thread.log.ITaskLog;
import com.garrora.xol.thread.log.TaskLogManager;
import com.garrora.xol.thread.task.AbTimerTask;
import com.garrora.xol.thread.task.PriorityCallableTask;
import com.garrora.xol.thread.task.PriorityRunTask;
import com.garrora.xol.thread.task.RunnableTask;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class ThreadPoolTest {

    private static final String TAG = "ThreadPoolTest";

    /**
     * Static and separate from the test methods: it calls openMonitor with the arguments true and
     * 50, turns on TaskLogManager debug output, and installs an ITaskLog that forwards each call
     * to Logcat with TAG as the tag and the caller's tag prepended to the message.
     */
    public  static void setThreadLog(){
        AppTaskServiceMan.openMonitor(true,50L);
        TaskLogManager.getInstance().setDebug(true);
        TaskLogManager.getInstance().setTaskLog(new ITaskLog() {
            @Override
            public void logI(String tag, String log) {
                Log.i(TAG,tag+log);
            }

            @Override
            public void logD(String tag, String log) {
                Log.d(TAG,tag+log);
            }

            @Override
            public void logE(String tag, String log) {
                Log.e(TAG,tag+log);
            }

            @Override
            public void logOs(String tag, String log) {
                // logOs is written at error level, the same as logE, so both kinds of message show
                // up under an error filter.
                Log.e(TAG,tag+log);
            }
        });
    }

    /**
     * Counts IO tasks that have started; it is shared by every task that testIO submits.
     */
    int ioNum = 0;

    /**
     * 测试IO任务线程池
     */
    public void testIO(){
        // The service receives 700 tasks; each one increments the counter and logs it while
        // holding the instance lock, then sleeps 100 ms after releasing it, so tasks on different
        // pool threads can overlap.
        for (int i = 0; i < 700; i++) {
            AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask("test") {
                @Override
                public void runTask() {
                    synchronized (ThreadPoolTest.this) {
                        // The increment is a read-modify-write, so without the lock two IO threads
                        // could log the same number and lose a count.
                        ioNum ++;
                        Log.d(TAG, "IOTask: "+ioNum);
                    }
                    try {
                        Thread.sleep(100);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * person is final so that the anonymous Thread subclass can capture it; run would throw
     * NullPointerException if it were null.
     */
    private void testThread(final Object person){
        Thread thread = new Thread(){
            @Override
            public void run() {
                super.run();
                int hashCode = person.hashCode();
            }
        };
    }

    /**
     * These are stored in fields so that each run() can log its own task object and so that the
     * delayed Runnable in testTimer can later find timerTask1 to cancel it.
     */
    private AbTimerTask timerTaskDelay;

    private  AbTimerTask timerTask1;

    private AbTimerTask timerTask2;

    public void testTimer(){

        // An IO-type timer task built with a single duration of 2 seconds, handed to the timer
        // service right after it is created.
        timerTaskDelay = new AbTimerTask(AbTimerTask.TimerTaskType.IO,2L, TimeUnit.SECONDS) {
            @Override
            public void run() {
              Log.d(TAG, "timerTaskDelay: "+timerTaskDelay);
                Log.d(TAG, "run: "+Thread.currentThread().getName());
            }
        };
        AppTaskServiceMan.getInstance().getTimerService().scheduleTimerTask(timerTaskDelay);

        // An IO-type task built with two millisecond values, 1000 and 2000; its run sleeps 4000
        // ms, longer than either value, so the logs show how the timer service handles a run that
        // outlasts its interval.
        timerTask1 = new AbTimerTask(AbTimerTask.TimerTaskType.IO,1000L,2000L, TimeUnit.MILLISECONDS) {
            @Override
            public void run() {
                Log.d(TAG, "timerTask1: "+timerTask1);
                Log.d(TAG, "run: "+Thread.currentThread().getName());
                try {
                    Thread.sleep(4000);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        AppTaskServiceMan.getInstance().getTimerService().scheduleTimerTask(timerTask1);

        // A CPU-type task with two 1000 ms values and only a 1 ms sleep, for comparison with
        // timerTask1 on a different task type.
        timerTask2 = new AbTimerTask(AbTimerTask.TimerTaskType.CPU,1000L,1000L,TimeUnit.MILLISECONDS) {
            @Override
            public void run() {
                Log.d(TAG, "timerTask2: "+timerTask2);
                try {
                    Thread.sleep(1);
                }catch (Exception e){
                    e.printStackTrace();
                }
                Log.d(TAG, "run: "+Thread.currentThread().getName());
            }
        };
        AppTaskServiceMan.getInstance().getTimerService().scheduleTimerTask(timerTask2);

        // new Handler() binds to the calling thread's Looper, so testTimer must run on a thread
        // that has one, such as the main thread. After 10020 ms only timerTask1 is cancelled,
        // while timerTaskDelay and timerTask2 are left with the timer service.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppTaskServiceMan.getInstance().getTimerService().cancel(timerTask1);
            }
        },10020);

    }

    /**
     * low, min and high count runs of priority 0, 1 and 2 tasks respectively. testSingleCpu and
     * testMutilCpu do not reset them, so their totals build up across calls.
     */
    int low = 0;

    int high = 0;

    int min = 0;

    /**
     * 测试单线程串行任务
     */
    public void testSingleCpu(){
        // Six batches of 200, 1200 tasks in all, are queued in the order low, mid, high as
        // callables and then low, mid, high again. The first three use callable, runnable and
        // runnable and the last three runnable, callable and callable, so comparing the logged
        // order with this submission order shows what priority does on the single-CPU path.
        for (int i = 0; i < 200; i++) {
            // Wraps the Callable with priority 0 and the name "Test"; the returned Object is
            // dropped because no reference to the task or its result is kept.
            PriorityCallableTask<Object> priorityRunTask =  new PriorityCallableTask<>(new Callable<Object>() {
                @Override
                public Object call() throws InterruptedException {
                    low ++;
                    Log.d(TAG, "low:run: "+low+Thread.currentThread().getName());
                    return new Object();
                }
            },0,"Test");
            AppTaskServiceMan.getInstance().getCPUTaskService().executeBySingleCpu(priorityRunTask);
        }

        for (int i = 0; i < 200; i++) {
            PriorityRunTask priorityRunTask =  new PriorityRunTask(1,"Test") {
                @Override
                public void runTask() {
                    min ++;
                    Log.d(TAG, "min:run: "+min+Thread.currentThread().getName());
                }
            };
            AppTaskServiceMan.getInstance().getCPUTaskService().executeBySingleCpu(priorityRunTask);
        }

        for (int i = 0; i < 200; i++) {
            PriorityRunTask priorityRunTask =  new PriorityRunTask(2,"Test") {
                @Override
                public void runTask() {
                    high ++;
                    Log.d(TAG, "high:run: "+high+Thread.currentThread().getName());
                }
            };
            AppTaskServiceMan.getInstance().getCPUTaskService().executeBySingleCpu(priorityRunTask);
        }

        for (int i = 0; i < 200; i++) {
            PriorityRunTask priorityRunTask =  new PriorityRunTask(0,"Test") {
                @Override
                public void runTask() {
                    low ++;
                    Log.d(TAG, "low:run: "+low+Thread.currentThread().getName());
                }
            };
            AppTaskServiceMan.getInstance().getCPUTaskService().executeBySingleCpu(priorityRunTask);
        }
        for (int i = 0; i < 200; i++) {
            PriorityCallableTask<Object> priorityRunTask =  new PriorityCallableTask<>(new Callable<Object>() {
                @Override
                public Object call() throws InterruptedException {
                    min ++;
                    Log.d(TAG, "min:run: "+min+Thread.currentThread().getName());
                    return new Object();
                }
            },1,"Test");
            AppTaskServiceMan.getInstance().getCPUTaskService().executeBySingleCpu(priorityRunTask);
        }

        for (int i = 0; i < 200; i++) {
            PriorityCallableTask<Object> priorityRunTask =  new PriorityCallableTask<>(new Callable<Object>() {
                @Override
                public Object call() throws InterruptedException {
                    high ++;
                    Log.d(TAG, "high:run: "+high+Thread.currentThread().getName());
                    return new Object();
                }
            },2,"Test");
            AppTaskServiceMan.getInstance().getCPUTaskService().executeBySingleCpu(priorityRunTask);
        }
    }

    /**
     * 测试多线程并行任务任务
     */
    public void testMutiCpu1(){
        // Resets low and high but not min, which this test does not touch. Even i submits priority
        // 0 and odd i submits priority 2, so 100 of each arrive strictly alternating, and both
        // counters should reach 100 when all tasks have run.
        low = 0;
        high = 0;

        for (int i = 0; i < 200; i++) {
            if (i%2 ==0) {
                PriorityRunTask priorityRunTask = new PriorityRunTask(0,"low") {
                    @Override
                    public void runTask() {
                        synchronized (ThreadPoolTest.this) {
                            low++;
                            Log.d(TAG, "low:run: " + low + Thread.currentThread().getName());
                        }
                    }
                };
                AppTaskServiceMan.getInstance().getCPUTaskService().executeByMultiCpu(priorityRunTask);
            }else{
                PriorityRunTask priorityRunTask = new PriorityRunTask(2,"high") {
                    @Override
                    public void runTask() {
                        synchronized (ThreadPoolTest.this) {
                            high++;
                            Log.d(TAG, "high:run: " + high + Thread.currentThread().getName());
                        }
                    }
                };
                AppTaskServiceMan.getInstance().getCPUTaskService().executeByMultiCpu(priorityRunTask);
            }
        }
    }

    /**
     * Same alternating 100 low and 100 high pattern as testMutiCpu1, but using
     * PriorityCallableTask, so the two task wrappers can be compared on the multi-CPU path.
     */
    public void testCallMutiCpu1(){
        low = 0;
        high = 0;
        for (int i = 0; i < 200; i++) {
            if (i%2 ==0) {
                PriorityCallableTask<Object> priorityRunTask = new PriorityCallableTask<Object>(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        synchronized (ThreadPoolTest.this) {
                            low++;
                            Log.d(TAG, "low:run: " + low + Thread.currentThread().getName());
                        }
                        return new Object();
                    }
                },0,"low");
                AppTaskServiceMan.getInstance().getCPUTaskService().executeByMultiCpu(priorityRunTask);
            }else{
                PriorityCallableTask<Object> priorityRunTask = new PriorityCallableTask<>(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        synchronized (ThreadPoolTest.this) {
                            high++;
                            Log.d(TAG, "high:run: " + high + Thread.currentThread().getName());
                        }
                        return new Object();
                    }
                },2,"high");
                AppTaskServiceMan.getInstance().getCPUTaskService().executeByMultiCpu(priorityRunTask);
            }
        }
    }

    /**
     * Submits the same six batches as testSingleCpu, but to the multi-CPU path. Here every counter
     * update and its log happen under the instance lock, because several worker threads can run
     * tasks at the same time.
     */
    public void testMutilCpu(){
        for (int i = 0; i < 200; i++) {
            PriorityCallableTask<Object> priorityRunTask =  new PriorityCallableTask<>(new Callable<Object>() {
                @Override
                public Object call() throws InterruptedException {
                    synchronized (ThreadPoolTest.this) {
                        low ++;
                        Log.d(TAG, "low:run: "+low+Thread.currentThread().getName());
                    }
                    return new Object();
                }
            },0,"Test");
            AppTaskServiceMan.getInstance().getCPUTaskService().executeByMultiCpu(priorityRunTask);
        }

        for (int i = 0; i < 200; i++) {
            PriorityRunTask priorityRunTask =  new PriorityRunTask(1,"Test") {
                @Override
                public void runTask() {
                    synchronized (ThreadPoolTest.this) {
                        min ++;
                        Log.d(TAG, "min:run: "+min+Thread.currentThread().getName());
                    }
                }
            };
            AppTaskServiceMan.getInstance().getCPUTaskService().executeByMultiCpu(priorityRunTask);
        }

        for (int i = 0; i < 200; i++) {
            PriorityRunTask priorityRunTask =  new PriorityRunTask(2,"Test") {
                @Override
                public void runTask() {
                    // seen captures this task's own count while the lock is held, so the later
                    // check and the log use that value and not a re-read of high, which other
                    // threads may change in between.
                    final int seen;
                    synchronized (ThreadPoolTest.this) {
                        high ++;
                        seen = high;
                    }
                    // Only the first high-priority task to run, the one that sees 1, sleeps 10 ms.
                    // The sleep is outside the lock, so other workers keep taking tasks while it
                    // waits, and its log line appears after theirs.
                    if (seen ==1){
                     try {
                         Thread.sleep(10);
                     }catch (Exception e){
                         e.printStackTrace();
                     }
                    }
                    Log.d(TAG, "high:run: "+seen+Thread.currentThread().getName());
                }
            };
            AppTaskServiceMan.getInstance().getCPUTaskService().executeByMultiCpu(priorityRunTask);
        }

        for (int i = 0; i < 200; i++) {
            PriorityRunTask priorityRunTask =  new PriorityRunTask(0,"Test") {
                @Override
                public void runTask() {
                    synchronized (ThreadPoolTest.this) {
                        low ++;
                        Log.d(TAG, "low:run: "+low+Thread.currentThread().getName());
                    }
                }
            };
            AppTaskServiceMan.getInstance().getCPUTaskService().executeByMultiCpu(priorityRunTask);
        }
        // The last two batches repeat priorities 1 and 2 as callables, so each priority is
        // represented by both task wrappers on the multi-CPU path.
        for (int i = 0; i < 200; i++) {
            PriorityCallableTask<Object> priorityRunTask =  new PriorityCallableTask<>(new Callable<Object>() {
                @Override
                public Object call() throws InterruptedException {
                    synchronized (ThreadPoolTest.this) {
                        min ++;
                        Log.d(TAG, "min:run: "+min+Thread.currentThread().getName());
                    }
                    return new Object();
                }
            },1,"Test");
            AppTaskServiceMan.getInstance().getCPUTaskService().executeByMultiCpu(priorityRunTask);
        }

        for (int i = 0; i < 200; i++) {
            PriorityCallableTask<Object> priorityRunTask =  new PriorityCallableTask<>(new Callable<Object>() {
                @Override
                public Object call() throws InterruptedException {
                    synchronized (ThreadPoolTest.this) {
                        high ++;
                        Log.d(TAG, "high:run: "+high+Thread.currentThread().getName());
                    }
                    return new Object();
                }
            },2,"Test");
            AppTaskServiceMan.getInstance().getCPUTaskService().executeByMultiCpu(priorityRunTask);
        }
    }
}
