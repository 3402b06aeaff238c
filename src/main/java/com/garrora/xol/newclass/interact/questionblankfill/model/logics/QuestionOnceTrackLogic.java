/*
 * Sends tracking events for a single question through TrackManager: one on receipt, one on
 * successful submission and one at the end. questionReceive and questionSubmit add a one-entry
 * map, holding a type or result constant declared here, to the caller's shared lpCodeMap.
 * questionEnd passes no map of its own.
 */
package com.garrora.xol.newclass.interact.questionblankfill.model.logics;

import com.garrora.xol.base.business.track.TrackManager;

import java.util.HashMap;

/**
 * 单次答题的数据打点
 */

public class QuestionOnceTrackLogic {
    /*** 单次答题的打点类型 ***/
    /** 仅选择题 */
    public final static String QUESTION_CHOICE_TYPE = "1";
    /** 填空题 */
    public final static String QUESTION_BLANK_TYPE = "2";
    /** 语音题 */
    public final static String QUESTION_VOICE_TYPE = "3";

    /*** 学生作答结果 ***/
    /** 作答错误 */
    public final static String ANSWER_ERR = "0";
    /** 作答正确 */
    public final static String ANSWER_RIGHT = "1";
    /** 其他作答结果 */
    public final static String ANSWER_OTHER = "2";

    /**
     * 单次答题消息接收打点
     *
     * @param questionType 题目类型 1：仅选择题（包括对错判断题）2：填空题 3：语音题
     * @param lpCodeMap    原始的公共的打点数据
     */
    public static void questionReceive(String questionType, HashMap<String, String> lpCodeMap) {
        // A new map on each call keeps the extra field apart from the shared lpCodeMap, which this
        // method does not modify.
        HashMap<String, String> sdtMap = new HashMap<>();
        String key = "ques_received_type";
        sdtMap.put(key, questionType);
        TrackManager.track("146-25", lpCodeMap, sdtMap);
    }

    /**
     * 单次答题提交成功打点
     *
     * @param answerResult 学生作答结果
     * @param lpCodeMap    公共的打点数据
     */
    public static void questionSubmit(String answerResult, HashMap<String, String> lpCodeMap) {
        HashMap<String, String> sdtMap = new HashMap<>();
        String key = "ques_submit_result";
        sdtMap.put(key, answerResult);
        TrackManager.track("146-28", lpCodeMap, sdtMap);
    }

    /**
     * 单次答题结束
     *
     * @param lpCodeMap 公共的打点数据
     */
    public static void questionEnd(HashMap<String, String> lpCodeMap) {
        // questionEnd has no extra field, so null is passed in place of a map.
        HashMap<String, String> sdtMap = null;
        TrackManager.track("146-30", lpCodeMap, sdtMap);
    }
}
