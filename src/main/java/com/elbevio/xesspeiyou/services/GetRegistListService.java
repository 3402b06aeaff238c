/*
 * Calls the registration-list operation and converts the reply into grouped class data, a flat
 * class list or a count string. Two settings choose the shape and must be set before the response
 * is processed. A returnCount of 1 asks for the count; otherwise mode 0 yields JiaoFeiClsGroup
 * objects and mode 1 or 2 yields ClassInfos. Base preprocessing runs first. parseGroupInfo hands
 * each group's members to parseClassInfo, which also reads mode to decide which date field fills
 * reg_pay_enddate.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.jazhanghui.dto.JiaoFeiClsGroup;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.ClassInfos;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class GetRegistListService extends BaseDataService {

    /**
     * Mode 0 means grouped output using the registration payment end date. Modes 1 and 2 mean a
     * flat list where that field is filled from fina_create_date instead.
     */
    private int mode = 0;

    /**
     * When this is 1, result becomes the count as a string and mode is ignored.
     */
    private int returnCount = 0;

    public GetRegistListService(Context context,
                                DataServiceResponder responder, String url, String action,
                                Map<String, Object> postDate) {
        super(context, responder, url, action, postDate);
    }

    @Override
    public String soapXML(Map<String, Object> value) {
        String json = "";
        try {
            json = Soaputils.generateJsonSimple(value);
        } catch (JSONException e) {
        }
        // The operation name is fixed; only the returnCount and mode settings change how the reply
        // is read.
        return Soaputils.SoapXML("http://www.example.org/classes/",
                json, "getRegistList");
    }

    @Override
    public void preprocessResult(DataServiceResult serviceResult) {
        super.preprocessResult(serviceResult);
        if (serviceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
            // Both empty lists are created up front so the empty-body branch can return a value of
            // the right type without parsing.
            List<ClassInfos> list = new ArrayList<ClassInfos>();
            List<com.elbevio.jazhanghui.dto.JiaoFeiClsGroup> list1 = new ArrayList<com.elbevio.jazhanghui.dto.JiaoFeiClsGroup>();
            try {
                // An empty body still yields a typed value: "0" in count form, or an empty group
                // or class list. Callers can then cast without a null check.
                if (serviceResult.result == null || serviceResult.result.equals("{}") || serviceResult.result.equals("") || serviceResult.result.equals("null")) {
                    if (returnCount == 1) {
                        serviceResult.result = "0";
                    } else {
                        if (mode == 0) {
                            serviceResult.result = (Object) list1;
                        } else {

                            serviceResult.result = (Object) list;
                        }
                    }
                } else {
                    // If the object has no count key, result keeps the raw JSON text.
                    if (returnCount == 1) {
                        JSONObject jsonObject = NBSJSONObjectInstrumentation.init((String) serviceResult.result);
                        if (jsonObject.has("count")) {
                            String count = jsonObject.getString("count");
                            serviceResult.result = (Object) count;
                        }
                    } else {
                        if (mode == 0) {
                            String result = (String) serviceResult.result;
                            list1 = parseGroupInfo(result);
                            serviceResult.result = (Object) list1;
                        } else {
                            String result = (String) serviceResult.result;
                            list = parseClassInfo(result);
                            serviceResult.result = (Object) list;
                        }
                    }
                }
            } catch (JSONException e) {
                // A malformed body or a missing required field anywhere in the array ends here.
                // msg gets the JSON-error code, and result keeps the unparsed string, because it
                // is only replaced once parsing finishes.
                e.printStackTrace();
                serviceResult.msg = XesConfig.ResponseStatus.STATUSCODE_LOGIN_JSON_ERROR.code;
            }
        } else {
            // Any non-success status is mapped to the generic error code, and result is cleared.
            serviceResult.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
            serviceResult.result = null;
        }
    }

    /**
     * 解析分组的类级信息
     */
    private List<com.elbevio.jazhanghui.dto.JiaoFeiClsGroup> parseGroupInfo(String result) throws JSONException {
        // Each array element becomes one group. optString returns "" for absent keys, so missing
        // activity fields become empty strings instead of throwing.
        List<com.elbevio.jazhanghui.dto.JiaoFeiClsGroup> list = new ArrayList<com.elbevio.jazhanghui.dto.JiaoFeiClsGroup>();
        org.json.JSONArray jsonArray = (org.json.JSONArray)NBSJSONArrayInstrumentation.init( result);
        int size = jsonArray.length();
        for (int index = 0; index < size; index ++) {
            JSONObject jsonObject = jsonArray.getJSONObject(index);
            JiaoFeiClsGroup group = new JiaoFeiClsGroup();
            String strActivity = jsonObject.optString("is_activity");
            // Only the exact text "1" marks an activity. "0", "true" or an absent key give false.
            group.setIs_activity(!TextUtils.isEmpty(strActivity) && "1".equals(strActivity));
            group.setActivity_id(jsonObject.optString("activity_id"));
            group.setActivity_desc(jsonObject.optString("activity_desc"));
            group.setActivity_type_name(jsonObject.optString("activity_type_name"));
            // optString renders a nested array as its JSON text, so group_info may be an embedded
            // array or a string holding one. An absent key gives "" and thus no children. On this
            // path mode is 0, so members read reg_pay_enddate.
            group.addChildren(parseClassInfo(jsonObject.optString("group_info")));
            list.add(group);
        }
        return list;
    }

    /**
     * 解析分组里的班级信息
     */
    private ArrayList<ClassInfos> parseClassInfo(String result) throws JSONException {
        // Null or empty text returns an empty list before the array parser could fail on it.
        ArrayList<ClassInfos> list = new ArrayList<ClassInfos>();
        if(TextUtils.isEmpty(result)) {
            return list;
        }
        org.json.JSONArray jsonArray2 = (org.json.JSONArray)NBSJSONArrayInstrumentation.init( result);
        int size2 = jsonArray2.length();
        for (int j = 0; j < size2; j++) {
            JSONObject jsonObject2 = jsonArray2.getJSONObject(j);
            ClassInfos item = new ClassInfos();
            // Modes 1 and 2 read fina_create_date, mode 0 reads reg_pay_enddate, and any other
            // mode leaves the field unset. Whichever key the mode needs must be present, or
            // getString throws.
            if (mode == 1 || mode == 2) {
                item.reg_pay_enddate = jsonObject2.getString("fina_create_date");
            } else if (mode == 0) {
                item.reg_pay_enddate = jsonObject2.getString("reg_pay_enddate");
            }
            // Keys read with plain getString through cla_is_close are required. A missing one
            // throws JSONException and aborts the whole list, not just this item. The fields after
            // that are guarded by has and keep their defaults when absent.
            item.cla_grade_name = jsonObject2.getString("cla_grade_name");
            item.cla_id = jsonObject2.getString("cla_id");
            item.reg_id = jsonObject2.getString("reg_id");
            item.cla_name = jsonObject2.getString("cla_name");
            item.cla_classroom_name = jsonObject2.getString("cla_classroom_name");
            item.cla_start_date = jsonObject2.getString("cla_start_date");
            item.cla_end_date = jsonObject2.getString("cla_end_date");
            item.cla_teacher_ids = jsonObject2.getString("cla_teacher_ids");
            item.cla_teacher_names = jsonObject2.getString("cla_teacher_names");
            item.cla_classtime_names = jsonObject2.getString("cla_classtime_names");
            item.cla_venue_name = jsonObject2.getString("cla_venue_name");
            item.cla_price = jsonObject2.getString("cla_price");
            item.cla_class_count = jsonObject2.getString("cla_class_count");
            item.cla_passed_count = jsonObject2.getString("cla_passed_count");
            item.cla_is_pay = jsonObject2.getString("cla_is_pay");
            item.tea_picture_url = jsonObject2.getString("tea_picture_url");      //老师头像地址
            item.tea_picture_domain = jsonObject2.getString("tea_picture_domain");      //老师头像地址
            item.cla_is_close = jsonObject2.getString("cla_is_close");              // 是否已封班
            if (jsonObject2.has("satisfied")) {
                item.satisfied = jsonObject2.getString("satisfied");
            }
            if (jsonObject2.has("isRxce")) {
                item.isRxce = jsonObject2.getString("isRxce");
                // A class marked "1" must also carry cla_grade_id, otherwise the whole parse
                // fails.
                if (item.isRxce.equals("1")) {
                    Logs.logI("入学测试：" + item.isRxce, null);
                    item.cla_grade_id = jsonObject2.getString("cla_grade_id");
                }
            }
            // payTime and serverTime are kept as text; no date parsing happens here.
            if (jsonObject2.has("payTime")) {
                item.payTime = jsonObject2.getString("payTime");
            }
            if (jsonObject2.has("serverTime")) {
                item.serverTime = jsonObject2.getString("serverTime");
            }
            if (jsonObject2.has("cla_term_id"))
                item.cla_term_id = jsonObject2.getString("cla_term_id");
            if (jsonObject2.has("cla_term_name"))
                item.cla_term_name = jsonObject2.getString("cla_term_name");
            if (jsonObject2.has("cla_subject_ids"))
                item.cla_subject_ids = jsonObject2.getString("cla_subject_ids");
            if (jsonObject2.has("cla_subject_names"))
                item.cla_subject_names = jsonObject2.getString("cla_subject_names");
            if (jsonObject2.has("cla_area_id")) {
                item.cla_area_id = jsonObject2.getString("cla_area_id");
            }
            if (jsonObject2.has("cla_area_name")) {
                item.cla_area_name = jsonObject2.getString("cla_area_name");
            }
            // 服务中心
            if (jsonObject2.has("cla_servicecenter_id")) {
                item.servicecenterId = jsonObject2.getString("cla_servicecenter_id");
            }
            if (jsonObject2.has("cla_servicecenter_name")) {
                item.servicecenterName = jsonObject2.getString("cla_servicecenter_name");
            }
            if (jsonObject2.has("cla_year")) {
                item.cla_year = jsonObject2.getString("cla_year");
            }
            if(jsonObject2.has("reg_iscontinue")) {
                // Flags like this one are true only for the exact string "1". Any other value,
                // such as "0" or "true", gives false, and an absent key leaves the default.
                item.reg_iscontinue = "1".equals(jsonObject2.getString("reg_iscontinue"));
            }
            if (jsonObject2.has("reg_source_class_id")) {
                item.reg_source_class_id = jsonObject2.getString("reg_source_class_id");
            }

            if(jsonObject2.has("reg_associated_common_class_reg_id")) {
                item.commonClsRegId = jsonObject2.getString("reg_associated_common_class_reg_id");
            }

            if (jsonObject2.has("reg_associated_common_class_type")) {
                String classType = jsonObject2.getString("reg_associated_common_class_type");
                // "2" parses to 2, while an empty or non-numeric value such as "x" falls back to
                // CLASSTYPE_NONE. When the key is absent, classType keeps its default.
                if(!StringUtil.isNullOrEmpty(classType)){
                    try {
                        item.classType = Integer.parseInt(classType);
                    } catch (Exception e) {
                        item.classType = ClassInfos.CLASSTYPE_NONE;
                    }
                }else{
                    item.classType = ClassInfos.CLASSTYPE_NONE;
                }
            }

            if(jsonObject2.has("combineDiscountRegistId")){
                item.discountRegId = jsonObject2.getString("combineDiscountRegistId");
            }

            if(jsonObject2.has("combineDiscountPrice")){
                item.discountPrice = jsonObject2.getString("combineDiscountPrice");
            }

            if(jsonObject2.has("cla_tutor_id")){
                item.tutorTeacherId = jsonObject2.getString("cla_tutor_id");
            }

            if(jsonObject2.has("cla_tutor_real_name")){
                item.tutorTeacherName = jsonObject2.getString("cla_tutor_real_name");
            }

            if (jsonObject2.has("cla_is_live_class")) {
                item.isLiveCls = "1".equals(jsonObject2.getString("cla_is_live_class"));
            }

            if (jsonObject2.has("cla_is_live_class")) {
                item.isLiveCls = "1".equals(jsonObject2.getString("cla_is_live_class"));
            }

            if (jsonObject2.has("if_refund")) {
                item.ifRefund = "1".equals(jsonObject2.getString("if_refund"));
            }

            if (jsonObject2.has("if_show_refund_schedule")) {
                item.ifShowRefundSchedule = "1".equals(jsonObject2.getString("if_show_refund_schedule"));
            }

            if (jsonObject2.has("isMainClass")) {
                item.isMainClass = "1".equals(jsonObject2.getString("isMainClass"));
            }
            //主班id
            if (jsonObject2.has("followClaId")) {
                item.followClaId = jsonObject2.getString("followClaId");
            }

            // 是否双师直播课
            if (jsonObject2.has("cla_is_double_teacher_live_class")) {
                item.isDoubleTeacherLiveClass = jsonObject2.getString("cla_is_double_teacher_live_class").equals("1");
            }

            if (jsonObject2.has("tutor_picture_url")) {
                item.tutorTeacherUrl = jsonObject2.getString("tutor_picture_url");
            }




            // Items are appended in array order, so the list keeps the server's ordering.
            list.add(item);
        }
        return list;
    }

    /**
     * Set this before the response is processed, because both preprocessResult and parseClassInfo
     * read mode.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * 1 selects the count string. Any other value gives the list forms chosen by mode.
     */
    public void setReturnCount(int returnCount) {
        this.returnCount = returnCount;
    }
}
