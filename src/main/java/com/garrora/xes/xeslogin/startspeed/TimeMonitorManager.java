package com.garrora.xes.xeslogin.startspeed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one {@link TimeMonitor} per measurement id (see {@link TimeMonitorConfig}); a monitor is
 * created, and its clock started, on first use.
 */
public class TimeMonitorManager {

    private static class Inner {
        private static final TimeMonitorManager sInstance = new TimeMonitorManager();
    }

    public static TimeMonitorManager getInstance() {
        return Inner.sInstance;
    }

    private final Map<Integer, TimeMonitor> mMonitors = new HashMap<>();

    private TimeMonitorManager() {
    }

    /**
     * Starts the measurement with this id again: earlier tags are dropped.
     */
    public synchronized void resetTimeMonitor(int id) {
        mMonitors.put(id, new TimeMonitor(id));
    }

    public synchronized TimeMonitor getTimeMonitor(int id) {
        TimeMonitor monitor = mMonitors.get(id);
        if (monitor == null) {
            monitor = new TimeMonitor(id);
            mMonitors.put(id, monitor);
        }
        return monitor;
    }
}
