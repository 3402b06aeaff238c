/*
 * Static helpers shared by the interaction code: a holder for the most recent interaction event, a
 * logger that writes both to the local log and to the Aliyun log service, and a null-tolerant
 * string conversion for log messages.
 */
package com.garrora.vod_play.interact.base.utils;

import com.garrora.vod_play.interact.base.model.InteractEvent;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.utility.LogUtil;

public class InteractUtility {
    private InteractUtility() {
    }

    private static final String TAG = "InteractUtility";

    /**
     * Process-wide and unsynchronized; stays set until replaced.
     */
    private static InteractEvent mLastInteract;

    public static InteractEvent getLastInteract() {
        return mLastInteract;
    }

    public static void setLastInteract(InteractEvent lastInteract) {
        mLastInteract = lastInteract;
    }

    /**
     * data must be non-null, since its toString runs before the try; a failure in the remote
     * logger is printed and does not reach the caller.
     */
    public static void alLog(String moduleID, String eventID, Object data){
        LogUtil.d(moduleID, eventID + "---" + data.toString());
        try {
            AliyunLogManager.logger()
                    .addMainModule(moduleID)
                    .addSubModule(eventID)
                    .addObjContent(data)
                    .log();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns "null." for null and the exception's text if toString itself throws, so a faulty
     * toString does not interrupt logging.
     */
    public static String getLogString(Object obj) {
        try {
            if (obj == null) {
                return "null.";
            }
            return obj.toString();
        } catch (Exception e) {
            return e.toString();
        }
    }


}
