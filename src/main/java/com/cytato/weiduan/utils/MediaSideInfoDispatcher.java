/*
 * Intercepts custom side-info messages. dispatch returns true, meaning consumed, only for JSON
 * objects whose name is "action_duanduanyanshi". For such a message it fetches the current time
 * from a remote endpoint and stores that time minus the message's sendTimestamp as the player's
 * terminal delay. The request is asynchronous, so dispatch returns before the delay is set. Input
 * that is not JSON logs a stack trace and returns false.
 */
package com.cytato.weiduan.utils;

import android.text.TextUtils;

import com.cytato.weiduan.manager.WeiduanManager;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MediaSideInfoDispatcher {

    public static boolean dispatch(String sideInfo) {

        if(onDispatch(sideInfo)) {
            WeiduanManager.logInfo("过滤Sdk 自定义SEI消息 【 %s 】" , sideInfo);
            return true;
        }

        return false;
    }


    private static boolean onDispatch(String sideInfo) {
        return terminalDelay(sideInfo);
    }



    private static boolean terminalDelay(String sideInfo) {
        try {
            JSONObject object = new JSONObject(sideInfo);
            // TextUtils.equals also accepts the case where optString returns "" because the name
            // is missing.
            if(TextUtils.equals(object.optString("name" ), "action_duanduanyanshi")) {
                // A missing key yields "". Long.valueOf("") then throws later in the callback, and
                // the catch there handles it.
                String timestamp = object.optString("sendTimestamp");
                getTimestamp(timestamp);
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    private static void getTimestamp(String time) {
        String point_url = "https://api.m.taobao.com/rest/api3.do?api=mtop.common.getTimestamp";
        // Used only to log the request's round-trip time.
        final long curtime = System.currentTimeMillis();
        WeiduanManager.logInfo("----------------- start getTimestamp ---------------");
        ApiUtils.getAPIService().getTimestamp(point_url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if(response != null && response.body() != null && response.body().source() != null) {
                        // Reads only the first line of the body as the JSON text.
                        String resp= String.valueOf(response.body().source().readUtf8Line());
                        WeiduanManager.logInfo("获取到淘宝时间 【 %s 】, 服务端返回时间 【 %s 】 spendtime [ %s ]", resp ,time , (System.currentTimeMillis() - curtime));
                        JSONObject jsonObject = new JSONObject(resp);
                        if(jsonObject.has("data")) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            // If "data" is not an object, data is null and this throws. The catch
                            // below handles it.
                            if(data.has("t")) {
                                // Both values are parsed from strings. For example, t "10500" and
                                // sendTimestamp "10000" give 500.
                                long terminalDelay = Long.valueOf(data.optString("t")) - Long.valueOf(time);
                                WeiduanManager.getInstance().getPlayerParamsInfo().setTerminalDelay(terminalDelay);
                            }
                        }

                    } else {
                        WeiduanManager.logInfo("获取到淘宝时间失败 response [ %s ]" , response);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    WeiduanManager.loge("解析 淘宝时间 出错 【 %s 】", e);
                } finally {
                    // Runs on success and on parse failure alike, so the body is closed in either
                    // case.
                    if(response != null && response.body() != null) {
                        response.body().close();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                WeiduanManager.loge("请求淘宝时间 出错 【 %s 】", t);
            }
        });
    }

}
