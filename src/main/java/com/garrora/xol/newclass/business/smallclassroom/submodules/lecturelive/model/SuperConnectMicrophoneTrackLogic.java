/*
 * Sends tracking events for the microphone connection flow through TrackManager.track, with one
 * static method per event. Each method puts the caller's function id under func_id in a message
 * map. Methods that take a duration add it as text to a second extras map, and the others pass
 * null for extras. No state is kept, so the methods can be called in any order.
 */
package com.garrora.xol.newclass.business.smallclassroom.submodules.lecturelive.model;

import com.garrora.xol.base.business.track.TrackManager;

import java.util.HashMap;

public class SuperConnectMicrophoneTrackLogic {
    public static void receiver(String functionId) {
        HashMap<String, String> message = new HashMap<>();
        message.put("func_id", functionId);
        TrackManager.track("146-1795", message, null);
    }

    public static void rtcConnect(String functionId, long rtcTime) {
        HashMap<String, String> message = new HashMap<>();
        message.put("func_id", functionId);

        // Durations go in their own map after String.valueOf, so a duration of 1500 is sent as the
        // text "1500".
        HashMap<String, String> extras = new HashMap<>();
        extras.put("onmic_rtc_connected_length", String.valueOf(rtcTime));
        TrackManager.track("146-1794", message, extras);
    }

    public static void rtmpConnected(String functionId, long rtcTime) {
        HashMap<String, String> message = new HashMap<>();
        message.put("func_id", functionId);

        HashMap<String, String> extras = new HashMap<>();
        extras.put("onmic_rtmp_connected_length", String.valueOf(rtcTime));
        TrackManager.track("146-1788", message, extras);
    }

    public static void dismiss(String functionId) {
        HashMap<String, String> message = new HashMap<>();
        message.put("func_id", functionId);
        TrackManager.track("146-1789", message, null);
    }

    public static void micOn(String functionId) {
        HashMap<String, String> message = new HashMap<>();
        message.put("func_id", functionId);
        TrackManager.track("146-2013", message, null);
    }

    /**
     * Unlike micOn, this event also carries the time argument, as the off-mic length.
     */
    public static void micOff(String functionId, long time) {
        HashMap<String, String> message = new HashMap<>();
        message.put("func_id", functionId);

        HashMap<String, String> extras = new HashMap<>();
        extras.put("onmic_micoff_length", String.valueOf(time));
        TrackManager.track("146-2012", message, extras);
    }
}
