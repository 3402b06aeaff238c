package com.garrora.xes.app.download.operation;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garrora.xes.app.download.listener.DownloadListener;
import com.garrora.xes.app.download.model.FilePoint;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs the engine's downloads, at most MAX_RUNNING at a time. Waiting downloads start in priority
 * order (a smaller priority value first, then first come). Tasks are keyed by their point's id;
 * a download of an id that is already queued or running only takes the new listener. All the
 * bookkeeping happens on the main thread, where the tasks deliver their callbacks.
 */
class DownloadQueueManager {

    static final int MAX_RUNNING = 3;

    private static final DownloadQueueManager INSTANCE = new DownloadQueueManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, DownloadTask> tasks = new LinkedHashMap<>();
    private final List<DownloadTask> running = new CopyOnWriteArrayList<>();
    private final List<DownloadTask> paused = new ArrayList<>();
    private long sequence;
    private final Map<DownloadTask, Long> order = new java.util.HashMap<>();
    private final PriorityQueue<DownloadTask> waiting = new PriorityQueue<>(11, new Comparator<DownloadTask>() {
        @Override
        public int compare(DownloadTask a, DownloadTask b) {
            int byPriority = Integer.compare(a.getPoint().getPriority(), b.getPoint().getPriority());
            return byPriority != 0 ? byPriority : Long.compare(order.get(a), order.get(b));
        }
    });

    static DownloadQueueManager getInstance() {
        return INSTANCE;
    }

    private void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    void download(final FilePoint point, final DownloadListener listener) {
        onMain(() -> {
            String id = point.getId();
            DownloadTask task = tasks.get(id);
            if (task != null) {
                task.setListner(listener);
                if (paused.remove(task)) {
                    enqueue(task);
                }
                return;
            }
            // Tasks are Handlers, so they are made here on the main thread.
            task = new DownloadTask(point, listener);
            tasks.put(id, task);
            enqueue(task);
        });
    }

    private void enqueue(DownloadTask task) {
        order.put(task, sequence++);
        waiting.add(task);
        schedule();
    }

    private void schedule() {
        while (running.size() < MAX_RUNNING && !waiting.isEmpty()) {
            DownloadTask task = waiting.poll();
            running.add(task);
            task.resetStutus();
            task.start();
        }
    }

    /**
     * Called by the engine when a task finished, failed or was canceled: its slot goes to the next
     * waiting task.
     */
    void onDownloadEnd(final String id) {
        onMain(() -> {
            DownloadTask task = tasks.remove(id);
            if (task != null) {
                running.remove(task);
                waiting.remove(task);
                paused.remove(task);
                order.remove(task);
            }
            schedule();
        });
    }

    /**
     * The url of the running task whose url is the given one, or null when none runs it.
     */
    String getDownloadingUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        synchronized (this) {
            for (DownloadTask task : new ArrayList<>(running)) {
                FilePoint point = task.getPoint();
                if (point != null && url.equals(point.getRealUrl())) {
                    return point.getRealUrl();
                }
            }
        }
        return null;
    }

    void pause(final String... ids) {
        onMain(() -> {
            for (String id : ids) {
                pauseTask(tasks.get(id));
            }
            schedule();
        });
    }

    private void pauseTask(DownloadTask task) {
        if (task == null || paused.contains(task)) {
            return;
        }
        waiting.remove(task);
        if (running.remove(task)) {
            task.pause();
        }
        paused.add(task);
    }

    void resume(final String... ids) {
        onMain(() -> {
            for (String id : ids) {
                DownloadTask task = tasks.get(id);
                if (task != null && paused.remove(task)) {
                    enqueue(task);
                }
            }
        });
    }

    void pauseAll(final ResourceType type) {
        onMain(() -> {
            for (DownloadTask task : new ArrayList<>(tasks.values())) {
                if (task.getPoint().getResType() == type.value) {
                    pauseTask(task);
                }
            }
            schedule();
        });
    }

    void resumeAll(final ResourceType type) {
        onMain(() -> {
            for (DownloadTask task : new ArrayList<>(paused)) {
                if (task.getPoint().getResType() == type.value) {
                    paused.remove(task);
                    enqueue(task);
                }
            }
        });
    }

    void cancel(final String... ids) {
        onMain(() -> {
            for (String id : ids) {
                cancelTask(tasks.get(id));
            }
            schedule();
        });
    }

    void cancelAll(final ResourceType type) {
        onMain(() -> {
            for (DownloadTask task : new ArrayList<>(tasks.values())) {
                if (type == null || task.getPoint().getResType() == type.value) {
                    cancelTask(task);
                }
            }
            schedule();
        });
    }

    private void cancelTask(DownloadTask task) {
        if (task == null) {
            return;
        }
        waiting.remove(task);
        paused.remove(task);
        running.remove(task);
        order.remove(task);
        tasks.remove(task.getPoint().getId());
        task.cancel();
    }
}
