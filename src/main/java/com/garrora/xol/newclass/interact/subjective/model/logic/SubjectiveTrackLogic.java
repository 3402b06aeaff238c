/*
 * Builds string maps of analytics values and passes them to TrackManager, under a fixed event id
 * for the exercise box or under an id given by the caller.
 */
package com.garrora.xol.newclass.interact.subjective.model.logic;

import com.garrora.xol.base.business.track.TrackManager;

import java.util.HashMap;

public class SubjectiveTrackLogic {

    public static void clickBoxIcon(boolean showBox, boolean showRedCircle) {
        HashMap<String, String> values = new HashMap<>();
        // Booleans are sent as "1" or "0". For example, showBox true and showRedCircle false give
        // 1 and 0.
        values.put("exercise_box_state", showBox ? "1" : "0");
        values.put("exercise_box_red_spot_state", showRedCircle ? "1" : "0");
        TrackManager.track("146-3478", values);
    }

    public static void track(String track_id, String func_id) {
        HashMap<String, String> values = new HashMap<>();
        values.put("func_id", func_id);
        TrackManager.track(track_id, values, null);
    }
}
