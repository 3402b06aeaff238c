package com.garrora.xol.base.business.http;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.google.gson.Gson;

/**
 * One Gson for the live class's server answers and pomelo bodies.
 */
public class GsonManager {

    private static final String TAG = "GsonManager";
    private static final Gson GSON = new Gson();

    /**
     * The json as a clazz, or null when it is null or can't be read as one (the failure goes to
     * the business log).
     */
    public static <T> T getModel(Class<T> clazz, String json) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            aliLogException(e, json);
            return null;
        }
    }

    /**
     * Like getModel, but a json that can't be read throws.
     */
    public static <T> T getModelOrThrowException(Class<T> clazz, String json) {
        return GSON.fromJson(json, clazz);
    }

    public static void aliLogException(Exception e, String json) {
        LogUtil.e(TAG, "parse failed: " + e);
        AliyunLogManager.logger()
                .addMainModule(TAG)
                .addSubModule("parseException")
                .addObjContent("exception:" + e + ", json length:" + (json == null ? 0 : json.length()))
                .log();
    }
}
