/*
 * Sends a user's identifiers to the server so it can pair the user with the push client id. The
 * constructor keeps the caller's map. parser() copies four keys into form parameters, adds fixed
 * headers and posts asynchronously through AsyncHttpClient. The inner handler only logs. It reads
 * rlt, code and data from the JSON reply and reports nothing back to the caller.
 */
package com.elbevio.jazhanghui.getui;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.Logs;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * push 服务的网络请求
 * 
 * 
 */
public class GeTuiUidAndClentidParser {

	/**
	 * Held by reference, so values are read when parser() runs, not at construction.
	 */
	private final Map<String, String> paramMap;

	private static final String TAG = GeTuiUidAndClentidParser.class
			.getSimpleName();

	/**
	 * 
	 * @param paramMap
	 *            参数：userId、deviceToken、areaCode、igetuiId
	 */
	public GeTuiUidAndClentidParser(Map<String, String> paramMap) {
		this.paramMap = paramMap;

	}

	/**
	 * 开始解析,开启网络请求对象，
	 * 
	 */
	public void parser() {
		// A new client for each call, so nothing is shared between requests.
		AsyncHttpClient client = new AsyncHttpClient();
		String url = JzhConfig.basePath + "igetui/saveclientid.json";
		Logs.logV(TAG, "url=" + url, null);
		RequestParams params = new RequestParams();
		params.put("userId", paramMap.get("userId"));
		params.put("deviceToken", paramMap.get("deviceToken"));
		params.put("areaCode", paramMap.get("areaCode"));
		params.put("igetuiId", paramMap.get("igetuiId"));

		client.addHeader("plat", "android");
		client.addHeader("sys", "jzh");
		client.addHeader("key", "com.elbevio.jzh");
		client.addHeader("md5", JzhConfig.getAPIMd5("", false));

		client.post(url, params, new MyAsyncHttpResponseHandler());
	}

	class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {

		@Override
		public void onFailure(Throwable error, String content) {
			super.onFailure(error, content);
			Logs.logV(TAG, "onFailure", null);
			Logs.logV(TAG, "arg0=" + error.toString(), null);
		}

		@Override
		public void onSuccess(int statusCode, String content) {
			super.onSuccess(statusCode, content);
			Logs.logV(TAG, "onSuccess", null);
			Logs.logV(TAG, "arg0=" + statusCode, null);
			Logs.logV(TAG, "arg1=" + content, null);
			try {
				JSONObject js = new JSONObject(content);
				// 获取是否成功
				boolean rlt = js.getBoolean("rlt");
				// 获取状态码
				String status = js.getString("code");
				// Both rlt true and code "000000" are needed; any other reply is logged only as
				// raw content above.
				if (rlt && status.equals("000000")) {
					String data = js.getString("data");
					// 检查返回的data 字符串是否为null 或者字符串""，或是"{}"
					if (data != null && !data.equals("{}") && !data.equals("")
							&& !data.equals("null")) {
						CommonUtils.log(TAG, "服务器保存 uid 和 clientId 对应成功");
					} else {
						CommonUtils
								.log(TAG, "服务器保存 uid 和 clientId 成功但返回数据为null");
					}

				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}
}
