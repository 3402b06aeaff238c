/*
 * Parses a class list reply into a map with a "count" Integer and a "data" list of XESClassInfo,
 * each with an attached XESTeacherInfo. preprocessResult only acts when the status is succeeded
 * and the result is a non-empty string. It reads queryCount to choose between a filled list, an
 * empty list or an error status. Any exception during parsing clears result and switches msg to
 * the error code. soapXML hands envelope building to the base class with the classes namespace.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.XESClassInfo;
import com.elbevio.xesspeiyou.entity.XESTeacherInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 精品课程
 *
 */
@NBSInstrumented
public class LessonRecommandDataService extends BaseDataService {

	@Override
	public String soapXML(Map<String, Object> map) {
		return super.generateSoapXML(XesConfig.buildExampleNamespaceUrl("classes"), map);
	}

	public LessonRecommandDataService(Context context, DataServiceResponder delegate, String action,
			String type, Map<String, Object> params) {
		super(context, delegate, action, type, params);
	}

	@Override
	public void preprocessResult(DataServiceResult result) {
		super.preprocessResult(result);

		// Replies that did not succeed, and empty payloads, pass through unchanged.
		if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)){
			if(result.result != null && !"".equals(result.result)){
				
				try{
					JSONObject object = NBSJSONObjectInstrumentation.init((String) result.result);
					// A reply without queryCount is treated as zero results rather than an error,
					// as in the else branch below.
					if(object.has("queryCount")){
						String count = object.getString("queryCount");
						// A non-numeric count such as "abc" throws NumberFormatException, which
						// the generic catch turns into a null result and the error code.
						if(!StringUtil.isNullOrEmpty(count)
								&& Integer.parseInt(count) > 0){

							Map<String, Object> map = new HashMap<String, Object>();
							// count is the server's total, not the list size: rows skipped for a
							// missing cla_id are not subtracted. For example, queryCount 10 with 4
							// rows gives count 10 and at most 4 items.
							map.put("count", Integer.parseInt(count));
							// queryData must exist once queryCount is above zero; getJSONArray
							// throws otherwise, and the whole reply becomes an error.
							JSONArray array = object.getJSONArray("queryData");
							int length = array.length();
							List<XESClassInfo> classList = new ArrayList<XESClassInfo>();
							for(int i = 0; i < length; i++){
								JSONObject ob = array.getJSONObject(i);
								XESClassInfo classItem = new XESClassInfo();
								// optString returns "" for a missing key, so each field below
								// defaults to an empty string rather than null.
								classItem.classId = ob.optString("cla_id");
								// entries without a class id are skipped
								if(TextUtils.isEmpty(classItem.classId)){
									continue;
								}
								classItem.className = ob.optString("cla_name");
								classItem.gradeId = ob.optString("cla_grade_id");
								classItem.gradeName = ob.optString("cla_grade_name");
								classItem.subColor = ob.optString("subcolor");
								classItem.subName = ob.optString("subname");

								classItem.venueName = ob.optString("cla_venue_name");
								classItem.venueId = ob.optString("cla_venue_id");
								classItem.termId = ob.optString("cla_term_id");
								classItem.termName = ob.optString("cla_term_name");
								classItem.year = ob.optString("cla_year");
								classItem.classRoomName = ob.optString("cla_classroom_name");
								classItem.areaName = ob.optString("cla_area_name");
								classItem.classDate = ob.optString("cla_classdate_name");
								classItem.classStartDate = ob.optString("cla_start_date");
								classItem.classEndDate = ob.optString("cla_end_date");
								classItem.subjectName = ob.optString("cla_subject_names");
								classItem.subjectNameIds = ob.optString("cla_subject_ids");
								classItem.cla_area_id = ob.optString("cla_area_id");
								classItem.dept_id = ob.optString("dept_id");
								classItem.dept_name = ob.optString("dept_name");

								classItem.tutorTeacherName = ob.optString("cla_tutor_real_name");
								classItem.tutorTeacherId = ob.optString("cla_tutor_id");
								String is_live_cls = ob.optString("cla_is_live_class");
								if(is_live_cls != null){
									// isLiveCls is true only for the exact string "1"; "0", "true"
									// or a missing key give false. The double-teacher flag below
									// follows the same rule.
									classItem.isLiveCls = is_live_cls.equals("1");
								}else{
									classItem.isLiveCls = false;
								}
								String isDouble = ob.optString("cla_is_double_teacher_live_class");
								if (!TextUtils.isEmpty(isDouble)&&"1".equals(isDouble)) {
									classItem.isDoubleTeacherLiveClass = true;
								}else {
									classItem.isDoubleTeacherLiveClass = false;
								}
								classItem.tutorHeadImageUrl = ob.optString("tutor_picture_url");

								classItem.classTime = ob.optString("cla_classtime_names");
								classItem.seatNum = ob.optString("cla_quota_num");
								classItem.claSurplusPersons = ob.optString("cla_surplus_persons");
								classItem.classPrice = ob.optString("cla_price");
								classItem.deptDistance = ob.optString("dept_distance");
								XESTeacherInfo teacherItem = new XESTeacherInfo();
								teacherItem.teacherId = ob.optString("tea_id");
								teacherItem.teacherName = ob.optString("tea_teacher_name");
								teacherItem.setTeacherPicUrl(ob.optString("tea_picture_url"));
								teacherItem.imageDomain = ob.optString("domain");
								classItem.teacher = teacherItem;

								classList.add(classItem);
							}
							// From here result.result is a Map, not the raw JSON String.
							map.put("data", classList);
							result.result = map;
							result.msg = XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code;
						}else if(!StringUtil.isNullOrEmpty(count) 
								&& Integer.parseInt(count) == 0){

							// A zero count gives the same map shape with an empty data list, so
							// callers can read count and data without branching.
							Map<String, Object> map = new HashMap<String, Object>();
							List<Integer> list = new ArrayList<Integer>();
							map.put("count", 0);
							map.put("data", list);
							result.result = map;
							result.msg = XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code;
						}
						else{
							// Reached for an empty queryCount or a negative number; result.result
							// keeps the raw JSON string.
							result.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
						}


					}else{
						// A missing queryCount key is treated like a zero count.
						Map<String, Object> map = new HashMap<String, Object>();
						List<Integer> list = new ArrayList<Integer>();
						map.put("count", 0);
						map.put("data", list);
						result.result = map;
						result.msg = XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code;
					}
				}catch(Exception e){
					// Catches JSONException and NumberFormatException alike.
					e.printStackTrace();
					result.result = null;
					result.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
				}
			}
		}
	}
}
