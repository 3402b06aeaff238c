package com.garrora.mediasdk;

import android.util.SparseArray;

/**
 * The message channel between the media SDK's Java side and its native engine: the engine asks the
 * Java side through onJniMsg (a callback registered for the message's what answers it), and the Java
 * side tells the engine through msgToJni.
 */
public class JniMsgManager {

    public static class JniMsg {
        public int what;
        public int arg1;
        public Object obj;

        public JniMsg(int what, int arg1, Object obj) {
            this.what = what;
            this.arg1 = arg1;
            this.obj = obj;
        }
    }

    public interface JniMsgCallback {
        JniMsg onJniMsg(JniMsg jniMsg);
    }

    private static final JniMsgManager instance = new JniMsgManager();

    private final SparseArray<JniMsgCallback> callbacks = new SparseArray<>();

    public static JniMsgManager instence() {
        return instance;
    }

    /**
     * One callback per message type; a later one replaces the earlier.
     */
    public void registerCallback(int what, JniMsgCallback callback) {
        synchronized (callbacks) {
            callbacks.put(what, callback);
        }
    }

    /**
     * Called by the engine: the answer of the callback registered for the message's what, null when
     * none is registered.
     */
    public JniMsg onJniMsg(JniMsg jniMsg) {
        JniMsgCallback callback;
        synchronized (callbacks) {
            callback = callbacks.get(jniMsg.what);
        }
        return callback == null ? null : callback.onJniMsg(jniMsg);
    }

    /**
     * Dropped while the engine's library is not loaded.
     */
    public void msgToJni(JniMsg jniMsg) {
        if (!TALMediaFactory.load) {
            return;
        }
        nativeMsgToJni(jniMsg.what, jniMsg.arg1, jniMsg.obj);
    }

    private static native void nativeMsgToJni(int what, int arg1, Object obj);
}
