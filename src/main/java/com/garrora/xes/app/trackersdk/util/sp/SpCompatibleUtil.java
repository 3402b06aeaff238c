/*
 * Wraps SharedPreferences access so that queued writes commit in the order they were posted, on
 * one background thread. getSp returns the named preferences. In debug builds it also attaches a
 * listener that logs each changed key with the backing file name. compatibleToApply and
 * commitInWorkThread hand an editor to a lazily created HandlerThread, and all callers share its
 * Handler.
 */
package com.garrora.xes.app.trackersdk.util.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.garrora.xes.app.trackersdk.util.LogUtil;
import com.elbevio.basedatasupport.base.BaseSupport;

import java.io.File;
import java.lang.reflect.Field;

public class SpCompatibleUtil {
    /**
     * Guards the one-time creation of spWorkHandler, so concurrent first calls start only one
     * thread.
     */
    private static final Object sLock = new Object();
    /**
     *  自己维护一个线程，用于异步保存数据，保证保存数据的有序性
     */
    private static Handler spWorkHandler;

    private static Handler getSpWorkHandler() {
        synchronized (sLock) {
            if (spWorkHandler == null) {
                // A single looper thread runs posted commits one after another, so edits commit in
                // the order they were posted.
                HandlerThread spWorkThread = new HandlerThread("sp-work-thread", Process.THREAD_PRIORITY_FOREGROUND);
                spWorkThread.start();
                spWorkHandler = new Handler(spWorkThread.getLooper());
            }
            return spWorkHandler;
        }
    }

    /**
     * 获取sp对象
     *
     * @param context
     * @param name
     * @param mode
     * @return
     */
    public static SharedPreferences getSp(Context context, String name, int mode) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(name, mode);
        if (sp != null && BaseSupport.getInstance().isDebug()) {
            sp.registerOnSharedPreferenceChangeListener((sharedPreferences, key) -> {
                String file = null;
                try {
                    // Reads the implementation's private mFile field by reflection. If the field
                    // is absent or not a File, the exception is printed and the log shows an empty
                    // file name.
                    Field mFile = sharedPreferences.getClass().getDeclaredField("mFile");
                    mFile.setAccessible(true);
                    file = ((File) mFile.get(sharedPreferences)).getName();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtil.i("SharedPreferences listener", "file name = " + (file == null ? "" : file) + " , change data key = " + key);
            });
        }
        return sp;
    }

    /**
     * commit改成异步线程执行，对于特殊场合不安全
     *
     * @param editor
     */
    public static void compatibleToApply(SharedPreferences.Editor editor) {
        if (editor == null) {
            return;
        }
        commitInWorkThread(editor);
    }

    /**
     * 相当于apply的实现，为了保证SP保存的顺序
     *
     * @param editor
     */
    public static void commitInWorkThread(SharedPreferences.Editor editor) {
        if (editor == null) {
            return;
        }
        // The commit runs later on the work thread, so this returns before the values reach disk.
        getSpWorkHandler().post(editor::commit);
    }

}
