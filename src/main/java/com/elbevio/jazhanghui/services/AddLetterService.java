/*
 * Posts a direct message, with an optional file attachment, to the server and reports the outcome
 * to a Handler. parse stores flag and news in fields before sending, and the response handler
 * reads them later to fill each Message's arg1 and obj. A second parse call before the first
 * response arrives replaces those values for both responses. Success sends what 102, and any
 * failure sends what 103.
 */
package com.elbevio.jazhanghui.services;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.News;
import com.elbevio.jazhanghui.config.JzhConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.json.JSONException;
import org.json.JSONObject;

public class AddLetterService {

    private final Handler handler;
    private News news;
    private int flag;

    public AddLetterService(Handler mHandler){
        this.handler = mHandler;
    }

    /**
     * flag is sent back as arg1. A flag of 104 also makes the success path copy the server's
     * createTime into news.
     */
    public void parse(String toUserId, String content, String fromUserId,String fromUserImg,
                      String toUserName, String toUserImg, String msgType, File msgContent,String fromUserName, String voiceTime, int flag, News news){
        this.flag = flag;
        this.news = news;

        // 使用第三库实现post,用params来传递参数

        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();

        params.put("toUserId", toUserId);
        params.put("content", content);
        params.put("fromUserId", fromUserId);
        params.put("fromUserName", fromUserName);
        params.put("fromUserImg", fromUserImg);
        params.put("toUserName", toUserName);
        params.put("toUserImg", toUserImg);
        params.put("msgType", msgType);
        // An empty or null voiceTime is sent as an empty string, so the parameter is always
        // present.
        if(!TextUtils.isEmpty(voiceTime)) {
            params.put("voiceTime", voiceTime);
        }else{
            params.put("voiceTime", "");
        }

        // If the file is missing, the stack trace is printed and the message is posted without the
        // attachment.
        if (msgContent != null && !msgContent.getPath().equals("")) {
            try {
                params.put("file", new FileInputStream(msgContent), msgContent.getName());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        String url = JzhConfig.getBaseServiceUrl("parent/parentDirectMessages", "addMsg");
        client.post(url, params, new MyAsyHanler());

    }

    private class MyAsyHanler extends AsyncHttpResponseHandler {

        /**
         * Network and HTTP failures arrive here, and the Message carries the same flag and news
         * that were passed to parse.
         */
        @Override
        public void onFailure(Throwable t, String str) {
            Message msgm = handler.obtainMessage();
            msgm.arg1 = flag;
            msgm.obj = news;
            msgm.what = 103;
            handler.sendMessage(msgm);
        }

        @Override
        public void onSuccess(int ret, String str) {
            JSONObject object = null;
            try {
                object = new JSONObject(str);
                int state = object.getInt("state");
                // A missing "message" object throws here, before state is checked, so it is
                // reported as what 103 even when state is 1.
                JSONObject ojct = object.getJSONObject("message");
                long createTime;
                // Only flag 104 reads createTime, which then serves as both the news id and its
                // creation time. A missing createTime throws and is reported as what 103.
                if (flag == 104) {
                    createTime = ojct.getLong("createTime");
                    news.setId(createTime);
                    news.setCreatTime(createTime);
                    
                }
                
                // Any state other than 1, such as 0, is reported as what 103.
                if (state == 1) {
                    Message msgm = handler.obtainMessage();
                    msgm.arg1 = flag;
                    msgm.obj = news;
                    msgm.what = 102;
                    handler.sendMessage(msgm);
                } else {
                    Message msgm = handler.obtainMessage();
                    msgm.arg1 = flag;
                    msgm.obj = news;
                    msgm.what = 103;
                    handler.sendMessage(msgm);
                }
            } catch (JSONException e) {
                // Parse errors are reported as what 103, like a rejected message.
                e.printStackTrace();
                onFailure(e, str);
            }
        }

    }
}
