package com.garrora.xes.log;

import android.content.Context;

import com.garrora.xes.log.printer.AndroidPrinter;
import com.garrora.xes.log.printer.Printer;

/**
 * Log facade: lines at or above the configured level go to every printer, formatted as the
 * configuration says. Before init it writes everything to logcat under the default tag.
 */
public class L {
    private static final String BORDER = "────────────────────────────────────────";

    private static volatile LogConfiguration configuration = new LogConfiguration.Builder().build();
    private static volatile Printer[] printers = {new AndroidPrinter()};

    public static void init(Context context, LogConfiguration config, Printer... printerList) {
        if (config != null) {
            configuration = config;
        }
        if (printerList != null && printerList.length > 0) {
            printers = printerList.clone();
        }
    }

    /** A logger writing under tag instead of the configured one. */
    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public static void d(String msg) {
        println(android.util.Log.DEBUG, null, msg);
    }

    public static void i(String msg) {
        println(android.util.Log.INFO, null, msg);
    }

    public static void e(String msg) {
        println(android.util.Log.ERROR, null, msg);
    }

    static void println(int priority, String tag, String msg) {
        LogConfiguration config = configuration;
        if (priority < config.logLevel) {
            return;
        }
        String text = format(config, String.valueOf(msg));
        String useTag = tag != null ? tag : config.tag;
        for (Printer printer : printers) {
            printer.println(priority, useTag, text);
        }
    }

    private static String format(LogConfiguration config, String msg) {
        StringBuilder sb = new StringBuilder();
        if (config.withBorder) {
            sb.append(BORDER).append('\n');
        }
        if (config.withThread) {
            sb.append("Thread: ").append(Thread.currentThread().getName()).append('\n');
        }
        if (config.stackTraceDepth > 0) {
            StackTraceElement[] stack = new Throwable().getStackTrace();
            int written = 0;
            for (StackTraceElement element : stack) {
                String cls = element.getClassName();
                if (cls.equals(L.class.getName()) || cls.startsWith(L.class.getName() + "$")) {
                    continue;
                }
                sb.append("\tat ").append(element).append('\n');
                if (++written >= config.stackTraceDepth) {
                    break;
                }
            }
        }
        sb.append(msg);
        if (config.withBorder) {
            sb.append('\n').append(BORDER);
        }
        return sb.toString();
    }

    public static class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void i(String msg) {
            println(android.util.Log.INFO, tag, msg);
        }

        public void e(String msg) {
            println(android.util.Log.ERROR, tag, msg);
        }
    }

    /** android.util.Log style calls that go through L's level and printers. */
    public static class Log {
        public static void e(String tag, String msg, Throwable tr) {
            println(android.util.Log.ERROR, tag, msg + '\n' + android.util.Log.getStackTraceString(tr));
        }
    }
}
