/*
 * Loads the home-screen function list from a JSON text bundled in the app's assets and reports
 * only whether it is readable. The response handler parses the body as a JSON array and then drops
 * it. 10002 means the body parsed, 10003 means it did not, and 250 means the load itself failed.
 * No message carries the data.
 */
package com.elbevio.jazhanghui.parser;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.elbevio.jazhanghui.utils.Logs;

import org.json.JSONArray;
import org.json.JSONException;

public class GetFunctionParser {
	private static final String TAG = GetFunctionParser.class.getSimpleName();
	private final Handler handler;

	public GetFunctionParser(Handler handler) {
		this.handler = handler;
	}

	public void parser() {
		AsyncHttpClient client = new AsyncHttpClient();
		String url = "file:///android_asset/json_function_info.txt";
		// Params are null, and no headers are added: the request sends nothing beyond the asset
		// path.
		client.get(url, null, new MyAsyncHttpResponseHandler());
	}
	
	class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {
		@Override
		public void onFailure(Throwable arg0, String arg1) {
			super.onFailure(arg0, arg1);
			Logs.logV(TAG, "onFailure", null);
			Logs.logV(TAG, "arg0=" + arg0.toString(), null);
			if (handler != null) {
				handler.sendEmptyMessage(250);
			}
		}

		@Override
		public void onSuccess(int arg0, String arg1) {
			super.onSuccess(arg0, arg1);
			Logs.logV(TAG, "onSuccess", null);
			Logs.logV(TAG, "arg0=" + arg0, null);
			Logs.logV(TAG, "arg1=" + arg1.toString(), null);
			try {
				new JSONArray(arg1);
				if (handler != null) {
					Message msg = Message.obtain();
					msg.what = 10002; // 首页功能列表获取成功
					handler.sendMessage(msg);
				}
			} catch (JSONException e) {
				if (handler != null) {
					Message msg = Message.obtain();
					msg.what = 10003; // 首页功能列表获取失败
					handler.sendMessage(msg);
				}
			}
		}
	}
}
