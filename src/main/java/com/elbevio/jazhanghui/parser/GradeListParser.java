/*
 * Posts the testingId from the caller's map and, when the request ends, sends empty message 2 to
 * the Handler on both success and failure, so the reply body is never read.
 */
package com.elbevio.jazhanghui.parser;

import android.os.Handler;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.Map;

public class GradeListParser {

	protected static final String TAG = GradeListParser.class.getSimpleName();
	private Handler handler;
	private Map<String, String> paramMap;

	public GradeListParser(Handler handler, Map<String, String> paramMap) {
		this.handler = handler;
		this.paramMap = paramMap;
	}

	public void parser() {
		AsyncHttpClient client = new AsyncHttpClient();
		String url = "";
		RequestParams params = new RequestParams();
		params.put("testingId", paramMap.get("testingId"));
		client.post(url, params, new MyAsyncHttpResponseHandler());
	}

	/**
	 * The Handler must be non-null: both callbacks use it without a check.
	 */
	class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {
		@Override
		public void onFailure(Throwable arg0, String arg1) {
			super.onFailure(arg0, arg1);
			handler.sendEmptyMessage(2);
		}

		@Override
		public void onSuccess(int arg0, String arg1) {
			super.onSuccess(arg0, arg1);
			handler.sendEmptyMessage(2);
		}
	}

}
