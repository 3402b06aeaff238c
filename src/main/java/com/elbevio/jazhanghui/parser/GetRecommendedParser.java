/*
 * Fetches one page of welfare items for a grade and reports the outcome to a Handler. parser()
 * builds the URL from the pageSize, pageNumber and gradeId entries of the caller's map, adds the
 * area, plat, sys, key and md5 headers, and starts an asynchronous GET. The inner response handler
 * turns the JSON reply into a list of Welfare objects and sends it as message 17000. A network,
 * server-code or parse failure sends 17001 with no object.
 */
package com.elbevio.jazhanghui.parser;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.Welfare;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 家校互动公益推荐获取URL
 * */
public class GetRecommendedParser {
	private static final String TAG = GetRecommendedParser.class.getSimpleName();
	private final Handler handler;
	private final Map<String, String> paramMap;

	public GetRecommendedParser(Handler handler, Map<String, String> paramMap) {
		this.handler = handler;
		this.paramMap = paramMap;
	}

	public void parser() {
		AsyncHttpClient client = new AsyncHttpClient();
		String basePath = JzhConfig.basePath;
		StringBuilder sbUrl = new StringBuilder(String.valueOf(basePath));
		// The values go in through %s, so a key missing from paramMap shows up as the text "null"
		// in the query. For example, pageSize 10, pageNumber 1 and gradeId 3 give
		// "weal/getPublicWeal.json?pageSize=10&pageNumber=1&gradeId=3" after the base path.
		sbUrl.append("weal/getPublicWeal.json?").append(String.format("pageSize=%s&pageNumber=%s&gradeId=%s", 
				paramMap.get("pageSize"), paramMap.get("pageNumber"), paramMap.get("gradeId")));
		String url = sbUrl.toString();

		Logs.logV(TAG, "url=" + url, null);
		
		// With no city code in the shared user info, the area header falls back to "010" here,
		// while the other parsers send an empty area.
		if (XESUserInfo.sharedUserInfo().cityCode == null) {
			client.addHeader("area", "010");
		} else {
			client.addHeader("area", XESUserInfo.sharedUserInfo().cityCode);
		}
		client.addHeader("plat", "android");
		client.addHeader("sys", "jzh");
		client.addHeader("key", "com.elbevio.jzh");
		// The md5 header is computed with no id argument, whereas the other parsers sign with a
		// user or teacher id.
		String md5 = JzhConfig.getAPIMd5("", false);
		client.addHeader("md5", md5);

		client.get(url, null, new MyAsyncHttpResponseHandler());
	}

	class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {
		@Override
		public void onFailure(Throwable arg0, String arg1) {
			super.onFailure(arg0, arg1);
			Logs.logV(TAG, "onFailure", null);
			Logs.logV(TAG, "arg0=" + arg0.toString(), null);
			if (handler != null) {
				handler.sendEmptyMessage(17001);
			}
		}

		@Override
		public void onSuccess(int arg0, String arg1) {
			super.onSuccess(arg0, arg1);
			Logs.logV(TAG, "onSuccess", null);
			Logs.logV(TAG, "arg0=" + arg0, null);
			Logs.logV(TAG, "arg1=" + arg1, null);
			try {
				JSONObject result = new JSONObject(arg1);
				boolean rlt = result.getBoolean("rlt");
				String code = result.getString("code");
				// Success needs both rlt true and code "000000". A missing rlt or code key throws
				// and also ends in 17001.
				if (rlt && code.equals("000000")) {
					List<Welfare> mWeifares = new ArrayList<Welfare>();
					String data = result.getString("data");
					if (!StringUtil.isNullOrEmpty(data)) {
						JSONObject resultObj = result.getJSONObject("data");
						JSONArray resultArr = resultObj.getJSONArray("result");
						for (int i = 0; i < resultArr.length(); i++) {
							JSONObject subObj = resultArr.getJSONObject(i);
							Welfare welfare = new Welfare();
							// Every field uses a throwing getter, so one item lacking a key such
							// as imgPath discards the whole list and the caller gets 17001
							// instead.
							welfare.title = subObj.getString("title");
							welfare.content = subObj.getString("noHtmlContent");
							welfare.imageUrl = subObj.getString("imgPath");
							welfare.id = subObj.getInt("id");
							welfare.wealTypeName = subObj.getString("wealTypeName");
							welfare.type = subObj.getInt("wealtype");
							welfare.timeStamp = subObj.getLong("createtime");
							mWeifares.add(welfare);
						}
					}

					// An empty data value still reports 17000, with an empty list.
					if (handler != null) {
						Message message = Message.obtain();
						message.what = 17000;
						message.obj = mWeifares;
						handler.sendMessage(message);
					}

				} else {
					if (handler != null) {
						Message message = Message.obtain();
						message.what = 17001;
						handler.sendMessage(message);
					}
				}

			} catch (JSONException e) {
				if (handler != null) {
					Message message = Message.obtain();
					message.what = 17001;
					handler.sendMessage(message);
				}
			}
		}
	}
}
