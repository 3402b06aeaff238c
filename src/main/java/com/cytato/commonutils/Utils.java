package com.cytato.commonutils;

import android.content.Context;
import android.content.res.Configuration;

/** Small checks the live SDK shares. */
public class Utils {
    /** Returns object; throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    /** Returns object; throws NullPointerException with message when it is null. */
    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /** Whether the device's screen is of tablet size (large or more). */
    public static boolean isPad(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
