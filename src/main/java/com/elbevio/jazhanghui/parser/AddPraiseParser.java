/*
 * Sends one GET request to jzhClass/addPraise.json and reports the outcome to a Handler as a
 * message code. The caller builds the parser with a Handler and a parameter map, then calls
 * parser(). The inner response handler reads the JSON reply. On success it posts 13002 with a map
 * holding score and countPraise. Network failure, a rejected result, empty data or malformed JSON
 * all post 13003. With a null Handler the request still goes out, but every result is dropped.
 */
package com.elbevio.jazhanghui.parser;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.config.JzhConstants;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 认同-搜集
 */
public class AddPraiseParser {
    /**
     * May be null; every send below is guarded, so results are then simply not delivered.
     */
    private final Handler handler;
    private static final String TAG = AddPraiseParser.class.getSimpleName();
    /**
     * Read only inside parser(), which needs it non-null. Its teacherId, studentId, classId,
     * lesson, studentName, termId and gradeId values are forwarded as request parameters under the
     * same names.
     */
    private final Map<String, String> paramMap;

    public AddPraiseParser(Handler handler, Map<String, String> paramMap) {

        this.handler = handler;
        this.paramMap = paramMap;
    }

    public void parser() {
        AsyncHttpClient client = new AsyncHttpClient();
        String url = JzhConfig.basePath + "jzhClass/addPraise.json";
        Logs.logV(TAG, "url=" + url, null);
        RequestParams params = new RequestParams();
        params.put("teacherId", paramMap.get("teacherId"));
        params.put("studentId", paramMap.get("studentId"));
        params.put("classId", paramMap.get("classId"));
        params.put("lesson", paramMap.get("lesson"));
        params.put("studentName", paramMap.get("studentName"));
        params.put("termId", paramMap.get("termId"));
        params.put("gradeId", paramMap.get("gradeId"));
        // classId and lesson are used a second time, together with the constant 4, to build the
        // extraBody value.
        params.put("extraBody", StringUtil.getLinkMsgExtraBody(paramMap.get("classId"), paramMap.get("lesson"), 4));
        params.put("channel", JzhConstants.CHANNEL_VALUE);

        // When the shared user info has no city code, the area header is sent as an empty string
        // rather than left out.
        if (XESUserInfo.sharedUserInfo().cityCode == null) {
            client.addHeader("area", "");
        } else {
            client.addHeader("area", XESUserInfo.sharedUserInfo().cityCode);
        }
        client.addHeader("plat", "android");
        client.addHeader("sys", "jzh");
        client.addHeader("key", "com.elbevio.jzh");
        // The md5 header is computed from the same teacherId value that is sent as a parameter
        // above.
        client.addHeader("md5", JzhConfig.getAPIMd5(paramMap.get("teacherId"), false));
        // Returns at once; the reply arrives later through MyAsyncHttpResponseHandler, which reads
        // the handler field.
        client.get(url, params, new MyAsyncHttpResponseHandler());
    }

    class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {

        @Override
        public void onFailure(Throwable arg0, String arg1) {
            super.onFailure(arg0, arg1);
            Logs.logV(TAG, "onFailure", null);
            Logs.logV(TAG, "arg0=" + arg0.toString(), null);
            if (handler != null) {
                handler.sendEmptyMessage(13003);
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
                // getBoolean and getString throw JSONException when rlt or code is missing. That
                // lands in the catch below and posts 13003.
                boolean flag = object.getBoolean("rlt");
                String status = object.getString("code");
                // Success needs both rlt true and code exactly "000000"; if either check fails,
                // the reply is treated as a failure.
                if (flag && status.equals("000000")) {
                    // data is read as a string and parsed again as its own object. For example,
                    // {"rlt":true,"code":"000000","data":{"score":5,"countPraise":12}} yields the
                    // map {score=5, countPraise=12}, sent with what 13002.
                    String data = object.getString("data");
                    if (!StringUtil.isNullOrEmpty(data)) {
                        JSONObject dataJsonObj = new JSONObject(data);
                        Map<String, Object> resultMap = new HashMap<String, Object>();
                        resultMap.put("score", dataJsonObj.getInt("score"));
                        resultMap.put("countPraise", dataJsonObj.getInt("countPraise"));
                        if (handler != null) {
                            Message msg = Message.obtain();
                            msg.what = 13002;
                            msg.obj = resultMap;
                            handler.sendMessage(msg);
                        }
                    } else {
                        // An empty data string posts 13003 with no payload.
                        if (handler != null) {
                            Message msg = Message.obtain();
                            msg.what = 13003;
                            handler.sendMessage(msg);
                        }
                    }
                } else {
                    if (handler != null) {
                        Message msg = Message.obtain();
                        msg.what = 13003;
                        handler.sendMessage(msg);
                    }
                }
            } catch (JSONException e) {
                // A missing or non-integer score or countPraise, or any body that is not valid
                // JSON, also ends here as 13003.
                if (handler != null) {
                    Message msg = Message.obtain();
                    msg.what = 13003;
                    handler.sendMessage(msg);
                }
            }

        }

    }
}
