/*
 * Asks the server how often a teacher has praised students in one class, then hands the result to
 * a Handler. parser() builds a GET request from the teacherId and classId in the caller's map and
 * adds fixed identification headers. The inner response handler turns the JSON reply into a map
 * holding the total and a list of TeacherPraiseInfo. Each outcome is reported only as a Handler
 * message: 13008 carries the map, 13009 signals a refused or unreadable reply, and 250 signals a
 * transport failure.
 */
package com.elbevio.jazhanghui.parser;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.TeacherPraiseInfo;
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

public class CountTeacherClassPraiseParser {
	private static final String TAG = CountTeacherClassPraiseParser.class.getSimpleName();
	/**
	 * May be null. Every send below checks for null, so with a null handler the request still goes
	 * out but nobody learns its outcome.
	 */
	private final Handler handler;
	/**
	 * Expected to hold teacherId and classId. teacherId is also the input for the md5 header.
	 */
	private final Map<String, String> paramMap;

	public CountTeacherClassPraiseParser(Handler handler, Map<String, String> paramMap) {
		this.handler = handler;
		this.paramMap = paramMap;
	}

	public void parser() {
		AsyncHttpClient client = new AsyncHttpClient();
		String url = JzhConfig.basePath + "jzhClass/countTeacherClassPraise.json";
		Logs.logV(TAG, "url=" + url, null);
		RequestParams params = new RequestParams();
		params.put("teacherId", paramMap.get("teacherId"));
		params.put("classId", paramMap.get("classId"));

		// The area header is always sent; when no city code is known it is sent empty rather than
		// left out.
		if (XESUserInfo.sharedUserInfo().cityCode == null)
			client.addHeader("area", "");
		else
			client.addHeader("area", XESUserInfo.sharedUserInfo().cityCode);
		
        client.addHeader("plat", "android");
        client.addHeader("sys", "jzh");
        client.addHeader("key", "com.elbevio.jzh");
        client.addHeader("md5", JzhConfig.getAPIMd5(paramMap.get("teacherId"), false));
        client.get(url, params, new MyAsyncHttpResponseHandler());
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
				JSONObject jsonObject = new JSONObject(arg1);
				boolean rlt = jsonObject.getBoolean("rlt");
				String status = jsonObject.getString("code");
				// rlt must be true and code must equal 000000; any other combination goes to the
				// 13009 branch.
				if (rlt && status.equals("000000")) {
					String data = jsonObject.getString("data");
					if (!StringUtil.isNullOrEmpty(data)) {
						JSONObject json = new JSONObject(data);
						Map<String, Object> itemMap = new HashMap<String, Object>();
						itemMap.put("totalTeacherPraise", Integer.valueOf(json.getInt("totalTeacherPraise")));
						List<TeacherPraiseInfo> itemList = new ArrayList<TeacherPraiseInfo>();
						// A reply without studentList throws JSONException here and ends as 13009,
						// even though the total was already read.
						String studentList = json.getString("studentList");
						if (!StringUtil.isNullOrEmpty(studentList)) {
							JSONArray jsonArray = new JSONArray(studentList);
							for (int index = 0; index < jsonArray.length(); index++) {
								TeacherPraiseInfo info = new TeacherPraiseInfo();
								info.num = jsonArray.getJSONObject(index).getInt("num");
								info.studentName = jsonArray.getJSONObject(index).getString("studentName");
								info.studentImg = jsonArray.getJSONObject(index).getString("studentImg");
								itemList.add(info);
							}
						}
						// An empty studentList still yields 13008 with an empty list. For example,
						// data with totalTeacherPraise 5 and a one-element studentList whose num
						// is 2 gives a map holding 5 and a one-item praiseList with num 2.
						itemMap.put("praiseList", itemList);
						if (handler != null) {
							Message msg = Message.obtain();
							msg.what = 13008;
							msg.obj = itemMap;
							handler.sendMessage(msg);
						}
					} else {
						if (handler != null) {
							Message msg = Message.obtain();
							msg.what = 13009;
							handler.sendMessage(msg);
						}
					}
				} else {
					if (handler != null) {
						Message msg = Message.obtain();
						msg.what = 13009;
						handler.sendMessage(msg);
					}
				}
			} catch (JSONException e) {
				if (handler != null) {
					Message msg = Message.obtain();
					msg.what = 13009;
					handler.sendMessage(msg);
				}
			}
		}
	}
}
