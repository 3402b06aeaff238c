/*
 * Static helpers that report subjective-question events to TrackManager, each with a fixed event
 * id and the caller's question-id map. questionReceive and questionSubmit also add a one-entry map
 * carrying the question type or the submit result. The type and result constants are the values
 * callers put in those entries.
 */
package com.garrora.xol.newclass.interact.questiononcechoice.model.logics;

import com.garrora.xol.base.business.track.TrackManager;

import java.util.HashMap;

/**
 * 数据埋点
 */

public class QuestionOnceChoiceTrackLogic {


    /**
     * 题型： 单选
     */
    public static final String QUESTION_CHOICE_TYPE = "1";

    /**
     * 题型： 填空
     */
    public static final String QUESTION_BLANK_TYPE = "2";

    /**
     * 题型： 语音
     */
    public static final String QUESTION_VOICE_TYPE = "3";


    /**
     * 主观题第一次可提交收集到：题型-题目ID
     */
    public static void questionReceive(String queType, HashMap<String, String> queId) {
        // A fresh map is built on each call, so the caller's queId map is not changed here, and
        // the extras hold only ques_received_type.
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("ques_received_type", queType);

        TrackManager.track("146-25", queId, stringStringHashMap);
    }

    /**
     * 主观题选中题目：题目ID
     */


    public static void questionSelect(HashMap<String, String> queId) {
        // Passes null extras, because the select, unselect and end events carry only the question
        // ids.
        TrackManager.track("146-26", queId, null);

    }


    /**
     * 主观题取消选中：题目ID
     */

    public static void questionUnselect(HashMap<String, String> queId) {
        TrackManager.track("146-27", queId, null);

    }


    /**
     * 主观题提交结果：提交结果-题目ID
     */
    public static void questionSubmit(String result, HashMap<String, String> queId) {
        // The result values are the ANSWER_RIGHT, ANSWER_ERR and ANSWER_OTHER constants at the end
        // of this class.
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("ques_submit_result", result);
        TrackManager.track("146-28", queId, stringStringHashMap);
    }

    /**
     * 主观题结束展示：题目ID
     */

    public static void questionEnd(HashMap<String, String> queId) {

        TrackManager.track("146-30", queId, null);

    }


    /**
     * 提交答案正确
     */
    public static final String ANSWER_RIGHT = "1";

    /**
     * 提交答案错误
     */
    public static final String ANSWER_ERR = "0";


    /**
     * 提交答案其他错误
     */
    public static final String ANSWER_OTHER = "2";

}
