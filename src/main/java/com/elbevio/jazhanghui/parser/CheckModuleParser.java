/*
 * Asks system/checkOpenState.json, through one GET, for two open-state integers named ss and jzh
 * and delivers them to a Handler. parser() sends sid, userType and gradeId with the shared header
 * set. The inner response handler posts 190000 with a Map<String, Integer> on success. It posts
 * 190001 when the reply is rejected, has empty data or fails to parse, and 250 when the request
 * itself fails.
 */
package com.elbevio.jazhanghui.parser;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询ss,jzh开通状态
 */
public class CheckModuleParser {

    private static final String TAG = CheckModuleParser.class.getSimpleName();
    private final Map<String, String> paramMap;
    private final Handler handler;

    public CheckModuleParser(Handler handler, Map<String, String> params) {
        this.handler = handler;
        // The caller's map is kept by reference, so changes made to it before parser() runs are
        // seen by the request.
        paramMap = params;

    }

    public void parser() {
        AsyncHttpClient client = new AsyncHttpClient();
        String url = JzhConfig.basePath + "system/checkOpenState.json";
        Logs.logV(TAG, "url=" + url, null);
        RequestParams params = new RequestParams();
        params.put("sid", paramMap.get("sid"));
        params.put("userType", paramMap.get("userType"));
        params.put("gradeId", paramMap.get("gradeId"));
        // A null city code in the shared user info produces an empty area header.
        if (XESUserInfo.sharedUserInfo().cityCode == null) {
            client.addHeader("area", "");
        } else {
            client.addHeader("area", XESUserInfo.sharedUserInfo().cityCode);
        }
        client.addHeader("plat", "android");
        client.addHeader("sys", "jzh");
        client.addHeader("key", "com.elbevio.jzh");
        // The md5 header is computed from the same sid value that is sent as a parameter.
        client.addHeader("md5", JzhConfig.getAPIMd5(paramMap.get("sid"), false));
        client.get(url, params, new MyAsyncHttpResponseHandler());
    }

    class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onFailure(Throwable arg0, String arg1) {
            super.onFailure(arg0, arg1);
            Logs.logV(TAG, "onFailure", null);
            Logs.logV(TAG, "arg0=" + arg0.toString(), null);
            if (handler != null) {
                // Transport failure uses a code different from the rejection and parse cases
                // below, so the Handler can tell them apart.
                handler.sendEmptyMessage(250);
            }
        }

        @Override
        public void onSuccess(int arg0, String arg1) {
            super.onSuccess(arg0, arg1);
            Logs.logV(TAG, "onSuccess", null);
            Logs.logV(TAG, "arg0=" + arg0, null);
            Logs.logV(TAG, "arg1=" + arg1, null);
            try {
                JSONObject object = new JSONObject(arg1);
                boolean flag = object.getBoolean("rlt");
                String status = object.getString("code");
                // Both rlt true and code "000000" are required; otherwise 190001 is posted.
                if (flag && status.equals("000000")) {
                    String data = object.getString("data");
                    if (!StringUtil.isNullOrEmpty(data)) {
                        // For example, data {"ss":1,"jzh":0} becomes {ss=1, jzh=0}, sent with what
                        // 190000. A missing or non-integer key throws JSONException and is
                        // reported as 190001.
                        JSONObject dataObject = new JSONObject(data);

                        Map<String, Integer> result = new HashMap<String, Integer>();
                        result.put("ss", dataObject.getInt("ss"));
                        result.put("jzh", dataObject.getInt("jzh"));

                        if (handler != null) {
                            Message msg = Message.obtain();
                            msg.what = 190000;
                            msg.obj = result;
                            handler.sendMessage(msg);
                        }
                    } else if (handler != null) {
                        handler.sendEmptyMessage(190001);
                    }
                } else {
                    if (handler != null) {
                        Message msg = Message.obtain();
                        msg.what = 190001;
                        handler.sendMessage(msg);
                    }
                }
            } catch (JSONException e) {
                if (handler != null) {
                    Message msg = Message.obtain();
                    msg.what = 190001;
                    handler.sendMessage(msg);
                }
            }
        }

    }
}
