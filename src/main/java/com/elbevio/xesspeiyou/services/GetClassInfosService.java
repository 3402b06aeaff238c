/*
 * Turns a class-detail server response into a ClassDetailInfo object that callers read from a map.
 * soapXML builds the request envelope from the values map, and preprocessResult runs after the
 * base class has filled in the result's msg and result. On the success code, preprocessResult
 * parses the JSON string into ClassDetailInfo and puts it in a HashMap under "classDetailInfo",
 * which replaces the raw string. An empty or missing body becomes the data-error code, and any
 * exception while parsing becomes the JSON-error code.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.ClassDetailInfo;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetClassInfosService extends BaseDataService {

	public GetClassInfosService(Context context,DataServiceResponder responder,String namespaceParameter, String actionParameter,Map<String, Object> valuesParameter) {
		super(context,responder, namespaceParameter, actionParameter, valuesParameter);
	}
	
	@Override
	public String soapXML(Map<String, Object> valuesParameter) {
		// param stays null if generateJsonSimple throws, and that null is passed on to SoapXML.
		String param = null;
		try {
			param = Soaputils.generateJsonSimple(valuesParameter);
		} catch (JSONException e) {
		}
		return Soaputils.SoapXML("http://www.example.org/classes/",param,action);
	}
	
	@Override
	public void preprocessResult(DataServiceResult dataServiceResult) {
		super.preprocessResult(dataServiceResult);
		// The body is parsed only when msg equals the success code; any other msg leaves msg and
		// result exactly as the base class set them.
		if(dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code) && !dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_REGIST_CLASS_NOT_EXIST.code)){
			// A null body, an empty string, "{}" and the literal "null" all count as no data and
			// fall to the data-error branch below.
			if(dataServiceResult.result != null && !dataServiceResult.result.equals("{}") && !dataServiceResult.result.equals("") && !dataServiceResult.result.equals("null")){
				Map<String, Object> map = new HashMap<String, Object>();
				ClassDetailInfo classDetailInfo = new ClassDetailInfo();
				try {
					// The result must still be a String here, the raw JSON from the base class, or
					// the cast throws and the catch below handles it.
					JSONObject json = new JSONObject((String)dataServiceResult.result);
					// getString throws when a key is absent, so each of these required keys must
					// be present; one missing key sends control to the catch and skips the rest.
					classDetailInfo.cla_id = json.getString("cla_id");
					classDetailInfo.cla_name = json.getString("cla_name");
					classDetailInfo.cla_classtime_names = json.getString("cla_classtime_names");
					classDetailInfo.cla_classdate_name = json.getString("cla_classdate_name");
					classDetailInfo.cla_classroom_name = json.getString("cla_classroom_name");
					classDetailInfo.cla_venue_id = json.getString("cla_venue_id");
					classDetailInfo.cla_venue_name = json.getString("cla_venue_name");
					classDetailInfo.cla_start_date = json.getString("cla_start_date");
					classDetailInfo.cla_end_date = json.getString("cla_end_date");
					classDetailInfo.cla_price = json.getString("cla_price");
					classDetailInfo.cla_teacher_ids = json.getString("cla_teacher_ids");
					classDetailInfo.cla_teacher_names = json.getString("cla_teacher_names");
					classDetailInfo.cla_max_persons = json.getString("cla_max_persons");
					// The field cla_number is filled from the server key cla_quota_num, not from a
					// key of the same name.
					classDetailInfo.cla_number = json.getString("cla_quota_num");
					classDetailInfo.cla_term_name = json.getString("cla_term_name");
					classDetailInfo.cla_grade_name = json.getString("cla_grade_name");
					classDetailInfo.cla_subject_names = json.getString("cla_subject_names");
					classDetailInfo.crc_regist_count = json.getString("crc_regist_count");
					classDetailInfo.tea_id = json.getString("tea_id");
					classDetailInfo.tea_picture_url = json.getString("tea_picture_url");
					classDetailInfo.tea_picture_domain = json.getString("tea_picture_domain");
					classDetailInfo.dept_latitude = json.getString("dept_latitude");
					classDetailInfo.dept_longitude = json.getString("dept_longitude");
					classDetailInfo.satisfied = json.getString("satisfied");
					classDetailInfo.cla_class_type = json.getInt("cla_class_type");//课程类型
					classDetailInfo.cla_course_id = json.getString("cla_course_id");//课程id
					
					//非必要字段
					if(json.has("cla_grade_id")){
						// 这个字段名字和上面那个年级太相似，所以取的时候要注意
						classDetailInfo.cla_grade_id = json.getString("cla_grade_id");
					}
					// The optional keys below are read only when present; when absent, the
					// matching fields keep whatever value a new ClassDetailInfo gives them.
					if(json.has("cla_term_id")){
						classDetailInfo.cla_term_id = json.getString("cla_term_id");
					}
					if(json.has("cla_area_name")){
						classDetailInfo.cla_area_name = json.getString("cla_area_name");
					}
					if(json.has("cla_area_id")){
						classDetailInfo.cla_area_id = json.getString("cla_area_id");
					}
					if(json.has("cla_subject_ids")){
						classDetailInfo.cla_subject_ids = json.getString("cla_subject_ids");
					}
					if(json.has("dept_id")){
						classDetailInfo.servicecenterId = json.getString("dept_id");
					}
					if(json.has("dept_name")){
						classDetailInfo.servicecenterName = json.getString("dept_name");
					}
					if(json.has("d_name")){
						classDetailInfo.d_name = json.getString("d_name");
					}
					if(json.has("cla_year")){
						classDetailInfo.cla_year = json.getString("cla_year");
					}

					//判断双老师直播字段是否存在
					if(json.has("cla_is_double_teacher_live_class")){
						// Only the exact string "1" gives true; "0", "true" or any other value
						// gives false.
						classDetailInfo.isDoubleTeacherLiveClass = (json.getString("cla_is_double_teacher_live_class").equals("1") ? true : false);
					}

					//班主任信息
					if(json.has("tutor_imgUrl")){
						classDetailInfo.tutorTeacherUrl = json.getString("tutor_imgUrl");
					}
					if(json.has("cla_tutor_id")){
						classDetailInfo.tutorTeacherId = json.getString("cla_tutor_id");
					}
					if(json.has("cla_tutor_real_name")){
						classDetailInfo.tutor_RealName = json.getString("cla_tutor_real_name");
					}
					if(json.has("tutor_sysName")){
						classDetailInfo.tutor_sysName = json.getString("tutor_sysName");
					}

					//活动
					if(json.has("is_activity")){
						classDetailInfo.isActivity = json.getString("is_activity");
					}
					if(json.has("activity_info")){
						// Each element must be a JSON object holding all three activity keys; a
						// non-object element fails the cast and is caught below as a generic
						// Exception.
						JSONArray activity_info = json.getJSONArray("activity_info");
						List<ClassDetailInfo.ActivityInfo> activity_info_list = new ArrayList<ClassDetailInfo.ActivityInfo>();
						for(int i = 0; i < activity_info.length(); i++){
							ClassDetailInfo.ActivityInfo info  = new ClassDetailInfo.ActivityInfo();
							JSONObject activity = (JSONObject) activity_info.get(i);
							info.activityTypeName = activity.getString("activity_type_name");
							info.activityId = activity.getString("activity_id");
							info.activityDesc = activity.getString("activity_desc");
							activity_info_list.add(info);
						}
						classDetailInfo.activity_info = activity_info_list;
					}

					// Callers get the parsed object from this map under the key "classDetailInfo",
					// not as the result itself.
					map.put("classDetailInfo", classDetailInfo);
					dataServiceResult.result = map;
				} catch (Exception e) {
					// This catches any Exception, including ClassCastException and the
					// JSONException from a missing key; result is then left as the raw string.
					dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_LOGIN_JSON_ERROR.code;
				}
			}else{
				dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code;
			}
		}
	}
}
