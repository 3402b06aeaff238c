package com.garrora.mediasdk;

/**
 * The engine's MediaCodec H.264 encoder, the counterpart of CloudAMediaCodecDecoder. InitJni binds
 * the class to the native engine (libCloudSDK_jni); EncoderEnable lets the engine encode in
 * hardware.
 */
public class CloudAMediaCodec {
    public static native void InitJni();
    public native static void EncoderEnable(boolean isEnable);
}
