/*
 * Stand-in for the native xlog appender (com.elbevio.lib.xlog.Xlog, a renamed Mars xlog): writes
 * plain text lines, one file a day "<prefix>_<yyyyMMdd>.xlog" in the log directory (the cache
 * directory when there is none), instead of the native compressed, encrypted format. The public
 * key is not used. Called members only.
 */
package com.elbevio.lib.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {

    private static String dir;
    private static String prefix = "xlog";
    private static long maxFileSize = Long.MAX_VALUE;
    private static boolean consoleOpen;
    private static final StringBuilder buffer = new StringBuilder();

    public static synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir,
                                                 String namePrefix, int cacheDays, String pubKey) {
        dir = logDir != null ? logDir : cacheDir;
        if (namePrefix != null) {
            prefix = namePrefix;
        }
        if (dir != null) {
            new File(dir).mkdirs();
        }
    }

    public static void setMaxFileSize(long size) {
        maxFileSize = size;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleOpen = open;
    }

    @Override
    public void logD(String tag, String msg) {
        String line = "[D][" + tag + "]" + msg + "\n";
        if (consoleOpen) {
            System.out.print(line);
        }
        synchronized (Xlog.class) {
            buffer.append(line);
            if (buffer.length() > 4096) {
                flush();
            }
        }
    }

    @Override
    public void appenderFlush(boolean isSync) {
        synchronized (Xlog.class) {
            flush();
        }
    }

    private static void flush() {
        if (dir == null || buffer.length() == 0) {
            return;
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        File file = new File(dir, prefix + "_" + day + ".xlog");
        if (file.length() + buffer.length() > maxFileSize) {
            buffer.setLength(0);
            return;
        }
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(buffer.toString());
            buffer.setLength(0);
        } catch (IOException e) {
            // the line stays buffered for the next flush
        }
    }
}
