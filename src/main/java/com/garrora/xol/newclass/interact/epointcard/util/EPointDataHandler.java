/*
 * Builds the two JSON bodies the card interaction sends: a pre message that copies a string map
 * into ext, and an answer message with a one-element answerList plus class, grade and city context
 * in ext. Both stamp timestamp from the synchronized clock as a decimal string of milliseconds.
 */
package com.garrora.xol.newclass.interact.epointcard.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.interact.epointcard.model.EPointCardBean;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.Map;

public class EPointDataHandler {

    /**
     * @param mapData Pre数据
     * @param actId   actId
     * @param actType ActTempId
     * @return JsonObject
     */
    public static JsonObject getPreJsonMessage(Map<String, String> mapData, String actId, String actType) {
        JsonObject ext = new JsonObject();
        // Entries are copied in the map's iteration order; an empty map yields an empty ext
        // object.
        for (Map.Entry<String, String> entry : mapData.entrySet()) {
            ext.addProperty(entry.getKey(), entry.getValue());
        }

        JsonObject body = new JsonObject();
        // The timestamp is sent as a string, so concatenating with the empty string converts the
        // millisecond long.
        body.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() + "");
        body.addProperty("actId", actId);
        body.addProperty("actTempId", actType);
        body.add("ext", ext);
        return body;
    }

    public static JsonObject getAnswerJsonMessage(EPointCardBean answerBean, String queId) {
        //answerList
        JsonObject answer = new JsonObject();
        answer.addProperty("queId", queId);
        answer.addProperty("queType", InteractEventType.EPOINTCARD.getType());
        // The answer value is the numeric card id, while ext below repeats it as a string.
        answer.addProperty("answer", answerBean.cardId);
        // Both scores are always sent as zero.
        answer.addProperty("score", 0);
        answer.addProperty("realScore", 0);

        JsonArray answerList = new JsonArray();
        answerList.add(answer);

        JsonObject ext = new JsonObject();
        ext.addProperty("seriesId", answerBean.seriesId + "");
        ext.addProperty("cardId", answerBean.cardId + "");
        ext.addProperty("cardRareType", answerBean.cardRareType);
        // These reads need class and course info already set in AppGlobal; if either getter
        // returns null the field access throws.
        ext.addProperty("classId", AppGlobal.getInstance().getmClassInfo().stdClassId);
        ext.addProperty("classCityCode", AppGlobal.getInstance().getmClassInfo().area);
        ext.addProperty("gradeId", AppGlobal.getInstance().getCourseInfo().stdGrade + "");
        // The binding code comes from the stored preference user_city_code, separate from the
        // class city code above.
        ext.addProperty("bindingCode", PreferenceUtil.getStr("user_city_code"));

        JsonObject body = new JsonObject();
        body.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() + "");
        // actId is read from the bean, not passed in, so answerBean.actId must be set before
        // calling.
        body.addProperty("actId", answerBean.actId);
        body.add("answerList", answerList);
        body.add("ext", ext);
        return body;
    }
}
