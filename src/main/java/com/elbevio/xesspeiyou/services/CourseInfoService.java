/*
 * Fetches class course entries from the course SOAP service and turns a successful rlt JSON array
 * into CourseInfo objects wrapped in a map. soapXML turns params into the JSON payload.
 * preprocessResult runs after the base class has set msg to the errorCode, and it reshapes result
 * only when that code is the success code.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.CourseInfo;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 班级课程信息Service
 */
@NBSInstrumented
public class CourseInfoService extends BaseDataService {

	private static final String LOG_TAG = "CourseInfoService";

	public CourseInfoService(Context context, DataServiceResponder responder, String requestURL, String action,
			Map<String, Object> params) {
		super(context, responder, requestURL, action, params);
	}

	@Override
	public String soapXML(Map<String, Object> params) {
		String json = null;
		try {
			json = Soaputils.generateJsonSimple(params);
		} catch (JSONException e) {
		}

		return Soaputils.SoapXML("http://www.example.org/course/", json, action);
	}

	@Override
	public void preprocessResult(DataServiceResult dsResult) {
		super.preprocessResult(dsResult);
		if (dsResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {

			// null, "", "{}" or "null" counts as bad data here, not as an empty list. An empty
			// array "[]" passes and gives a map holding an empty list.
			if (dsResult.result == null || dsResult.result.equals("{}") || dsResult.result.equals("")
					|| dsResult.result.equals("null")) {
				dsResult.msg = XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code;
				return;
			}
			try {
				Map<String, Object> map = new HashMap<String, Object>();
				JSONArray jArray = NBSJSONArrayInstrumentation.init((String) dsResult.result);
				int size = jArray.length();
				List<CourseInfo> list = new ArrayList<CourseInfo>();
				for (int i = 0; i < size; i++) {
					JSONObject o = jArray.getJSONObject(i);
					CourseInfo n = new CourseInfo();
					// cuc_status and cuc_class_date are required: if any element lacks either,
					// getString throws and the whole parse fails. The other fields are copied only
					// when present and otherwise keep CourseInfo's defaults.
					n.cuc_status = o.getString("cuc_status");
					n.cuc_class_date = o.getString("cuc_class_date");
					if(o.has("cuc_class_num")){
						n.cuc_class_num = o.getString("cuc_class_num");
					}
					if(o.has("cuc_name")){
						n.cuc_name = o.getString("cuc_name");
					}
					if (o.has("cuc_start_time")) {
						n.cuc_start_time = o.getString("cuc_start_time");
					}
					if (o.has("cuc_end_time")) {
						n.cuc_end_time = o.getString("cuc_end_time");
					}
					if (o.has("cuc_tutor_real_name")) {
						n.cuc_tutor_real_name = o.getString("cuc_tutor_real_name");
					}
					list.add(n);
				}
				// Callers read the list under the data_class_course_info key.
				map.put("data_class_course_info", list);
				dsResult.result = map;
			} catch (JSONException e) {
				// On a parse failure, msg gets the login JSON error code and result stays the raw
				// string, because result is replaced only after every element has parsed.
				dsResult.msg = XesConfig.ResponseStatus.STATUSCODE_LOGIN_JSON_ERROR.code;
			}

		}
	}
	
	
}
