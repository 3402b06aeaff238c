/*
 * Reports graffiti tracking events: each of the three IGraffitiTrack callbacks logs its parameter
 * map at debug level, then forwards it to TrackManager under its own fixed event code, the start
 * and end events with no extra data.
 */
package com.garrora.xol.newclass.newclassroom.graffiti.track;

import com.garrora.online.graffiti.vm.IGraffitiTrack;
import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.track.TrackManager;

import java.util.HashMap;

/**
 * Description: 打点上报
 */
public class GraffitiTrack implements IGraffitiTrack {

    private static final String TAG = "GraffitiTrack";

    @Override
    public void trackGraffitiStart(HashMap<String, String> map) {
        OnlineLog.logD(TAG, "graffitiTrack: ", map.toString());
        TrackManager.track("146-3362", map, null);
    }

    @Override
    public void trackGraffitiEnd(HashMap<String, String> map) {
        OnlineLog.logD(TAG, "graffitiTrack: " + map.toString());
        TrackManager.track("146-3361", map, null);
    }

    @Override
    public void trackGraffiti(HashMap<String, String> map, HashMap<String, String> extraMap) {
        // Both maps are printed with toString, so neither may be null; extraMap reaches
        // TrackManager as the third argument.
        OnlineLog.logD( TAG, "graffitiTrack: " + map.toString() + "extraMap:" + extraMap.toString());
        TrackManager.track("146-2864", map, extraMap);
    }
}
