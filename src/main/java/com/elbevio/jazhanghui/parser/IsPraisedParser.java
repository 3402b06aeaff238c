/*
 * Asks the server for the praise status of a class lesson and reports four values from the reply
 * to a Handler. parser() sends an asynchronous GET with teacherId, studentId, classId and lesson
 * from the caller's map, and an md5 header signed with the teacherId. On success the inner handler
 * passes a map of isPraised, num, totalQuestion and completeQuestion as message 13006. Every other
 * outcome sends 13007 with no object.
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查看班级点赞情况
 * */
public class IsPraisedParser {
	private static final String TAG = IsPraisedParser.class.getSimpleName();
	private final Handler handler;
	private final Map<String, String> paramMap;

	public IsPraisedParser(Handler handler, Map<String, String> paramMap) {
		this.handler = handler;
		this.paramMap = paramMap;
	}

	public void parser() {

		AsyncHttpClient client = new AsyncHttpClient();
		String basePath = JzhConfig.basePath;
		StringBuilder sbUrl = new StringBuilder(String.valueOf(basePath));
		sbUrl.append("jzhClass/isPraised.json");
		String url = sbUrl.toString();

		Logs.logV(TAG, "url=" + url, null);
		RequestParams params = new RequestParams();
		params.put("teacherId", paramMap.get("teacherId"));
		params.put("studentId", paramMap.get("studentId"));
		params.put("classId", paramMap.get("classId"));
		params.put("lesson", paramMap.get("lesson"));
		
		if (XESUserInfo.sharedUserInfo().cityCode == null) {
			client.addHeader("area", "");
		} else {
			client.addHeader("area", XESUserInfo.sharedUserInfo().cityCode);
		}
		client.addHeader("plat", "android");
		client.addHeader("sys", "jzh");
		client.addHeader("key", "com.elbevio.jzh");
		// Only teacherId feeds the signature, even though the query also carries the student,
		// class and lesson values.
		String md5 = JzhConfig.getAPIMd5(paramMap.get("teacherId"), false);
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
				handler.sendEmptyMessage(13007);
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

				// Only rlt true together with code "000000" goes on to read data.
				if (rlt && code.equals("000000")) {
					String data = jsonObject.getString("data");
					// Unlike the list parsers, an empty data value is a failure here (13007),
					// since there is no status to report.
					if (!StringUtil.isNullOrEmpty(data)) {
						// data is parsed again from its string form, so it must be a JSON object.
						// A missing key or a wrong type throws and sends 13007.
						JSONObject dataJsonObject = new JSONObject(data);//data  isPraised  num  totalQuestion  completeQuestion
						boolean isPraised = dataJsonObject.getBoolean("isPraised");
						int num = dataJsonObject.getInt("num");
						int totalQuestion = dataJsonObject.getInt("totalQuestion");
						int completeQuestion = dataJsonObject.getInt("completeQuestion");
						// After autoboxing, the map holds one Boolean and three Integers, so a
						// receiver must cast each value, e.g. (Boolean) map.get("isPraised").
						Map<String, Object> map = new HashMap<String, Object>();
						map.put("isPraised", isPraised);
						map.put("num", num);
						map.put("totalQuestion", totalQuestion);
						map.put("completeQuestion", completeQuestion);
						
						if (handler != null) {
							Message message = Message.obtain();
							message.what = 13006;
							message.obj = map;
							handler.sendMessage(message);
						}
					} else {
						if (handler != null) {
							Message message = Message.obtain();
							message.what = 13007;
							handler.sendMessage(message);
						}
					}
				} else {
					if (handler != null) {
						Message message = Message.obtain();
						message.what = 13007;
						handler.sendMessage(message);
					}
				}
			} catch (JSONException e) {
				if (handler != null) {
					Message message = Message.obtain();
					message.what = 13007;
					handler.sendMessage(message);
				}
			}
		}
	}

}
