/*
 * Looks up teacher details by the given ids and delivers them in one of two ways, depending on the
 * shared user's personalType. parser() sends a GET with the ids and the common headers, and the
 * inner handler checks the reply and takes only the first entry of the teachers array. When
 * personalType is "1", the fields are packed into a map sent as obj with what 11000. Otherwise
 * they overwrite the shared XESUserInfo and 11000 is sent with no payload, so the receiver must
 * read the singleton. Every failure path sends 11001.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherInfoParser {

	private static final String TAG = TeacherInfoParser.class
			.getSimpleName();
	private final Handler handler;
	/**
	 * Passed unchanged as the ids query value and as the input to the md5 header.
	 */
	private final String ids;

	public TeacherInfoParser(Handler handler, String ids) {
		super();
		this.handler = handler;
		this.ids=ids;
	}

	public void parser() {
		AsyncHttpClient client = new AsyncHttpClient();
		String url=JzhConfig.basePath+"jzhTeacher/getTeacherInfo.json";
		Logs.logV(TAG, "url="+url, null);
		RequestParams params=new RequestParams();
		params.put("ids", ids);
		if(XESUserInfo.sharedUserInfo().cityCode==null)
			client.addHeader("area","");
		else
			client.addHeader("area", XESUserInfo.sharedUserInfo().cityCode);
		client.addHeader("plat", "android");
		client.addHeader("sys", "jzh");
		client.addHeader("key", "com.elbevio.jzh");
		client.addHeader("md5", JzhConfig.getAPIMd5(ids,false));
		client.get(url,params, new MyAsyncHttpResponseHandler());
	}
	
	class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler{
	

		@Override
		public void onFailure(Throwable arg0, String arg1) {
			super.onFailure(arg0, arg1);
			Logs.logV(TAG, "onFailure", null);
			Logs.logV(TAG, "arg0="+arg0.toString(), null);
			if(handler!=null)
				handler.sendEmptyMessage(11001);
		}

		@Override
		public void onSuccess(int arg0, String arg1) {
			super.onSuccess(arg0, arg1);
			Logs.logV(TAG, "onSuccess", null);
			Logs.logV(TAG, "arg0="+arg0, null);
			Logs.logV(TAG, "arg1="+arg1, null);
			// A literal "{}" body counts as empty, as do null and an empty string. All three give
			// 11001 without any parsing.
			if(StringUtil.isNullOrEmpty(arg1)||arg1.equals("{}")){
				if(handler!=null){
					Message msg=Message.obtain();
					msg.what=11001;
					handler.sendMessage(msg);
				}
			}else{
				try {
					JSONObject object=new JSONObject(arg1.toString());
					boolean rlt=object.getBoolean("rlt");
					// Here the status compared against "000000" is read from the msg key, not from
					// code.
					String status=object.getString("msg");
					if(rlt&&status.equals("000000")){
						if(!StringUtil.isNullOrEmpty(object.getString("teachers"))){
							JSONArray jsonArray=object.getJSONArray("teachers");
							// Only the first teacher is used, even when several ids were sent. An
							// empty array counts as a failure.
							if(jsonArray.length()>0){
								JSONObject teacher=jsonArray.getJSONObject(0);
								if(!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().personalType)&&XESUserInfo.sharedUserInfo().personalType.equals("1")){
									//personalType为1时，通过消息返回老师信息
									Map<String, String> infoMap=new HashMap<String, String>();
									// Map keys are renamed from the reply's, e.g. pic becomes
									// iconUrl, sex becomes gender and graduationSchool becomes
									// schoolName. Every key is required. One missing field makes
									// getString throw, and the catch sends 11001 instead.
									infoMap.put("userId", teacher.getString("teacherId"));
									infoMap.put("name", teacher.getString("teacherName"));
									infoMap.put("gradeId", teacher.getString("gradeId"));
									infoMap.put("gradeName", teacher.getString("gradeName"));
									infoMap.put("iconUrl", teacher.getString("pic"));
									infoMap.put("gender", teacher.getString("sex"));
									infoMap.put("schoolName", teacher.getString("graduationSchool"));
									infoMap.put("email", teacher.getString("email"));
									infoMap.put("teachResult", teacher.getString("teachResult"));
									infoMap.put("experience", teacher.getString("experience"));
									infoMap.put("features", teacher.getString("features"));
									Message msg=Message.obtain();
									msg.what=11000;
									msg.obj=infoMap;
									if(handler!=null)
										handler.sendMessage(msg);
								}else{
									//否则保存到当前用户信息中
									XESUserInfo.sharedUserInfo().userId=teacher.getString("teacherId");
									XESUserInfo.sharedUserInfo().name=teacher.getString("teacherName");
									XESUserInfo.sharedUserInfo().gradeId=teacher.getString("gradeId");
									XESUserInfo.sharedUserInfo().gradeName=teacher.getString("gradeName");
									XESUserInfo.sharedUserInfo().iconUrl=teacher.getString("pic");
									XESUserInfo.sharedUserInfo().gender=teacher.getString("sex");
									XESUserInfo.sharedUserInfo().schoolName=teacher.getString("graduationSchool");
									XESUserInfo.sharedUserInfo().email=teacher.getString("email");
									XESUserInfo.sharedUserInfo().teachResult=teacher.getString("teachResult");
									XESUserInfo.sharedUserInfo().experience=teacher.getString("experience");
									XESUserInfo.sharedUserInfo().features=teacher.getString("features");
									// The shared info is updated even when handler is null. This
									// message only signals that XESUserInfo now holds the
									// teacher's details.
									Message msg=Message.obtain();
									msg.what=11000;
									if(handler!=null)
										handler.sendMessage(msg);
								}
								
							}else{
								Message msg=Message.obtain();
								msg.what=11001;
								if(handler!=null)
									handler.sendMessage(msg);
							}
						}else{
							Message msg=Message.obtain();
							msg.what=11001;
							if(handler!=null)
								handler.sendMessage(msg);
						}
					}else{
						if(handler!=null){
							Message msg=Message.obtain();
							msg.what=11001;
							handler.sendMessage(msg);
						}
						
					}
				} catch (JSONException e) {
					if(handler!=null){
						Message msg=Message.obtain();
						msg.what=11001;
						handler.sendMessage(msg);
					}
				}
			}

		}

	}
}
