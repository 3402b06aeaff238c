/*
 * Tells the server that the given user is logging out and reports the outcome to a Handler.
 * parser() sends an asynchronous GET with the userId as a query parameter and as the input to the
 * md5 header, along with area, plat, sys and key headers. The reply is judged only by its rlt and
 * code fields: rlt true with code "000000" sends message 10008. A network error, any other code or
 * unparsable JSON sends 10009, and no data is read or passed on.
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登出
 * */
public class LogoutParser {
	private static final String TAG = LogoutParser.class.getSimpleName();
	private final Handler handler;
	/**
	 * Unlike the other parsers, this one takes a single id string rather than a parameter map.
	 */
	private final String userId;

	public LogoutParser(Handler handler, String userId) {
		this.handler = handler;
		this.userId = userId;
	}

	public void parser() {
		AsyncHttpClient client = new AsyncHttpClient();
		String basePath = JzhConfig.basePath;
		StringBuilder sbUrl = new StringBuilder(String.valueOf(basePath));
		sbUrl.append("userRecod/logOut.json");
		String url = sbUrl.toString();

		Logs.logV(TAG, "url=" + url, null);
		RequestParams params = new RequestParams();
		params.put("userId", userId);
		// A missing city code sends an empty area header rather than leaving the header out.
		if (XESUserInfo.sharedUserInfo().cityCode == null) {
			client.addHeader("area", "");
		} else {
			client.addHeader("area", XESUserInfo.sharedUserInfo().cityCode);
		}
		client.addHeader("plat", "android");
		client.addHeader("sys", "jzh");
		client.addHeader("key", "com.elbevio.jzh");
		String md5 = JzhConfig.getAPIMd5(userId, false);
		client.addHeader("md5", md5);
		client.get(url, params, new MyAsyncHttpResponseHandler());

	}

	class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {
		@Override
		public void onFailure(Throwable arg0, String arg1) {
			super.onFailure(arg0, arg1);
			Logs.logV(TAG, "onFailure", null);
			Logs.logV(TAG, "arg0=" + arg0.toString(), null);
			if (handler != null) {
				handler.sendEmptyMessage(10009);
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
				String code = jsonObject.getString("code");

				if (rlt && code.equals("000000")) {
					// The message is obtained before the null check, so with no Handler it is
					// simply never sent.
					Message success = Message.obtain();
					success.what = 10008;

					if (handler != null) {
						handler.sendMessage(success);
					}
				} else {
					Message fail = Message.obtain();
					fail.what = 10009;
					if (handler != null) {
						handler.sendMessage(fail);
					}
				}
			} catch (JSONException e) {
				if (handler != null) {
					Message fail = Message.obtain();
					fail.what = 10009;
					handler.sendMessage(fail);
				}
			}
		}
	}

}
