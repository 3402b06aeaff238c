/*
 * Holds a single int id constant for application-start time monitoring.
 */
package com.garrora.xes.xeslogin.startspeed;

public final class TimeMonitorConfig {

    public static final int TIME_MONITOR_ID_APPLICATION_START = 1;
}
