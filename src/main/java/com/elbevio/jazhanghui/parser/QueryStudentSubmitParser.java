/*
 * Asks the server how many students a class lesson has and how many have submitted, and reports
 * both counts to a Handler. parser() takes lesson and classId from the map given to the
 * constructor, sends a GET and returns immediately; the inner handler parses the reply when it
 * arrives. A usable reply yields message 13012, whose obj is a map with Integer values under
 * totalStudent and totalSubmit. Every other outcome, including transport failure, yields 13013
 * with no obj.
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

public class QueryStudentSubmitParser {

	private static final String TAG = QueryStudentSubmitParser.class.getSimpleName();

	private final Handler handler;
	private final Map<String, String> paramMap;
	
	public QueryStudentSubmitParser(Handler handler, Map<String, String> paramMap){
		this.handler = handler;
		this.paramMap = paramMap;
	}
	
	public void parser () {
		AsyncHttpClient client = new AsyncHttpClient();
		String url = new StringBuilder(String.valueOf(JzhConfig.basePath))
											.append("jzhQuestion/queryStudentSubmit.json")
											.toString();
		Logs.logV(TAG, "url="+url, null);
		
		RequestParams params = new RequestParams();
		params.put("lesson", paramMap.get("lesson"));
		params.put("classId", paramMap.get("classId"));
		// A null city code becomes an empty area header value.
		if (XESUserInfo.sharedUserInfo().cityCode == null) {
			client.addHeader("area","");
		} else {
			client.addHeader("area",XESUserInfo.sharedUserInfo().cityCode);
		}
		client.addHeader("plat","android");
		client.addHeader("sys","jzh");
		client.addHeader("key","com.elbevio.jzh");
		// As in the query, classId is the value the md5 header is computed from.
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
				// Transport failure and every bad reply share 13013, so a receiver cannot tell
				// them apart by the message code.
				handler.sendEmptyMessage(13013);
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
				if (rlt && status.equals("000000")) {
					String data = object.getString("data");
					if (!StringUtil.isNullOrEmpty(data)) {
						JSONObject dataObject = new JSONObject(data);
						// The values are boxed Integers from getInt, so the map is typed Object
						// and receivers must cast msg.obj to Map<String, Object>.
						Map<String, Object> resultMap = new HashMap<String, Object>();
						// getInt throws if a count is missing or not numeric, and the catch turns
						// that into 13013; no partial map is sent.
						resultMap.put("totalStudent", dataObject.getInt("totalStudent"));
						resultMap.put("totalSubmit", dataObject.getInt("totalSubmit"));
						if (handler != null) {
							Message msg = Message.obtain();
							msg.what = 13012;
							msg.obj = resultMap;
							handler.sendMessage(msg);
						}
					}else{
						// An empty data field is treated as failure, whereas counts of zero
						// (totalStudent 0, totalSubmit 0) still produce 13012 with a map.
						if (handler != null) {
							Message msg = Message.obtain();
							msg.what = 13013;
							handler.sendMessage(msg);
						}
					}
				}else{
					if (handler != null) {
						Message msg = Message.obtain();
						msg.what = 13013;
						handler.sendMessage(msg);
					}
				}
			} catch (JSONException e) {
				if (handler != null) {
					Message msg = Message.obtain();
					msg.what = 13013;
					handler.sendMessage(msg);
				}
			}
		}
	}

}
