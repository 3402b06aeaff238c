/*
 * Forwards tracking events to the TrackAgent singleton, with one overload per argument shape, and
 * keeps shared version strings in VERSION.
 */
package com.garrora.xes.business.purchase.utils;

import com.garrora.xes.app.trackersdk.TrackAgent;

import java.util.Map;

public class TrackUtil {


    public final static class VERSION {
        public static final String VERSION_2 = "$0.0.2";
        public static final String VERSION_3 = "$0.0.3";
        public static final String VERSION_4 = "$0.0.4";
    }



    /**
     * Takes a raw Map, so keys and values of any type pass unchecked to the agent.
     */
    public static void track(String category, String action, Map maps){
        TrackAgent.getInstance().track(category, action, maps);
    }

    public static void track(String code, Map maps){
        TrackAgent.getInstance().track(code, maps);
    }

    public static void track(String code){
        TrackAgent.getInstance().track(code);
    }

}
