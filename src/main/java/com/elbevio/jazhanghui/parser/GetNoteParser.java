/*
 * Fetches the lecture notes for one lesson of a class from the getLecture endpoint and passes the
 * raw data text to the caller's Handler. parser() sends lesson and classId as query parameters
 * with the shared headers, and the md5 header is computed from classId. The callback posts 13010
 * with the data string on success, and 13011 on network failure, on a non-success envelope or on a
 * JSON error.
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

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetNoteParser {
    private static final String TAG = GetNoteParser.class.getSimpleName();
    private final Handler handler;
    /**
     * Must hold "lesson" and "classId"; classId also feeds the md5 header.
     */
    private final Map<String,String> paramMap;

    public GetNoteParser(Handler handler,Map<String,String> paramMap){
        this.handler=handler;
        this.paramMap=paramMap;
    }

    public void parser(){
        AsyncHttpClient client=new AsyncHttpClient();
        String url=new StringBuilder(String.valueOf(JzhConfig.basePath)).append("jzhClass/getLecture.json").toString();
        Logs.logV(TAG, "url=" + url, null);

        RequestParams params=new RequestParams();
        params.put("lesson",paramMap.get("lesson"));
        params.put("classId",paramMap.get("classId"));

        if(XESUserInfo.sharedUserInfo().cityCode==null){
            client.addHeader("area","");
        }else{
            client.addHeader("area",XESUserInfo.sharedUserInfo().cityCode);
        }
        client.addHeader("plat","android");
        client.addHeader("sys","jzh");
        client.addHeader("key","com.elbevio.jzh");
        client.addHeader("md5",JzhConfig.getAPIMd5(paramMap.get("classId"), false));
        client.get(url, params, new MyAsyncHttpResponseHandler());
    }

    class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler{

        @Override
        public void onFailure(Throwable arg0, String arg1) {
            super.onFailure(arg0, arg1);
            Logs.logV(TAG, "onFailure", null);
            Logs.logV(TAG, "arg0=" + arg0.toString(), null);
            if (handler != null) {
                handler.sendEmptyMessage(13011);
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
                    // The data value is passed on as text without further parsing, so the receiver
                    // must parse it itself.
                    String strData = resultObj.getString("data");


                    if (handler != null) {
                        Message msg = Message.obtain();
                        msg.what = 13010;
                        msg.obj = strData;
                        handler.sendMessage(msg);
                    }

                } else {
                    if (handler != null) {
                        Message msg = Message.obtain();
                        msg.what = 13011;
                        handler.sendMessage(msg);
                    }
                }
            } catch (JSONException e) {
                if (handler != null) {
                    Message msg = Message.obtain();
                    msg.what = 13011;
                    handler.sendMessage(msg);
                }
            }
        }

    }
}
