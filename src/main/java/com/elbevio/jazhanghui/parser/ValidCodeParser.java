/*
 * Asks the server to send a verification code to a phone number and reports the outcome to a
 * Handler. The message is 10002 when the JSON reply has rlt true and code "000000", 10003 for an
 * empty, rejected or unparseable reply, and 250 when the request itself fails. parser() builds and
 * fires the GET request, and the inner handler turns each response into one message when the
 * handler is non-null.
 */
package com.elbevio.jazhanghui.parser;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidCodeParser {
	
	private static final String TAG = ValidCodeParser.class.getSimpleName();
	
	/*
	 * handler:处理解析结果的handler
	 */
	private final Handler handler;
	/**
	 * Only "phoneNumber" is read; it is the sole query parameter and also the input to the md5
	 * header.
	 */
	private final Map<String, String> paramMap;
	
	public ValidCodeParser(Handler handler, Map<String, String> paramMap) {
		super();
		this.handler = handler;
		this.paramMap = paramMap;
	}
	
	public void parser() {
		AsyncHttpClient client = new AsyncHttpClient();
		String url = JzhConfig.basePath + "verifyCode/sendCode.json";
		RequestParams params = new RequestParams();
		params.put("phoneNumber", paramMap.get("phoneNumber"));
		client.addHeader("plat", "android");
		client.addHeader("sys", "jzh");
		client.addHeader("key", "com.elbevio.jzh");
		client.addHeader("md5", JzhConfig.getAPIMd5(paramMap.get("phoneNumber"), false));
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
			// If handler is null the parse still runs; an empty string then throws JSONException,
			// which is caught without sending anything.
			if(StringUtil.isNullOrEmpty(content) && handler != null) {
				message = Message.obtain();
				message.what = 10003;
				handler.sendMessage(message);
				return;
			}
			try{
				JSONObject object = new JSONObject(content);
				boolean rlt = object.getBoolean("rlt");
				String code = object.getString("code");
				// Success carries no payload here: message.obj stays null and only what is set.
				if(rlt && code.equals("000000")) {
					message = Message.obtain();
					message.what = 10002;
					if(handler != null) {
						handler.sendMessage(message);
					}
				}else {
					message = Message.obtain();
					message.what = 10003;
					if(handler != null) {
						handler.sendMessage(message);
					}
				}
			}catch(JSONException e) {
				if(handler != null) {
					message = Message.obtain();
					message.what = 10003;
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
