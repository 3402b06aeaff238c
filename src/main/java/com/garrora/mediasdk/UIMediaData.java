package com.garrora.mediasdk;

/**
 * The media data the engine hands to the UI side (frames and events of the views it renders
 * into). InitJni binds the class to the native engine (libCloudSDK_jni).
 */
public class UIMediaData {
    public static native void InitJni();
}
