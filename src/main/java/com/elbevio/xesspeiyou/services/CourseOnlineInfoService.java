/*
 * Requests online course information over SOAP and turns a successful JSON reply into a
 * CourseOnlineInfo object. soapXML turns the parameter map into JSON and wraps it in a SOAP
 * envelope for the configured action. preprocessResult runs after the base class has filled in msg
 * and result, and then rewrites them.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.google.gsons.Gson;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.CourseOnlineInfo;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Map;

import org.json.JSONException;

/**
 * 线上课程信息接口
 */
public class CourseOnlineInfoService extends BaseDataService {
	private final static String LOG_TAG = CourseOnlineInfoService.class
			.getSimpleName();

	public CourseOnlineInfoService(Context context,
								   DataServiceResponder dataServiceResponder, String url,
								   String action, Map<String, Object> map) {
		super(context, dataServiceResponder, url, action, map);
	}

	@Override
	public String soapXML(Map<String, Object> map) {
		String result = null;
		try {
			// If the map cannot be turned into JSON, the exception is swallowed and result stays
			// null when it is handed to SoapXML.
			result = Soaputils.generateJsonSimple(map);
		} catch (JSONException e) {
		}
		String nameSpace = "http://www.example.org/classes/";
		return Soaputils.SoapXML(nameSpace, result, this.action);
	}

	@Override
	public void preprocessResult(DataServiceResult dataServiceResult) {
		super.preprocessResult(dataServiceResult);

		// The class-not-exist status is passed through unchanged, with result untouched, so the
		// caller sees that code directly.
		if (dataServiceResult.msg
				.equals(XesConfig.ResponseStatus.STATUSCODE_REGIST_CLASS_NOT_EXIST.code)) {

		} else if (dataServiceResult.msg
				.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
			// Null, "{}", "" and the literal text "null" all count as no payload even though the
			// status says success.
			if (dataServiceResult.result == null
					|| dataServiceResult.result.equals("{}")
					|| dataServiceResult.result.equals("")
					|| dataServiceResult.result.equals("null")) {
				dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code;
			} else {
				try {
					CourseOnlineInfo courseOnlineInfo = new Gson().fromJson(
							String.valueOf(dataServiceResult.result),
							CourseOnlineInfo.class);
					// On success, result changes from the raw JSON String to a CourseOnlineInfo,
					// so callers must cast it accordingly.
					dataServiceResult.result = courseOnlineInfo;
				} catch (Exception e) {
					e.printStackTrace();
					dataServiceResult.errorMsg = "系统开小差，请稍后再试（-2）";
					dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code;
					dataServiceResult.result = null;
				}

			}

		}
	}
}
