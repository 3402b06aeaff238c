/*
 * Reports question-flow tracking events. Each public method builds a map of event-specific values
 * as strings and calls TrackManager.track with a fixed event code, a separate map holding only
 * func_id from getActMap, and that value map. The methods keep no state, so they can be called in
 * any order.
 */
package com.garrora.xol.newclass.interact.newquestion.util;

import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.HashMap;
import java.util.List;

public class QuestionTrackUtils {
    /**
     * 答题报告页加载结束
     */
    public static void pageLoadFinish(String funcId,String type,String question_id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type",type);
        // The key is written with a space, not an underscore as in the other keys, so anything
        // reading these events must match it exactly as written.
        hashMap.put("question id",question_id);
        TrackManager.track("146-3928", getActMap(funcId),hashMap);
    }
    /**
     * 试卷加载开启
     */
    public static void paperBeginLoad(String funcId,String type,String question_id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type",type);
        hashMap.put("question id",question_id);
        TrackManager.track("146-3929", getActMap(funcId),hashMap);
    }
    /**
     * 试卷渲染完成
     */
    public static void paperRenderFinish(String funcId,String type,String question_id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type",type);
        hashMap.put("question id",question_id);
        TrackManager.track("146-3930", getActMap(funcId),hashMap);
    }
    /**
     * 任意一道题作答后
     */
    public static void answerOne(String funcId,String type) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type",type);
        TrackManager.track("146-3931", getActMap(funcId),hashMap);
    }
    /**
     * 题目切换
     */
    public static void switch_question(String funcId,String type,int switch_question_method) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type",type);
        // The int is turned into its decimal string by concatenation, because the value map holds
        // only strings.
        hashMap.put("switch_question_method",switch_question_method+"");
        TrackManager.track("146-3932", getActMap(funcId),hashMap);
    }
    /**
     * 提交按钮点击
     */
    public static void commitAll(String funcId,String type) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type",type);
        TrackManager.track("146-3933", getActMap(funcId),hashMap);
    }
    /**
     * 提交按钮点击
     */
    public static void commitAllButton(String funcId,int submit_mode,String type,long tests_received_duration,long remain_time) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type",type);
        hashMap.put("submit_mode",""+submit_mode);
        hashMap.put("tests_received_duration",tests_received_duration+"");/*试卷到达时长*/
        hashMap.put("tests_submit_forward_duration",remain_time+"");/*提交提前时长*/
        TrackManager.track("146-3934", getActMap(funcId),hashMap);
    }
    /**
     * 提交成功
     */
    public static void commitAllSuccess(String funcId,String type,List<BaseQuestionBundle> list) {
        // The list must not be null: QuestionUtils returns 0 for null, but list.size() below would
        // throw.
        int submit_successfully_correct = QuestionUtils.getRightCount(list);  /*答对的题目*/
        int answerCount = QuestionUtils.getAnswerCount(list);
        int submit_successfully_blank = list.size()-answerCount;     /*空着的题目*/
        // Wrong is derived from the other two counts. For example, 10 questions with 7 answered
        // and 5 right give blank 10-7=3 and wrong 10-5-3=2.
        int submit_successfully_wrong = list.size()-submit_successfully_correct-submit_successfully_blank;     /*答错的题目*/
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type",type);
        hashMap.put("submit_successfully_correct",""+submit_successfully_correct);
        hashMap.put("submit_successfully_wrong",""+submit_successfully_wrong);
        hashMap.put("submit_successfully_blank",""+submit_successfully_blank);
        TrackManager.track("146-3935", getActMap(funcId),hashMap);
    }
    /**
     * 开始加载 判题结果
     */
    public static void startJudge(String funcId,String type,String question_id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type",type);
        hashMap.put("question id",question_id);
        TrackManager.track("146-3936", getActMap(funcId),hashMap);
    }
    /**
     * 判定结果
     */
    public static void judgeSuccess(String funcId,String type,String question_id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type",type);
        hashMap.put("question id",question_id);
        TrackManager.track("146-3937", getActMap(funcId),hashMap);
    }
    /**
     * 到达答题报告页
     */
    public static void showReportCard(String funcId,String type) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type",type);
        TrackManager.track("146-3938", getActMap(funcId),hashMap);
    }
    /**
     * 离开点击
     */
    public static void skipInteract(String funcId,String type,int tests_departure_style,int tests_departure_timming) {
        // Both departure values are plain ints sent as decimal strings, with no range check here.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type",type);
        hashMap.put("tests_departure_style",""+tests_departure_style);
        hashMap.put("tests_departure_timming",""+tests_departure_timming);
        TrackManager.track("146-3939", getActMap(funcId),hashMap);
    }
    /**
     * 跳转至题目页
     */
    public static void toQuestion(String funcId,String type) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type",type);
        TrackManager.track("146-3940", getActMap(funcId),hashMap);
    }
    /**
     * 跳转至报告页
     */
    public static void toAnalysis(String funcId,String type) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type",type);
        TrackManager.track("146-3941", getActMap(funcId),hashMap);
    }
    /**
     * 跳转至课堂
     */
    public static void toClassroom(String funcId,String type) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type",type);
        // This event code lies outside the 146-3928 to 146-3941 series that the other methods use.
        TrackManager.track("146-3500", getActMap(funcId),hashMap);
    }

    /**
     * Builds a new map on every call, so no caller's map is shared or changed by another event.
     */
    private static HashMap<String, String> getActMap(String funcId) {
        HashMap<String, String> map = new HashMap<>();
            map.put("func_id", funcId);
        return map;
    }
}
