/*
 * Parses the replies of two kinds of class-search call: a class list with its count, or the filter
 * options (course types, time slots, areas with centres and venues, teachers and tutors). The
 * constructor picks the mode, and preprocessResult parses only when the base step left the success
 * code in res.msg. The class branch yields a map of "count" and "data"; the filter branch yields a
 * map of five lists. An exception or a non-success status sets res.result to null and res.msg to
 * the error code.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.jazhanghui.dto.AreaDao;
import com.elbevio.jazhanghui.dto.BuildingDao;
import com.elbevio.jazhanghui.dto.BusinessCenterDao;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.FilterTime;
import com.elbevio.xesspeiyou.entity.PreTimesSearchClass;
import com.elbevio.xesspeiyou.entity.TransferLevel;
import com.elbevio.xesspeiyou.entity.XESClassInfo;
import com.elbevio.xesspeiyou.entity.XESTeacherInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@NBSInstrumented
public class SearchClassDataService extends BaseDataService {
	/**
	 * Keeps the request parameters so the constructor can choose the search mode from them.
	 */
	private Map<String, Object> mParams;
	public SearchClassDataService(Context context, DataServiceResponder responder, String action,
                                  String optName, Map<String, Object> params) {
		super(context, responder, action, optName, params);
		mParams = params;
		// searchMode's field initializer runs before this constructor body, even though it appears
		// later in the source, so this assignment overrides the "searchClass" default. It happens
		// only when both "groups" and "claCourseType" are present, and a non-String claCourseType
		// value throws ClassCastException here.
		if(mParams.containsKey("groups") && mParams.containsKey("claCourseType")){
			searchMode=(String) mParams.get("claCourseType");
		}
	}

	/**
	 * 查询方式默认搜索班级
	 */
	private String searchMode = "searchClass";
	@Override
    public void preprocessResult(DataServiceResult res) {
        super.preprocessResult(res);
        // This comparison sits outside the try, so it relies on the base step leaving res.msg
        // non-null.
        if(res.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
            try {
	            // An empty or null reply returns early with res.msg still at success and
	            // res.result unchanged.
	            if(res.result == null || res.result.equals(""))return;
	            // Only the literal "searchClass" takes the class-list path; any claCourseType
	            // value taken from the params leads to the filter branch.
	            if(searchMode.equals("searchClass")){//搜索班级--->解析班级搜索信息
		            JSONObject jsonObject = NBSJSONObjectInstrumentation.init((String) res.result);
		            // A reply without "queryCount" is treated like a zero count and gives an empty
		            // list with the success code.
		            if (jsonObject.has("queryCount")) {
			            String query_count = jsonObject.getString("queryCount");
			            // queryCount is a numeric string: "3" takes this branch and "0" the next
			            // one. "-1" falls to the final else, which sets the error code but leaves
			            // res.result as the raw string. A non-numeric value throws
			            // NumberFormatException and ends in the catch.
			            if(!StringUtil.isNullOrEmpty(query_count) && Integer.parseInt(query_count)>0) {
				            Map<String, Object> result = new HashMap<String, Object>();
				            // "count" is the server's queryCount, not the size of the list built
				            // below, which drops entries without a cla_id.
				            result.put("count", Integer.parseInt(query_count));
				            // queryData is required whenever the count is positive; getJSONArray
				            // throws if it is missing or is not an array.
				            JSONArray jsonArray = jsonObject.getJSONArray("queryData");
				            int len = jsonArray.length();
				            List<XESClassInfo> list = new ArrayList<XESClassInfo>();
				            for (int i = 0; i < len; i++) {
					            JSONObject json = jsonArray.getJSONObject(i);
					            XESClassInfo info = new XESClassInfo();
					            info.classId = json.optString("cla_id");
					            // optString returns "" for a missing key, so entries without a
					            // class id are dropped here rather than added half-filled.
					            if (TextUtils.isEmpty(info.classId))
						            continue;// 班级ID不存在则不显示

					            info.className = json.optString("cla_name");
					            info.gradeId = json.optString("cla_grade_id");
					            info.gradeName = json.optString("cla_grade_name");
					            info.venueName = json.optString("cla_venue_name");
					            info.venueId = json.optString("cla_venue_id");
					            info.termId = json.optString("cla_term_id");
					            info.termName = json.optString("cla_term_name");
					            info.year = json.optString("cla_year");
					            info.classGtId = json.optString("cla_gt_id");
					            info.classLevelId = json.optString("cla_level_id");
					            info.classRoomName = json.optString("cla_classroom_name");
					            info.areaName = json.optString("cla_area_name");

					            info.classDate = json.optString("cla_classdate_name");
					            info.classStartDate = json.optString("cla_start_date");
					            info.classEndDate = json.optString("cla_end_date");
					            info.subjectName = json.optString("cla_subject_names");
					            info.subjectNameIds = json.optString("cla_subject_ids");
					            info.cla_area_id = json.optString("cla_area_id");
					            info.dept_id = json.optString("dept_id");
					            info.dept_name = json.optString("dept_name");
					            info.tutorTeacherName = json.optString("cla_tutor_real_name");
					            info.tutorTeacherId = json.optString("cla_tutor_id");
								info.classCourseId=json.optString("cla_course_id");
								String isLiveCls = json.optString("cla_is_live_class");
								info.dName=json.optString("d_name");
					            // isLiveCls is true only for the exact string "1"; values such as
					            // "true" or "2" give false.
					            if(isLiveCls!=null){
						            info.isLiveCls = isLiveCls.equals("1");
					            }else{
										info.isLiveCls =false;
								}


								// The double-teacher flag is set only when the key is present;
								// otherwise the XESClassInfo default stays.
								if(json.has("cla_is_double_teacher_live_class")){
									String cla_is_double_teacher_live_class=json.getString("cla_is_double_teacher_live_class");
									info.isDoubleTeacherLiveClass=cla_is_double_teacher_live_class.equals("1");
								}
								info.newClassType=json.optString("cla_class_type");

					            // 教师头像
					            JSONArray show_teacher_list = json.optJSONArray("show_teacher_list");
					            ArrayList<XESTeacherInfo> teacherHeadImageUrlList = new ArrayList<XESTeacherInfo>();
					            // optJSONArray gives null when "show_teacher_list" is missing or
					            // not an array. Then the class keeps an empty teacher list.
					            for (int j = 0; show_teacher_list != null && j < show_teacher_list.length(); j++) {
						            // optJSONObject returns null for an element that is not an
						            // object, and the optString on the next line would then throw,
						            // sending the whole reply to the error path.
						            JSONObject teacherjson = show_teacher_list.optJSONObject(j);
						            XESTeacherInfo teacherinfo = new XESTeacherInfo();
						            teacherinfo.teacherId = teacherjson.optString("id");
						            teacherinfo.teacherName = teacherjson.optString("name");
						            teacherinfo.setTeacherPicUrl(teacherjson.optString("url"));
						            teacherHeadImageUrlList.add(teacherinfo);
					            }
					            info.teacherHeadImageUrlList = teacherHeadImageUrlList;

					            info.tutorHeadImageUrl = json.optString("tutor_picture_url");
					            info.classTime = json.optString("cla_classtime_names");

					            info.seatNum = json.optString("cla_quota_num");

					            info.courseRegistCount = json.optString("course_regist_count");
					            info.claSurplusPersons = json.optString("cla_surplus_persons");

					            info.classPrice = json.optString("cla_price");
								info.deptDistance=json.optString("dept_distance");
					            // 老师
					            XESTeacherInfo tinfo = new XESTeacherInfo();
					            tinfo.teacherId = json.optString("tea_id");
					            tinfo.teacherName = json.optString("tea_teacher_name");
					            tinfo.teacherNames = json.optString("cla_teacher_names");
					            tinfo.setTeacherPicUrl(json.optString("tea_picture_url"));
					            tinfo.imageDomain = json.optString("domain");
					            info.teacher = tinfo;

					            // If regist_Time is present but is not an object, preTimeJson is
					            // null and the next line throws. preTimesSearchClass is set only
					            // when errorCode is the string "10000"; otherwise the class stays
					            // without it.
					            if (json.has("regist_Time")) {
						            JSONObject preTimeJson = json.optJSONObject("regist_Time");
						            PreTimesSearchClass p = new PreTimesSearchClass();
						            p.errorCode = preTimeJson.optString("errorCode");
						            // data may be null; it is read only inside the "10000" branch
						            // below.
						            JSONObject preDataJson = preTimeJson.optJSONObject("data");
						            if (p.errorCode.equals("10000")) {
							            p.serverTime = preDataJson.optString("serverTime");
							            p.appOldRegistTime = preDataJson
									            .optString("appOldRegistTime");
							            p.appPreTime = preDataJson.optString("appPreTime");
							            p.appNewRegistTime = preDataJson
									            .optString("appNewRegistTime");
							            info.preTimesSearchClass = p;
						            }
					            }
					            list.add(info);
				            }
				            result.put("data", list);
				            res.result = result;
				            res.msg = XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code;
			            }else if(!StringUtil.isNullOrEmpty(query_count)&&Integer.parseInt(query_count)==0){//查询结果为0
				            Map<String, Object> result = new HashMap<String, Object>();
				            List<XESClassInfo> list = new ArrayList<XESClassInfo>();
				            result.put("count", 0);
				            result.put("data", list);
				            res.result = result;
				            res.msg = XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code;
			            }else{
							//出现未知的错误
				            res.msg=XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
			            }
		            }else{
			            Map<String, Object> result = new HashMap<String, Object>();
			            List<XESClassInfo> list = new ArrayList<XESClassInfo>();
			            result.put("count", 0);
			            result.put("data", list);
			            res.result = result;
			            res.msg = XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code;
		            }
				//查询筛选条件的信息
	            }else{
		            // The filter branch: allTime holds one inner list for each element of "time",
		            // keeping the server's order.
		            List<List<TransferLevel>> allTime = new ArrayList<List<TransferLevel>>();
		            JSONObject jsonObject = NBSJSONObjectInstrumentation.init((String) res.result);
		            // claCourseType is required here; a missing key throws, and the reply ends
		            // with a null result and the error code.
		            JSONObject claCourseType=jsonObject.getJSONObject("claCourseType");
		            List<TransferLevel> allType = new ArrayList<TransferLevel>();
		            // Course types come out in the fixed order "4", "2", "1", and other keys are
		            // ignored. For example, {"1":"A","4":"B"} gives [4:B, 1:A].
		            if(claCourseType.has("4")){
			            TransferLevel transferLevel = new TransferLevel();
			            transferLevel.id = "4";
			            transferLevel.name = claCourseType.getString("4");
			            allType.add(transferLevel);
		            }
					if(claCourseType.has("2")){
						TransferLevel transferLevel = new TransferLevel();
						transferLevel.id = "2";
						transferLevel.name = claCourseType.getString("2");
						allType.add(transferLevel);
					}
					if(claCourseType.has("1")){
						TransferLevel transferLevel = new TransferLevel();
						transferLevel.id = "1";
						transferLevel.name = claCourseType.getString("1");
						allType.add(transferLevel);
					}

		            // Without "time", allTime stays an empty list, while allAddress, allMajor and
		            // allTotur below stay null when their keys are missing.
		            if(jsonObject.has("time")) {
			            JSONArray time = jsonObject.getJSONArray("time");
			            int timeLen = time.length();
			            for (int i = 0; i < timeLen; i++) {
				            JSONObject obj = time.getJSONObject(i);
				            // Each time entry must hold a timeType array whose items have both
				            // "id" and "name"; a missing field throws and fails the whole reply.
				            JSONArray timeType = obj.getJSONArray("timeType");
				            int timeTypeLen = timeType.length();
				            List<TransferLevel> trl = new ArrayList<TransferLevel>();
				            for (int j = 0; j < timeTypeLen; j++) {
					            JSONObject timeTypeObj = timeType.getJSONObject(j);
					            TransferLevel transferLevel = new TransferLevel();
					            transferLevel.id = timeTypeObj.getString("id");
					            transferLevel.name = timeTypeObj.getString("name");
					            trl.add(transferLevel);
				            }
				            allTime.add(trl);
			            }
		            }
		            // Stays null unless "address" is present, so consumers of "allAddress" must
		            // handle null.
		            List<AreaDao> allAddress = null;
		            if(jsonObject.has("address")) {
			            JSONArray address = jsonObject.getJSONArray("address");
			            int addressLen = address.length();
			            allAddress = new ArrayList<AreaDao>();
			            for (int i = 0; i < addressLen; i++) {
				            AreaDao areaDao = new AreaDao();
				            JSONObject obj = address.getJSONObject(i);
				            areaDao.setId(obj.getString("id"));
				            areaDao.setArea(obj.getString("name"));

				            // The structure nests three levels (area, dept, venue), and each level
				            // needs its id, its name and its child array; getJSONArray and
				            // getString throw on any missing piece.
				            JSONArray deptArr = obj.getJSONArray("dept");
				            int deptLen = deptArr.length();
				            ArrayList<BusinessCenterDao> businessCenterDaos = new ArrayList<BusinessCenterDao>();
				            for (int j = 0; j < deptLen; j++) {
					            BusinessCenterDao businessCenterDao = new BusinessCenterDao();
					            JSONObject deptObj = deptArr.getJSONObject(j);
					            businessCenterDao.setId(deptObj.getString("id"));
					            businessCenterDao.setBusnessCenter(deptObj.getString("name"));

					            JSONArray venueArr = deptObj.getJSONArray("venue");
					            int venueLen = venueArr.length();
					            ArrayList<BuildingDao> buildingList = new ArrayList<BuildingDao>();
					            for (int k = 0; k < venueLen; k++) {
						            JSONObject venueObj = venueArr.getJSONObject(k);
						            BuildingDao buildingDao = new BuildingDao();
						            buildingDao.setId(venueObj.getString("id"));
						            buildingDao.setName(venueObj.getString("name"));
						            buildingList.add(buildingDao);
					            }
					            businessCenterDao.setBuilding(buildingList);
					            businessCenterDaos.add(businessCenterDao);
				            }
				            areaDao.setBusinessCenter(businessCenterDaos);
				            allAddress.add(areaDao);
			            }
		            }
		            // Teachers from "teacher" are stored under the "allMajor" key.
		            List<FilterTime> ft = null;
		            if(jsonObject.has("teacher")) {
			            JSONArray allMajor = jsonObject.getJSONArray("teacher");
			            int allMajorLen = allMajor.length();
			            ft = new ArrayList<FilterTime>();
			            for (int i = 0; i < allMajorLen; i++) {
				            JSONObject obj = allMajor.getJSONObject(i);
				            FilterTime filterTime = new FilterTime();
				            filterTime.id = obj.getString("tea_id");
				            filterTime.name = obj.getString("tea_teacher_name");
				            ft.add(filterTime);
			            }
		            }
		            // Tutors from "tutor" are stored under the "allTotur" key, the name callers
		            // must use to read them.
		            List<FilterTime> ft2 = null;
		            if(jsonObject.has("tutor")) {
			            JSONArray allMajor2 = jsonObject.getJSONArray("tutor");
			            int allMajorLen2 = allMajor2.length();
			            ft2 = new ArrayList<FilterTime>();
			            for (int i = 0; i < allMajorLen2; i++) {
				            JSONObject obj = allMajor2.getJSONObject(i);
				            FilterTime filterTime = new FilterTime();
				            filterTime.id = obj.getString("tea_id");
				            filterTime.name = obj.getString("tea_teacher_name");
				            ft2.add(filterTime);
			            }
		            }

		            Map<String, Object> result = new HashMap<String, Object>();
		            result.put("allType", allType);
		            result.put("allTime", allTime);
		            result.put("allAddress", allAddress);
		            result.put("allMajor", ft);
		            result.put("allTotur", ft2);
		            res.result = result;
		            res.msg = XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code;
	            }
            } catch (Exception e) {
	            // Any parse error, including NumberFormatException and ClassCastException, lands
	            // here and discards the partly built result.
	            e.printStackTrace();
                // 封装失败数据类
                res.result = null;
                res.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
            }
        }else{
            // 封装失败数据类
            res.result = null;
            res.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
        }
    }

	@Override
	public String soapXML(Map<String, Object> params) {
        // Uses the base SOAP generator with the "classes" namespace built by XesConfig, not a
        // hand-built JSON body.
        return super.generateSoapXML(XesConfig.buildExampleNamespaceUrl("classes"), params);
	}
}
