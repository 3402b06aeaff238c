/*
 * Sends the personal settlement page's analytics events through TrackManager, each under its own
 * event id: page entry, opening boxes and pressing OK.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.model.logics;

import com.garrora.xol.base.business.track.TrackManager;

import java.util.HashMap;

public class PersonSettlementTrackLogic {

    public static void enterPage() {
        TrackManager.track("146-70", null);
    }

    public static void clickOpenBox(int openBoxCount) {
        HashMap<String, String> trackValue = new HashMap<>();
        // The count is sent as a string because the payload map holds only strings.
        trackValue.put("personal_boxopen_amount", openBoxCount + "");
        TrackManager.track("146-71", trackValue);
    }

    public static void clickOk() {
        TrackManager.track("146-72", null);
    }
}
