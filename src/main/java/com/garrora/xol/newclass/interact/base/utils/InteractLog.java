package com.garrora.xol.newclass.interact.base.utils;

import com.garrora.xol.base.business.utility.LogUtil;

/**
 * Log of the interaction pipeline: messages dropped or failed while an interaction is dealt with.
 */
public class InteractLog {

    private static final String TAG = "InteractLog";

    public static void exception(String message) {
        LogUtil.e(TAG, message);
    }
}
