package com.garrora.xes.business;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The crash reporter (Bugly) is not started under the tests: on the JVM it finds no system handler to hand a crash
 * on to, and it ends the process at a second crash on a thread of the same name, or waits on its upload holding its
 * lock, where a device's process would have ended at the first crash. All tests share one process.
 */
@Implements(CrashReport.class)
public class ShadowCrashReport {
    @Implementation
    protected static void initCrashReport(Context context, String appId, boolean debug, CrashReport.UserStrategy strategy) {
    }
}
