package com.garrora.mediasdk;

/**
 * Hands device events (a phone call ended, ...) on to the native engine while APP is set up.
 */
public class StatusChangeNotification {

    private static final StatusChangeNotification instance = new StatusChangeNotification();

    private volatile boolean active;

    public static StatusChangeNotification getInstance() {
        return instance;
    }

    public void init() {
        active = true;
    }

    public void release() {
        active = false;
    }

    /**
     * Dropped before init, after release and while the engine's library is not loaded.
     */
    public void onNativeEvent(JniMessage message) {
        if (!active || message == null || !TALMediaFactory.load) {
            return;
        }
        nativeEvent(message.type, message.value);
    }

    private static native void nativeEvent(int type, int value);
}
