package com.garrora.online.graffiti.logic;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tool bar updates on the given looper: at once when already on it, else posted.
 */
public class MainHandlerHelp {

    private final Handler handler;

    public MainHandlerHelp(Looper looper) {
        this.handler = new Handler(looper);
    }

    public void post(Runnable runnable) {
        if (Looper.myLooper() == handler.getLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
