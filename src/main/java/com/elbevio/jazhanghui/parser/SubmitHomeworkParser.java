/*
 * Sends a student's homework answers and counts to the server and reports the result through a
 * Handler. parser() copies fixed keys from paramMap into the query, adds the channel constant and
 * the common headers, then issues a GET. The inner handler turns the reply into what 13018 with
 * the score on success, or 13019 on a rejected or unparsable reply. A network failure gives 250.
 */
package com.elbevio.jazhanghui.parser;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.config.JzhConstants;
import com.elbevio.jazhanghui.utils.Logs;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitHomeworkParser {

	private static final String TAG = SubmitHomeworkParser.class
			.getSimpleName();
	private final Handler handler;
	private final Map<String, String> paramMap;

	public SubmitHomeworkParser(Handler handler, Map<String, String>params) {
		super();
		this.handler = handler;
		this.paramMap=params;
	}

	/**
	 * classId is used twice, as a query parameter and as the input to the md5 header.
	 */
	public void parser() {
		AsyncHttpClient client = new AsyncHttpClient();
		String url=JzhConfig.basePath+"jzhQuestion/addAnswer.json";
		Logs.logV(TAG, "url="+url, null);
		RequestParams params=new RequestParams();
		params.put("studentId", paramMap.get("studentId"));
		params.put("studentName", paramMap.get("studentName"));
		params.put("gradeId", paramMap.get("gradeId"));
		params.put("lesson", paramMap.get("lesson"));
		params.put("classId", paramMap.get("classId"));
		params.put("teacherId", paramMap.get("teacherId"));
		params.put("jsonString", paramMap.get("jsonString"));
		params.put("totalScore", paramMap.get("totalScore"));
		params.put("questionCount", paramMap.get("questionCount"));
		params.put("completeCount", paramMap.get("completeCount"));
		//添加extraBody字段
		params.put("extraBody", paramMap.get("extraBody"));
		params.put("channel", JzhConstants.CHANNEL_VALUE);
		// The area header is sent as an empty string when the shared user has no city code.
		if(XESUserInfo.sharedUserInfo().cityCode==null)
			client.addHeader("area","");
		else
			client.addHeader("area", XESUserInfo.sharedUserInfo().cityCode);
		client.addHeader("plat", "android");
		client.addHeader("sys", "jzh");
		client.addHeader("key", "com.elbevio.jzh");
		client.addHeader("md5", JzhConfig.getAPIMd5(paramMap.get("classId"),false));
		client.get(url,params, new MyAsyncHttpResponseHandler());
	}

	class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler {

		@Override
		public void onFailure(Throwable arg0, String arg1) {
			super.onFailure(arg0, arg1);
			Logs.logV(TAG, "onFailure", null);
			Logs.logV(TAG, "arg0=" + arg0.toString(), null);
			// Network failures use 250, a code distinct from the 13019 sent for a bad reply.
			if (handler != null)
				handler.sendEmptyMessage(250);
		}

		@Override
		public void onSuccess(int arg0, String arg1) {
			super.onSuccess(arg0, arg1);
			Logs.logV(TAG, "onSuccess", null);
			Logs.logV(TAG, "arg0=" + arg0, null);
			Logs.logV(TAG, "arg1=" + arg1.toString(), null);
			try {
				JSONObject object = new JSONObject(arg1.toString());
				boolean rlt = object.getBoolean("rlt");
				String status = object.getString("code");
				if (rlt && status.equals("000000")) {
					// data must be an integer. The score is boxed into msg.obj, so receivers read
					// it as an Integer.
					int score=object.getInt("data");
					if (handler != null) {
						Message msg = Message.obtain();
						msg.what = 13018;
						msg.obj=score;
						handler.sendMessage(msg);
					}
				} else {
					if (handler != null) {
						Message msg = Message.obtain();
						// On a rejected reply obj carries the server's code string. In the catch
						// branch below obj stays null, which is how the two 13019 cases differ.
						msg.what = 13019;
						msg.obj=status;
						handler.sendMessage(msg);
					}
				}
			} catch (JSONException e) {
				if (handler != null) {
					Message msg = Message.obtain();
					msg.what = 13019;
					handler.sendMessage(msg);
				}
			}
		}

	}
}
