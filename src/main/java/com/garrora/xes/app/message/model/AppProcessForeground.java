/*
 * Immutable value that records whether the app process is in the foreground; the flag is fixed at
 * construction, and toString prints it.
 */
package com.garrora.xes.app.message.model;

/**
 * 记录应用的前后台状态
 */

public class AppProcessForeground {

    private boolean isForeground;

    public AppProcessForeground(boolean isForeground) {
        this.isForeground = isForeground;
    }

    public boolean isForeground() {
        return isForeground;
    }

    @Override
    public String toString() {
        return "AppProcessForeground{" +
                "isForeground=" + isForeground +
                '}';
    }
}
