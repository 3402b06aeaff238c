/*
 * Turns a raw XML response string into a map holding one ClassInfos object under "classInfo" and
 * the server's error code under "errorCode". HttpUtils.parserResponseXML first reduces the XML to
 * named text entries. The "rlt" entry is read as a JSON object of class details, and the "data"
 * entry is read as a JSON object carrying "errorCode".
 */
package com.elbevio.xesspeiyou.handler;

import com.elbevio.xesspeiyou.entity.ClassInfos;
import com.elbevio.xesspeiyou.soap.HttpUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ClassInfoHandler extends AbsHandler {

    @Override
    public Object parseResponse(String responseStr) throws Exception {
    	// The string is encoded as UTF-8 bytes because the XML parser reads from an InputStream
    	// rather than a String.
    	InputStream is = new ByteArrayInputStream(responseStr.getBytes("UTF-8"));
        Map<String, String> map = HttpUtils.parserResponseXML(is);
        Map<String, Object> result = new HashMap<String, Object>();
        String rltJson = map.get("rlt");

        // Each getString below throws if its key is absent, so one missing field fails the whole
        // parse instead of leaving a null field.
        JSONObject jsonObj = new JSONObject(rltJson);

        ClassInfos classInfo = new ClassInfos();
        classInfo.cla_id = jsonObj.getString("cla_id");
        classInfo.cla_name = jsonObj.getString("cla_name");
        classInfo.cla_classtime_names = jsonObj.getString("cla_classtime_names");
        classInfo.cla_classdate_name = jsonObj.getString("cla_classdate_name");
        classInfo.cla_venue_id = jsonObj.getString("cla_venue_id");
        classInfo.cla_venue_name = jsonObj.getString("cla_venue_name");
        classInfo.cla_price = jsonObj.getString("cla_price");
        classInfo.cla_teacher_ids = jsonObj.getString("cla_teacher_ids");
        classInfo.cla_teacher_names = jsonObj.getString("cla_teacher_names");
        classInfo.cla_max_persons = jsonObj.getString("cla_max_persons");
        // The cla_number field is filled from the JSON key "cla_quota_num", not from a key of the
        // same name.
        classInfo.cla_number = jsonObj.getString("cla_quota_num");
        classInfo.cla_term_name = jsonObj.getString("cla_term_name");
        classInfo.cla_grade_name = jsonObj.getString("cla_grade_name");
        classInfo.cla_subject_names = jsonObj.getString("cla_subject_names");
        classInfo.crc_regist_count = jsonObj.getString("crc_regist_count");
        classInfo.tea_id = jsonObj.getString("tea_id");
        classInfo.tea_picture_url = jsonObj.getString("tea_picture_url");
        classInfo.tea_picture_domain = jsonObj.getString("tea_picture_domain");
        classInfo.dept_latitude = jsonObj.getString("dept_latitude");
        classInfo.dept_longitude = jsonObj.getString("dept_longitude");
        classInfo.satisfied = jsonObj.getString("satisfied");

        result.put("classInfo", classInfo);

        // The "rlt" payload is parsed first, so a malformed class record throws before the error
        // code is read and the caller gets no "errorCode" entry.
        String dataJson = map.get("data");
        JSONObject jsonObject = new JSONObject(dataJson);
        String errorCode = jsonObject.getString("errorCode");
        result.put("errorCode", errorCode);
        return result;
    }

}
