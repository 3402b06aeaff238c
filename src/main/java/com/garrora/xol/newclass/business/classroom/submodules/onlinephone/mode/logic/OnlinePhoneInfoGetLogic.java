/*
 * Looks up an interaction template by type in the global template map held by AppGlobal. It
 * returns null when the map is absent or has no entry for that type, and logs only the second
 * case, with the whole map in the log.
 */
package com.garrora.xol.newclass.business.classroom.submodules.onlinephone.mode.logic;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;

import java.util.Map;

public class OnlinePhoneInfoGetLogic {

    public static InteractionTemplateMapInfo getTemplateInfo(String type) {
        Map<String, InteractionTemplateMapInfo> questionMap = AppGlobal.getInstance().getTemplateMap();
        // A missing map returns null without any log entry.
        if (questionMap == null) {
            return null;
        }
        InteractionTemplateMapInfo interactionTemplateMapInfo = AppGlobal.getInstance().getTemplateMap().get(type);
        if (interactionTemplateMapInfo == null) {
            AliyunLogManager.logger()
                    .addMainModule("OnlinePhoneInfoGetLogic")
                    .addSubModule("getTemplateInfo")
                    .addContent("模版为空;questionMap:"+questionMap)
                    .log();
            return null;
        }
        return interactionTemplateMapInfo;
    }

}
