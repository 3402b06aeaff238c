/*
 * Sends analytics events for challenge and PK question games through TrackManager, and the
 * combined track method also writes one Aliyun log line. dealTrackMsgStart stores the activity id
 * in shared static state, and the submit and commit helpers read it. Because of that,
 * dealTrackMsgStart must run first, or those events carry a stale or null func_id. Answer results
 * are reduced either to a single result flag or to counts of right, wrong and unanswered questions
 * before sending.
 */
package com.garrora.xol.newclass.interact.questionpk.model.logics;

import android.text.TextUtils;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 闯关、PK 答题埋点：收题、单题提交、交卷、点击互动题卡片、点击跳转、录音、重录、试听录音
 */

public class QuestionGameTrackLogic {

    /**
     * Shared by every static caller and overwritten on each start message. track() ignores it and
     * uses its own actId argument instead.
     */
    private static String mActId;

    /**
     * Sent as tests_received_type: 1 for CHALLENGE, 2 for PK.
     */
    public enum InteractType {
        CHALLENGE, // 闯关
        PK,
    }

    /**
     * Sent as test_received_timer: 1 for per-question timing, 2 for whole-paper timing.
     */
    public enum TimerType {
        SINGLEQUES, ALLQUES
    }


    /**
     * 闯关、PK开始答题统计方法
     */
    public static void dealTrackMsgStart(Map message) {
        if (message != null) {
            Map ext = (Map) message.get("ext");
            InteractType interactType = null;
            TimerType timerType = null;
            // actMode == quiz 为闯关，否则为 PK
            // timerMode == interaction 为整卷计时，timerMode == question 为单题计时
            if (ext != null) {
                // ext values are cast to CharSequence, so a non-text actMode or timerMode throws
                // ClassCastException. A missing actMode counts as PK.
                CharSequence answerType = (CharSequence) ext.get("actMode");
                if (TextUtils.equals("quiz", answerType)) {
                    interactType = InteractType.CHALLENGE;
                } else {
                    interactType = InteractType.PK;
                }
                CharSequence timerMode = (CharSequence) ext.get("timerMode");
                // An unrecognised or missing timerMode leaves timerType null, so the timer key is
                // left out of the event. With no ext at all, both keys are left out.
                if (TextUtils.equals("interaction",timerMode)) {
                    timerType = TimerType.ALLQUES;
                } else if (TextUtils.equals("question",timerMode))  {
                    timerType = TimerType.SINGLEQUES;
                }
            }
            String builderActId = (String) message.get("actId");
            // Stored even when null, replacing the previous activity's id.
            mActId = builderActId;
            testsReceived(timerType, interactType);
        }
    }

    /**
     * 闯关、PK单题提交统计方法
     *
     * @param baseQuestionBundle 提交的题目
     * @param showPosiotion 题目的index
     */
    public static void dealTrackMsgSubmit(BaseQuestionBundle baseQuestionBundle, int showPosiotion) {
        testsSubmit(baseQuestionBundle.isRight, showPosiotion);
    }

    /**
     * 闯关、PK交卷统计方法
     *
     * @param showPosition pk 全部题的index
     * @param list
     */
    public static void dealTrackMsgCommit(List<BaseQuestionBundle> list, int showPosition) {
        HashMap<String, String> map = new HashMap<>();
        //处理答题结果
        map = (HashMap<String, String>) processList(map, list);
        testsCommit(map, showPosition);
    }

    /**
     * 统计答对、答错、未答的数量
     *
     * @param map
     * @param list
     * @return
     */
    private static Map<String, String> processList(Map<String, String> map, List<BaseQuestionBundle> list) {
        if (map == null) {
            map = new HashMap<>();
        }
        // A null or empty list returns the map with no count keys at all.
        if (list == null || list.size() == 0) {
            return map;
        }
        int correctAnswerNum = 0;
        int wrongAnswerNum = 0;
        int blankAnswerNum = 0;
        // Each question lands in exactly one bucket. For example, five questions with three right,
        // one wrong and one unanswered give "3", "1" and "1".
        for (BaseQuestionBundle questionBundle : list) {
            if (questionBundle.isAnswer()) {
                if (questionBundle.isRight) {
                    correctAnswerNum++;
                } else {
                    wrongAnswerNum++;
                }
            } else {
                blankAnswerNum++;
            }
        }
        map.put("tests_commit_correct", String.valueOf(correctAnswerNum));
        map.put("tests_commit_wrong", String.valueOf(wrongAnswerNum));
        map.put("tests_commit_blank", String.valueOf(blankAnswerNum));

        return map;
    }


