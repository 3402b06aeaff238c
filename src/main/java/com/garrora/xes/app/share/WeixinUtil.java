/*
 * Helpers for the WeChat flow: one turns a Bitmap into PNG bytes, the other completes a login by
 * exchanging a token URL for the user's profile. sendWxAPI starts an HttpsThread whose run()
 * chains two asynchronous OkHttp calls. The first is the access-token request; the second is the
 * userinfo request built from the returned token and openid. Results and failures from either step
 * are posted to the main thread, where the current auth listener from XesShareTool receives either
 * a profile map or an error message.
 */
package com.garrora.xes.app.share;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.share.listener.AuthCallBackListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 微信请求工具
 */
public class WeixinUtil {

    /**
     * Compresses the bitmap to PNG in memory and returns the bytes. The quality argument of 100
     * has no effect, because PNG is lossless.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {

        ByteArrayOutputStream output = new ByteArrayOutputStream();

        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);

        // The bytes are copied out before the stream is closed; closing a ByteArrayOutputStream
        // does not affect data already written.
        byte[] result = output.toByteArray();

        try {

            output.close();

        } catch (Exception e) {

            e.printStackTrace();

        }

        // Recycling happens only after compression, so when needRecycle is true the caller must
        // not use bmp afterwards.
        if (needRecycle) {
            bmp.recycle();
        }

        return result;

    }

    /**
     * Returns at once. The lookup runs on a new thread, and its outcome arrives only through the
     * auth listener.
     */
    public static void sendWxAPI(String httpsURL, String transaction) {
        new HttpsThread(httpsURL, transaction).start();
    }

    /**
     * Each instance carries one token URL and the transaction value passed from the callback
     * activity. As with any Thread, it can be started only once.
     */
    static class HttpsThread extends Thread {
        private final String httpsUrl;
        private final String transaction;

        public HttpsThread(String httpsUrl, String transaction) {
            this.httpsUrl = httpsUrl;
            this.transaction = transaction;
        }

        @Override
        public void run() {
            // A new client is built for each lookup. enqueue hands both requests to OkHttp's own
            // worker threads, so run() finishes almost immediately.
            final OkHttpClient client = new OkHttpClient.Builder()
                    .build();
            // 第一步：获取access_token
            Request request1 = new Request.Builder()
                    .url(httpsUrl)
                    .build();
            client.newCall(request1).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    postErrorCallBack(e.getMessage(), transaction);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx status or a missing body is reported as an access_token failure.
                    // The response is closed in that branch because its body is never read.
                    if (response.isSuccessful() && response.body() != null) {
                        // string() reads and closes the body, so it can be called only once per
                        // response.
                        String responseResult = response.body().string();
                        JSONTokener jsonTokener = new JSONTokener(responseResult);
                        try {
                            JSONObject jsonObject = new JSONObject(jsonTokener);
                            // optString returns an empty string for a missing key. An error reply
                            // without access_token therefore still leads to a userinfo request
                            // with empty values, not an exception here.
                            String token = jsonObject.optString("access_token");
                            String openid = jsonObject.optString("openid");

                            // 第二步：获取用户信息
                            String userInfoUrl = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", token, openid);
                            Request request2 = new Request.Builder()
                                    .url(userInfoUrl)
                                    .build();
                            // The second request is enqueued from inside the first callback, which
                            // fixes the order: profile data is requested only after a token
                            // response has arrived.
                            client.newCall(request2).enqueue(new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {
                                    postErrorCallBack(e.getMessage(), transaction);
                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    if (response.isSuccessful() && response.body() != null) {
                                        String userInfoStr = response.body().string();
                                        LogUtil.i("weixin", "onResponse: " + userInfoStr);
                                        JSONTokener jsonTokener = new JSONTokener(userInfoStr);
                                        try {
                                            JSONObject jsonUserInfo = new JSONObject(jsonTokener);
                                            // WeChat field names are renamed for the listener: sex
                                            // becomes gender, headimgurl becomes iconurl and
                                            // nickname becomes name. City, province, country,
                                            // openid and unionid keep their names, and any missing
                                            // field maps to an empty string.
                                            Map<String, String> mapObj = new HashMap<>();
                                            mapObj.put("gender", jsonUserInfo.optString("sex"));
                                            mapObj.put("iconurl", jsonUserInfo.optString("headimgurl"));
                                            mapObj.put("name", jsonUserInfo.optString("nickname"));
                                            mapObj.put("city", jsonUserInfo.optString("city"));
                                            mapObj.put("province", jsonUserInfo.optString("province"));
                                            mapObj.put("country", jsonUserInfo.optString("country"));
                                            mapObj.put("openid", jsonUserInfo.optString("openid"));
                                            mapObj.put("unionid", jsonUserInfo.optString("unionid"));
                                            postSuccessCallBack(mapObj, transaction);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            postErrorCallBack(e.getMessage(), transaction);
                                        }
                                    } else {
                                        response.close();
                                        postErrorCallBack("获取信息失败", transaction);
                                    }
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                            postErrorCallBack(e.getMessage(), transaction);
                        }
                    } else {
                        response.close();
                        postErrorCallBack("获取access_token失败", transaction);
                    }
                }
            });
        }

        /**
         * OkHttp callbacks run on background threads, so results are posted to the main looper.
         * The listener is looked up only when the post runs; if XesShareTool returns none at that
         * point, the result is dropped.
         */
        public void postSuccessCallBack(final Map<String, String> map, String transaction) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    AuthCallBackListener listener = XesShareTool.authCallBack();
                    if (listener != null) {
                        listener.onSuccess(map);
                    }
                }
            });
        }

        /**
         * The same main-thread hand-off for failures. The message is either an exception's text or
         * a fixed string from one of the two steps.
         */
        public void postErrorCallBack(final String message, String transaction) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    AuthCallBackListener listener = XesShareTool.authCallBack();
                    if (listener != null) {
                        listener.onError(message);
                    }
                }
            });
        }
    }

}
