/*
 * Static helpers for interaction messages. initCheckVersion compares the app's version name with
 * the minimum interaction version in the server config and stores the result in AppGlobal.
 * isNewInteract reads that stored flag, so its answer depends on initCheckVersion having run
 * first. The field getters read values from raw, untyped message body maps by key, catch cast and
 * parse errors, and fall back to defaults. The two chat-message checks pick out interaction
 * messages and forward one-on-one judge states.
 */
package com.garrora.xol.newclass.interact.base.manager;

import android.text.TextUtils;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.ServerConfig;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.utility.AppInfoUtil;
import com.garrora.xol.newclass.interact.base.model.InteractVersion;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InteractMessageUtil {

    private static final String INTERACT_TYPE = "interaction";

    /**
     * Compares the dotted versions part by part, and the first part that differs decides. Minimum
     * "2.3.0" against app "2.4" gives true at the second part, since 4 > 3. Minimum "2.3" against
     * app "2.3.5" gives true when the loop ends. An empty minimum skips the loop and gives true.
     * If the config or its interactVersion is null, the stored flag is left unchanged.
     */
    public static void initCheckVersion() {
        ServerConfig serverConfig = AppGlobal.getInstance().getServerConfig();
        if (serverConfig != null && serverConfig.mClassConfig != null) {
            if (serverConfig.mClassConfig.interactVersion != null) {
                String minVersion = serverConfig.mClassConfig.interactVersion.getVersion();
                // split takes a regex, so the dot is escaped. The isEmpty check turns null into an
                // empty array.
                String[] minV = TextUtils.isEmpty(minVersion) ? new String[0] : TextUtils.split(minVersion, "\\.");
                String appVersion = AppInfoUtil.getVersionName(OnlineApplication.APPLICATION);
                String[] appV = TextUtils.isEmpty(appVersion) ? new String[0] : TextUtils.split(appVersion, "\\.");
                boolean increase = true;
                for (int i = 0; i < minV.length; i++) {
                    // The app version ran out of parts while every earlier part matched, so it
                    // counts as below the minimum: minimum "2.3.1" against app "2.3" stores false.
                    if (i >= appV.length) {
                        AppGlobal.getInstance().setCheckInteractVersion(false);
                        return;
                    }
                    int min = Integer.parseInt(minV[i]);
                    int app = Integer.parseInt(appV[i]);
                    if (app > min) {
                        increase = true;
                        break;
                    } else if (app < min) {
                        increase = false;
                        break;
                    }
                    increase = true;
                }
                AppGlobal.getInstance().setCheckInteractVersion(increase);
            }
        }
    }

    /**
     * True only when the stored version check passed and the message version is exactly "1.0".
     */
    public static boolean isNewInteract(String version) {
        return AppGlobal.getInstance().isCheckInteractVersion() && TextUtils.equals(version, InteractVersion.newVersion);
    }

    /**
     * 获取互动事件id
     *
     * @param messageBody
     * @return
     */

    public static long getActionId(Map messageBody) {
        // Returns -1 when the key is missing, when the value is not a string, or when it is not a
        // valid long such as "abc".
        long actId = -1;
        try {
            String actionId = (String) messageBody.get("actId");
            if (actionId != null) {
                actId = Long.parseLong(actionId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return actId;
    }

    /**
     * 获取互动事件id
     *
     * @param messageBody
     * @return
     */

    public static String getActId(Map messageBody) {
        // A missing key returns null. The empty default is kept only when the lookup itself
        // throws, for example on a null map or a non-string value.
        String actId = "";
        try {

            actId = (String) messageBody.get("actId");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return actId;
    }

    /**
     * 获取互动模板的id
     *
     * @param messageBody
     * @return
     */
    public static String getTempId(Map messageBody) {
        // Falls back to "-1" for a missing, empty or non-string value.
        String tempId = "-1";
        try {
            tempId = (String) messageBody.get("actTempId");
            if (TextUtils.isEmpty(tempId)) {
                tempId = "-1";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempId;
    }

    /**
     * 互动事件目前有几道题目的id
     *
     * @param messageBody
     * @return
     */
    public static List<String> getQueIds(Map messageBody) {
        try {
            List<String> queIds = (List<String>) messageBody.get("queIds");
            // An empty list is returned as null, so callers need only a null check.
            if (queIds != null && queIds.size() > 0) {
                return queIds;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean checkMessageIsInteract(TeacherPomeloManager.ChatMessage chatMessage) {
        if (chatMessage == null || TextUtils.isEmpty(chatMessage.parentType)) {
            return false;
        }
        // A message counts as an interaction only if its parentType is "interaction" and its trace
        // id is non-null.
        if(chatMessage.onLineTraceId == null) return false;
        return chatMessage.parentType.equals(INTERACT_TYPE);
    }

    /**
     * Returns 0 for a null object, a missing field, or a value that JSONObject cannot read as a
     * double.
     */
    public static double getTimestamp(JSONObject jsonObject, String field) {
        double defvalue = 0;
        try {
            if (jsonObject != null && jsonObject.has(field)) {
                return jsonObject.getDouble(field);
            }
        } catch (JSONException e) {
            defvalue = 0;
        }
        return defvalue;
    }

    public static void checkMessageIs1v1FeedBack(TeacherPomeloManager.ChatMessage message) {
        try {
            // Acts only on a pad device in a one-on-one live class. Every failure below, including
            // malformed JSON, is swallowed.
            if (!(AppGlobal.getInstance().getmDeviceType().getName().equals(DeviceType.PAD.getName())) || !AppGlobal.getInstance().is1v1LiveType()) {
                return;
            }
            if (message == null || TextUtils.isEmpty(message.type)) {
                return;
            }
            //反馈调整消息
            if ("oneOnOneQuestionJudgeState".equals(message.type)) {
                if (!TextUtils.isEmpty(message.originalBodyStr)) {
                    JSONObject bodyObject = new JSONObject(message.originalBodyStr);
                    if (bodyObject.has("judgeState")) {
                        int judgeState = bodyObject.getInt("judgeState");
                        // Observers of the "show_feed_back_content" key receive the integer judge
                        // state.
                        LiveDataBus.get().with("show_feed_back_content").setValue(judgeState);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 互动事件有几道子题目的id
     *
     * @param messageBody
     * @return
     */
    public static Map<String, List<String>> getChildQueIds(Map messageBody) {
        // This first read is outside the try, so a null map or a non-map value throws to the
        // caller. The read inside the try repeats it.
        Map<String, List<String>> childQueIds = (Map<String, List<String>>) messageBody.get("childQueIds");
        try {
            childQueIds = (Map<String, List<String>>) messageBody.get("childQueIds");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return childQueIds;
    }

}
