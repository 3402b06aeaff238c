package com.garrora.xes.business;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * A device's last handler of uncaught exceptions, set before the first test (surefire's listener): the crash
 * reporter the app's start installs (Bugly) hands a crash on to the handler it found, and finding none, as on the
 * JVM, it ends the whole test process. Here a crash on another thread is printed, as TryApp prints it.
 */
public class LastCrashHandler extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                System.out.println("FATAL EXCEPTION: " + thread.getName());
                e.printStackTrace(System.out);
            });
        }
    }
}
