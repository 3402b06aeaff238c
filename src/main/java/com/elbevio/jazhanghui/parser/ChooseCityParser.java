/*
 * Either fetches the list of cities or saves a chosen city, depending on whether the parameter map
 * is null. With a null map, parser() sends a GET to area/list.json, and MyAsyncHttpResponseHandler
 * maps the whole reply onto CityInfo, posting 19000 or 19001. With a map, it POSTs uid and area to
 * area/savedefault.json, and MyAsyncHttpResponseHandler2 posts 19003 or 19004. Both handlers post
 * 250 when the request fails.
 */
package com.elbevio.jazhanghui.parser;

import android.os.Handler;
import android.os.Message;

import com.google.gsons.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.CityInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.xesspeiyou.utils.Logs;

import java.util.Map;

import org.json.JSONObject;

/**
 * 切换所在城市
 */
public class ChooseCityParser {

    private final String TAG = "ChooseCityParser";

    /**
     * Both URLs are built from JzhConfig.basePath when an instance is constructed, so a later
     * change to basePath does not affect an existing parser.
     */
    private final String CITY_URL = JzhConfig.basePath + "area/list.json";
    private final String CITY_CHANGE = JzhConfig.basePath + "area/savedefault.json";

    private final Handler handler;
    /**
     * Null selects list mode; any non-null map selects save mode.
     */
    private final Map<String, String> paramMap;


    public ChooseCityParser(Handler handler, Map<String, String> params) {
        this.handler = handler;
        paramMap = params;
    }

    public void parser() {
        AsyncHttpClient client = new AsyncHttpClient();
        if (paramMap != null) {// 选择修改的城市
            Logs.logV(TAG, "请求城市地址==" + CITY_CHANGE, null);
            RequestParams params = new RequestParams();
            // The value stored under the key userId is sent as the uid parameter.
            params.put("uid", paramMap.get("userId"));
            params.put("area", paramMap.get("area"));

            // The area header comes from the stored user info, while the area parameter carries
            // the city taken from paramMap.
            if (XESUserInfo.sharedUserInfo().cityCode == null) {
                client.addHeader("area", "");
            } else {
                client.addHeader("area", XESUserInfo.sharedUserInfo().cityCode);
            }
            client.addHeader("plat", "android");
            client.addHeader("sys", "jzh");
            client.addHeader("key", "com.elbevio.jzh");
            // The md5 header is computed from the same userId value sent as uid.
            client.addHeader("md5", JzhConfig.getAPIMd5(paramMap.get("userId"), false));
            client.post(CITY_CHANGE, params, new MyAsyncHttpResponseHandler2());
            Logs.logV(TAG, "申请修改的城市URL==" + CITY_CHANGE, null);
            Logs.logV(TAG, "申请修改的城市ID==" + paramMap.get("area"), null);
        } else {// 请求全部的城市地址
            Logs.logV(TAG, "请求城市地址==" + CITY_URL, null);
            // List mode sends no area header and no parameters. Because there is no user id in
            // this mode, md5 is computed from an empty string.
            client.addHeader("plat", "android");
            client.addHeader("sys", "jzh");
            client.addHeader("key", "com.elbevio.jzh");
            client.addHeader("md5", JzhConfig.getAPIMd5("", false));
            client.get(CITY_URL, new MyAsyncHttpResponseHandler());
        }
    }

    // 请求全部城市的回调
    class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {

        @Override
        public void onFailure(Throwable arg0, String arg1) {
            super.onFailure(arg0, arg1);
            Logs.logV(TAG, "连接服务器失败...", null);
            Logs.logV(TAG, "失败原因==" + arg0.toString(), null);
            if (handler != null) {
                handler.sendEmptyMessage(250);
            }
        }

        @Override
        public void onSuccess(int arg0, String arg1) {
            super.onSuccess(arg0, arg1);
            Logs.logV(TAG, "onSuccess", null);
            Logs.logV(TAG, "返回的状态吗=" + arg0, null);
            Logs.logV(TAG, "返回的Json=" + arg1.toString(), null);
            try {
                JSONObject object = new JSONObject(arg1);
                boolean flag = object.getBoolean("rlt");
                String status = object.getString("code");
                if (flag && status.equals("000000")) {
                    if (handler != null) {
                        Message msg = Message.obtain();
                        msg.what = 19000;
                        // Gson maps the entire response body, not only a data field, onto
                        // CityInfo. That parse happens only when a Handler exists.
                        CityInfo cityInfo = new Gson().fromJson(arg1, CityInfo.class);
                        msg.obj = cityInfo;
                        handler.sendMessage(msg);
                    }

                } else {
                    if (handler != null) {
                        Message msg = Message.obtain();
                        msg.what = 19001;
                        handler.sendMessage(msg);
                    }
                }
            } catch (Exception e) {
                if (handler != null) {
                    Message msg = Message.obtain();
                    msg.what = 19001;
                    handler.sendMessage(msg);
                }
            }

        }

    }

    // 选择城市的回调
    class MyAsyncHttpResponseHandler2 extends AsyncHttpResponseHandler {

        @Override
        public void onFailure(Throwable arg0, String arg1) {
            super.onFailure(arg0, arg1);
            Logs.logV(TAG, "连接服务器失败...", null);
            Logs.logV(TAG, "失败原因==" + arg0.toString(), null);
            if (handler != null) {
                // This is the same 250 code the list handler uses, so on failure the what value
                // alone does not tell which request failed.
                handler.sendEmptyMessage(250);
            }
        }

        @Override
        public void onSuccess(int arg0, String arg1) {
            super.onSuccess(arg0, arg1);
            Logs.logV(TAG, "onSuccess", null);
            Logs.logV(TAG, "返回的状态吗=" + arg0, null);
            Logs.logV(TAG, "返回的Json=" + arg1.toString(), null);
            try {
                JSONObject object = new JSONObject(arg1);
                boolean flag = object.getBoolean("rlt");
                String status = object.getString("code");
                // The save reply carries no payload; only rlt and code decide between 19003 and
                // 19004.
                if (flag && status.equals("000000")) {
                    if (handler != null) {
                        Message msg = Message.obtain();
                        msg.what = 19003;
                        handler.sendMessage(msg);
                    }

                } else {
                    if (handler != null) {
                        Message msg = Message.obtain();
                        msg.what = 19004;
                        handler.sendMessage(msg);
                    }
                }

            } catch (Exception e) {
                if (handler != null) {
                    Message msg = Message.obtain();
                    msg.what = 19004;
                    handler.sendMessage(msg);
                }
            }

        }

    }
}
