/*
 * Requests the list of linked continuing classes over SOAP and turns the JSON reply into a
 * ClassInfos.ClassInfosAll. soapXML flattens the request parameters to a JSON string and wraps it
 * for the classes namespace. preprocessResult runs after the base class has handled the reply and
 * rewrites result.result in place. Callers receive either the wrapped list or null, while
 * result.msg is left as the base class set it.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.ClassInfos;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 连报课程列表
 */
@NBSInstrumented
public class GetSameContinueClassService extends BaseDataService {


    /**
     * Passes every argument through unchanged, so the caller chooses the WSDL URL and action
     * rather than this class.
     */
    public GetSameContinueClassService(Context context, DataServiceResponder dataServiceResponder, String wsdlUrl, String action, Map<String, Object> params) {
        super(context, dataServiceResponder, wsdlUrl, action, params);
    }

    @Override
    public void preprocessResult(DataServiceResult result) {
        // The base class runs first, so result.msg already carries the status code. result.result
        // is expected to hold the reply as a String, which the cast below relies on.
        super.preprocessResult(result);
        try {
            // Only a success code triggers parsing; for any other status result.result is left
            // exactly as the base class set it. A null msg here would only end in the catch below
            // with a null result.
            if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
                // Four spellings of an empty reply are treated alike: null, "{}", "" and "null"
                // all give a null result while msg still reports success, so callers must check
                // result.result rather than msg to detect no data.
                if (result.result == null || result.result.equals("{}") || result.result.equals("") || result.result.equals("null")) {
                    result.result = null;
                } else {

                    JSONObject jsonObject = NBSJSONObjectInstrumentation.init((String) result.result);
                    // A reply object without a classInfo key also yields null, whereas a present
                    // but empty array yields a wrapper holding an empty list.
                    if (jsonObject.has("classInfo")) {
                        List<ClassInfos> classInfos = new ArrayList<ClassInfos>();
                        JSONArray itemArray = jsonObject.getJSONArray("classInfo");
                        // Each array element becomes one ClassInfos, in reply order. Every key is
                        // optional and a missing one leaves that field at its default, but a
                        // JSONException on any element abandons the whole list through the catch.
                        for (int i = 0; i < itemArray.length(); i++) {
                            ClassInfos classInfo = new ClassInfos();
                            JSONObject item = itemArray.getJSONObject(i);
                            if (item.has("cla_id"))
                                classInfo.cla_id = item.getString("cla_id");
                            if (item.has("cla_name"))
                                classInfo.cla_name = item.getString("cla_name");
                            if (item.has("cla_year"))
                                classInfo.cla_year = item.getString("cla_year");
                            if (item.has("cla_term_id"))
                                classInfo.cla_term_id = item.getString("cla_term_id");
                            if (item.has("cla_term_name"))
                                classInfo.cla_term_name = item.getString("cla_term_name");
                            if (item.has("cla_grade_id"))
                                classInfo.cla_grade_id = item.getString("cla_grade_id");
                            if (item.has("cla_grade_name"))
                                classInfo.cla_grade_name = item.getString("cla_grade_name");
                            if (item.has("cla_subject_ids"))
                                classInfo.cla_subject_ids = item.getString("cla_subject_ids");
                            if (item.has("cla_subject_names"))
                                classInfo.cla_subject_names = item.getString("cla_subject_names");
                            // The service-centre keys land in servicecenterId and
                            // servicecenterName rather than in cla_-prefixed fields, so the JSON
                            // key and the field name differ here.
                            if (item.has("cla_servicecenter_id"))
                                classInfo.servicecenterId = item.getString("cla_servicecenter_id");
                            if (item.has("cla_servicecenter_name"))
                                classInfo.servicecenterName = item.getString("cla_servicecenter_name");
                            if (item.has("cla_classroom_name"))
                                classInfo.cla_classroom_name = item.getString("cla_classroom_name");

                            if (item.has("cla_area_id"))
                                classInfo.cla_area_id = item.getString("cla_area_id");
                            if (item.has("cla_area_name"))
                                classInfo.cla_area_name = item.getString("cla_area_name");

                            if (item.has("cla_price"))
                                classInfo.cla_price = item.getString("cla_price");
                            if (item.has("cla_classtime_names"))
                                classInfo.cla_classtime_names = item.getString("cla_classtime_names");
                            if (item.has("cla_start_date"))
                                classInfo.cla_start_date = item.getString("cla_start_date");
                            if (item.has("cla_end_date"))
                                classInfo.cla_end_date = item.getString("cla_end_date");
                            if (item.has("cla_max_persons"))
                                classInfo.cla_max_persons = item.getString("cla_max_persons");
                            if (item.has("reg_ispay"))
                                classInfo.reg_ispay = item.getString("reg_ispay");
                            if (item.has("tea_picture_domain"))
                                classInfo.tea_picture_domain = item.getString("tea_picture_domain");
                            if (item.has("tea_picture_url"))
                                classInfo.tea_picture_url = item.getString("tea_picture_url");
                            if (item.has("tea_teacher_name"))
                                classInfo.tea_teacher_name = item.getString("tea_teacher_name");
                            if (item.has("cla_teacher_names"))
                                classInfo.cla_teacher_names = item.getString("cla_teacher_names");
                            if (item.has("tea_id"))
                                classInfo.tea_id = item.getString("tea_id");
                            // Only the exact string "1" counts as true; for example "0", "true" or
                            // " 1" all give false. When the key is absent the field keeps its
                            // default.
                            if (item.has("cla_is_double_teacher_live_class"))
                                classInfo.isDoubleTeacherLiveClass = item.getString("cla_is_double_teacher_live_class").equals("1") ? true : false;
                            // The tutor keys map onto the tutorTeacher fields, and further down
                            // cla_class_type maps onto classIconType and cla_course_id onto
                            // courseId.
                            if (item.has("cla_tutor_id"))
                                classInfo.tutorTeacherId = item.getString("cla_tutor_id");
                            if (item.has("cla_tutor_real_name"))
                                classInfo.tutorTeacherName = item.getString("cla_tutor_real_name");
                            if (item.has("tutor_picture_url"))
                                classInfo.tutorTeacherUrl = item.getString("tutor_picture_url");
                            if (item.has("reg_id"))
                                classInfo.reg_id = item.getString("reg_id");
                            if (item.has("cla_class_type"))
                                classInfo.classIconType = item.getString("cla_class_type");
                            if (item.has("cla_course_id"))
                                classInfo.courseId = item.getString("cla_course_id");
                            if (item.has("cla_change_course_info"))
                                classInfo.changeCourseInfo = item.getString("cla_change_course_info");
                            classInfos.add(classInfo);
                        }

                        ClassInfos.ClassInfosAll allClassInfos = new ClassInfos.ClassInfosAll();
                        allClassInfos.classInfo = classInfos;
                        result.result = allClassInfos;
                    } else {
                        result.result = null;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including a raw result that is not a String failing the cast, drops the
            // partial list and leaves null.
            e.printStackTrace();
            result.result = null;
        }

    }

    @Override
    public String soapXML(Map<String, Object> argvs) {
        // If the parameters cannot be turned into JSON the exception is ignored and this empty
        // string is sent as the payload.
        String data = "";
        try {
            data = Soaputils.generateJsonSimple(argvs);
        } catch (JSONException ignored) {
        }
        // Wraps the JSON payload with the classes namespace and this service's action name.
        return Soaputils.SoapXML("http://www.example.org/classes/", data, action);
    }
}
