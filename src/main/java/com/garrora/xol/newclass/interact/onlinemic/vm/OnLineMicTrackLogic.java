/*
 * Static helpers that report online-mic stages to TrackManager. Each call puts the activity id
 * under func_id in one map and, where needed, a single extra value in a second map. The three RTC
 * calls share one event id and differ only in their extra key: none, a connect duration, or a fail
 * type.
 */
package com.garrora.xol.newclass.interact.onlinemic.vm;

import com.garrora.xol.base.business.track.TrackManager;

import java.util.HashMap;

public class OnLineMicTrackLogic {


//    接受消息

    public static void trackReceive(String actId) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("func_id", actId);
        TrackManager.track("146-2914", paramsMap, null);
    }


    /**
     * 连麦结束埋点，上报持续时长
     */
    public static void trackDismiss(String actId,long time) {
        // The elapsed time is passed as a decimal string, since both maps hold only strings.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("func_id", actId);
        HashMap<String, String> paramsMap2 = new HashMap<>();
        paramsMap2.put("link_dismissed_length",time+"");
        TrackManager.track("146-2909", paramsMap,paramsMap2);
    }

//    ack

    /**
     * 收到上麦ack埋点，发送消息后
     */
    public static void trackReceiveAck(String actId) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("func_id", actId);
        TrackManager.track("146-2913", paramsMap, null);
    }

//    开启连麦回话拉流

    public static void trackRtc(String actId) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("func_id", actId);
        TrackManager.track("146-2912", paramsMap, null);
    }

//    开启连麦回话拉流 建立连麦成功埋点
    public static void trackRtcSuc(String actId,long time) {
        // Same event as trackRtc; the link_connected_length key marks the success case.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("func_id", actId);
        HashMap<String, String> paramsMap2 = new HashMap<>();
        paramsMap2.put("link_connected_length",time+"");
        TrackManager.track("146-2912", paramsMap,paramsMap2);
    }
//     开启连麦回话拉流 建立连麦失败埋点
    public static void trackRtcFail(String actId,int type) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("func_id", actId);
        HashMap<String, String> paramsMap2 = new HashMap<>();
        paramsMap2.put("link_connect_fail_type",type+"");
        TrackManager.track("146-2912", paramsMap,paramsMap2);
    }
}
