/*
 * Turns the raw response of the class-renewal SOAP actions into lists of ClassInfos objects and
 * builds the request envelope for them. The base service first runs its own preprocessing. The
 * overridden preprocessResult then checks the action name: for "refclList" and the change action
 * it replaces the String result with an ArrayList<ClassInfos>, or with null when the reply is
 * empty or cannot be parsed. soapXML serializes the shared params map to JSON and wraps it in a
 * SOAP envelope named after the action, so the same action field drives both building the request
 * and parsing the reply.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.ClassInfos;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses action and params from BaseDataService, so the result shape depends on the action this
 * instance was created with.
 */
@NBSInstrumented
public class XubaoClassDataService extends BaseDataService {
    private final String TAG = XubaoClassDataService.class.getName();

    /**
     * All arguments go straight to the base class, which keeps the action, endpoint and parameter
     * map that this class later reads.
     */
    public XubaoClassDataService(Context context, DataServiceResponder responder, String action,
                                 String actionUrl, Map<String, Object> params) {
        super(context, responder, action, actionUrl, params);
    }

    /**
     * Callers must cast serviceResult.result by action: a list of ClassInfos for the two parsed
     * actions, null for empty or bad data, and otherwise whatever the base left.
     */
    @Override
    public void preprocessResult(DataServiceResult serviceResult) {
        // Runs first so the base can set msg and result before they are inspected here.
        super.preprocessResult(serviceResult);

        if (action.equals("refclList")) {
            // Parsing happens only on the success status code with a non-null result; any other
            // reply keeps the result the base produced.
            if (serviceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)
                    && null != serviceResult.result) {
                // These three spellings all mean "no classes" and become null instead of being
                // parsed as an array.
                if (serviceResult.result.equals("{}") || serviceResult.result.equals("")
                        || serviceResult.result.equals("null")) {
                    serviceResult.result = null;
                } else {
                    ArrayList<ClassInfos> array = new ArrayList<ClassInfos>();
                    try {
                        // The cast assumes the base left a String; any other type throws
                        // ClassCastException, which the JSONException handler below does not
                        // catch.
                        org.json.JSONArray jsonArray = NBSJSONArrayInstrumentation.init((String) serviceResult.result);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            ClassInfos classinfo = new ClassInfos();
                            // Each getString on a required key throws JSONException when the key
                            // is absent, which discards the whole list, not just this entry.
                            classinfo.reg_pay_enddate = jsonObject.getString("reg_pay_enddate");
                            // When the payment deadline is empty, the class end date stands in
                            // with a midnight time appended, so a value "D" becomes "D 00:00:00".
                            if (StringUtil.isNullOrEmpty(classinfo.reg_pay_enddate)) {
                                classinfo.reg_pay_enddate = jsonObject.getString("cla_end_date");
                                classinfo.reg_pay_enddate = classinfo.reg_pay_enddate + " 00:00:00";
                            }
                            classinfo.cla_id = jsonObject.getString("cla_id");
                            classinfo.reg_source_class_id = jsonObject.getString("reg_source_class_id");
                            classinfo.cla_name = jsonObject.getString("cla_name");
                            classinfo.cla_price = jsonObject.getString("cla_price");
                            classinfo.cla_venue_id = jsonObject.getString("cla_venue_id");
                            classinfo.cla_venue_name = jsonObject.getString("cla_venue_name");
                            classinfo.cla_teacher_ids = jsonObject.getString("cla_teacher_ids");
                            // The teacher names come from the key "tea_teacher_name", not from a
                            // cla_-prefixed key.
                            classinfo.cla_teacher_names = jsonObject.getString("tea_teacher_name");
                            classinfo.tea_picture_url = jsonObject.getString("tea_picture_url");
                            classinfo.tea_picture_domain = jsonObject.getString("tea_picture_domain");
                            classinfo.cla_start_date = jsonObject.getString("cla_start_date");
                            classinfo.cla_end_date = jsonObject.getString("cla_end_date");
                            classinfo.cla_classtime_names = jsonObject.getString("cla_classtime_names");
                            // getInt throws JSONException for a value that cannot be read as a
                            // number, which also voids the whole list.
                            classinfo.is_change = jsonObject.getInt("is_change");
                            classinfo.cla_is_pay = jsonObject.getString("cla_is_pay");
                            classinfo.payTime = jsonObject.getString("payTime");
                            classinfo.serverTime = jsonObject.getString("serverTime");

                            // Optional keys are read only when present; otherwise the field keeps
                            // its ClassInfos default. Only the exact string "1" counts as a live
                            // class.
                            if (jsonObject.has("cla_is_live_class")) {
                                classinfo.isLiveCls = "1".equals(jsonObject.getString("cla_is_live_class"));
                            }
                            if (jsonObject.has("cla_is_double_teacher_live_class")) {
                                String isDoubleTeacher = jsonObject.getString("cla_is_double_teacher_live_class");
                                classinfo.isDoubleTeacherLiveClass = isDoubleTeacher.equals("1");
                            }
                            //直播班级老师信息
                            if (jsonObject.has("cla_tutor_id")) {
                                classinfo.tutorTeacherId = jsonObject.getString("cla_tutor_id");
                            }
                            if (jsonObject.has("cla_tutor_real_name")) {
                                classinfo.tutorTeacherName = jsonObject.getString("cla_tutor_real_name");
                            }
                            if (jsonObject.has("tutor_picture_url")) {
                                classinfo.tutorTeacherUrl = jsonObject.getString("tutor_picture_url");
                            }

                            array.add(classinfo);
                        }

                        // On success the JSON string is replaced by the list, and element order
                        // follows the JSON array.
                        serviceResult.result = array;

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse failure gives the same null result as an empty reply, so callers
                        // cannot tell the two apart.
                        serviceResult.result = null;
                    }
                }

            }
        } else if (action.equals("cancelRegist")) {

        } else if (action.equals("refclChange ")) {

            if (serviceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)
                    && null != serviceResult.result) {
                // Only "{}" is treated as empty here; other strings go to the parser, and its
                // failure lands in the catch below as null.
                if (serviceResult.result.equals("{}")) {
                    serviceResult.result = null;
                } else {
                    ArrayList<ClassInfos> array = new ArrayList<ClassInfos>();
                    try {
                        JSONArray jsonArray = NBSJSONArrayInstrumentation.init((String) serviceResult.result);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            ClassInfos classinfo = new ClassInfos();
                            classinfo.cla_id = jsonObject.getString("cla_id");
                            classinfo.cla_name = jsonObject.getString("cla_name");
                            classinfo.cla_classdate_name = jsonObject.getString("cla_classdate_name");
                            classinfo.cla_start_date = jsonObject.getString("cla_start_date");
                            classinfo.cla_end_date = jsonObject.getString("cla_end_date");
                            // The teacher ids are stored in tea_id here, while the list action
                            // stores them in cla_teacher_ids.
                            classinfo.tea_id = jsonObject.getString("cla_teacher_ids");
                            classinfo.cla_teacher_names = jsonObject.getString("tea_teacher_name");
                            classinfo.tea_picture_domain = jsonObject.getString("tea_picture_domain");
                            classinfo.tea_picture_url = jsonObject.getString("tea_picture_url");
                            // This reply uses different keys (ct_time_name, vn_name) for the same
                            // fields the list action reads.
                            classinfo.cla_classtime_names = jsonObject.getString("ct_time_name");
                            classinfo.cla_venue_name = jsonObject.getString("vn_name");
                            // the new class replaces the renewal class asked about (curClaId): the comparison finds the original by it
                            classinfo.reg_source_class_id = (String) params.get("curClaId");
                            // The object is added before the optional fields are set; the list
                            // holds the same reference, so those later assignments still show up
                            // in it.
                            array.add(classinfo);
                            if (jsonObject.has("cla_is_live_class")) {
                                classinfo.isLiveCls = "1".equals(jsonObject.getString("cla_is_live_class"));
                            }
                            if (jsonObject.has("cla_is_double_teacher_live_class")) {
                                String isDoubleTeacher = jsonObject.getString("cla_is_double_teacher_live_class");
                                classinfo.isDoubleTeacherLiveClass = isDoubleTeacher.equals("1");
                            }
                            //直播班级老师信息
                            if (jsonObject.has("cla_tutor_id")) {
                                classinfo.tutorTeacherId = jsonObject.getString("cla_tutor_id");
                            }
                            if (jsonObject.has("cla_tutor_real_name")) {
                                classinfo.tutorTeacherName = jsonObject.getString("cla_tutor_real_name");
                            }
                            if (jsonObject.has("tutor_picture_url")) {
                                classinfo.tutorTeacherUrl = jsonObject.getString("tutor_picture_url");
                            }
                        }

                        serviceResult.result = array;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        serviceResult.result = null;
                    }
                }

            }
        }

    }

    /**
     * Builds the request by turning the params map into JSON and placing it in a SOAP envelope
     * under the fixed namespace, with the action as the operation name; if JSON generation fails,
     * an empty parameter string is sent instead.
     */
    @Override
    public String soapXML(Map<String, Object> map) {
        String parame = "";
        try {
            parame = Soaputils.generateJsonSimple(map);
        } catch (JSONException e) {
            // 参数生成失败时使用空串
        }
        return Soaputils.SoapXML(
                "http://www.example.org/refillRegist/", parame, action);
    }
}
