/*
 * Stores an AES key and an RSA key set through init and read back statically, both null until init
 * runs; hmac passes a text and key to SignProcessor.HmacMD5.encrypt.
 */
package com.garrora.xes.app.common.utils;

public class JNIUtil {

    private static String mAesKey, mRsaKey;

    public static void init(String key, String rsaKey) {
        mAesKey = key;
        mRsaKey = rsaKey;
    }

    public static String getAesKey() {
        return mAesKey;
    }

    public static String getRsaKey() {
        return mRsaKey;
    }

    public static String hmac(String cipherText, String key) {
        return SignProcessor.HmacMD5.encrypt(cipherText, key);
    }
}
