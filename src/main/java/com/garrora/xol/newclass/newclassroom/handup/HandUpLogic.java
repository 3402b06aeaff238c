/*
 * Sends raise-hand and lower-hand requests to the server and reports matching tracking events. Two
 * static timestamps are shared by all calls: reportsWithTrack stores the raise time, and the
 * lower-hand track reads it to compute how long the hand was up, then clears both.
 */
package com.garrora.xol.newclass.newclassroom.handup;

import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.track.TrackManager;

import java.util.HashMap;
import java.util.Map;

/**
 * <dl>
 * <dt>HandUpLogic</dt>
 * <dd>Description:举手业务处理类</dd>
 * </dl>
 */
public class HandUpLogic {

    private static long handUpTime;
    private static long handDownTime;

    /**
     * 清除数据
     */
    public static void clearData() {
        handUpTime = 0;
        handDownTime = 0;
    }

    /**
     * 举手接口，带打点上报
     *
     * @param type 状态 举手up 取消down
     */
    public static void reportsWithTrack(String type, String from, OnlineNetCallBack<String> back) {
        // Only requests whose from is "1" are tracked; other sources go straight to the request.
        if ("1".equals(from)) {
            if (HandUpEvent.HAND_UP.equals(type)) {
                handUpTime = System.currentTimeMillis();
                trackHandUp("" + handUpTime, "0");
            } else {
                trackHandDown("0");
            }
        }
        reports(type, from, back);
    }


    public static void reports(String type, String from, OnlineNetCallBack<String> back) {
        Map<String, String> params = new HashMap<>();
        params.put("state", type);
        // Lowering resets the stored timestamps so the next raise starts a fresh measurement.
        if (HandUpEvent.HAND_DOWN.equals(type)) {
            clearData();
        }
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().handUpOrDown(params), new CustomResourceSubscriber<String>() {

            @Override
            public void onResponse(String resp) {
                if (back != null) {
                    // The request type is echoed back as msg so one callback can tell a raise
                    // reply from a lower reply.
                    back.onSuccess(resp, type);
                }
            }

            @Override
            public void onErr(Throwable throwable) {
                if (back != null) {
                    back.onError(throwable, type);
                }
            }
        });
    }


    /**
     * 举手事件上报
     */
    public static void trackHandUp(String timeStamp, String raiseHandNo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("raise_hands_timestamp", timeStamp);
        map.put("raise_hands_israisehands", raiseHandNo);
        TrackManager.track("146-2829", map);
    }

    /**
     * 放下举手事件上报
     */
    public static void trackHandDown(String timeStamp, String raiseHandTime, String raiseHandType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("putdown_hands_timestamp", timeStamp);
        map.put("raise_hands_time", raiseHandTime);
        map.put("raise_hands_type", raiseHandType);
        TrackManager.track("146-2828", map);
    }


    /**
     * 放下举手事件上报
     */
    public static void trackHandDown(String type) {
        handDownTime = System.currentTimeMillis();
        // Duration is now minus the stored raise time: raised at 1000 and lowered at 6000 gives
        // raise_hands_time "5000".
        trackHandDown("" + handDownTime, "" + (handDownTime - handUpTime), type);
        clearData();
    }
}
