/*
 * Measures how long an event or page lasted, as a string in a chosen time unit. The clock starts
 * at construction from SystemClock.elapsedRealtime, which keeps counting while the device sleeps
 * and is not changed by wall-clock adjustments. eventAccumulatedDuration carries earlier time
 * forward and is added on every read. duration() reads the clock without stopping it, so it can be
 * called repeatedly.
 */
package com.garrora.xes.app.trackersdk.collecter.event;

import android.os.SystemClock;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Time calculation tool for event functionality
 */
public class EventTimer {

    public static final String TIMEER_KEY_CONTEXT = "AppPageLeave";
    public static final String TIMEER_KEY_FRAGMENT = "AppPageLeaveFragment";

    private long startTime;

    private long eventAccumulatedDuration;

    private final TimeUnit timeUnit;

    public EventTimer(TimeUnit timeUnit) {
        this.startTime = SystemClock.elapsedRealtime();
        this.timeUnit = timeUnit;
        this.eventAccumulatedDuration = 0;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEventAccumulatedDuration() {
        return eventAccumulatedDuration;
    }

    /**
     * The value must come from SystemClock.elapsedRealtime, because duration() subtracts it from
     * that clock; a wall-clock value would push the result out of range, giving "0".
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEventAccumulatedDuration(long eventAccumulatedDuration) {
        this.eventAccumulatedDuration = eventAccumulatedDuration;
    }


    /**
     * Duration
     */
    public String duration() {
        long endTime = SystemClock.elapsedRealtime();
        long durationInMilliseconds = endTime - startTime;
        durationInMilliseconds = durationInMilliseconds + eventAccumulatedDuration;
        try {
            // Totals below zero or above 86400000 ms, which is one day, are reported as "0" rather
            // than as a value.
            if (durationInMilliseconds < 0 || durationInMilliseconds > 86400000) {
                return String.valueOf(0);
            } else {
                float duration = 0;
                // Example: start 1000, now 4500 and accumulated 500 gives 4000 ms, so SECONDS
                // gives "4.000" and MINUTES gives "0.067". Any unit not listed here, such as
                // MICROSECONDS, falls back to the raw milliseconds.
                if (timeUnit == TimeUnit.MILLISECONDS) {
                    duration = durationInMilliseconds;
                } else if (timeUnit == TimeUnit.SECONDS) {
                    duration = durationInMilliseconds / 1000f;
                } else if (timeUnit == TimeUnit.MINUTES) {
                    duration = durationInMilliseconds / 1000f;
                    duration =duration/60;
                } else if (timeUnit == TimeUnit.HOURS) {
                    duration = durationInMilliseconds / 1000f;
                    duration = duration/60;
                    duration = duration/60;
                } else {
                    duration = durationInMilliseconds;
                }
                if(duration < 0f){
                    return String.valueOf(0);
                }
                // The fixed locale keeps the output format independent of the device's locale
                // settings.
                return String.format(Locale.CHINA, "%.3f", duration);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(0);
        }
    }
}
