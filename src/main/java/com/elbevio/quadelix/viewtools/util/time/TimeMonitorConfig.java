/*
 * Holds the numeric id that tags the application-start time measurement.
 */
package com.elbevio.quadelix.viewtools.util.time;

public final class TimeMonitorConfig {

    /**
     * 应用启动时间
     */
    public static final int TIME_MONITOR_ID_APPLICATION_START = 1;
}
