/*
 * Thin wrappers for tracking and debug logging; report puts the function id under the global key
 * func_id and passes the event id and extras on to the tracker unchanged.
 */
package com.garrora.xol.newclass.interact.epointcard.util;

import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.HashMap;

public class EPointCardReport {

    private static final String TAG = "ePointCard";

    public static void report(String funcId, String eventId, HashMap<String, String> extra) {
        HashMap<String, String> global = new HashMap<>();
        global.put("func_id", funcId);
        TrackManager.track(eventId, global, extra);
    }

    public static void log(String msg){
        LogUtil.d(TAG, msg);
    }
}
