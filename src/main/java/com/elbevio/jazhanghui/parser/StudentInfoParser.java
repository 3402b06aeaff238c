/*
 * Loads a student's profile from the server, copies it into the shared XESUserInfo object, and
 * then points the shared search condition at the student's grade. parser() sends the student id as
 * sid with signed headers and returns at once; the inner handler fills the shared objects when a
 * good reply arrives. Results travel through shared state rather than the message: 11000 carries
 * no obj, so receivers read XESUserInfo once it arrives. Every other outcome, including transport
 * failure, sends 11001.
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
import com.elbevio.xesspeiyou.entity.XESSearchCondition;
import com.elbevio.xesspeiyou.entity.XESSearchConditionItem;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentInfoParser {

	private static final String TAG = StudentInfoParser.class.getSimpleName();
	
	private final Handler handler;
	/**
	 * Passed unchanged as the sid query parameter and as the input to the md5 header.
	 */
	private final String ids;
	
	public StudentInfoParser(Handler handler,String ids){
		this.handler = handler;
		this.ids = ids;
	}
	
	public void parser () {
		
		AsyncHttpClient client = new AsyncHttpClient();
		String url = new StringBuilder(String.valueOf(JzhConfig.basePath))
											.append("userInfo/student.json")
											.toString();
		RequestParams params = new RequestParams();
		params.put("sid", ids);
		client.addHeader("plat","android");
		client.addHeader("sys","jzh");
		client.addHeader("key","com.elbevio.jzh");
		client.addHeader("md5",JzhConfig.getAPIMd5(ids,false));
		// A null city code becomes an empty area header value.
		if (XESUserInfo.sharedUserInfo().cityCode == null) {
			client.addHeader("area","");
		} else {
		client.addHeader("area",XESUserInfo.sharedUserInfo().cityCode);
		}
		Logs.logV(TAG, "ids="+ids, null);
		client.get(url, params, new MyAsyncHttpResponseHandler());
	}
	
	class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler{

		@Override
		public void onFailure(Throwable arg0, String arg1) {
			super.onFailure(arg0, arg1);
			Logs.logV(TAG, "onFailure", null);
			Logs.logV(TAG, "arg0="+arg0.toString(), null);
			
			if (handler != null) {
				// Transport failure uses the same 11001 as a rejected or unparsable reply.
				handler.sendEmptyMessage(11001);
			}
		}

		@Override
		public void onSuccess(int arg0, String arg1) {
			super.onSuccess(arg0, arg1);
			Logs.logV(TAG, "onSuccess", null);
			Logs.logV(TAG, "arg0="+arg0, null);
			Logs.logV(TAG, "arg1="+arg1, null);
			
			try {
				JSONObject object = new JSONObject(arg1);
				boolean rlt = object.getBoolean("rlt");
				String status = object.getString("code");
				if (rlt && status.equals("000000")) {
					String data = object.getString("data");
					if(!StringUtil.isNullOrEmpty(data)){
						
						JSONObject dataJsonObj = new JSONObject(data);
						// Each profile field is guarded by has(), so a missing key becomes an
						// empty string instead of a JSONException. Values from an earlier load are
						// overwritten field by field.
						XESUserInfo.sharedUserInfo().email = dataJsonObj.has("email") ? dataJsonObj.getString("email") : "";
						XESUserInfo.sharedUserInfo().gradeId = dataJsonObj.has("gradeId") ? dataJsonObj.getString("gradeId") : "";
						XESUserInfo.sharedUserInfo().gradeName = dataJsonObj.has("gradeName") ? dataJsonObj.getString("gradeName") : "";
						XESUserInfo.sharedUserInfo().iconUrl = dataJsonObj.has("pic") ? dataJsonObj.getString("pic") : "";
						XESUserInfo.sharedUserInfo().gender = dataJsonObj.has("sex") ? dataJsonObj.getString("sex") : "";
						XESUserInfo.sharedUserInfo().name = dataJsonObj.has("studentName") ? dataJsonObj.getString("studentName") : "";
						
						// Use the student's grade as the current search grade
						XESSearchConditionItem item = new XESSearchConditionItem();
						// The item is built from the values just stored, so when gradeId and
						// gradeName were missing the search grade becomes an item with an empty id
						// and name.
						item.id = XESUserInfo.sharedUserInfo().gradeId;
						item.name = XESUserInfo.sharedUserInfo().gradeName;
						XESSearchCondition.sharedSearchCondition().grade = item;
						
						// The message is sent only after both shared objects are updated, so a
						// receiver reading them sees this reply's values.
						if (handler != null) {
							Message msg = Message.obtain();
							msg.what = 11000;
							handler.sendMessage(msg);
						}
					}else{
						// An empty data string counts as failure and leaves XESUserInfo and the
						// search condition untouched.
						if (handler != null) {
							Message msg = Message.obtain();
							msg.what = 11001;
							handler.sendMessage(msg);
						}
					}
				}else{
					
					if (handler != null) {
						Message msg = Message.obtain();
						msg.what = 11001;
						handler.sendMessage(msg);
					}
				}
			} catch (JSONException e) {
				
				// A JSONException here can be thrown after some profile fields were already
				// written, for example when data is not valid JSON only none are, but a failure
				// while reading fields would leave earlier ones set.
				if (handler != null) {
					Message msg = Message.obtain();
					msg.what = 11001;
					handler.sendMessage(msg);
				}
			}
		}
	}

}
