/*
 * Sends tracking events for choice and true/false questions. Each static method forwards the
 * caller's parameter map unchanged to TrackManager.track with its own fixed event code and null as
 * the third argument. Callers pick the method that matches the moment, such as display,
 * submission, end, or the same-screen change, completion, result and more actions.
 */
package com.garrora.xol.newclass.interact.questionchoose.model.logics;

import com.garrora.xol.base.business.track.TrackManager;

import java.util.HashMap;

/**
 * 选择判断题的打点Logic
 */
public class QuestionChooseTrackLogic {

    /**
     * 题目陈列
     */
    public static void chooseReceive(HashMap<String, String> trackParam) {
        // The map is passed through as given; no keys are added here.
        TrackManager.track("146-31", trackParam, null);
    }

    /**
     * 提交
     */
    public static void chooseSubmit(HashMap<String, String> trackParam) {
        TrackManager.track("146-32", trackParam, null);
    }

    /**
     * 结束
     */
    public static void chooseEnd(HashMap<String, String> trackParam) {
        TrackManager.track("146-33", trackParam, null);
    }

    /**
     * 同屏变化
     */
    public static void sameScreenChange(HashMap<String, String> trackParam) {
        TrackManager.track("146-5335", trackParam, null);
    }

    /**
     * 同屏完成
     */
    public static void sameScreenDone(HashMap<String, String> trackParam) {
        TrackManager.track("146-5336", trackParam, null);
    }

    /**
     * 同屏结果
     */
    public static void sameScreenResult(HashMap<String, String> trackParam) {
        TrackManager.track("146-5337", trackParam, null);
    }

    /**
     * 同屏查看更多
     */
    public static void sameScreenMore(HashMap<String, String> trackParam) {
        TrackManager.track("146-5338", trackParam, null);
    }

}
