package com.garrora.xes.app.common.utils.walle;

/**
 * The APK has no APK Signing Block (it is not signed with scheme v2 or later).
 */
public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
