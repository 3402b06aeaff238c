/*
 * Static holder for online voice-evaluation settings: an on/off flag and two JSON sections, each
 * written by the server-config logic and read back through getters.
 */
package com.garrora.xol.base.business.classdispatch.model.logics;

import org.json.JSONObject;

public class OnlineVoiceEvalConfigUtil {

    public static final String TAG = "OnlineVoiceEvalConfigUtil";

    /**
     * Defaults to false, so evaluation stays off until a gray-config response sets it.
     */
    private static boolean isOnlineVoiceEval =false;

    public static void setUseOnlineVoiceEval(boolean useOnlineVoiceEval){
        isOnlineVoiceEval = useOnlineVoiceEval;
    }

    public static boolean useOnlineVoiceEval(){
        return isOnlineVoiceEval;
    }

    private static JSONObject assessRefConfig;
    private static JSONObject controlParamConfig;

    /**
     * Replaces both sections at once; the server-config parser passes two nulls to clear them when
     * the response lacks them.
     */
    public static void setModelControlConfig(JSONObject assess_ref, JSONObject control_param) {
        assessRefConfig = assess_ref;
        controlParamConfig = control_param;
    }

    public static JSONObject getAssessRefConfig() {
        return assessRefConfig;
    }

    public static JSONObject getControlParamConfig() {
        return controlParamConfig;
    }
}
