/*
 * Provides a lazily created singleton carrying a mutable tag that reset restores to "default",
 * plus a static logging helper that does not use the singleton. AtLog writes a bracketed line only
 * while EngineConfig.isDebug is set.
 */
package com.midatec.omni.utils;

import com.midatec.omni.EngineConfig;
import com.midatec.omni.logger.Logger;

public class AutomatedTestingLogUtils {
    private static volatile AutomatedTestingLogUtils instance;
    private static Object lock = new Object();

    public String tag = "default";

    private AutomatedTestingLogUtils() {
    }

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, so only the first caller takes the lock.
     */
    public static AutomatedTestingLogUtils getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AutomatedTestingLogUtils();
                }
            }
        }
        return instance;
    }

    public void reset() {
        tag = "default";
    }

    /**
     * The line puts event, message, id, the calling thread's id and model in that order, so one
     * line ties a log to its thread.
     */
    public static void AtLog(Object model, String id, String event, String msg) {
        if (EngineConfig.isDebug) {
            Logger.i("[" + event + "]" + msg + "[" + id + "]" + "[thread: " + Thread.currentThread().getId() + "]" + "[" + model + "]");
        }
    }
}
