/*
 * Fetches the answer statistics for a class, student and question from the questionAnalytic
 * endpoint and delivers them as a list of string maps. parser() sends classId, studentId and
 * questionId with the shared headers, and the md5 header is computed from classId. On a success
 * envelope with non-empty data, each array entry becomes a map holding id, rightCount, allCount
 * and maxWrong as text, and the list is posted with 13020. Empty data, a non-success envelope and
 * JSON errors post 13021, while a network failure posts 251.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetQuestionStatisticsParser {
    private static final String TAG = GetQuestionStatisticsParser.class.getSimpleName();
    private final Handler handler;
    /**
     * Must hold "classId", "studentId" and "questionId"; classId also feeds the md5 header.
     */
    private final Map<String, String> paramMap;

    public GetQuestionStatisticsParser(Handler handler, Map<String, String> paramMap) {
        this.handler = handler;
        this.paramMap = paramMap;
    }

    public void parser() {
        AsyncHttpClient client = new AsyncHttpClient();
        String url = new StringBuilder(String.valueOf(JzhConfig.basePath)).append("jzhQuestion/questionAnalytic.json").toString();
        Logs.logV(TAG, "url=" + url, null);

        RequestParams params = new RequestParams();
        params.put("classId", paramMap.get("classId"));
        params.put("studentId", paramMap.get("studentId"));
        params.put("questionId", paramMap.get("questionId"));

        if(XESUserInfo.sharedUserInfo().cityCode==null){
            client.addHeader("area","");
        }else{
            client.addHeader("area", XESUserInfo.sharedUserInfo().cityCode);
        }
        client.addHeader("plat", "android");
        client.addHeader("sys", "jzh");
        client.addHeader("key", "com.elbevio.jzh");
        client.addHeader("md5",JzhConfig.getAPIMd5(paramMap.get("classId"),false));

        client.get(url, params, new MyAsyncHttpResponseHandler());
    }

    class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {

        @Override
        public void onFailure(Throwable arg0, String arg1) {
            super.onFailure(arg0, arg1);
            Logs.logV(TAG, "onFailure", null);
            Logs.logV(TAG, "arg0=" + arg0.toString(), null);
            if (handler != null) {
                handler.sendEmptyMessage(251);
            }

        }

        @Override
        public void onSuccess(int arg0, String arg1) {
            super.onSuccess(arg0, arg1);
            Logs.logV(TAG, "onSuccess", null);
            Logs.logV(TAG, "arg0=" + arg0, null);
            Logs.logV(TAG, "arg1=" + arg1.toString(), null);
            try {
                JSONObject resultObj = new JSONObject(arg1);
                boolean rlt = resultObj.getBoolean("rlt");
                String status = resultObj.getString("code");

                if (rlt && status.equals("000000")) {
                    // The data is read first as text only to test for emptiness, then read again
                    // as an array.
                    String strData = resultObj.getString("data");
                    if (!StringUtil.isNullOrEmpty(strData)) {
                        // getJSONArray needs a real JSON array, so a data value that holds array
                        // text instead throws and is reported as 13021.
                        JSONArray analyticPerJsonArray = resultObj.getJSONArray("data");
                        List<Map<String, String>> resultMapList = new ArrayList<Map<String, String>>();
                        for (int i = 0; i < analyticPerJsonArray.length(); i++) {
                            JSONObject analyticJsonObj = analyticPerJsonArray.getJSONObject(i);
                            // Every value is stored as a string, so a numeric allCount of 5
                            // arrives as "5" and the receiver must convert it; a missing key
                            // throws and discards the whole list.
                            Map<String, String> analyticMap = new HashMap<String, String>();
                            analyticMap.put("id", analyticJsonObj.getString("id"));
                            analyticMap.put("rightCount", analyticJsonObj.getString("rightCount"));
                            analyticMap.put("allCount", analyticJsonObj.getString("allCount"));
                            analyticMap.put("maxWrong", analyticJsonObj.getString("maxWrong"));

                            resultMapList.add(analyticMap);
                        }

                        if (handler != null) {
                            Message msg = Message.obtain();
                            msg.what = 13020;
                            msg.obj = resultMapList;
                            handler.sendMessage(msg);
                        }
                    } else {
                        if (handler != null) {
                            // 题目统计数据为空
                            Message msg = Message.obtain();
                            msg.what = 13021;
                            handler.sendMessage(msg);
                        }
                    }
                } else {
                    if (handler != null) {
                        Message msg = Message.obtain();
                        msg.what = 13021;
                        handler.sendMessage(msg);
                    }
                }
            } catch (JSONException e) {
                if (handler != null) {
                    Message msg = Message.obtain();
                    msg.what = 13021;
                    handler.sendMessage(msg);
                }
            }

        }

    }
}
