/*
 * Fetches one class's lessons from the server and builds a Lesson for each JSON entry, filling
 * class-level fields from the ClassInfo given at construction. parser() sends a GET with the class
 * id and the common headers, and the inner handler parses the reply when it arrives. Results go
 * only through the Handler. It gets what 13026 with the List<Lesson> as obj, or 13027 with no
 * payload on a network error, an empty body, a rejected reply or bad JSON.
 */
package com.elbevio.jazhanghui.parser;

import android.os.Handler;
import android.os.Message;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.ClassInfo;
import com.elbevio.jazhanghui.beans.Lesson;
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

public class StudentLessonParser {

	private static final String TAG = StudentLessonParser.class
			.getSimpleName();
	private final Handler handler;
	private final Map<String, String> paramMap;
	/**
	 * Supplies the ids, teacher list, passed count and user id copied into every Lesson. Its
	 * passedCount must parse as an integer.
	 */
	private final ClassInfo classInfo;

	public StudentLessonParser(Handler handler,Map<String, String> params,ClassInfo classInfo) {
		super();
		this.handler = handler;
		this.paramMap=params;
		this.classInfo=classInfo;
	}

	/**
	 * Each call makes a new client, so headers never carry over between calls. The classId from
	 * paramMap is both the query value and the input to the md5 header.
	 */
	public void parser() {
		AsyncHttpClient client = new AsyncHttpClient();
		String url=JzhConfig.basePath+"jzhClass/studentLesson.json";
		Logs.logV(TAG, "url="+url, null);
		RequestParams params=new RequestParams();
		params.put("classId", paramMap.get("classId"));
		client.addHeader("plat", "android");
		client.addHeader("sys", "jzh");
		client.addHeader("key", "com.elbevio.jzh");
		client.addHeader("md5", JzhConfig.getAPIMd5(paramMap.get("classId"),false));
		// The area header is always sent, as an empty string when the shared user has no city
		// code.
		if(XESUserInfo.sharedUserInfo().cityCode==null)
			client.addHeader("area","");
		else
			client.addHeader("area", XESUserInfo.sharedUserInfo().cityCode);
		client.get(url,params, new MyAsyncHttpResponseHandler());
	}
	
	class MyAsyncHttpResponseHandler extends AsyncHttpResponseHandler{
	

		@Override
		public void onFailure(Throwable arg0, String arg1) {
			super.onFailure(arg0, arg1);
			Logs.logV(TAG, "onFailure", null);
			Logs.logV(TAG, "arg0="+arg0.toString(), null);
			if(handler!=null)
				handler.sendEmptyMessage(13027);
		}

		@Override
		public void onSuccess(int arg0, String arg1) {
			super.onSuccess(arg0, arg1);
			Logs.logV(TAG, "onSuccess", null);
			Logs.logV(TAG, "arg0="+arg0, null);
			Logs.logV(TAG, "arg1="+arg1, null);
			if(StringUtil.isNullOrEmpty(arg1)){
				if(handler!=null){
					Message msg=Message.obtain();
					msg.what=13027;
					handler.sendMessage(msg);
				}
			}else{
				try {
					JSONObject object=new JSONObject(arg1.toString());
					boolean rlt=object.getBoolean("rlt");
					String status=object.getString("code");
					// Success needs both rlt true and code exactly "000000". Any other combination
					// is reported as 13027.
					if(rlt&&status.equals("000000")){
						List<Lesson> lessonList=new ArrayList<Lesson>();
						// A missing data key makes getString throw and ends in 13027. An empty
						// JSON array passes this check, skips the loop and yields an empty list
						// with 13026.
						if(!StringUtil.isNullOrEmpty(object.getString("data"))){
							JSONArray jsonArray=object.getJSONArray("data");
							for(int i=0;i<jsonArray.length();i++){
								JSONObject lessonJson=jsonArray.getJSONObject(i);
								Lesson lessonItem=new Lesson();
								lessonItem.lessonIndex=lessonJson.getInt("lesson");
								// A blank name falls back to a numbered title, e.g. lesson 3
								// becomes 第3课.
								if(StringUtil.isNullOrEmpty(lessonJson.getString("lessonname")))
									lessonItem.lessonName="第"+lessonItem.lessonIndex+"课";
								else
									lessonItem.lessonName=lessonJson.getString("lessonname");
								// These keys are required. If any one is missing in any entry, the
								// JSONException discards the whole list and 13027 is sent.
								lessonItem.lessonKnowledge=lessonJson.getString("lessonpoint");
								lessonItem.lessonDesc=lessonJson.getString("lessondesc");
								lessonItem.isNote=lessonJson.getInt("isTeach");
								lessonItem.isHomework=lessonJson.getInt("isHomeWork");
								lessonItem.updateTime=lessonJson.getString("updateTime");
								lessonItem.classDate=lessonJson.getString("lessontime");
								lessonItem.classStartTime=lessonJson.getString("startTime");
								lessonItem.classEndTime=lessonJson.getString("endTime");
								//求助辅导时间
								if(lessonJson.has("workTime"))
									lessonItem.workTime=lessonJson.getString("workTime");
								else
									lessonItem.workTime="";
								// Class-level fields come from classInfo rather than from the
								// reply, so every lesson in the list shares them.
								lessonItem.classId=classInfo.classId;
								lessonItem.gradeId=classInfo.gradeId;
								lessonItem.subjectId=classInfo.subjectId;
								lessonItem.classLevelId=classInfo.classLevelId;
								lessonItem.termId=classInfo.termId;
								//授课老师以逗号分隔，取第一个
								if(!StringUtil.isNullOrEmpty(classInfo.teacherIds)){
									lessonItem.teacherId=classInfo.teacherIds.split(",")[0];
								}else{
									lessonItem.teacherId="";
								}
								// Status is set by array position, not by lessonIndex. With
								// passedCount "2", entries 0 and 1 get "1" and the rest get "0",
								// so the server's ordering decides which lessons count as passed.
								if(i<Integer.parseInt(classInfo.passedCount))
									lessonItem.status="1";
								else
									lessonItem.status="0";
								lessonItem.userId=classInfo.userId;
								// The id is a string join, e.g. classInfo.id 15 and lesson 3 give
								// "153".
								lessonItem.id=String.valueOf(classInfo.id)+lessonItem.lessonIndex;
								lessonList.add(lessonItem);
							}
						}
						if(handler!=null){
							Message msg=Message.obtain();
							msg.what=13026;
							msg.obj=lessonList;
							handler.sendMessage(msg);
						}
						
					}else{
						if(handler!=null){
							Message msg=Message.obtain();
							msg.what=13027;
							handler.sendMessage(msg);
						}
						
					}
				} catch (JSONException e) {
					e.printStackTrace();
					if(handler!=null){
						Message msg=Message.obtain();
						msg.what=13027;
						handler.sendMessage(msg);
					}
				}
			}

		}

	}
}
