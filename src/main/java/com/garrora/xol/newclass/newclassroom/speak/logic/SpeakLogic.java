/*
 * Helpers for the speaking button: a switch read from the server config, and a network call that
 * posts a press action with a millisecond timestamp from SyncTimerManager. Results come back
 * through NetWorkCallBack, where onSuccess carries the raw response string and onError a message.
 */
package com.garrora.xol.newclass.newclassroom.speak.logic;

import com.google.gson.JsonObject;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;

public class SpeakLogic {

    public static final String SPEAK_OPEN = "open";
    public static final String SPEAK_CLOSE = "close";
    public static final String SPEAK_AUTHOR = "authorized";

    public interface NetWorkCallBack<T> {
        void onSuccess(T result);

        void onError(String errMsg);
    }

    /**
     * Reads the nested server config flag; any exception on the way, such as a missing config
     * object, leaves the result false. The value is logged either way.
     */
    public static boolean isLoadByServiceConfig() {
        boolean isStart = false;
        try {
            isStart = AppGlobal.getInstance().getServerConfig().mClassConfig.isStartPress;
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpeakLog.logI("loadSpeakHold", "isStart:" + isStart);
        return isStart;
    }


    public static void postPressRequest(String action, NetWorkCallBack<String> callBack) {
        // Body has two fields, e.g. {"action":"open","timestamp":12345}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("action", action);
        long triggerStatus = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
        jsonObject.addProperty("timestamp", triggerStatus);
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi()
                .postPressSpeak(jsonObject), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onErr(Throwable exception) {
                // The callback may be null, in which case the result is dropped.
                if (callBack != null) {
                    // Concatenation turns a null message into the text "null", so onError never
                    // receives null.
                    callBack.onError("" + exception.getMessage());
                }
            }
        });
    }
}
