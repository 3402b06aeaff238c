/*
 * Builds and sends tracking events for question sessions. Each public method fills an attribute
 * map for its event and a common map holding func_id and ques_index, then passes both, with a
 * TrackConstant event id, to TrackManager.track. The mode attribute comes from processActType,
 * which turns the QuestionType into a code from "1" to "6". The methods keep no state, so they can
 * be called in any order. The answer-sheet and recording methods pass null instead of an attribute
 * map.
 */
package com.garrora.xol.base.business.track;

import java.util.HashMap;

public class QuestionTrackLogic {

    /**
     * Reordering these constants does not change the codes that are sent, because processActType
     * maps each constant by name rather than by ordinal(). A new constant would send an empty mode
     * until processActType gets a case for it.
     */
    public enum QuestionType {
        WARMUP, // 热身赛 1
        CHALLENGESINGLE, // 单人挑战 2
        CHALLENGEMANY, // 合作挑战 3
        BATTLE, // 大对决 4
        EXAM, // 考试 5
        ONLINETEST, // 听课测试 6
    }

    /**
     * ques_index is fixed at "0" here. The mode and the scaled duration go in the attribute map.
     */
    public static void receiveInteraction(QuestionType questionType, String funcId, long duration){
        HashMap<String, String> maps = new HashMap<>();
        maps.put("tests_received_mode", processActType(questionType));
        // The multiplication happens before string concatenation, so a duration of 3 is sent as
        // "3000". The arithmetic is long, so it overflows only above Long.MAX_VALUE / 1000.
        maps.put("tests_received_duration", duration * 1000 + "");

        // Every method in this class fills this map with the same two keys. The key strings are
        // what gets sent, so their spelling must stay as it is.
        HashMap<String, String> commomMaps = new HashMap<>();
        commomMaps.put("func_id", funcId);
        commomMaps.put("ques_index", "0");
        TrackManager.track(TrackConstant.question_receive, commomMaps, maps);
    }

    /**
     * Has the same shape as receiveInteraction, but sends no duration and uses a different mode
     * key and event id.
     */
    public static void receiveQuestionInfo(QuestionType questionType, String funcId){
        HashMap<String, String> maps = new HashMap<>();
        maps.put("tests_subject_received_mode", processActType(questionType));

        HashMap<String, String> commomMaps = new HashMap<>();
        commomMaps.put("func_id", funcId);
        commomMaps.put("ques_index", "0");
        TrackManager.track(TrackConstant.question_receive_info, commomMaps, maps);
    }

    /**
     * Unlike the receive events, ques_index carries the caller's questionIndex, so 2 is sent as
     * "2".
     */
    public static void questionLoadSuccess(QuestionType questionType, String funcId, int questionIndex){
        HashMap<String, String> maps = new HashMap<>();
        maps.put("tests_load_successed_mode", processActType(questionType));

        HashMap<String, String> commomMaps = new HashMap<>();
        commomMaps.put("func_id", funcId);
        commomMaps.put("ques_index", questionIndex + "");
        TrackManager.track(TrackConstant.question_load_success, commomMaps, maps);
    }

    /**
     * Carries questionIndex the same way questionLoadSuccess does, but under the answered event
     * id.
     */
    public static void testAnswered(QuestionType questionType, String funcId, int questionIndex){
        HashMap<String, String> maps = new HashMap<>();
        maps.put("tests_answered_mode", processActType(questionType));

        HashMap<String, String> commomMaps = new HashMap<>();
        commomMaps.put("func_id", funcId);
        commomMaps.put("ques_index", questionIndex + "");
        TrackManager.track(TrackConstant.question_test_answered, commomMaps, maps);
    }

    public static void testSubmit(QuestionType questionType, String funcId){
        HashMap<String, String> maps = new HashMap<>();
        maps.put("tests_submit_mode", processActType(questionType));

        HashMap<String, String> commomMaps = new HashMap<>();
        commomMaps.put("func_id", funcId);
        commomMaps.put("ques_index", "0");

        TrackManager.track(TrackConstant.question_test_submit, commomMaps, maps);
    }

    /**
     * The duration is sent unscaled, unlike in receiveInteraction, so 3 stays "3". Callers must
     * pass the value already in the unit the receiver expects.
     */
    public static void testSubmitForward(QuestionType questionType, String funcId, long duration){
        HashMap<String, String> maps = new HashMap<>();
        maps.put("tests_submit_forward_mode", processActType(questionType));
        maps.put("tests_submit_forward_duration", duration + "");

        HashMap<String, String> commomMaps = new HashMap<>();
        commomMaps.put("func_id", funcId);
        commomMaps.put("ques_index", "0");

        TrackManager.track(TrackConstant.question_test_submit_forward, commomMaps, maps);
    }

