package com.evrirex.jiuzhang.cloud.storage.utils;

public final class KeyUtils {

    private KeyUtils() {
    }

    /**
     * The part of an object key after its last "/".
     */
    public static String getFileNameByKey(String key) {
        if (key == null) {
            return "";
        }
        return key.substring(key.lastIndexOf('/') + 1);
    }
}
