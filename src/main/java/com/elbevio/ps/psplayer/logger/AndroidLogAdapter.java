package com.elbevio.ps.psplayer.logger;

import android.util.Log;

/** Writes the player's lines to logcat. */
public class AndroidLogAdapter implements LogAdapter {
    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
