/*
 * Calls jzhClass/checkClass.json for a user and applies the result. parser() sends a GET on a new
 * client with userId and userType from the caller's map, fixed plat/sys/key headers and an md5
 * header derived from userId. The handler reports to the caller's Handler: 250 when the request
 * fails, 10004 with the score on success, and 10005 for an empty body, a non-success reply, empty
 * data or malformed JSON. A successful reply also writes the icon URL into the shared XESUserInfo
 * and adds the score to it.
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

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckClassParser {
	private final static String TAG = CheckClassParser.class.getSimpleName();
	private final Handler handler;
	private final Map<String, String> paramMap;
	
	public CheckClassParser(Handler handler, Map<String, String> paramMap) {
		this.handler = handler;
		this.paramMap = paramMap;
	}
	
	public void parser() {
		// A fresh client is made on each call, so the headers added below apply only to this
		// request.
		AsyncHttpClient client = new AsyncHttpClient();
		String url = JzhConfig.basePath + "jzhClass/checkClass.json";
		Logs.logV(TAG, "url=" + url,null);
		RequestParams params = new RequestParams();
		// paramMap must not be null, or these lookups throw before anything is sent.
		params.put("userId", paramMap.get("userId"));
		params.put("userType", paramMap.get("userType"));
		client.addHeader("plat", "android");
		client.addHeader("sys", "jzh");
		client.addHeader("key", "com.elbevio.jzh");
		client.addHeader("md5", JzhConfig.getAPIMd5(paramMap.get("userId"), false));
		client.get(url, params, new MyAsyncHttpResponseHandler());
	}
	
	class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {
		@Override
		public void onFailure(Throwable arg0, String arg1) {
			super.onFailure(arg0, arg1);
			Logs.logV(TAG, "onFailure",null);
			if (handler != null)
				handler.sendEmptyMessage(250);
		}

		@Override
		public void onSuccess(int arg0, String arg1) {
			super.onSuccess(arg0, arg1);
			Logs.logV(TAG, "onSuccess",null);
			Logs.logV(TAG, "arg0=" + arg0,null);
			Logs.logV(TAG, "arg1=" + arg1,null);
			// An empty body sends 10005 here and stops before the parse below.
			if (StringUtil.isNullOrEmpty(arg1)) {
				if (handler != null) {
					Message msg = Message.obtain();
					msg.what = 10005;
					handler.sendMessage(msg);
				}
				return;
			}
			try {
				JSONObject object = new JSONObject(arg1);
				boolean rlt = object.getBoolean("rlt");
				String status = object.getString("code");
				// Success needs rlt to be true and code to be exactly "000000". A missing key or a
				// wrong type throws JSONException, which the catch turns into 10005.
				if (rlt && status.equals("000000")) {
					String data = object.getString("data");
					if (StringUtil.isNullOrEmpty(data)) {
						if (handler != null) {
							Message msg = Message.obtain();
							msg.what = 10005;
							handler.sendMessage(msg);
						}
						return;
					}
					JSONObject dataObject = new JSONObject(data);
					// iconUrl is written before score is read, so a reply that lacks score still
					// changes iconUrl before 10005 is sent.
					XESUserInfo.sharedUserInfo().iconUrl = dataObject.getString("userImg");
					int score = dataObject.getInt("score");
					// The score is added rather than replaced. For example, a stored 20 and a
					// reply score of 5 leave 25, and msg.obj carries the 5.
					XESUserInfo.sharedUserInfo().score += score;
					if (handler != null) {
						Message msg = Message.obtain();
						msg.what = 10004;
						msg.obj = score;
						handler.sendMessage(msg);
					}
				} else if (handler != null) {
					Message msg = Message.obtain();
					msg.what = 10005;
					handler.sendMessage(msg);
				}
			} catch (JSONException e) {
				if (handler != null) {
					Message msg = Message.obtain();
					msg.what = 10005;
					handler.sendMessage(msg);
				}
			}
		}
	}

}
