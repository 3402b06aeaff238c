package com.elbevio.quadelix.viewtools.util.time;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Stopwatches for page loads, one per id (see TimeMonitorConfig): resetTimeMonitor starts one,
 * and getRecordTime reads how long it has run and keeps that reading under a tag.
 */
public class TimeMonitorManager {

    private static final TimeMonitorManager INSTANCE = new TimeMonitorManager();

    private final Map<Integer, TimeMonitor> monitors = new HashMap<>();

    private TimeMonitorManager() {
    }

    public static TimeMonitorManager getInstance() {
        return INSTANCE;
    }

    /** Starts (or starts again) the stopwatch of this id. */
    public synchronized void resetTimeMonitor(int id) {
        TimeMonitor monitor = new TimeMonitor();
        monitor.start();
        monitors.put(id, monitor);
    }

    /** The stopwatch of this id; one that was never started reads 0. */
    public synchronized TimeMonitor getTimeMonitor(int id) {
        TimeMonitor monitor = monitors.get(id);
        if (monitor == null) {
            monitor = new TimeMonitor();
            monitors.put(id, monitor);
        }
        return monitor;
    }

    public static class TimeMonitor {
        private long startTime;
        private final Map<String, Long> records = new HashMap<>();

        void start() {
            startTime = SystemClock.elapsedRealtime();
            records.clear();
        }

        /** Milliseconds since the start, kept under tag; 0 when the stopwatch never started. */
        public synchronized long getRecordTime(String tag) {
            if (startTime == 0) {
                return 0;
            }
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            records.put(tag, elapsed);
            return elapsed;
        }
    }
}
