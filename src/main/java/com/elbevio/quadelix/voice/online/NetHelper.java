package com.elbevio.quadelix.voice.online;

import com.elbevio.quadelix.bcmpt.constant.ClConfig;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The online evaluation's two requests on the app's base URL (ClConfig.BASE_URL, set for the mode): whether online
 * evaluation is open for a city and client, and the (encrypted) access keys.
 */
public class NetHelper {
    static final String PATH_IS_OPEN = "speech/online-eval/config";
    static final String PATH_KEY = "speech/online-eval/key";

    private static NetHelper instance;
    private final OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

    private NetHelper() {
    }

    public static synchronized NetHelper getInstance() {
        if (instance == null) {
            instance = new NetHelper();
        }
        return instance;
    }

    /** Answers {"gray":true,"onlineEvalWeight":{...}} when online evaluation is open. */
    public void requestIsOpenOnlineEval(String cityCode, String clientType, int variantMode, Callback callback) {
        FormBody body = new FormBody.Builder()
                .add("cityCode", cityCode == null ? "" : cityCode)
                .add("clientType", clientType == null ? "" : clientType)
                .add("mode", Integer.toString(variantMode))
                .build();
        post(PATH_IS_OPEN, body, callback);
    }

    /** Answers {"status":0,"msg":"","data":{"param1":..,"param2":..}} with the keys encrypted. */
    public void requestEvalKey(int variantMode, Callback callback) {
        post(PATH_KEY, new FormBody.Builder().add("mode", Integer.toString(variantMode)).build(), callback);
    }

    private void post(String path, FormBody body, Callback callback) {
        String base = ClConfig.BASE_URL == null ? "" : ClConfig.BASE_URL;
        Request request;
        try {
            request = new Request.Builder().url(base + (base.endsWith("/") ? "" : "/") + path).post(body).build();
        } catch (IllegalArgumentException e) {
            callback.onFailure(null, new java.io.IOException("no base url: " + base, e));
            return;
        }
        okHttpClient.newCall(request).enqueue(callback);
    }
}
