/*
 * Static helpers that report navigation-bar events to TrackManager, each under its own fixed event
 * id. Callers invoke the matching method, and no state is kept between calls.
 */
package com.garrora.xol.newclass.newclassroom.navigation.mode;

import com.garrora.xol.base.business.track.TrackManager;

import java.util.HashMap;

/**
 * 导航栏统计接口
 */
public class NavigationTrackLogic {

    /**
     * The caller's map is passed through unchanged in the third argument slot, where the
     * parameterless methods below pass null.
     */
    public static void trackClickMore(HashMap<String, String> stat) {
        TrackManager.track("146-2612", null, stat);
    }

    public static void trackClickDeviceSet() {
        TrackManager.track("146-2611", null, null);
    }

    public static void trackBackInteract() {
        TrackManager.track("146-2763", null, null);
    }

    public static void trackLeaveInteract() {
        TrackManager.track("146-2762", null, null);
    }

    /**
     * Builds a fresh single-entry map on every call and uses the two-argument track overload
     * instead of the three-argument one.
     */
    public static void trackCameraSwitch(String status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ionic_toggle", status);
        TrackManager.track("146-2708", params);
    }


    /**
     * Mirror mode and close camera send the same fixed parameter pair and differ only in event id.
     */
    public static void trackMirrorMode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("entrance_detection", "4");
        TrackManager.track("146-2709", params);
    }

    public static void trackCloseCamera() {
        HashMap<String, String> params = new HashMap<>();
        params.put("entrance_detection", "4");
        TrackManager.track("146-2710", params);
    }

}
