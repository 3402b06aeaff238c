/*
 * Requests praise counts for a teacher's class lesson through one GET to
 * jzhClass/countPraiseByTeacher.json and hands them to a Handler. parser() sends teacherId,
 * classId and lesson with the shared header set. The inner response handler posts 13004 with a map
 * of totalCount and lessonCount on success. Transport failure, a rejected reply, empty data and
 * parse errors all post 13005.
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
 * 查询收集数量
 *
 */
public class CountPraiseByTeacherParser {
    /**
     * May be null; every send is guarded, so a null Handler makes results vanish silently.
     */
    private final Handler handler;
    private static final String TAG = CountPraiseByTeacherParser.class.getSimpleName();
    /**
     * Must be non-null before parser() is called. Only its teacherId, classId and lesson values
     * are read.
     */
    private final Map<String, String> paramMap;

    public CountPraiseByTeacherParser(Handler handler, Map<String, String> paramMap) {

        this.handler = handler;
        this.paramMap = paramMap;
    }

    public void parser() {
        AsyncHttpClient client = new AsyncHttpClient();
        String url = JzhConfig.basePath + "jzhClass/countPraiseByTeacher.json";
        Logs.logV(TAG, "url=" + url, null);
        RequestParams params = new RequestParams();
        params.put("teacherId", paramMap.get("teacherId"));
        params.put("classId", paramMap.get("classId"));
        params.put("lesson", paramMap.get("lesson"));

        // A null city code in the shared user info produces an empty area header.
        if (XESUserInfo.sharedUserInfo().cityCode == null) {
            client.addHeader("area", "");
        } else {
            client.addHeader("area", XESUserInfo.sharedUserInfo().cityCode);
        }
        client.addHeader("plat", "android");
        client.addHeader("sys", "jzh");
        client.addHeader("key", "com.elbevio.jzh");

        // The md5 header is computed from the same teacherId value sent as a parameter.
        client.addHeader("md5", JzhConfig.getAPIMd5(paramMap.get("teacherId"), false));
        // Returns immediately; the reply is handled later by MyAsyncHttpResponseHandler.
        client.get(url, params, new MyAsyncHttpResponseHandler());
    }

    class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {

        @Override
        public void onFailure(Throwable arg0, String arg1) {
            super.onFailure(arg0, arg1);
            Logs.logV(TAG, "onFailure", null);
            Logs.logV(TAG, "arg0=" + arg0.toString(), null);
            if (handler != null) {
                // Transport failure shares code 13005 with every other failure path, so the
                // Handler cannot tell them apart.
                handler.sendEmptyMessage(13005);
            }
        }

        @Override
        public void onSuccess(int arg0, String arg1) {
            super.onSuccess(arg0, arg1);
            Logs.logV(TAG, "onSuccess", null);
            Logs.logV(TAG, "arg0=" + arg0, null);
            Logs.logV(TAG, "arg1=" + arg1.toString(), null);
            try {
                JSONObject object = new JSONObject(arg1);
                boolean flag = object.getBoolean("rlt");
                // A missing rlt or code throws JSONException, which the catch below reports as
                // 13005.
                String status = object.getString("code");
                // Success needs rlt true and code exactly "000000".
                if (flag && status.equals("000000")) {
                    String data = object.getString("data");
                    if (!StringUtil.isNullOrEmpty(data)) {
                        // For example, data {"totalCount":30,"lessonCount":4} yields
                        // {totalCount=30, lessonCount=4}, sent with what 13004. A missing or
                        // non-integer field throws and is reported as 13005.
                        JSONObject dataObject = new JSONObject(data);

                        Map<String, Object> resultMap = new HashMap<String, Object>();
                        resultMap.put("totalCount", dataObject.getInt("totalCount"));
                        resultMap.put("lessonCount", dataObject.getInt("lessonCount"));

                        if (handler != null) {
                            Message msg = Message.obtain();
                            msg.what = 13004;
                            msg.obj = resultMap;
                            handler.sendMessage(msg);
                        }
                    } else {
                        // Empty data is reported as failure without a payload.
                        if (handler != null) {
                            Message msg = Message.obtain();
                            msg.what = 13005;
                            handler.sendMessage(msg);
                        }
                    }
                } else {
                    if (handler != null) {
                        Message msg = Message.obtain();
                        msg.what = 13005;
                        handler.sendMessage(msg);
                    }
                }
            } catch (JSONException e) {
                // Covers malformed bodies and missing fields alike.
                if (handler != null) {
                    Message msg = Message.obtain();
                    msg.what = 13005;
                    handler.sendMessage(msg);
                }
            }

        }

    }
}
