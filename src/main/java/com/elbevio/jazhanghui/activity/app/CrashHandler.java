package com.elbevio.jazhanghui.activity.app;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps a log of uncaught crashes: each crash is written to crash/crash-&lt;time&gt;.log in the
 * app's files directory (device, version, thread and stack), then handed on to the handler that
 * was installed before, so the process ends as usual.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    private static class Inner {
        private static final CrashHandler sInstance = new CrashHandler();
    }

    public static CrashHandler getInstance() {
        return Inner.sInstance;
    }

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    /**
     * Installs the handler; a second call keeps the first set-up.
     */
    public synchronized void init(Context context) {
        if (mContext != null) {
            return;
        }
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            saveCrashLog(thread, ex);
        } catch (IOException e) {
            Log.e(TAG, "crash log not written", e);
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * The directory the crash logs are written to.
     */
    public File getCrashDir() {
        return new File(mContext.getFilesDir(), "crash");
    }

    private void saveCrashLog(Thread thread, Throwable ex) throws IOException {
        File dir = getCrashDir();
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        long now = System.currentTimeMillis();
        String name = "crash-" + new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(new Date(now)) + ".log";
        try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, name)))) {
            String version = "";
            try {
                version = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
            } catch (Exception e) {
                // the version line stays empty
            }
            out.println("time=" + now);
            out.println("version=" + version);
            out.println("device=" + Build.MANUFACTURER + " " + Build.MODEL + " sdk=" + Build.VERSION.SDK_INT);
            out.println("thread=" + thread.getName());
            ex.printStackTrace(out);
        }
    }
}
