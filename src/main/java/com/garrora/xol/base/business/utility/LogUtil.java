/*
 * Wraps android.util.Log with a global on/off switch. When showClassName is set, each message gets
 * a [file:method:line] suffix naming the caller, found from a fresh stack trace. The caller
 * details are kept in shared static fields between capture and formatting. For this reason every
 * public logging method is synchronized and captures and formats within one call.
 */
package com.garrora.xol.base.business.utility;

import android.text.TextUtils;
import android.util.Log;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.RejectedExecutionException;

public class LogUtil {
    /**
     * Master switch. It is false by default, so nothing is logged until setOpenLog(true) is
     * called.
     */
    private static boolean DEBUG;

    public static void setOpenLog(boolean open) {
        DEBUG = open;
    }

    public static boolean isOpenLog() {
        return DEBUG;
    }

    private static final int SAVE_NUM = 16;
    private static final String LOG_TAG = "--online--";
    /**
     * Filled by getMethodNames and read by createLog. These values are shared across threads and
     * only hold together inside one synchronized logging call.
     */
    static String className;//类名
    static String methodName;//方法名
    static int lineNumber;//行数
    /**
     * When true, messages get the caller-location suffix, and the one-argument methods use the
     * caller's file name as tag instead of LOG_TAG.
     */
    private static boolean showClassName = true;
    private static final List<String> contents = new LinkedList<>();

    private LogUtil() { /* cannot be instantiated */
    }

    // Log.e
    public static synchronized void e(String message) {
        // Empty or null messages are dropped even when logging is on.
        if (DEBUG && !TextUtils.isEmpty(message)) {
            if (showClassName) {
                // In a trace built here, element 1 is the method that called e. The Throwable must
                // therefore be created directly in the public method; building it inside a helper
                // would shift the caller to element 2.
                getMethodNames(new Throwable().getStackTrace());
                Log.e(className, createLog(message));
            } else {
                Log.e(LOG_TAG, message);
            }
            saveLogFile(LOG_TAG, message);
        }
    }

    /**
     * Unlike the other logging methods, this one splits long messages into pieces and can add the
     * offset to the tag.
     */
    public static synchronized void e(String TAG, String message) {
        if (DEBUG && !TextUtils.isEmpty(TAG) && !TextUtils.isEmpty(message)) {
            if (showClassName) {
                // The caller is captured once before chunking, so every piece carries the same
                // location.
                getMethodNames(new Throwable().getStackTrace());
            }
            // A message longer than 3000 characters is logged in 3000-character pieces. For
            // example, 7000 characters give pieces at offsets 0, 3000 and 6000, and the last piece
            // holds 1000 characters. A message of exactly 3000 characters goes to the single-call
            // branch.
            if (message.length() > 3000) {
                for (int i = 0; i < message.length(); i += 3000) {
                    // Full pieces keep TAG unchanged when location is shown and get the offset
                    // appended when it is not. The last piece always gets TAG plus its offset, so
                    // TAG "net" at offset 6000 logs under "net6000".
                    if (i + 3000 < message.length()) {
                        if (showClassName) {
                            Log.e(TAG, createLog(message.substring(i, i + 3000)));
                        } else {
                            Log.e(TAG + i, message.substring(i, i + 3000));
                        }
                    } else {
                        String substring = message.substring(i, message.length());
                        if (showClassName) {
                            Log.e(TAG + i, createLog(substring));
                        } else {
                            Log.e(TAG + i, substring);
                        }
                    }
                }
            } else {
                if (showClassName) {
                    Log.e(TAG, createLog(message));
                } else {
                    Log.e(TAG, message);
                }
            }
            saveLogFile(TAG, message);
        }
    }

    // Log.i
    public static synchronized void i(String message) {
        if (DEBUG && !TextUtils.isEmpty(message)) {
            if (showClassName) {
                getMethodNames(new Throwable().getStackTrace());
                Log.i(className, createLog(message));
            } else {
                Log.i(LOG_TAG, message);
            }
            saveLogFile(LOG_TAG, message);
        }
    }

    /**
     * Unlike e(TAG, message), long messages are not split here. The two-argument w and d work the
     * same way and keep the caller's TAG, with location only in the suffix.
     */
    public static synchronized void i(String TAG, String message) {
        if (DEBUG && !TextUtils.isEmpty(TAG) && !TextUtils.isEmpty(message)) {
            if (showClassName) {
                getMethodNames(new Throwable().getStackTrace());
                Log.i(TAG, createLog(message));
            } else {
                Log.i(TAG, message);
            }
            saveLogFile(TAG, message);
        }
    }

