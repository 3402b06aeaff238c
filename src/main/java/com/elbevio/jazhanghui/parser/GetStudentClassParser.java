/*
 * Requests the classes a student belongs to and delivers them to a Handler as ClassInfo objects.
 * parser() sends an asynchronous GET with the userId from the caller's map as a query parameter,
 * plus an md5 header signed with that same userId. The inner handler checks the rlt and code
 * envelope and maps each element of the data array into a ClassInfo tagged with the signed-in
 * user, then sends message 13000 with the list. A network error, an empty reply, a failing code or
 * a parse error sends 13001 instead.
 */
package com.elbevio.jazhanghui.parser;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.ClassInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取学员所的班级
 * */
public class GetStudentClassParser {

	private static final String TAG = GetStudentClassParser.class.getSimpleName();
	private final Handler handler;
	private final Map<String, String> paramMap;

	public GetStudentClassParser(Handler handler, Map<String, String> paramMap) {
		this.handler = handler;
		this.paramMap = paramMap;
	}

	public void parser() {

		AsyncHttpClient client = new AsyncHttpClient();
		String basePath = JzhConfig.basePath;
		StringBuilder sbUrl = new StringBuilder(String.valueOf(basePath));
		sbUrl.append("jzhClass/studentClass.json");
		String url = sbUrl.toString();

		Logs.logV(TAG, "url=" + url, null);
		RequestParams params = new RequestParams();
		params.put("userId", paramMap.get("userId"));

		if (XESUserInfo.sharedUserInfo().cityCode == null) {
			client.addHeader("area", "");
		} else {
			client.addHeader("area", XESUserInfo.sharedUserInfo().cityCode);
		}
		client.addHeader("plat", "android");
		client.addHeader("sys", "jzh");
		client.addHeader("key", "com.elbevio.jzh");
		String md5 = JzhConfig.getAPIMd5(paramMap.get("userId"), false);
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
				handler.sendEmptyMessage(13001);
			}
		}

		@Override
		public void onSuccess(int arg0, String arg1) {
			super.onSuccess(arg0, arg1);
			Logs.logV(TAG, "onSuccess", null);
			Logs.logV(TAG, "arg0=" + arg0, null);
			Logs.logV(TAG, "arg1=" + arg1, null);
			// An empty body or a bare "{}" counts as failure before any parsing, since such a
			// reply has no rlt or code to read.
			if (StringUtil.isNullOrEmpty(arg1) || arg1.equals("{}")) {
				if (handler != null) {
					Message message = Message.obtain();
					message.what = 13001;
					handler.sendMessage(message);
				}
				return;
			}
			try {
				JSONObject jsonObject = new JSONObject(arg1);
				boolean rlt = jsonObject.getBoolean("rlt");
				String code = jsonObject.getString("code");

				if (rlt && code.equals("000000")) {
					List<ClassInfo> classesList = new ArrayList<ClassInfo>();
					String data = jsonObject.getString("data");
					// Here data is read as a JSON array directly, not as an object holding a
					// result array as in the welfare request.
					if (!StringUtil.isNullOrEmpty(data)) {
						JSONArray jsonArray = jsonObject.getJSONArray("data");
						for (int i = 0; i < jsonArray.length(); i++) {

							JSONObject obj = jsonArray.getJSONObject(i);
							ClassInfo classInfo = new ClassInfo();
							// A missing key or wrong type in any element throws, which discards
							// every class already built and sends 13001.
							classInfo.className = obj.getString("name");
							classInfo.teacherName = obj.getString("teacherName");
							classInfo.classId = obj.getString("classId");
							classInfo.classLevelId = obj.getString("classLevelId");
							classInfo.gradeId = obj.getString("gradeId");
							classInfo.classTimeName = obj.getString("classtimeNames");
							classInfo.teacherIds = obj.getString("teacherIds");
							
							// Only the first id of a comma-separated list is kept, so "12,34"
							// becomes "12". An empty value is stored as an empty string.
							if (!StringUtil.isNullOrEmpty(classInfo.teacherIds)) {
								classInfo.teacherIds = classInfo.teacherIds.split(",")[0];
							} else {
								classInfo.teacherIds = "";
							}
							
							classInfo.passedCount = obj.getString("passedCount");
							classInfo.classCount = obj.getString("classCount");
							classInfo.subjectId = obj.getString("subjectId");
							classInfo.termId = obj.getString("termId");
							classInfo.termName = obj.getString("termName");
							classInfo.teacherImg = obj.getString("teacherImg");
							classInfo.venueName =  obj.getString("venueName");
							classInfo.classroomName = obj.getString("classroomName");
							classInfo.isPraise = obj.getInt("isPraise");
							classInfo.isEnd = obj.getInt("isEnd");
							classInfo.startDate = obj.getString("startDate");
							classInfo.endDate = obj.getString("endDate");
							classInfo.districtName = obj.getString("districtName");
							// userId is taken from the shared user info, not from the request map,
							// so it reflects whoever is signed in when the reply arrives.
							classInfo.userId = XESUserInfo.sharedUserInfo().userId;
							// The id joins the user id and the class id with no separator. For
							// example, user id 7 in class "301" gets "7301".
							classInfo.id = classInfo.userId + classInfo.classId;

							classesList.add(classInfo);
						}
					}
					// An empty data value still reports 13000, with an empty list.
					if (handler != null) {
						Message message = Message.obtain();
						message.what = 13000;
						message.obj = classesList;
						handler.sendMessage(message);
					}
				} else {
					if (handler != null) {
						Message message = Message.obtain();
						message.what = 13001;
						handler.sendMessage(message);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				if (handler != null) {
					Message message = Message.obtain();
					message.what = 13001;
					handler.sendMessage(message);
				}
			}
		}
	}

}