    /**
     * The three counts go out as separate string attributes, and nothing relates them to each
     * other. For example, correct 5, wrong 2 and blank 1 are sent exactly as given.
     */
    public static void testSubmitSuccess(QuestionType questionType, String funcId, int correct, int wrong, int blank){
        HashMap<String, String> maps = new HashMap<>();
        maps.put("tests_submit_successfully_mode", processActType(questionType));
        maps.put("tests_submit_successfully_correct", correct + "");
        maps.put("tests_submit_successfully_wrong", wrong + "");
        maps.put("tests_submit_successfully_blank", blank + "");

        HashMap<String, String> commomMaps = new HashMap<>();
        commomMaps.put("func_id", funcId);
        commomMaps.put("ques_index", "0");
        TrackManager.track(TrackConstant.question_test_submit_success, commomMaps, maps);
    }

    /**
     * The judge value is written into ques_index rather than into the attribute map, so judge 1
     * appears as ques_index "1".
     */
    public static void testJudge(QuestionType questionType, String funcId, int judge){
        HashMap<String, String> maps = new HashMap<>();
        maps.put("tests_judge_mode", processActType(questionType));

        HashMap<String, String> commomMaps = new HashMap<>();
        commomMaps.put("func_id", funcId);
        commomMaps.put("ques_index", judge + "");
        TrackManager.track(TrackConstant.question_test_judge, commomMaps, maps);
    }

    public static void testFinish(QuestionType questionType, String funcId){
        HashMap<String, String> maps = new HashMap<>();
        maps.put("tests_finished_mode", processActType(questionType));

        HashMap<String, String> commomMaps = new HashMap<>();
        commomMaps.put("func_id", funcId);
        commomMaps.put("ques_index", "0");
        TrackManager.track(TrackConstant.question_test_finish, commomMaps, maps);
    }

    /**
     * The key tests_departure_timming is spelled as shown and has to match whatever the receiver
     * reads. style and timing are passed through as plain decimal strings.
     */
    public static void testDeparture(QuestionType questionType, String funcId, int style, int timing){
        HashMap<String, String> maps = new HashMap<>();
        maps.put("tests_departure_mode", processActType(questionType));
        maps.put("tests_departure_style", style + "");
        maps.put("tests_departure_timming", timing + "");

        HashMap<String, String> commomMaps = new HashMap<>();
        commomMaps.put("func_id", funcId);
        commomMaps.put("ques_index", "0");
        TrackManager.track(TrackConstant.question_test_departure, commomMaps, maps);
    }

    /**
     * Passes null for the attribute map, so only func_id and ques_index "0" accompany the event.
     * How a null map is treated is decided inside TrackManager.track.
     */
    public static void clickAnswerSheet(String funcId){
        HashMap<String, String> commomMaps = new HashMap<>();
        commomMaps.put("func_id", funcId);
        commomMaps.put("ques_index", "0");

        TrackManager.track(TrackConstant.tests_cardopen, commomMaps, null);
    }

    /**
     * index goes into ques_index, so 4 becomes "4". clickAnalysisIn below works the same way but
     * sends tests_toanswer.
     */
    public static void clickAnswerSheetIn(String funcId, int index){
        HashMap<String, String> commomMaps = new HashMap<>();
        commomMaps.put("func_id", funcId);
        commomMaps.put("ques_index", index + "");

        TrackManager.track(TrackConstant.tests_toques, commomMaps, null);
    }

    public static void clickAnalysisIn(String funcId, int index){
        HashMap<String, String> commomMaps = new HashMap<>();
        commomMaps.put("func_id", funcId);
        commomMaps.put("ques_index", index + "");

        TrackManager.track(TrackConstant.tests_toanswer, commomMaps, null);
    }

    /**
     * The three recording methods differ only in their event id (tests_recordstart,
     * tests_recordagain or tests_recordplay). Each sends ques_index "0" and no attribute map.
     */
    public static void testsRecordstart(String funcId){
        HashMap<String, String> commomMaps = new HashMap<>();
        commomMaps.put("func_id", funcId);
        commomMaps.put("ques_index", "0");

        TrackManager.track(TrackConstant.tests_recordstart, commomMaps, null);
    }

    public static void testsRecordagain(String funcId){
        HashMap<String, String> commomMaps = new HashMap<>();
        commomMaps.put("func_id", funcId);
        commomMaps.put("ques_index", "0");

        TrackManager.track(TrackConstant.tests_recordagain, commomMaps, null);
    }

    public static void testsRecordplay(String funcId){
        HashMap<String, String> commomMaps = new HashMap<>();
        commomMaps.put("func_id", funcId);
        commomMaps.put("ques_index", "0");

        TrackManager.track(TrackConstant.tests_recordplay, commomMaps, null);
    }

    /**
     * Maps each QuestionType to a fixed code, from WARMUP as "1" through ONLINETEST as "6". The
     * default branch returns "" and is reached by no current constant. A null questionType throws
     * NullPointerException at the switch, so every method that takes a type needs a non-null one.
     */
    private static String processActType(QuestionType questionType){
        String index = "";
        switch (questionType){
            case WARMUP:
                index = "1";
                break;
            case CHALLENGESINGLE:
                index = "2";
                break;
            case CHALLENGEMANY:
                index = "3";
                break;
            case BATTLE:
                index = "4";
                break;
            case EXAM:
                index = "5";
                break;
            case ONLINETEST:
                index = "6";
                break;
            default:
                break;
        }
        return index;
    }

}
