package com.elbevio.ps.psplayer.logger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends the player's lines, with their time, to psplayer.log in the process's temporary directory (the app's
 * cache directory on Android). A line that cannot be written is dropped.
 */
public class DiskLogAdapter implements LogAdapter {
    private final File file = new File(System.getProperty("java.io.tmpdir", "."), "psplayer.log");
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    @Override
    public synchronized void log(int priority, String tag, String message) {
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(format.format(new Date()) + " " + priority + " " + tag + ": " + message + "\n");
        } catch (IOException ignored) {
        }
    }
}
