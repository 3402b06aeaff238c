/*
 * Turns the raw JSON text that class-transfer SOAP actions return into typed objects, and builds
 * the SOAP request body for those actions. preprocessResult first runs the base processing, then
 * picks a parsing branch from the inherited action field. Each branch replaces result.result,
 * which arrives as a JSON string, with an ArrayList of ClassInfos, a Map of lists, or null when
 * the payload is empty or fails to parse. The other method serializes requestObjs to JSON and
 * wraps it, together with the same action name, in a SOAP envelope. The action string therefore
 * links request building to response parsing, and both depend on it being set through the
 * constructor.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.ClassInfos;
import com.elbevio.xesspeiyou.entity.XESAreaInfo;
import com.elbevio.xesspeiyou.entity.XESSearchConditionItem;
import com.elbevio.xesspeiyou.entity.XESServiceCenterInfo;
import com.elbevio.xesspeiyou.entity.XESTimeSiftInfo;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data service for the class-transfer feature. Its two overrides share only the inherited action
 * field, which selects both the outgoing SOAP operation and the way the reply is decoded.
 */
public class TransferClassDataService extends BaseDataService {
    private final String TAG = TransferClassDataService.class.getName();

    /**
     * Passes everything to BaseDataService. The action given here is later compared against
     * literal names in preprocessResult and passed into the SOAP envelope, so a misspelled action
     * builds a request but leaves its reply unparsed.
     */
    public TransferClassDataService(Context context, DataServiceResponder responder, String action, String namespace, Map<String, Object> requestObjs) {
        super(context, responder, action, namespace, requestObjs);
    }

