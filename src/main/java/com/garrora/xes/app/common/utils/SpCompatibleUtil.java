/*
 * Persists SharedPreferences edits without blocking the caller: it calls apply on API 26 and
 * later, and otherwise runs commit on one lazily started background thread. Commits posted to that
 * thread run one at a time in the order they were posted.
 */
package com.garrora.xes.app.common.utils;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

public class SpCompatibleUtil {

    private static final Object sLock = new Object();
    private static Handler spWorkHandler;

    /**
     * The lock makes sure that concurrent first callers create only one HandlerThread and one
     * Handler.
     */
    private static Handler getSpWorkHandler() {
        synchronized (sLock){
            if (spWorkHandler == null) {
                HandlerThread ht = new HandlerThread("preferences-work-thread",
                        Process.THREAD_PRIORITY_FOREGROUND);
                ht.start();
                spWorkHandler = new Handler(ht.getLooper());
            }
            return spWorkHandler;
        }
    }

    /**
     * API 26 及以上直接调用 apply，更低版本在后台工作线程中 commit，避免阻塞主线程
     */
    public static void compatibleToApply(final SharedPreferences.Editor editor){
        if (editor == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            editor.apply();
        }else {
            getSpWorkHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The commit runs later on the worker thread, so the editor should not be
                    // changed after it is handed in.
                    editor.commit();
                }
            });
        }
    }

}
