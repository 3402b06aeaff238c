/*
 * Static logging and tracking helpers for screen sharing. log writes only to the local debug log,
 * and aliLog also sends the message to the online log under the given model. Each track method
 * sends an event carrying the current time as formatted by DateUtil.
 */
package com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen;

import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.HashMap;

public class SyncScreenLog {
    private static final String TAG = "SyncScreen";

    public static void log(String msg) {
        LogUtil.d(TAG, msg);
    }

    public static void aliLog(String model, String msg) {
        LogUtil.d(TAG, msg);
        OnlineLog.logI(TAG, model, msg);
    }

    public static void trackSyncMessage() {
        HashMap<String, String> map = new HashMap<>();
        map.put("get_pic_time", DateUtil.timeFormatToHMS_HS(System.currentTimeMillis()));
        TrackManager.track("146-2391", map);
    }

    /**
     * SynScreenHolder calls this once per sharing session, on the first successful image load.
     */
    public static void trackFirstPicLoadSuccess() {
        HashMap<String, String> map = new HashMap<>();
        map.put("first_pic_load_time", DateUtil.timeFormatToHMS_HS(System.currentTimeMillis()));
        TrackManager.track("146-2390", map);
    }
}
