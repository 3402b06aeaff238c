/*
 * Reports a pomelo connection event to TrackManager, tagged with whether the app runs in the
 * foreground ("0") or background ("1") and, when non-empty, the channel type. Only connect and
 * timeout events are sent; reconnect and heartbeat fall through the switch unreported.
 */
package com.garrora.xol.base.business.pomelo.logic;

import android.text.TextUtils;

import com.garrora.xol.base.business.track.TrackManager;

import java.util.HashMap;

public class PolemoTrackLogic {

    public static void pomeloTrack(EventName eventName, RunningGround runningGround, String channelType) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // A null runningGround leaves is_bg_running out of the map rather than defaulting it.
        if (runningGround == RunningGround.FOREGROUND) {
            paramsMap.put("is_bg_running", "0");
        } else if (runningGround == RunningGround.BACKGROUND) {
            paramsMap.put("is_bg_running", "1");
        }
        if (!TextUtils.isEmpty(channelType)) {
            paramsMap.put("channel_type", channelType);
        }
        switch (eventName) {
            case pomelo_connect:
                TrackManager.track("146-796", paramsMap);
                break;
            case pomelo_timeout:
                TrackManager.track("146-794", paramsMap);
                break;
        }
    }

    public enum EventName {
        pomelo_connect,
        pomelo_reconnect,
        pomelo_timeout,
        pomelo_heartbeat,
    }

    /**
     * 前台或后台
     */
    public enum RunningGround {
        FOREGROUND,
        BACKGROUND
    }
}
