/*
 * Reports page entry and partner clicks to TrackManager under fixed event ids, with no extra data.
 */
package com.garrora.xol.newclass.business.classroom.submodules.teamsettlement.model.logics;

import com.garrora.xol.base.business.track.TrackManager;

public class TeamSettlementTrackLogic {
    public static void enterPage() {

        TrackManager.track("146-68", null);

    }

    public static void clickPartner() {

        TrackManager.track("146-69", null);

    }
}
