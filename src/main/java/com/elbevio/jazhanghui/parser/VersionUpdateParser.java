/*
 * Checks with the server whether a newer version exists for the given type and version, and
 * reports to a Handler. The message is 12000 with a map of the reply's url, log, isForce and
 * isAlert fields on success, 12001 for an empty, rejected or unparseable reply, and 250 when the
 * request fails. parser() sends the GET request, and the inner handler builds the message once the
 * response arrives.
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionUpdateParser {

	private static final String TAG = VersionUpdateParser.class.getSimpleName();

	/*
	 * handler:处理解析结果的handler
	 */
	private final Handler handler;
	/**
	 * Expected to hold "type" and "version"; version is both a query parameter and the input to
	 * the md5 header.
	 */
	private final Map<String, String> paramMap;

	public VersionUpdateParser(Handler handler, Map<String, String> paramMap) {
		super();
		this.handler = handler;
		this.paramMap = paramMap;
	}

	public void parser() {
		AsyncHttpClient client = new AsyncHttpClient();
		String url = JzhConfig.basePath + "version/checkVersion.json";
		RequestParams params = new RequestParams();
		params.put("type", paramMap.get("type"));
		params.put("version", paramMap.get("version"));
		client.addHeader("plat", "android");
		client.addHeader("sys", "jzh");
		client.addHeader("key", "com.elbevio.jzh");
		client.addHeader("md5", JzhConfig.getAPIMd5(paramMap.get("version"), false));
		client.get(url, params, new MyAsyncHttpResponseHandler());
	}

	class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {		
		@Override
		public void onSuccess(int statusCode, String content) {
			super.onSuccess(statusCode, content);
			Logs.logV(TAG, "onSuccess", null);
			Logs.logV(TAG, "arg0=" + statusCode, null);
			Logs.logV(TAG, "arg1=" + content, null);
			Message message = null;
			if(StringUtil.isNullOrEmpty(content) && handler != null) {
				message = Message.obtain();
				message.what = 12001;
				handler.sendMessage(message);
				return;
			}
			try{
				JSONObject object = new JSONObject(content);
				boolean rlt = object.getBoolean("rlt");
				String code = object.getString("code");
				// Success requires rlt true and code exactly "000000"; anything else yields 12001.
				if(rlt && code.equals("000000")) {
					Map<String, Object> map = new HashMap<String, Object>();
					// If any of these four keys is missing, getString throws and the catch sends
					// 12001 instead of a partial map.
					map.put("url", object.getString("url"));
					map.put("log", object.getString("log"));
					// isForce and isAlert are read with getString, so JSON booleans or numbers
					// arrive as their string form; for example, true becomes "true".
					map.put("isForce", object.getString("isForce"));
					map.put("isAlert", object.getString("isAlert"));
					message = Message.obtain();
					message.what = 12000;
					message.obj = map;
					if(handler != null) {
						handler.sendMessage(message);
					}
				}else {
					message = Message.obtain();
					message.what = 12001;
					if(handler != null) {
						handler.sendMessage(message);
					}
				}
			}catch(JSONException e) {
				if(handler != null) {
					message = Message.obtain();
					message.what = 12001;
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
