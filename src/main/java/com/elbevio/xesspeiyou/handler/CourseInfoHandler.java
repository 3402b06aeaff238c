/*
 * Parses an XML response string into a map holding the list of course sessions for a class under
 * "data_class_course_info" and the server's error code under "errorCode". Unlike the other
 * handlers, the "rlt" entry here is a JSON array. Each element is copied field by field into a
 * CourseInfo in the order received.
 */
package com.elbevio.xesspeiyou.handler;

import com.elbevio.xesspeiyou.entity.CourseInfo;
import com.elbevio.xesspeiyou.soap.HttpUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CourseInfoHandler extends AbsHandler {

    @Override
    public Object parseResponse(String responseStr) throws Exception {
        InputStream is = new ByteArrayInputStream(responseStr.getBytes("UTF-8"));
        Map<String, String> map = HttpUtils.parserResponseXML(is);

        Map<String, Object> result = new HashMap<String, Object>();

        String rltJson = map.get("rlt");
        // Constructing a JSONArray throws if "rlt" holds a JSON object instead of an array.
        JSONArray jsonArray = new JSONArray(rltJson);
        int len = jsonArray.length();
        List<CourseInfo> courseInfoList = new ArrayList<CourseInfo>();
        // An empty array yields an empty list rather than an error.
        for (int i = 0; i < len; i++) {
            JSONObject jsonObj = jsonArray.getJSONObject(i);
            CourseInfo courseInfo = new CourseInfo();
            courseInfo.cuc_id = jsonObj.getString("cuc_id");
            courseInfo.cuc_class_id = jsonObj.getString("cuc_class_id");
            courseInfo.cuc_class_num = jsonObj.getString("cuc_class_num");
            courseInfo.cuc_status = jsonObj.getString("cuc_status");
            courseInfo.cuc_class_date = jsonObj.getString("cuc_class_date");
            courseInfo.cuc_start_time = jsonObj.getString("cuc_start_time");
            courseInfo.cuc_end_time = jsonObj.getString("cuc_end_time");

            courseInfoList.add(courseInfo);
        }

        result.put("data_class_course_info", courseInfoList);

        // The error code is read only after every session is parsed, so any malformed element
        // aborts the call before "errorCode" is set.
        String dataJson = map.get("data");
        JSONObject jsonObject = new JSONObject(dataJson);
        String errorCode = jsonObject.getString("errorCode");
        result.put("errorCode", errorCode);
        return result;
    }

}
