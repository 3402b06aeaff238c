/*
 * Submits a user's feedback text to the server by POST and reports the outcome to a Handler.
 * parser() sends userId, userType and content from the caller's map together with identification
 * headers. The inner response handler sends 14000 when the server accepts the feedback and 14001
 * in every other case, including transport failure. Neither message carries an object.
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

import org.json.JSONObject;

public class FeedBackParser {
	private static final String TAG = FeedBackParser.class.getSimpleName();
	private final Handler handler;
	/**
	 * Expected keys are userId, userType and content; userId also feeds the md5 header.
	 */
	private final Map<String, String> paramMap;

	public FeedBackParser(Handler handler, Map<String, String> paramMap) {
		this.handler = handler;
		this.paramMap = paramMap;
	}

	public void parser() {
		AsyncHttpClient client = new AsyncHttpClient();
		String url = JzhConfig.basePath + "userFeedback/addFeedback.json";
		Logs.logV(TAG, "url=" + url, null);
		RequestParams params = new RequestParams();
		params.put("userId", paramMap.get("userId"));
		params.put("userType", paramMap.get("userType"));
		params.put("content", paramMap.get("content"));

		if (XESUserInfo.sharedUserInfo().cityCode == null)
			client.addHeader("area", "");
		else
			client.addHeader("area", XESUserInfo.sharedUserInfo().cityCode);
		
        client.addHeader("plat", "android");
        client.addHeader("sys", "jzh");
        client.addHeader("key", "com.elbevio.jzh");
        client.addHeader("md5", JzhConfig.getAPIMd5(paramMap.get("userId"), false));
        // Sent as POST, so the three parameters travel in the request body rather than the URL.
        client.post(url, params, new MyAsyncHttpResponseHandler());
	}
	
	class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {
		@Override
		public void onFailure(Throwable arg0, String arg1) {
			super.onFailure(arg0, arg1);
			Logs.logV(TAG, "onFailure", null);
			Logs.logV(TAG, "arg0=" + arg0.toString(), null);
			if (handler != null) {
				Message msg = Message.obtain();
				msg.what = 14001; // 反馈失败
				handler.sendMessage(msg);
			}
		}

		@Override
		public void onSuccess(int arg0, String arg1) {
			super.onSuccess(arg0, arg1);
			Logs.logV(TAG, "onSuccess", null);
			Logs.logV(TAG, "arg0=" + arg0, null);
			Logs.logV(TAG, "arg1=" + arg1.toString(), null);
			try {
				JSONObject jsonObject = new JSONObject(arg1);
				boolean rlt = jsonObject.getBoolean("rlt");
				String status = jsonObject.getString("code");
				// Success needs rlt true and code 000000; a reply that lacks either field throws
				// and lands in the catch below.
				if (rlt && status.equals("000000")) {
					if (handler != null) {
						Message msg = Message.obtain();
						msg.what = 14000; // 反馈成功
						handler.sendMessage(msg);
					}
				} else {
					if (handler != null) {
						Message msg = Message.obtain();
						msg.what = 14001; // 反馈失败
						handler.sendMessage(msg);
					}
				}
			} catch (Exception e) {
				if (handler != null) {
					Message msg = Message.obtain();
					msg.what = 14001; // 反馈失败
					handler.sendMessage(msg);
				}
			}
		}
	}
}
