package com.elbevio.quadelix.bcmpt.net;

import com.google.gson.Gson;

/**
 * One Gson for the whole process: it holds no state between calls, so every reader and writer of
 * JSON shares it instead of building its own.
 */
public class GsonHelper {

    private static volatile Gson gson;

    private GsonHelper() {
    }

    public static Gson getGson() {
        if (gson == null) {
            synchronized (GsonHelper.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }
}
