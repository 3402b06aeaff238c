/*
 * Downloads the list of available cities and delivers it to a Handler as a list of maps. parser()
 * posts an empty parameter set with platform headers, an md5 computed from an empty string, and
 * the current city code as area. The response handler turns each element of the data array into a
 * map with area and name keys and sends the list as 11004. A refused or malformed reply gives
 * 11005, and a transport failure gives 250.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCitiesParser {
	private static final String TAG = GetCitiesParser.class.getSimpleName();
	private final Handler handler;

	public GetCitiesParser(Handler handler) {
		this.handler = handler;
	}

	public void parser() {
		AsyncHttpClient client = new AsyncHttpClient();
		String url = JzhConfig.basePath + "area/list.json";
		Logs.logV(TAG, "url=" + url, null);
		RequestParams params = new RequestParams();
		
        // Unlike the other requests in these parsers, no key header is sent here.
        client.addHeader("plat", "android");
        client.addHeader("sys", "jzh");
        client.addHeader("md5", JzhConfig.getAPIMd5("", false));
        
		if (XESUserInfo.sharedUserInfo().cityCode == null)
			client.addHeader("area", "");
		else
			client.addHeader("area", XESUserInfo.sharedUserInfo().cityCode);

		client.post(url, params, new MyAsyncHttpResponseHandler());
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
			Logs.logV(TAG, "arg1=" + arg1, null);
			try {
				JSONObject jsonObject = new JSONObject(arg1);
				boolean rlt = jsonObject.getBoolean("rlt");
				String status = jsonObject.getString("code");
				if (rlt && status.equals("000000")) {
					String data = jsonObject.getString("data");
					// Only an empty data string counts as failure; an empty array such as []
					// passes and yields 11004 with an empty list.
					if (!StringUtil.isNullOrEmpty(data)) {
						List<Map<String, String>> cityList = new ArrayList<Map<String, String>>();
						JSONArray jsonArray = new JSONArray(data);
						for (int index = 0; index < jsonArray.length(); index++) {
							Map<String, String> cityInfoMap = new HashMap<String, String>();
							// Each element must be an object with both area and name; one missing
							// field aborts the whole list with 11005.
							JSONObject oneJsonObject = jsonArray.getJSONObject(index);
							cityInfoMap.put("area", oneJsonObject.getString("area"));
							cityInfoMap.put("name", oneJsonObject.getString("name"));
							cityList.add(cityInfoMap);
						}
						
						// Entries keep the server's order, so entry i of the list comes from
						// element i of data.
						Message msg = Message.obtain();
						msg.what = 11004; // 获取城市列表成功
						msg.obj = cityList;
						if (handler != null) {
							handler.sendMessage(msg);
						}
					} else {
						Message msg = Message.obtain();
						msg.what = 11005; // 获取城市列表失败
						if (handler != null) {
							handler.sendMessage(msg);
						}
					}
				} else {
					Message msg = Message.obtain();
					msg.what = 11005; // 获取城市列表失败
					if (handler != null) {
						handler.sendMessage(msg);
					}
				}
			} catch (JSONException e) {
				if (handler != null) {
					Message msg = Message.obtain();
					msg.what = 11005; // 获取城市列表失败
					handler.sendMessage(msg);
				}
			}
		}
	}
}
