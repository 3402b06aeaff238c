/*
 * Looks up one question body in the globally cached interaction templates. The template map is
 * keyed by templateId, and each template's tasks map is keyed by actId. It returns null when the
 * map, the template or the task is missing. Only the last two cases are logged remotely, under the
 * module name ChoiceQuestionGetLogic.
 */
package com.garrora.xol.newclass.interact.photowall.model.logic;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;

import java.util.Map;

public class PhotoWallQuestionGetLogic {
    public static InteractionTemplateInfo.QueBodyModel getQuestionBody(String templateId, String actId) {
        Map questionMap = AppGlobal.getInstance().getTemplateMap();
        // A missing template map returns null without any log entry.
        if (questionMap == null) {
            return null;
        }
        InteractionTemplateMapInfo questionInfo = AppGlobal.getInstance().getTemplateMap().get(templateId);
        if (questionInfo == null) {
            // The log content includes the whole map's string form, to show which template ids
            // were present.
            AliyunLogManager.logger().addMainModule("ChoiceQuestionGetLogic").addSubModule("getQuestionBody").addContent("模版为空;questionMap:" + questionMap).log();
            return null;
        }
        InteractionTemplateInfo.QueBodyModel question = questionInfo.tasks.get(actId);
        if (question == null) {
            AliyunLogManager.logger().addMainModule("ChoiceQuestionGetLogic").addSubModule("getQuestionBody").addContent("题目为空").log();
            return null;
        }
        return question;
    }
}
