/*
 * Routes log calls through a lazily created shared instance to whichever listener was registered
 * with init, prefixing every tag; until a listener is set, or after clear, the static i, w and e
 * methods drop messages silently.
 */
package com.elbevio.ps.psplayer.utils;

import com.elbevio.ps.psplayer.listener.LogListener;

public class LogHelper {

    private static final String TAG_PREFIX = "xplayer_";

    private LogListener logListener;
    private static LogHelper instance;


    private LogHelper(){

    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the instance exists, and the
     * second read inside the lock stops two threads from each creating one.
     */
    public static LogHelper get(){
        LogHelper result = instance;
        if (result == null){
            synchronized (LogHelper.class){
                result = instance;
                if (result == null){
                    result = new LogHelper();
                    instance = result;
                }
            }
        }
        return result;
    }

    public void init(LogListener listener){
        logListener = listener;
    }

    public void clear(){
        logListener = null;
        // With the instance dropped, the next get builds a fresh one with no listener, so logging
        // stays off until init is called again.
        instance = null;
    }

    public LogListener getListener() {
        return logListener;
    }


    public static void i(String tag, String msg){
        LogListener listener = get().getListener();
        if (listener == null){
            return;
        }
        // A tag "Player" reaches the listener as "xplayer_Player".
        listener.i(TAG_PREFIX + tag, msg);
    }

    public static void w(String tag, String msg){
        LogListener listener = get().getListener();
        if (listener == null){
            return;
        }
        listener.w(TAG_PREFIX + tag, msg);
    }

    public static void e(String tag, String msg){
        LogListener listener = get().getListener();
        if (listener == null){
            return;
        }
        listener.e(TAG_PREFIX + tag, msg);
    }
}
