package com.garrora.xol.base.business.classdispatch.model.logics;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;

public class ClassDispatchHelpLogic {

    /**
     * check unknown type
     *
     * @return true if the current live type is unknown
     */
    public static boolean isUnknownLiveClassType() {
        // With no live info stored yet, the type counts as known and this returns false.
        if (AppGlobal.getInstance().getmLiveInfo() != null) {
            return AppGlobal.getInstance().getmLiveInfo().getLiveType().equals(LiveInfo.LiveType.UNKNOWN);
        }
        return false;
    }
}
