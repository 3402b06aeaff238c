/*
 * Fetches classes for a user. parser() sends a GET to jzhClass/getClasses.json on a new client
 * with userId and userType and the fixed header set. The handler turns the JSON reply into a List
 * of ClassInfo, sending 13000 with the list on success, 13001 for an empty body, a non-success
 * reply or malformed JSON, and 250 when the request fails.
 */
package com.elbevio.jazhanghui.parser;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.ClassInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetClassesParser {
	private final static String TAG = GetClassesParser.class.getSimpleName();
	private final Handler handler;
	private final Map<String, String> paramMap;

	public GetClassesParser(Handler handler, Map<String, String> paramMap) {
		this.handler = handler;
		this.paramMap = paramMap;
	}

	public void parser() {
		// A fresh client is made on each call, so headers do not carry over between requests.
		AsyncHttpClient client = new AsyncHttpClient();
		String url = JzhConfig.basePath + "jzhClass/getClasses.json";
		Logs.logV(TAG, "url=" + url,null);
		RequestParams params = new RequestParams();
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
			if (StringUtil.isNullOrEmpty(arg1) && handler != null) {
				Message msg = Message.obtain();
				msg.what = 13001;
				handler.sendMessage(msg);
				return;
			}
			try {
				JSONObject object = new JSONObject(arg1);
				boolean rlt = object.getBoolean("rlt");
				String status = object.getString("code");
				// Success needs rlt to be true and code to be exactly "000000". A missing key
				// throws JSONException, which maps to 13001.
				if (rlt && status.equals("000000")) {
					List<ClassInfo> classesList = new ArrayList<ClassInfo>();
					String data = object.getString("data");
					// data is read as text first to test for emptiness. If it is empty, the loop
					// is skipped and 13000 still goes out with an empty list. Non-empty data that
					// is not a JSON array throws and becomes 13001.
					if (!StringUtil.isNullOrEmpty(data)) {
						JSONArray jsonArray = object.getJSONArray("data");
						// Each field of each element is required. One missing key in any element
						// aborts the whole list with 13001, so a partial list is never sent.
						// Numeric values such as passedCount come back as text, so 12 becomes
						// "12".
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject info = jsonArray.getJSONObject(i);
							ClassInfo classInfo = new ClassInfo();
							classInfo.className = info.getString("name");
							classInfo.classId = info.getString("id");
							classInfo.classLevelId = info.getString("classLevelId");
							classInfo.gradeId = info.getString("gradeId");
							classInfo.classTimeName = info.getString("classtimeNames");
							classInfo.teacherIds = info.getString("teacherIds");
							classInfo.passedCount = info.getString("passedCount");
							classInfo.classCount = info.getString("classCount");
							classInfo.subjectId = info.getString("subjectId");
							classInfo.termId = info.getString("termId");
							classInfo.termName = info.getString("termName");
							classInfo.teacherImg = info.getString("teacherImg");
							classInfo.venueName = info.getString("venueName");
							classInfo.classroomName = info.getString("classroomName");
							classesList.add(classInfo);
						}
					}
					if (handler != null) {
						Message msg = Message.obtain();
						msg.what = 13000;
						// The receiver gets the List<ClassInfo> as msg.obj and must cast it back.
						msg.obj = classesList;
						handler.sendMessage(msg);
					}
				} else if (handler != null) {
					Message msg = Message.obtain();
					msg.what = 13001;
					handler.sendMessage(msg);
				}
			} catch (JSONException e) {
				if (handler != null) {
					Message msg = Message.obtain();
					msg.what = 13001;
					handler.sendMessage(msg);
				}
			}
		}
	}
}
