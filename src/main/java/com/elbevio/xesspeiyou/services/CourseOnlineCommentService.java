/*
 * Fetches online course comment data from the classes SOAP service and uses Gson to map a
 * successful rlt JSON reply onto a CourseOnlineCommentBean. params are sent as JSON, and the base
 * class sets msg from the errorCode before this class reshapes result.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.google.gsons.Gson;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.CourseOnlineCommentBean;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Map;

import org.json.JSONException;

public class CourseOnlineCommentService extends BaseDataService {

	private static final String LOG_TAG = "CourseOnlineInfoService";

	public CourseOnlineCommentService(Context context, DataServiceResponder responder, String requestURL, String action,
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
		return Soaputils.SoapXML("http://www.example.org/classes/", json, action);
	}

	@Override
	public void preprocessResult(DataServiceResult dsResult) {
		super.preprocessResult(dsResult);
		// This check comes before the success test, so an empty-looking result replaces any code
		// with the data-error code, error codes included.
		if (dsResult.result == null || dsResult.result.equals("{}") || dsResult.result.equals("")
				|| dsResult.result.equals("null")) {
			dsResult.msg = XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code;
			return;
		}
		if (dsResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {

			CourseOnlineCommentBean rsp = null;
			try {
				// String.valueOf avoids a cast on result. On a Gson error, a user-facing message
				// and the data-error code are set, and result becomes null because rsp stays null.
				rsp = new Gson().fromJson(String.valueOf(dsResult.result), CourseOnlineCommentBean.class);
			} catch (Exception e) {
				e.printStackTrace();
				dsResult.errorMsg ="系统开小差，请稍后再试（-2）";
				dsResult.msg = XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code;
			}
			dsResult.result = rsp;
		}
	}
}
