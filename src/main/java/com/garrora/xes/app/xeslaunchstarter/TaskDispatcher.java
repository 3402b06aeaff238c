package com.garrora.xes.app.xeslaunchstarter;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs a batch of start-up tasks in dependency order: pool tasks on background threads, main
 * tasks on the calling thread. A dependency that is not in the batch is ignored. A task that
 * throws is logged and still counts as finished, so the tasks after it run.
 */
public class TaskDispatcher {

    private static final String TAG = "TaskDispatcher";

    private static Context sContext;

    private static final AtomicInteger COUNT = new AtomicInteger();

    private static final ExecutorService sPool = Executors.newFixedThreadPool(
            Math.max(2, Math.min(4, Runtime.getRuntime().availableProcessors() - 1)), r -> {
                Thread thread = new Thread(r, "xes-launch-" + COUNT.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            });

    private final List<Task> mTasks = new ArrayList<>();

    private CountDownLatch mAllDone;

    private TaskDispatcher() {
    }

    /**
     * Must run before any task is created: tasks read the context when they are built.
     */
    public static void init(Context context) {
        if (context != null) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getContext() {
        return sContext;
    }

    public static TaskDispatcher createInstance() {
        if (sContext == null) {
            throw new IllegalStateException("TaskDispatcher.init(context) first");
        }
        return new TaskDispatcher();
    }

    public TaskDispatcher addTask(Task task) {
        if (task != null) {
            mTasks.add(task);
        }
        return this;
    }

    /**
     * Starts every added task once. Pool tasks are handed to the pool in dependency order and wait
     * there for their dependencies; main tasks then run here, each after its own dependencies.
     */
    public void start() {
        List<Task> sorted = sort(mTasks);
        Map<Class<? extends Task>, List<Task>> dependents = new HashMap<>();
        for (Task task : sorted) {
            int count = 0;
            for (Class<? extends Task> dep : depsInBatch(task, sorted)) {
                dependents.computeIfAbsent(dep, k -> new ArrayList<>()).add(task);
                count++;
            }
            task.expectDepends(count);
        }
        mAllDone = new CountDownLatch(sorted.size());
        List<Task> mainTasks = new ArrayList<>();
        for (Task task : sorted) {
            if (task.runOnMainThread()) {
                mainTasks.add(task);
            } else {
                sPool.execute(() -> runTask(task, dependents));
            }
        }
        for (Task task : mainTasks) {
            runTask(task, dependents);
        }
    }

    /**
     * Waits up to the given time for every task of this batch to finish; true when all did.
     */
    public boolean await(long timeoutMillis) {
        if (mAllDone == null) {
            return true;
        }
        try {
            return mAllDone.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    private void runTask(Task task, Map<Class<? extends Task>, List<Task>> dependents) {
        task.waitToSatisfy();
        try {
            task.run();
        } catch (Throwable e) {
            Log.e(TAG, task.getClass().getSimpleName() + " failed", e);
        } finally {
            List<Task> waiting = dependents.get(task.getClass());
            if (waiting != null) {
                for (Task next : waiting) {
                    next.satisfy();
                }
            }
            mAllDone.countDown();
        }
    }

    private static List<Class<? extends Task>> depsInBatch(Task task, List<Task> batch) {
        List<Class<? extends Task>> result = new ArrayList<>();
        List<Class<? extends Task>> deps = task.dependsOn();
        if (deps == null) {
            return result;
        }
        for (Class<? extends Task> dep : deps) {
            for (Task other : batch) {
                if (other.getClass() == dep && other != task) {
                    result.add(dep);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Orders the tasks so that each comes after its dependencies, otherwise keeping the order they
     * were added in. A dependency cycle is an error in the batch.
     */
    static List<Task> sort(List<Task> tasks) {
        Set<Task> done = new LinkedHashSet<>();
        Set<Task> visiting = new LinkedHashSet<>();
        for (Task task : tasks) {
            visit(task, tasks, done, visiting);
        }
        return new ArrayList<>(done);
    }

    private static void visit(Task task, List<Task> tasks, Set<Task> done, Set<Task> visiting) {
        if (done.contains(task)) {
            return;
        }
        if (!visiting.add(task)) {
            throw new IllegalStateException("start-up tasks depend on each other: " + task.getClass().getName());
        }
        for (Class<? extends Task> dep : depsInBatch(task, tasks)) {
            for (Task other : tasks) {
                if (other.getClass() == dep) {
                    visit(other, tasks, done, visiting);
                }
            }
        }
        visiting.remove(task);
        done.add(task);
    }
}
