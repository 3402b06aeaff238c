package com.garrora.mediasdk;

/**
 * The engine's camera capture. InitJni binds the class to the native engine (libCloudSDK_jni),
 * which creates and drives the captures.
 */
public class CloudVideoCapture {
    public static native void InitJni();
}
