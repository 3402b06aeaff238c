package com.evrirex.jiuzhang.cloud.storage.utils;

import android.text.TextUtils;

import com.evrirex.jiuzhang.cloud.storage.exception.CloudStorageException;

public final class ValidUtils {

    /** Default and limits of a temporary credential's life, in seconds. */
    private static final int DEFAULT_DURATION = 3600;
    private static final int MIN_DURATION = 900;
    private static final int MAX_DURATION = 12 * 3600;

    private ValidUtils() {
    }

    public static void rejectBlank(String value, String message) {
        if (value == null || TextUtils.isEmpty(value.trim())) {
            throw new CloudStorageException(message);
        }
    }

    public static void rejectNull(Object value, String message) {
        if (value == null) {
            throw new CloudStorageException(message);
        }
    }

    /**
     * Null gives the default; other values are held within the limits.
     */
    public static Integer validDurationSeconds(Integer duration) {
        if (duration == null) {
            return DEFAULT_DURATION;
        }
        return Math.max(MIN_DURATION, Math.min(duration, MAX_DURATION));
    }
}
