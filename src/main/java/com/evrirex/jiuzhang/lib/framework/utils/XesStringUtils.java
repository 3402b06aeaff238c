package com.evrirex.jiuzhang.lib.framework.utils;

public final class XesStringUtils {

    private XesStringUtils() {
    }

    /**
     * True for null, "" and text of only whitespace.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }
}
