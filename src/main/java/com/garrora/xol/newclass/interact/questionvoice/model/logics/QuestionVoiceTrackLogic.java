/*
 * Sends analytics events for the voice question flow through TrackManager, with each method tied
 * to one fixed event id. The question-level methods forward the caller's map and add a single
 * extras entry or none. Each speechAct method builds a fresh map holding only func_id set to the
 * activity id. EvaluationVoiceLogic calls speechActSubmit after a successful upload,
 * speechActSdkSucceed after evaluation starts and speechActScoreBack2 for a positive score.
 */
package com.garrora.xol.newclass.interact.questionvoice.model.logics;

import com.garrora.xol.base.business.track.TrackManager;

import java.util.HashMap;

public class QuestionVoiceTrackLogic {
    public static final String ANSWER_ERR = "0";
    public static final String ANSWER_RIGHT = "1";
    public static final String ANSWER_OTHER = "2";
    public static final String QUESTION_VOICE_TYPE = "3";

    /**
     * The caller's map goes through as the main parameters; the receive value travels only in
     * extras under ques_received_type.
     */
    public static void questionReceive(String receive, HashMap<String, String> hashMap) {
        HashMap<String,String> extras = new HashMap<>();
        extras.put("ques_received_type", receive);
        TrackManager.track("146-25", hashMap,extras);
    }

    /**
     * Works like questionReceive, with the submit value carried in extras under
     * ques_submit_result.
     */
    public static void questionSubmit(String submit, HashMap<String, String> hashMap) {
        HashMap<String,String> extras = new HashMap<>();
        extras.put("ques_submit_result", submit);
        TrackManager.track("146-28", hashMap,extras);
    }

    /**
     * This event sends no extras, so null is passed.
     */
    public static void questionEnd(HashMap<String, String> hashMap){
        TrackManager.track("146-30", hashMap,null);
    }

    public static void questionVoiceStart(HashMap<String, String> hashMap){
        TrackManager.track("146-29", hashMap,null);
    }

    /**
     * Each speechAct method allocates its own map, so calls never share or change caller state.
     */
    public static void speechActSubjectReceived(String actId) {
        HashMap<String,String> map = new HashMap<>();
        map.put("func_id", actId);
        TrackManager.track("146-1654", map, null);
    }

    public static void speechActSoundTrue1(String actId) {
        HashMap<String,String> map = new HashMap<>();
        map.put("func_id", actId);
        TrackManager.track("146-1664", map, null);
    }

    public static void speechActVoiceFinished(String actId) {
        HashMap<String,String> map = new HashMap<>();
        map.put("func_id", actId);
        TrackManager.track("146-1662", map, null);
    }

    public static void speechActSubmit(String actId) {
        HashMap<String,String> map = new HashMap<>();
        map.put("func_id", actId);
        TrackManager.track("146-1661", map, null);
    }

    public static void speechActSdkSucceed(String actId) {
        HashMap<String,String> map = new HashMap<>();
        map.put("func_id", actId);
        TrackManager.track("146-1660", map, null);
    }

    public static void speechActScoreBack2(String actId) {
        HashMap<String,String> map = new HashMap<>();
        map.put("func_id", actId);
        TrackManager.track("146-1658", map, null);
    }

    public static void speechActJudgeSucceed(String actId) {
        HashMap<String,String> map = new HashMap<>();
        map.put("func_id", actId);
        TrackManager.track("146-1657", map, null);
    }

    public static void speechActScore(String actId) {
        HashMap<String,String> map = new HashMap<>();
        map.put("func_id", actId);
        TrackManager.track("146-1656", map, null);
    }


}
