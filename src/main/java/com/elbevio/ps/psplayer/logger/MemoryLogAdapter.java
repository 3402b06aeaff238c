package com.elbevio.ps.psplayer.logger;

import java.util.ArrayDeque;

/** Keeps the player's last lines in memory, oldest dropped first. */
public class MemoryLogAdapter implements LogAdapter {
    private static final int MAX_LINES = 500;
    private final ArrayDeque<String> lines = new ArrayDeque<>();

    @Override
    public synchronized void log(int priority, String tag, String message) {
        if (lines.size() == MAX_LINES) {
            lines.removeFirst();
        }
        lines.addLast(tag + ": " + message);
    }
}
