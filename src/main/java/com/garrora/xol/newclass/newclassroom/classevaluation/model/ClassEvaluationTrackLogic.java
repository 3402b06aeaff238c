/*
 * Static helpers that report each stage of the in-class evaluation flow to TrackManager. Each
 * method sends one fixed event ID and passes either the caller's parameter map or null. The first
 * four methods also write a debug line through LogUtil before tracking; the last three only track.
 */
package com.garrora.xol.newclass.newclassroom.classevaluation.model;

import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.HashMap;

public class ClassEvaluationTrackLogic {

    private static final String TAG = "ClassEvaluationTrackLogic";

    public static void receiveResult(HashMap<String, String> param) {
        LogUtil.d(TAG, "ReceiveResult  " + param);
        TrackManager.track("146-2865", param);
    }

    //请求评价页面
    public static void requestPage() {
        LogUtil.d(TAG, "requestPage  ");
        // No parameters go with the page request, so null is passed as the map.
        TrackManager.track("146-2866", null);
    }

    //评价页面加载成功
    public static void loadingSuccess(HashMap<String, String> param) {
        LogUtil.d(TAG, "loadingSuccess  " + param);
        TrackManager.track("146-2867", param);
    }

    //评价页面加载失败
    public static void loadingFail(HashMap<String, String> param) {
        LogUtil.d(TAG, "loadingFail  " + param);
        TrackManager.track("146-2868", param);
    }

    //点击评价选项
    public static void clickEvaluationChoice(HashMap<String, String> param) {
        TrackManager.track("146-2869", param);
    }

    //评价结果提交成功
    public static void submitSuccess() {
        TrackManager.track("146-2870", null);
    }

    //评价结果提交失败
    public static void submitFail() {
        TrackManager.track("146-2871", null);
    }
}
