/*
 * Sends the user's id, type and device token to the server as a GET request and turns the JSON
 * reply into one Handler message. The message is 10006 carrying the "data" string when rlt is true
 * and code is "000000", 10007 for an empty, rejected or unparseable reply, and 250 when the
 * request itself fails. The constructor stores the Handler and map, parser() fires the request,
 * and the inner handler runs when the response arrives.
 */
package com.elbevio.jazhanghui.parser;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.config.JzhConstants;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserRecordParser {
	private static final String TAG = UpdateUserRecordParser.class.getSimpleName();
	
	/*
	 * handler:处理解析结果的handler
	 */
	private final Handler handler;
	/**
	 * Must hold userId, userType, deviceToken and deviceType, the keys read by parser().
	 */
	private final Map<String, String> paramMap;
	
	public UpdateUserRecordParser(Handler handler, Map<String, String> paramMap) {
		super();
		this.handler = handler;
		this.paramMap = paramMap;
	}
	
	public void parser() {
		AsyncHttpClient client = new AsyncHttpClient();
		String url = JzhConfig.basePath + "userRecod/addOrUpdateUserRecod.json";
		Logs.logV(TAG, "url=" + url, null);
		RequestParams params = new RequestParams();
		params.put("userId", paramMap.get("userId"));
		params.put("userType", paramMap.get("userType"));
		params.put("deviceToken", paramMap.get("deviceToken"));
		params.put("deviceType", paramMap.get("deviceType"));
		params.put("channel", JzhConstants.CHANNEL_VALUE);
		client.addHeader("plat", "android");
		client.addHeader("sys", "jzh");
		client.addHeader("key", "com.elbevio.jzh");
		// The md5 header is computed from userId alone, not from the other parameters.
		client.addHeader("md5", JzhConfig.getAPIMd5(paramMap.get("userId"), false));
		client.get(url,  params, new MyAsyncHttpResponseHandler());
	}
	
	class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {	
		
		@Override
		public void onSuccess(int statusCode, String content) {
			super.onSuccess(statusCode, content);
			Logs.logV(TAG, "onSuccess", null);
			Logs.logV(TAG, "arg0=" + statusCode, null);
			Logs.logV(TAG, "arg1=" + content, null);
			Message message = null;
			// With a null handler this check is skipped, so an empty string goes on to the parse
			// below, whose JSONException is caught and nothing is sent.
			if(StringUtil.isNullOrEmpty(content) && handler != null) {
				message = Message.obtain();
				message.what = 10007;
				handler.sendMessage(message);
				return;
			}
			try{
				JSONObject object = new JSONObject(content);
				boolean rlt = object.getBoolean("rlt");
				String code = object.getString("code");
				// Both conditions must hold; rlt true with any other code, such as "000001", still
				// yields 10007.
				if(rlt && code.equals("000000")) {
					String data = object.getString("data");
					message = Message.obtain();
					message.what = 10006;
					message.obj = data;
					if(handler != null) {
						handler.sendMessage(message);
					}
				}else {
					message = Message.obtain();
					message.what = 10007;
					if(handler != null) {
						handler.sendMessage(message);
					}
				}
			}catch(JSONException e) {
				if(handler != null) {
					message = Message.obtain();
					message.what = 10007;
					handler.sendMessage(message);
				}
			}
		}
		
		@Override
		public void onFailure(Throwable error, String content) {
			super.onFailure(error, content);
			Logs.logV(TAG, "onFailure", null);
			if(handler != null) {
				handler.sendEmptyMessage(250);
			}
		}
		
	}

}
