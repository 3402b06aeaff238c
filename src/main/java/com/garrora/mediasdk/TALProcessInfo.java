package com.garrora.mediasdk;

/**
 * The engine's process information; initJni hands the engine the Java classes it calls back.
 */
public class TALProcessInfo {
    public static native void initJni();
}
