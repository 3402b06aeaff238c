/*
 * Records in shared preferences which lesson and student pairs have signed, and checks that
 * record. Each flag is liveId followed directly by stuId, read from AppGlobal at call time, and
 * both methods swallow any exception.
 */
package com.garrora.xol.base.business;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.SpUtil;

public class CourseReadyLogic {

    private static final String SP_SIGN_KEY = "signKey";

    public static void setLocalSignRecord() {
        try {
            String localFlag = AppGlobal.getInstance().getmLiveInfo().liveId + AppGlobal.getInstance().getUserInfo().stuId;
            // New flags go at the front: with nothing stored and flag L1S9 the value becomes
            // "L1S9,", then flag L2S9 gives "L2S9,L1S9,". Calling again with the same flag adds it
            // again.
            String signValue = localFlag
                    + ","
                    + SpUtil.getInstance(OnlineApplication.APPLICATION).getSring(SP_SIGN_KEY, "");
            SpUtil.getInstance(OnlineApplication.APPLICATION).put(SP_SIGN_KEY, signValue);
            LogUtil.e(TAG, "signValue：" + signValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A match against whole comma-separated entries of the stored string. Gives false when nothing
     * is stored or when anything throws.
     */
    public static boolean isLocalSignRecord() {
        boolean isSigned = false;
        try {
            String signValue = SpUtil.getInstance(OnlineApplication.APPLICATION).getSring(SP_SIGN_KEY, "");
            String localFlag = AppGlobal.getInstance().getmLiveInfo().liveId + AppGlobal.getInstance().getUserInfo().stuId;
            LogUtil.e(TAG, "signValue：" + signValue + " localFlag：" + localFlag);
            // The added leading comma plus the trailing comma on every entry force a whole-entry
            // match: ",L2S9,L1S9," contains ",L1S9," but not ",1S9,".
            if (("," + signValue).contains("," + localFlag + ",")) {
                isSigned = true;
            } else {
                isSigned = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSigned;
    }

    private static final String TAG = "CourseReadyLogic";
}
