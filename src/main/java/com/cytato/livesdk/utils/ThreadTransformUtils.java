/*
 * Hands runnables to the shared main-thread executor: transform goes through execute, post through
 * postRunnable.
 */
package com.cytato.livesdk.utils;

import com.cytato.commonutils.MainThreadExecutor;

public class ThreadTransformUtils {

    /**
     * Same as transform(true, runnable), so the task goes to the executor's execute.
     */
    public static void transform(Runnable runnable) {
        transform(true, runnable);
    }

    public static void transform(boolean isMainUI, Runnable runnable) {
        if (isMainUI) {
            transformToMainUI(runnable);
        }
    }

    public static void post(Runnable runnable) {
        MainThreadExecutor.getInstance().postRunnable(runnable);
    }

    private static void transformToMainUI(Runnable runnable) {
        MainThreadExecutor.getInstance().execute(runnable);
    }
}
