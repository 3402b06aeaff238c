package com.garrora.xol.newclass.interact.base.model.logic;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;

/**
 * Holds the trace id and action id of the interaction being dealt with (set by the interaction
 * message manager as each message arrives) and logs when an interaction fragment shows it.
 */
public class InteractEventAliLogLogic {

    public static String trackId;
    public static String actId;

    public static void logShowInteractEvent(String mainModule) {
        AliyunLogManager.logger().addMainModule(mainModule).addSubModule("showInteractEvent")
                .addContent("actId:" + actId + ",trackId:" + trackId).log();
    }
}
