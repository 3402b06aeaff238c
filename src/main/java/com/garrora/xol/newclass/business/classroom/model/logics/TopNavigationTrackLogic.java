/*
 * Turns a top-navigation click into a tracking event. A click-type string is first mapped to an
 * index from 0 to 4, and that index then selects the event id and any parameters passed to
 * TrackManager.track.
 */
package com.garrora.xol.newclass.business.classroom.model.logics;

import android.util.Log;

import com.garrora.xol.base.business.track.TrackManager;

import java.util.HashMap;

public class TopNavigationTrackLogic {
    public static final String CLICK_TYPE_REFRESH = "refresh";
    public static final String CLICK_TYPE_LOW_SETTING = "low_setting";
    public static final String CLICK_TYPE_LINE = "line";
    public static final String CLICK_TYPE_SUPPORT = "support";
    public static final String CLICK_TYPE_QUIT = "quit";

    public static void navSubumit(String clickType, String content) {
        String TAG = TopNavigationTrackLogic.class.getSimpleName();
        Log.d(TAG, "navSubumit " + clickType + " content " + content);
        // Stays -1 for any click type not listed, so the second switch falls to default and
        // nothing is tracked. A null clickType throws NullPointerException, because a switch on a
        // String dereferences it.
        int index = -1;
        switch (clickType) {
            case CLICK_TYPE_REFRESH:
                index = 0;
                break;
            case CLICK_TYPE_LOW_SETTING:
                index = 1;
                break;
            case CLICK_TYPE_LINE:
                index =2;
                break;
            case CLICK_TYPE_SUPPORT:
                index = 3;
                break;
            case CLICK_TYPE_QUIT:
                index = 4;
                break;
        }

        switch (index) {
            case 0:
                TrackManager.track("146-7", null);
                break;
            case 1:
                TrackManager.track("146-8", null);
                break;
            case 2:
                // A line change is the only case that always sends content, stored under the
                // "nav_line_change" key. It may be null.
                HashMap<String, String> hashMapLine = new HashMap<>();
                hashMapLine.put("nav_line_change", content);
                TrackManager.track("146-9",hashMapLine);
                break;
            case 3:
                TrackManager.track("146-10", null);
                break;
            case 4:
                // For quit, null content sends no parameters. The exact string "false" sends state
                // "0", and any other non-null text sends "1". For example, "true" or "" gives "1".
                if (content == null){
                    TrackManager.track("146-11", null);
                }else {
                    HashMap<String, String> hashMapQuit = new HashMap<>();
                    if ("false".equals(content)) {
                        hashMapQuit.put("eyeprotection_navquit_state", String.valueOf(0));
                    }else {
                        hashMapQuit.put("eyeprotection_navquit_state", String.valueOf(1));
                    }
                    TrackManager.track("146-11", hashMapQuit);
                }
                break;
            default:
                break;
        }
    }
}
