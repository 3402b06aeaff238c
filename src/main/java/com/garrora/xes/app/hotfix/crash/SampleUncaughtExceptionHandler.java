package com.garrora.xes.app.hotfix.crash;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.garrora.xes.app.hotfix.TinkerManager;
import com.garrora.xes.app.hotfix.reporter.SampleTinkerReport;

/**
 * Fast-crash protection of a loaded patch: when the app crashes within QUICK_CRASH_ELAPSE of its
 * start MAX_CRASH_COUNT times in a row, the patch is removed, so a bad patch cannot keep the app
 * from starting. The crash is then handed to the handler installed before.
 */
public class SampleUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    static final long QUICK_CRASH_ELAPSE = 10_000L;
    static final int MAX_CRASH_COUNT = 3;
    private static final String STORE = "tinker_fast_crash";
    private static final String KEY_COUNT = "crash_count";

    private final Thread.UncaughtExceptionHandler previous;
    private final long startTime = SystemClock.elapsedRealtime();

    public SampleUncaughtExceptionHandler() {
        previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        protectFastCrash();
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }

    private void protectFastCrash() {
        if (TinkerManager.getTinkerApplicationLike() == null) {
            return;
        }
        Context context = TinkerManager.getTinkerApplicationLike().getApplication();
        SharedPreferences store = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
        if (SystemClock.elapsedRealtime() - startTime > QUICK_CRASH_ELAPSE) {
            store.edit().putInt(KEY_COUNT, 0).commit();
            return;
        }
        int count = store.getInt(KEY_COUNT, 0) + 1;
        if (count >= MAX_CRASH_COUNT) {
            SampleTinkerReport.onReport(SampleTinkerReport.KEY_CRASH_FAST_PROTECT);
            TinkerManager.cleanPatch(context);
            count = 0;
        }
        store.edit().putInt(KEY_COUNT, count).commit();
    }
}
