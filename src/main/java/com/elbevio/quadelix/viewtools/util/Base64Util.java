package com.elbevio.quadelix.viewtools.util;

import android.util.Base64;

/**
 * Base64 for keys and ciphertext sent to the server: one line, no line breaks.
 */
public class Base64Util {

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