    /**
     * 闯关、PK开始答题统计
     *
     * @param timerType 计时方式
     * @param interactType
     */
    private static void testsReceived(TimerType timerType, InteractType interactType) {
        HashMap<String, String> map = new HashMap<>();
        if (timerType == TimerType.SINGLEQUES) {
            map.put("test_received_timer", "1");
        } else if (timerType == TimerType.ALLQUES) {
            map.put("test_received_timer", "2");
        }
        if (interactType == InteractType.CHALLENGE) {
            map.put("tests_received_type", "1");
        } else if (interactType == InteractType.PK) {
            map.put("tests_received_type", "2");
        }
        HashMap<String, String> pv = new HashMap<>();
        pv.put("func_id",mActId);
        // The start event always reports question index 0.
        pv.put("ques_index","0");
        TrackManager.track("146-45", pv, map);
    }

    /**
     * 闯关、PK单题提交统计
     *
     * @param seccesFailed 成功、失败
     * @param showPosition
     */
    private static void testsSubmit(boolean seccesFailed, int showPosition) {
        HashMap<String, String> map = new HashMap<>();
        if (seccesFailed) {
            map.put("test_submit_result", "1");
        } else {
            map.put("test_submit_result", "0");
        }
        HashMap<String, String> pv = new HashMap<>();
        pv.put("func_id",mActId);
        pv.put("ques_index",String.valueOf(showPosition));
        TrackManager.track("146-47", pv, map);
    }

    /**
     * 交卷统计
     *
     * @param objects 答题结果包含答对、答错、未答 数量
     */
    private static void testsCommit(HashMap<String, String> objects, int showPosition) {
        HashMap<String, String> pv = new HashMap<>();
        pv.put("func_id",mActId);
        pv.put("ques_index",String.valueOf(showPosition));
        TrackManager.track("146-48", pv, objects);
    }

    /**
     * 点击互动题卡片出现弹窗事件
     */
    public static void testsCardopen() {
        TrackManager.track("146-49", null);
    }

    /**
     * 点击互动题卡片的“我会了”，“跳转听讲页面”
     */
    public static void testsToques() {
        TrackManager.track("146-50", null);
    }

    /**
     * 点击互动题卡片的“我思考”，“跳转答题页面”
     */
    public static void testsToanswer() {
        TrackManager.track("146-51", null);
    }

    /**
     * 点击答题页语音答题的部分。开始录音时
     */
    public static void testsRecordstart() {
        TrackManager.track("146-52", null);
    }

    /**
     * 点击答题页语音答题的部分。再来一次的按钮
     */
    public static void testsRecordagain() {
        TrackManager.track("146-53", null);
    }

    /**
     * 点击答题页语音答题的部分。试听按钮
     */
    public static void testsRecordplay() {
        TrackManager.track("146-54", null);
    }

    /**
     * Combined form of the submit and hand-in events. It takes the activity id as an argument and
     * also writes an Aliyun log line naming the event.
     */
    public static void track(String actType, boolean isClickHandIn, String actId, String actTempId, int quesIndex, List<BaseQuestionBundle> arrays) {
        if (arrays == null || arrays.size() == 0) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, String> pv = new HashMap<>();
        pv.put("func_id",actId);
        pv.put("ques_index",String.valueOf(quesIndex));
        String eventName;
        String point;

        // A hand-in reports counts over the whole list, while a single submit reports only the
        // first bundle's isRight.
        if (isClickHandIn) {
            processList(map, arrays);
            eventName = "xolth_passdfight_handIn_event";
            point = "146-48";
        } else {
            if (arrays.get(0).isRight) {
                map.put("test_submit_result", "1");
            } else {
                map.put("test_submit_result", "0");
            }
            eventName = "xolth_passdfight_singleSubmit_event";
            point = "146-47";
        }
        TrackManager.track(point, pv, map);

        // The TrackManager event has already been sent by this point, so a JSONException here only
        // loses the Aliyun log line, and it is just printed.
        try {
            JSONObject obj = new JSONObject();
            obj.put("xolth_activity_actId_attribute", actId);
            obj.put("xolth_activity_actTempId_attribute", actTempId);
            obj.put("xolth_activity_actType_attribute", actType);
            obj.put("xolth_activity_quesIndex_attribute", quesIndex);
            obj.put("message", eventName);
            AliyunLogManager.logger()
                    .addMainModule("QuestionGameTrackLogic")
                    .addSubModule("track")
                    .addContent(obj.toString()).log();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
