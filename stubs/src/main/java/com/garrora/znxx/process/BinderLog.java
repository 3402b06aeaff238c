/*
 * Stand-in for the debug log of the tablet data-service client (see
 * com.garrora.znxx.client.ServerProxy). Called members only.
 */
package com.garrora.znxx.process;

import android.util.Log;

public final class BinderLog {
    private BinderLog() {
    }

    public static void d(String msg) {
        Log.d("BinderLog", msg);
    }
}
