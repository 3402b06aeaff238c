/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): its event statistics, written to
 * logcat. Called members only.
 */
package com.garrora.user.fusion.ums;

import android.util.Log;

import java.util.Map;

public class TalAccUmsManager {
    private static final TalAccUmsManager INSTANCE = new TalAccUmsManager();

    public static TalAccUmsManager getInstance() {
        return INSTANCE;
    }

    public void onSystem(Map<String, String> params, String event, String tag) {
        Log.i("TalAccUms", tag + " " + event + (params == null ? "" : " " + params));
    }
}
