/*
 * Wraps player, interaction and log events in JSON envelopes and hands them as strings to one
 * static DownDispatchListener set through setDownDispatch. Player events, interaction answers,
 * heartbeats and user exits are built inside named tasks passed to executeBySingleCpu. Lifecycle
 * and log messages are built and sent on the caller's thread. Player and interaction envelopes
 * carry bussniesType and onlineTraceId with a body, while lifecycle and log messages carry
 * actionType and recordId with data. Both ids come from the same PlayGlobal record id. Nothing is
 * delivered while no listener is set.
 */
package com.garrora.vod_play.postCallBack;

import com.google.gson.JsonObject;
import com.garrora.vod_play.base.PlayGlobal;
import com.garrora.vod_play.base.util.GsonUtils;
import com.garrora.vod_play.base.util.LogUtil;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.PriorityRunTask;

public class PostToPartyUtil {

    /**
     * Shared by every caller; setting a new listener replaces the old one, and setting null stops
     * all delivery.
     */
    private static DownDispatchListener downDispatchListener;

    public static void setDownDispatch(DownDispatchListener downDispatchListener) {
        PostToPartyUtil.downDispatchListener = downDispatchListener;
    }


    public static void postPlayData(PostPlayerBean playerData) {
        AppTaskServiceMan.getInstance().getCPUTaskService().executeBySingleCpu(new PriorityRunTask("postPlayData") {
            @Override
            public void runTask() {
                // The bean is written to a JSON string and parsed back into a JsonObject so that
                // it can be nested as the body of the envelope.
                JsonObject body = GsonUtils.parseJsonWithGson(GsonUtils.toJsonWithSerializeNulls(playerData), JsonObject.class);
                // Overload resolution picks the private JsonObject version here, not this
                // Runnable-posting method.
                postPlayData(body);
            }
        });
    }

    /** Reads the listener once, so a listener cleared on another thread is not called. */
    private static void sendDown(JsonObject jsonObject) {
        DownDispatchListener listener = downDispatchListener;
        if (listener != null) {
            listener.downLinkData(jsonObject.toString());
        }
    }

    private static void postPlayData(JsonObject body){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("bussniesType","player");
        // The record id is read when this runs, which for player events is inside the task, not at
        // the time of the public call.
        jsonObject.addProperty("onlineTraceId", PlayGlobal.getInstance().getRecordId());
        jsonObject.add("body",body);
        LogUtil.d("PostToPartyUtil",jsonObject.toString());
        sendDown(jsonObject);
    }


    public static void postInteractAnswerData(JsonObject data) {
        AppTaskServiceMan.getInstance().getCPUTaskService().executeBySingleCpu(new PriorityRunTask("postInteractAnswerData") {
            @Override
            public void runTask() {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("bussniesType","interaction");
                jsonObject.addProperty("onlineTraceId", PlayGlobal.getInstance().getRecordId());
                JsonObject body =new JsonObject();
                body.addProperty("actionType","submit");
                // The caller's object is nested by reference when the task runs, so changing it
                // before then changes what is sent.
                body.add("data",data);
                jsonObject.add("body",body);
                sendDown(jsonObject);
            }
        });
    }

    public static void postInteractLifeCycleData(JsonObject data){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType","interact");
        jsonObject.addProperty("recordId", PlayGlobal.getInstance().getRecordId());
        jsonObject.add("data",data);
        if (downDispatchListener != null) {
            downDispatchListener.downLinkData(jsonObject.toString());
        }
    }

    /**
     * Builds exactly the same envelope as postInteractLifeCycleData, including the actionType
     * value interact.
     */
    public static void postLogData(JsonObject data){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("actionType","interact");
        jsonObject.addProperty("recordId", PlayGlobal.getInstance().getRecordId());
        jsonObject.add("data",data);
        if (downDispatchListener != null) {
            downDispatchListener.downLinkData(jsonObject.toString());
        }
    }

    public static void postHeartReport(int time) {
        AppTaskServiceMan.getInstance().getCPUTaskService().executeBySingleCpu(new PriorityRunTask("postHeartReport") {
            @Override
            public void runTask() {
                DownDispatchListener listener = downDispatchListener;
                if (listener != null) {
                    // The int time widens to the listener's long parameter; no JSON is built for
                    // heartbeats.
                    listener.heartReport(time);
                }
            }
        });
    }

    public static void postUserExitPlay(){
        AppTaskServiceMan.getInstance().getCPUTaskService().executeBySingleCpu(new PriorityRunTask("postUserExitPlay") {
            @Override
            public void runTask() {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("bussniesType","player");
                jsonObject.addProperty("onlineTraceId", PlayGlobal.getInstance().getRecordId());
                JsonObject body =new JsonObject();
                body.addProperty("actionType","userExit");
                // Gson stores a null element as JsonNull, so the serialized body carries
                // "data":null instead of leaving the key out.
                body.add("data",null);
                jsonObject.add("body",body);
                sendDown(jsonObject);
            }
        });
    }
}