    @Override
    public void preprocessResult(DataServiceResult result) {
        // Base processing runs before any branch below reads result.msg and result.result, so
        // those branches see whatever the base class has already set.
        super.preprocessResult(result);

        // Actions that match no branch fall through and keep result.result as it arrived. Within a
        // branch, a non-success status code also leaves the payload untouched, except in
        // checkClassTime, which handles only failures.
        if(action.equals("classList")){
            if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
                // A null payload or the literal text "{}" counts as "no classes", and the branch
                // then stores null instead of an empty list. Callers must therefore handle null
                // rather than expect size zero.
                if (result.result != null && !result.result.equals("{}")) {
                    ArrayList<ClassInfos> list = new ArrayList<ClassInfos>();
                    try {
                        // For this action the payload must be a JSON array. An object or malformed
                        // text throws JSONException, which the catch below turns into a null
                        // result.
                        JSONArray jsonArr = new JSONArray((String) result.result);

                        int len = jsonArr.length();
                        for (int i = 0; i < len; i++) {
                            JSONObject jsonObj = jsonArr.getJSONObject(i);
                            ClassInfos classInfos = new ClassInfos();
                            classInfos.reg_id = jsonObj.getString("reg_id");
                            classInfos.reg_pay_enddate = jsonObj.getString("reg_pay_enddate");
                            classInfos.reg_source_class_id = jsonObj.getString("reg_id");
                            classInfos.cla_id = jsonObj.getString("cla_id");
                            classInfos.cla_name = jsonObj.getString("cla_name");
                            classInfos.cla_grade_id = jsonObj.getString("cla_grade_id");
                            classInfos.cla_grade_name = jsonObj.getString("cla_grade_name");
                            classInfos.cla_price = jsonObj.getString("cla_price");
                            classInfos.cla_venue_id = jsonObj.getString("cla_venue_id");
                            classInfos.cla_venue_name = jsonObj.getString("cla_venue_name");
                            // Start and end dates are each passed to StringUtil.dateFormat with
                            // the patterns yyyy-MM-dd and yyyy/MM/dd, then joined with a single
                            // hyphen. The display string takes the form start-end, and every
                            // branch in this method builds it the same way.
                            classInfos.cla_classdate_name = StringUtil.dateFormat(jsonObj
                                    .getString("cla_start_date"), "yyyy-MM-dd", "yyyy/MM/dd")
                                    + "-"
                                    + StringUtil.dateFormat(jsonObj
                                    .getString("cla_end_date"), "yyyy-MM-dd", "yyyy/MM/dd");
                            classInfos.cla_teacher_ids = jsonObj.getString("cla_teacher_ids");
                            classInfos.cla_classtime_names = jsonObj.getString("cla_classtime_names");
                            // In this action the payment flag comes from the key reg_ispay, while
                            // chclRecord reads it from cla_is_pay. Both land in the same field.
                            classInfos.cla_is_pay = jsonObj.getString("reg_ispay");
                            classInfos.cca_create_date = jsonObj.getString("cca_create_date");
                            // The teacher names come from tea_teacher_name, not from a cla_ key.
                            // The same mapping appears in every branch that reads teachers.
                            classInfos.cla_teacher_names = jsonObj.getString("tea_teacher_name");
                            classInfos.tea_picture_domain = jsonObj.getString("tea_picture_domain");
                            classInfos.tea_picture_url = jsonObj.getString("tea_picture_url");

                            //用于控制判断能不能转班(reg_count_change_class和chang_class_allow_num)
                            classInfos.reg_count_change_class = jsonObj.getString("reg_count_change_class");
                            classInfos.chang_class_allow_num = jsonObj.getString("chang_class_allow_num");

                            //LC科目id
                            classInfos.cs_subject_id = jsonObj.getString("cs_subject_id");

                            // Every getString call throws if its key is missing, so one incomplete
                            // element aborts the whole loop. No partial list is ever returned.
                            list.add(classInfos);
                        }
                        // Only a fully parsed list replaces the raw string, so downstream code
                        // sees either an ArrayList of ClassInfos or null.
                        result.result = list;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Any JSONException, whether from bad array text or a single missing key,
                        // discards the data and leaves null.
                        result.result = null;
                    }
                } else {
                    result.result = null;
                }
            }
        }else if(action.equals("chclRecord")){
            // Transfer history uses the same array layout and null rules as classList, but each
            // element also carries the transfer record ids cca_id, cca_source_id and
            // cca_target_id. It has no registration or grade fields.
            if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
                if (result.result != null && !result.result.equals("{}")) {
                    ArrayList<ClassInfos> list = new ArrayList<ClassInfos>();
                    try {
                        JSONArray jsonArr = new JSONArray((String) result.result);

                        int len = jsonArr.length();
                        for (int i = 0; i < len; i++) {
                            JSONObject jsonObj = jsonArr.getJSONObject(i);
                            ClassInfos classInfos = new ClassInfos();
                            classInfos.cla_id = jsonObj.getString("cla_id");
                            classInfos.cla_name = jsonObj.getString("cla_name");
                            classInfos.cla_price = jsonObj.getString("cla_price");
                            classInfos.cla_venue_id = jsonObj.getString("cla_venue_id");
                            classInfos.cla_venue_name = jsonObj.getString("cla_venue_name");
                            classInfos.cla_classdate_name = StringUtil.dateFormat(jsonObj
                                    .getString("cla_start_date"), "yyyy-MM-dd", "yyyy/MM/dd")
                                    + "-"
                                    + StringUtil.dateFormat(jsonObj
                                    .getString("cla_end_date"), "yyyy-MM-dd", "yyyy/MM/dd");
                            classInfos.cla_teacher_ids = jsonObj.getString("cla_teacher_ids");
                            classInfos.cla_classtime_names = jsonObj.getString("cla_classtime_names");
                            classInfos.cla_is_pay = jsonObj.getString("cla_is_pay");
                            classInfos.cca_id = jsonObj.getString("cca_id");
                            classInfos.cca_source_id = jsonObj.getString("cca_source_id");
                            classInfos.cca_target_id = jsonObj.getString("cca_target_id");
                            classInfos.cca_create_date = jsonObj.getString("cca_create_date");
                            classInfos.cla_teacher_names = jsonObj.getString("tea_teacher_name");
                            classInfos.tea_picture_domain = jsonObj.getString("tea_picture_domain");
                            classInfos.tea_picture_url = jsonObj.getString("tea_picture_url");
                            list.add(classInfos);
                        }
                        result.result = list;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        result.result = null;
                    }
                } else {
                    result.result = null;
                }
            }
        }else if(action.equals("classSearch")){
            // The search reply is a JSON object, not an array. It becomes a Map that can hold
            // "count", "data", "timeSettingData" and "placeSettingData", and each of these keys is
            // added only when its source section is present.
            if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
                if (result.result != null && !result.result.equals("{}")) {
                    JSONObject jin = null;
                    try {
                        jin = new JSONObject((String) result.result);
                        Map<String, Object> retMap = new HashMap<String, Object>();
                        String countString = "";
                        // Without queryCount, neither "count" nor "data" is put into the map. A
                        // caller reading them gets null.
                        if(jin.has("queryCount")){
                            countString = jin.getString("queryCount");
                            // The count is parsed from text. A non-numeric value throws
                            // NumberFormatException, which the catch (Exception) below turns into
                            // a null result. A negative value such as "-1" matches neither branch
                            // and adds no keys.
                            if(!StringUtil.isNullOrEmpty(countString) && Integer.parseInt(countString)>0){
                                // "count" holds the server's queryCount, not the number of parsed
                                // elements. If queryCount is "25" and queryData holds 10 items,
                                // count is 25 while data has 10 entries.
                                retMap.put("count", Integer.parseInt(countString));
                                // queryData is read only when the count is positive. A missing
                                // queryData then throws and nulls the whole result, including any
                                // filter data.
                                JSONArray jsonArr = jin.getJSONArray("queryData");
                                int len = jsonArr.length();
                                ArrayList<ClassInfos> datalist = new ArrayList<ClassInfos>();
                                for (int i = 0; i < len; i++) {
                                    JSONObject jsonObj = jsonArr.getJSONObject(i);
                                    ClassInfos classInfos = new ClassInfos();
                                    classInfos.cla_id = jsonObj.getString("cla_id");
                                    classInfos.cla_name = jsonObj.getString("cla_name");
                                    classInfos.cla_price = jsonObj.getString("cla_price");
                                    classInfos.cla_venue_id = jsonObj.getString("cla_venue_id");
                                    classInfos.cla_venue_name = jsonObj.getString("cla_venue_name");
                                    classInfos.cla_classdate_name = StringUtil.dateFormat(jsonObj
                                            .getString("cla_start_date"), "yyyy-MM-dd", "yyyy/MM/dd")
                                            + "-"
                                            + StringUtil.dateFormat(jsonObj
                                            .getString("cla_end_date"), "yyyy-MM-dd", "yyyy/MM/dd");
                                    classInfos.cla_classtime_names = jsonObj.getString("cla_classtime_names");
                                    classInfos.cla_teacher_ids = jsonObj.getString("cla_teacher_ids");
                                    classInfos.cla_teacher_names = jsonObj.getString("tea_teacher_name");
                                    classInfos.tea_picture_domain = jsonObj.getString("tea_picture_domain");
                                    classInfos.tea_picture_url = jsonObj.getString("tea_picture_url");

                                    //总课数，已经上课数目
                                    classInfos.cla_class_count = jsonObj.getString("cla_class_count");
                                    classInfos.cla_passed_count = jsonObj.getString("cla_passed_count");
                                    //重点初中
                                    classInfos.isRxce = jsonObj.getString("cla_is_schooltest");
                                    //LC科目id
                                    classInfos.cs_subject_id = jsonObj.getString("cs_subject_id");

                                    //最大上限
                                    classInfos.cla_max_persons = jsonObj.getString("cla_max_persons");
                                    //已购买人数
                                    classInfos.crc_regist_count = jsonObj.getString("crc_regist_count");
                                    //购买名额
                                    classInfos.cla_number = jsonObj.getString("cla_quota_num");
                                    classInfos.cla_grade_id = jsonObj.getString("cla_grade_id");
                                    //年级级别
                                    classInfos.lev_id = jsonObj.getString("lev_id");
                                    classInfos.lev_degree = jsonObj.getString("lev_degree");

                                    datalist.add(classInfos);
                                }
                                retMap.put("data", datalist);
                            }else if(!StringUtil.isNullOrEmpty(countString) && Integer.parseInt(countString)==0){
                                ArrayList<ClassInfos> datalist = new ArrayList<ClassInfos>();
                                retMap.put("count", 0);
                                retMap.put("data", datalist);
                                result.msg = XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code;
                            }
                        }

                        // Once groupData is present, both its time and address arrays are
                        // required. A missing one throws and the entire search result becomes
                        // null.
                        if(jin.has("groupData")){
                            List<XESTimeSiftInfo> timeConditions = new ArrayList<>();
                            List<XESAreaInfo> addressConditions = new ArrayList<>();
                            JSONObject groupDataObj = jin.getJSONObject("groupData");
                            JSONArray timeArr = groupDataObj.getJSONArray("time");
                            for (int i = 0; i < timeArr.length(); i++) {
                                JSONObject jso = timeArr.getJSONObject(i);
                                // Time entries without cla_term_id are skipped silently, so
                                // timeConditions can be shorter than the time array.
                                if(jso.has("cla_term_id")){
                                    XESTimeSiftInfo time = new XESTimeSiftInfo();
                                    time.termId = jso.getString("cla_term_id");
                                    time.termName = jso.getString("cla_term_name");

                                    // timeType is optional per term and stays unset when absent.
                                    // timePeriod below has no such check and must exist.
                                    if(jso.has("timeType")){
                                        JSONArray timetypeArr = jso.getJSONArray("timeType");
                                        ArrayList<XESSearchConditionItem> timeTypes = new ArrayList<>();
                                        for (int j = 0; j < timetypeArr.length(); j++) {
                                            JSONObject item = timetypeArr.getJSONObject(j);
                                            XESSearchConditionItem timetype = new XESSearchConditionItem();
                                            timetype.id = item.getString("id");
                                            timetype.name = item.getString("name");
                                            timeTypes.add(timetype);
                                        }
                                        time.timeType = timeTypes;
                                    }

                                    // The variable name is reused from the timeType block, but
                                    // here it holds the timePeriod array. Its id and name pairs
                                    // become the term's period choices.
                                    JSONArray timetypeArr = jso.getJSONArray("timePeriod");
                                    ArrayList<XESSearchConditionItem> timePeriods = new ArrayList<>();
                                    for (int j = 0; j < timetypeArr.length(); j++) {
                                        JSONObject item = timetypeArr.getJSONObject(j);
                                        XESSearchConditionItem timetype = new XESSearchConditionItem();
                                        timetype.id = item.getString("id");
                                        timetype.name = item.getString("name");
                                        timePeriods.add(timetype);
                                    }
                                    time.timePeriod = timePeriods;

                                    timeConditions.add(time);
                                }
                            }
                            // Each address entry is an area holding a "dept" array of service
                            // centers. The result is a two-level list: areas, each with its own
                            // centers.
                            JSONArray addressArr = groupDataObj.getJSONArray("address");
                            //处理地址数据
                            for (int i = 0; i < addressArr.length(); i++) {
                                JSONObject joi = addressArr.getJSONObject(i);
                                XESAreaInfo areaInfo = new XESAreaInfo();
                                areaInfo.id = joi.getString("id");
                                areaInfo.name = joi.getString("name");
                                JSONArray serviceCenterArr = joi.getJSONArray("dept");
                                ArrayList<XESServiceCenterInfo> serviceCenterArrJoi = new ArrayList<>();
                                //处理服务中心数据
                                for (int j = 0; j < serviceCenterArr.length(); j++) {
                                    JSONObject scjo = serviceCenterArr.getJSONObject(j);
                                    XESServiceCenterInfo serviceCenterInfo = new XESServiceCenterInfo();
                                    // Every service-center key, including latitude, longitude and
                                    // phone, is required and kept as a string. A center missing
                                    // any of them fails the whole search parse.
                                    serviceCenterInfo.areaId = scjo.getString("a_id");
                                    serviceCenterInfo.areaName = scjo.getString("a_name");
                                    serviceCenterInfo.address = scjo.getString("dept_address");
                                    serviceCenterInfo.latitude = scjo.getString("dept_latitude");
                                    serviceCenterInfo.longitude = scjo.getString("dept_longitude");
                                    serviceCenterInfo.serviceCenterId = scjo.getString("dept_id");
                                    serviceCenterInfo.serviceCenterName = scjo.getString("dept_name");
                                    serviceCenterInfo.servicephone = scjo.getString("dept_phone");
                                    serviceCenterArrJoi.add(serviceCenterInfo);
                                }
                                areaInfo.serviceCenterInfos = serviceCenterArrJoi;
                                addressConditions.add(areaInfo);
                            }

                            //班级筛选条件信息
                            retMap.put("timeSettingData", timeConditions);
                            retMap.put("placeSettingData",addressConditions);
                        }
                        // The map is stored even when it is empty, for example if the reply had
                        // neither queryCount nor groupData. Callers can then get a non-null map
                        // with no keys.
                        result.result = retMap;
                    } catch (Exception e) {
                        e.printStackTrace();
                        result.result = null;
                    }
                } else {
                    result.result = null;
                }
            }
        }else if(action.equals("chclVerify")){
            if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)){

            }
        }else if(action.equals("chclProcess")){
            if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)){

            }
        }else if(action.equals("checkClassTime")){
            // This branch acts only on failure replies, and only when the status is the
            // class-time-conflict code. A success reply or any other failure code keeps
            // result.result unchanged.
            if(!result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)){
                if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_TRANSEFER_CLASS_CLASS_TIME_CONFLICT.code)){
                    // Unlike the other branches, a null or "{}" payload here is left as is, not
                    // set to null.
                    if(result.result != null && !result.result.equals("{}")){
                        try {
                            // The conflict payload describes both classes. The map holds the
                            // current class under "sourceClass" and the requested class under
                            // "targetClass", each with only id, name, date range and class times.
                            Map<String,Object> retMap = new HashMap<>();
                            JSONObject jsonObj = new JSONObject((String) result.result);
                            JSONObject sourceClassJo = jsonObj.getJSONObject("sourceClass");
                            ClassInfos sClassInfos = new ClassInfos();
                            sClassInfos.cla_id = sourceClassJo.getString("cla_id");
                            sClassInfos.cla_name = sourceClassJo.getString("cla_name");
                            sClassInfos.cla_classdate_name = StringUtil.dateFormat(sourceClassJo
                                    .getString("cla_start_date"), "yyyy-MM-dd", "yyyy/MM/dd")
                                    + "-"
                                    + StringUtil.dateFormat(sourceClassJo
                                    .getString("cla_end_date"), "yyyy-MM-dd", "yyyy/MM/dd");
                            sClassInfos.cla_classtime_names = sourceClassJo.getString("cla_classtime_names");
                            // Only the source class reads tea_picture_url, so the target
                            // ClassInfos leaves that field unset.
                            sClassInfos.tea_picture_url = sourceClassJo.getString("tea_picture_url");

                            JSONObject targetClassJo = jsonObj.getJSONObject("targetClass");
                            ClassInfos tClassInfos = new ClassInfos();
                            tClassInfos.cla_id = targetClassJo.getString("cla_id");
                            tClassInfos.cla_name = targetClassJo.getString("cla_name");
                            tClassInfos.cla_classdate_name = StringUtil.dateFormat(targetClassJo
                                    .getString("cla_start_date"), "yyyy-MM-dd", "yyyy/MM/dd")
                                    + "-"
                                    + StringUtil.dateFormat(targetClassJo
                                    .getString("cla_end_date"), "yyyy-MM-dd", "yyyy/MM/dd");
                            tClassInfos.cla_classtime_names = targetClassJo.getString("cla_classtime_names");

                            retMap.put("sourceClass", sClassInfos);
                            retMap.put("targetClass", tClassInfos);
                            // If either sourceClass or targetClass is missing, the JSONException
                            // path below replaces the payload with null instead of a half-filled
                            // map.
                            result.result = retMap;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            result.result = null;
                        }
                    }
                }
            }
        }
    }

    @Override
    public String soapXML(Map<String, Object> requestObjs) {
        // If serialization throws, the exception is swallowed and jsonString keeps its initial
        // value, so an envelope is still built and returned.
        String jsonString="";
        try {
            jsonString = Soaputils.generateJsonSimple(requestObjs);
        } catch (JSONException e) {
        }

        // The envelope uses a namespace string literal here, not the namespace argument given to
        // the constructor. The action name comes from the same field that preprocessResult later
        // uses to choose how the reply is parsed.
        String soapXMLStr = Soaputils.SoapXML(
                "http://www.example.org/changeClasses/", jsonString,
                action);

        return soapXMLStr;
    }
}
