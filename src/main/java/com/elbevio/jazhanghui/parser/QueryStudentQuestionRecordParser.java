/*
 * Fetches one student's answer records for a class lesson and hands them to a UI Handler as a list
 * of string maps. The caller builds the object with a Handler and a map holding gradeId, classId,
 * studentId and lesson, then calls parser(), which sends a GET and returns at once. The inner
 * response handler parses the JSON reply when it arrives and reports through handler messages:
 * 13023 with or without a list, 13024 for a rejected or unparsable reply, and 250 when the request
 * itself fails. With a null Handler the outcome is not reported.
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

public class QueryStudentQuestionRecordParser {

	private static final String TAG = QueryStudentQuestionRecordParser.class.getSimpleName();

	private final Handler handler;
	/**
	 * Read only by parser(); classId is used both as a query parameter and as the input to the md5
	 * header.
	 */
	private final Map<String, String> paramMap;
	
	public QueryStudentQuestionRecordParser (Handler handler, Map<String, String> paramMap){
		this.handler = handler;
		this.paramMap = paramMap;
	}
	
	public void parser (){
		AsyncHttpClient client = new AsyncHttpClient();
		String url = new StringBuilder(String.valueOf(JzhConfig.basePath))
									.append("jzhQuestion/queryStuRecord.json")
									.toString();
		
		Logs.logV(TAG, "url="+url, null);
		
		RequestParams params = new RequestParams();
		params.put("gradeId", paramMap.get("gradeId"));
		params.put("classId", paramMap.get("classId"));
		params.put("studentId", paramMap.get("studentId"));
		params.put("lesson", paramMap.get("lesson"));
		// A null city code falls back to an empty string, so the area header is still sent.
		if (XESUserInfo.sharedUserInfo().cityCode == null) {
			client.addHeader("area","");
		} else {
			client.addHeader("area",XESUserInfo.sharedUserInfo().cityCode);
		}
		client.addHeader("plat","android");
		client.addHeader("sys","jzh");
		client.addHeader("key","com.elbevio.jzh");
		// The md5 header is computed by JzhConfig.getAPIMd5 from the same classId value that is
		// sent as a query parameter.
		client.addHeader("md5",JzhConfig.getAPIMd5(paramMap.get("classId"), false));
		client.get(url, params, new MyAsyncHttpResponseHandler());
	}
	
	class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler{

		@Override
		public void onFailure(Throwable arg0, String arg1) {
			super.onFailure(arg0, arg1);
			Logs.logV(TAG, "onFailure", null);
			Logs.logV(TAG, "arg0="+arg0.toString(), null);

			if (handler != null) {
				// Transport failures send the empty message 250, a code distinct from the 13024
				// used for rejected or unparsable replies.
				handler.sendEmptyMessage(250);
			}
		}

		@Override
		public void onSuccess(int arg0, String arg1) {
			super.onSuccess(arg0, arg1);
			Logs.logV(TAG, "onSuccess", null);
			Logs.logV(TAG, "arg0="+arg0, null);
			Logs.logV(TAG, "arg1="+arg1.toString(), null);
			
			try {
				JSONObject object = new JSONObject(arg1);
				boolean rlt = object.getBoolean("rlt");
				String status = object.getString("code");
				// rlt must be true and code must equal 000000; if either check fails, control goes
				// to the 13024 branch.
				if (rlt && status.equals("000000")) {
					String data = object.getString("data");
					if (!StringUtil.isNullOrEmpty(data)) {
						String homeWork = new JSONObject(data).getString("recordList");
						if (!StringUtil.isNullOrEmpty(homeWork)){
							List<Map<String, String>> resultList = new ArrayList<Map<String,String>>();
							// An empty array "[]" is not an empty string, so it reaches this point
							// and produces an empty list that is still sent with 13023.
							JSONArray questionJsonArray = new JSONArray(homeWork);
							for (int i=0; i<questionJsonArray.length(); i++){
								Map<String, String> resultMap = new HashMap<String, String>();
								JSONObject infoJsonObj = questionJsonArray.getJSONObject(i);
								// getString throws when any of the three keys is missing, so one
								// incomplete record aborts the whole list and the catch sends
								// 13024 instead of a partial result.
								resultMap.put("questionId", infoJsonObj.getString("questionId"));
								resultMap.put("questionAnswer", infoJsonObj.getString("questionAnswer"));
								resultMap.put("userAnswer", infoJsonObj.getString("userAnswer"));
								resultList.add(resultMap);
							}
							
							if(handler != null){
								Message msg = Message.obtain();
								msg.what = 13023;
								msg.obj = resultList;
								handler.sendMessage(msg);
							}
							// Returning here keeps the fall-through 13023 message below from being
							// sent a second time.
							return;
						}
					}
					
					// No records: success without a result list
					if(handler != null){
						Message msg = Message.obtain();
						msg.what = 13023;
						handler.sendMessage(msg);
					}
				}else{
					if(handler != null){
						Message msg = Message.obtain();
						msg.what = 13024;
						handler.sendMessage(msg);
					}
				}
			} catch (JSONException e) {
				// Any JSONException, including a missing rlt, code, data or recordList key, ends
				// here with 13024.
				if(handler != null){
					Message msg = Message.obtain();
					msg.what = 13024;
					handler.sendMessage(msg);
				}
			}
		}
	}
}
