/*
 * Routes logcat output, console printing and two kinds of file logging through one static flag,
 * isOpenLogs, so each method does nothing until that flag is true. logf appends raw message bytes
 * to a file under external storage. crashLogf appends a timestamped thread name and stack trace to
 * a file under StorageDirs.getBaseDir(). Both file writers name their file from
 * StringUtil.longFormatdateConvertFrom of the current time, so writes that produce the same name
 * share one file.
 */
package com.elbevio.jazhanghui.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.elbevio.jazhanghui.storage.StorageDirs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Logs {
    /**
     * Master switch checked by every method here; it starts false, so nothing is logged or written
     * until a caller sets it.
     */
    public static boolean isOpenLogs = false;
    private static final String DEFAULT_TAG = "xes";
    /**
     * Relative folder that logf joins onto the external storage root.
     */
    private static final String XES_LOG_FILENAME = "jiazhanghui" + File.separator + "logs";

    public static void logI(String TAG, String content, Context context) {
        if (isOpenLogs) {
            // A null context logs the content alone; otherwise the context's string form follows a
            // " @@ " separator.
            Log.i(TAG, content + (context != null ? " @@ " + context : ""));
        }
    }

    public static void logE(String TAG, String content, Context context) {
        if (isOpenLogs) {
            Log.e(TAG, content + (context != null ? " @@ " + context : ""));
        }
    }

    public static void logV(String TAG, String content, Context context) {
        if (isOpenLogs) {
            Log.v(TAG, content + (context != null ? " @@ " + context : ""));
        }
    }

    public static void logI(String content, Context context) {
        if (isOpenLogs) {
            Log.i(DEFAULT_TAG, content + (context != null ? " @@ " + context : ""));
        }
    }

    public static void logE(String content, Context context) {
        if (isOpenLogs) {
            Log.e(DEFAULT_TAG, content + (context != null ? " @@ " + context : ""));
        }
    }

    public static void println(String output) {
        if (isOpenLogs) {
            System.out.println(output);
        }
    }

    public static void logf(String msg) {
        if (isOpenLogs) {
            String status = Environment.getExternalStorageState();
            // Returns without writing unless the state is exactly MEDIA_MOUNTED, so read-only or
            // removed storage is skipped.
            if (status == null || !status.equals(Environment.MEDIA_MOUNTED))
                return;
            try {
                String path = Environment.getExternalStorageDirectory() + File.separator + XES_LOG_FILENAME;
                String fileName = StringUtil.longFormatdateConvertFrom(System
                        .currentTimeMillis());
                String file = path + File.separator + fileName;
                File p = new File(path);
                if (!p.exists()) {
                    p.mkdirs();
                }
                File f = new File(file);
                if (!f.exists()) {
                    f.createNewFile();
                }
                // Seeking to the current length turns the write into an append; "rw" mode opens at
                // offset 0 and would otherwise overwrite the start of the file. No newline is
                // added, so callers must supply their own separators.
                RandomAccessFile raf = new RandomAccessFile(f, "rw");
                long fleng = f.length();
                raf.seek(fleng);
                raf.write(msg.getBytes());
                raf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void crashLogf(Thread thread, Throwable throwable) {
        if (isOpenLogs) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            try {
                String prefix = StorageDirs.getBaseDir() + File.separator + "logs";
                String date = StringUtil.longFormatdateConvertFrom(System.currentTimeMillis());
                String fileName = date + "_crash_err.log";
                String logpath = prefix + File.separator + fileName;
                File path = new File(prefix);
                if (!path.exists()) {
                    path.mkdirs();
                }
                File log = new File(logpath);
                if (!log.exists()) {
                    log.createNewFile();
                }
                // Append mode keeps earlier crash entries. Each entry is the time, four spaces,
                // the thread name, a newline, the stack trace, then a blank line.
                PrintStream printStream = new PrintStream(new FileOutputStream(log, true));
                printStream.append(sdf.format(new Date(System.currentTimeMillis())) + "    " + "thread.getName():" + thread.getName());
                printStream.append("\n");
                throwable.printStackTrace(printStream);
                printStream.append("\n\n");
                printStream.flush();
                printStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