    public static synchronized void w(String message) {
        if (DEBUG && !TextUtils.isEmpty(message)) {
            if (showClassName) {
                getMethodNames(new Throwable().getStackTrace());
                Log.w(className, createLog(message));
            } else {
                Log.w(LOG_TAG, message);
            }
            saveLogFile(LOG_TAG, message);
        }
    }

    public static synchronized void w(String TAG, String message) {
        if (DEBUG && !TextUtils.isEmpty(TAG) && !TextUtils.isEmpty(message)) {
            if (showClassName) {
                getMethodNames(new Throwable().getStackTrace());
                Log.w(TAG, createLog(message));
            } else {
                Log.w(TAG, message);
            }
            saveLogFile(TAG, message);
        }
    }

    // d
    public static synchronized void d(String message) {
        if (DEBUG && !TextUtils.isEmpty(message)) {
            if (showClassName) {
                getMethodNames(new Throwable().getStackTrace());
                Log.d(className, createLog(message));
            } else {
                Log.d(LOG_TAG, message);
            }
            saveLogFile(LOG_TAG, message);
        }
    }

    public static synchronized void d(String TAG, String message) {
        if (DEBUG && !TextUtils.isEmpty(TAG) && !TextUtils.isEmpty(message)) {
            if (showClassName) {
                getMethodNames(new Throwable().getStackTrace());
                Log.d(TAG, createLog(message));
            } else {
                Log.d(TAG, message);
            }
            saveLogFile(TAG, message);
        }
    }

    private static String createLog(String log) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(log);
        buffer.append("\n");
        buffer.append("[");
        buffer.append(className);
        buffer.append(":");
        buffer.append(methodName);
        buffer.append(":");
        buffer.append(lineNumber);
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * Reads element 1, the immediate caller of the method that built the trace. className holds
     * the source file name, such as "Foo.java", not the class name.
     */
    private static void getMethodNames(StackTraceElement[] sElements) {
        className = sElements[1].getFileName();
        methodName = sElements[1].getMethodName();
        lineNumber = sElements[1].getLineNumber();
    }

    /**
     * The _class variants always add the caller location, whatever showClassName is set to. They
     * use the caller's file name as tag and do not call saveLogFile.
     */
    public static synchronized void e_class(String message) {
        if (DEBUG && !TextUtils.isEmpty(message)) {
            getMethodNames(new Throwable().getStackTrace());
            Log.e(className, createLog(message));
        }
    }

    public static synchronized void i_class(String message) {
        if (DEBUG && !TextUtils.isEmpty(message)) {
            getMethodNames(new Throwable().getStackTrace());
            Log.i(className, createLog(message));
        }
    }

    public static synchronized void d_class(String message) {
        if (DEBUG && !TextUtils.isEmpty(message)) {
            getMethodNames(new Throwable().getStackTrace());
            Log.d(className, createLog(message));
        }
    }

    public static synchronized void v_class(String message) {
        if (DEBUG && !TextUtils.isEmpty(message)) {
            getMethodNames(new Throwable().getStackTrace());
            Log.v(className, createLog(message));
        }
    }

    public static synchronized void w_class(String message) {
        if (DEBUG && !TextUtils.isEmpty(message)) {
            getMethodNames(new Throwable().getStackTrace());
            Log.w(className, createLog(message));
        }
    }

    private static void saveLogFile(String TAG, String message) {
    }

    private static void saveLogFile(final List<String> contents) {
        if (contents == null) {
            return;
        }
        try {
            AppTaskServiceMan.getInstance().getLogTaskService().execute(new RunnableTask("saveLogFile") {
                @Override
                public void runTask() {
                    if (contents.size() > SAVE_NUM) {
                        File saveFile = getSaveLogFile("xes_online_class_log", "log.txt");
                        if (saveFile == null ||!saveFile.exists()) {
                            return;
                        }
                        FileUtil.writeStringToFile(contents, saveFile);
                        contents.clear();
                    }
                }
            });
        } catch (RejectedExecutionException e) {
        } catch (NullPointerException e) {
        }
    }

    private static File getSaveLogFile(String logName, String fileName) {
        if (OnlineApplication.APPLICATION == null) {
            return null;
        }
        File file = null;
        File fileDir = OnlineApplication.APPLICATION.getExternalFilesDir(logName);
        if (fileDir != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String time = sdf.format(new Date());
            file = new File(fileDir, time + "-" + fileName);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // 只保留当天的日志文件
            File[] files = fileDir.listFiles();
            if (files != null) {
                for (File file1 : files) {
                    if (!file1.getName().equals(time + "-" + fileName)) {
                        file1.delete();
                    }
                }
            }
        }
        return file;
    }
}
