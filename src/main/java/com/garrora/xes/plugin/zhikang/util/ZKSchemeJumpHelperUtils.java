package com.garrora.xes.plugin.zhikang.util;

import android.content.Context;

import com.garrora.xes.app.web.WXLaunchMiniUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Opens a WeChat mini program: by its id and page path (a popup's appletId/appletUrl), or from the
 * JSON a page sends ({"appletId":"...","appletUrl":"..."}).
 */
public class ZKSchemeJumpHelperUtils {

    public static void jumpMiniProgram(Context context, String appletId, String appletUrl) {
        new WXLaunchMiniUtil(context).sendReq(appletId, appletUrl, WXLaunchMiniUtil.MINIPTOGRAM_TYPE_RELEASE);
    }

    public static void jumpMiniProgram(Context context, String json) {
        try {
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            jumpMiniProgram(context, string(object, "appletId"), string(object, "appletUrl"));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static String string(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }
}
