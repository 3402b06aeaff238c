/*
 * Posts the params map as JSON to a ucenter SOAP endpoint and reduces a successful reply to the
 * Boolean status field. The base class first replaces msg with the reply's errorCode. This
 * override then reshapes result only when that code is the success code.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Map;

import org.json.JSONException;

/**
 * 正式用户检测Service
 */
@NBSInstrumented
public class AuthStatusService extends BaseDataService {

	private static final String LOG_TAG = "AuthStatusService";

	public AuthStatusService(Context context, DataServiceResponder responder, String requestURL, String action,
			Map<String, Object> params) {
		super(context, responder, requestURL, action, params);
	}

	@Override
	public String soapXML(Map<String, Object> params) {
		String json = null;
		try {
			// A JSONException is swallowed, so json stays null and goes into the envelope as is.
			json = Soaputils.generateJsonSimple(params);
		} catch (JSONException e) {
		}
		return Soaputils.SoapXML("http://www.example.org/ucenter/", json, action);
	}

	@Override
	public void preprocessResult(DataServiceResult dsResult) {
		super.preprocessResult(dsResult);
		if (dsResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
			// On success, a result of null, "", "{}" or "null" counts as no payload: result is
			// left as that value and msg keeps the success code.
			if (dsResult.result == null || dsResult.result.equals("{}") || dsResult.result.equals("")
					|| dsResult.result.equals("null")) {
				if (dsResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code)) {
					dsResult.msg = XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code;
				}
				return;
			}
			try {
				// For {"status":true} the result becomes Boolean.TRUE. A missing or non-boolean
				// status throws, which switches msg to the no-data code and leaves result as the
				// raw string.
				dsResult.result = NBSJSONObjectInstrumentation.init((String) dsResult.result).getBoolean("status");
			} catch (JSONException e) {
				dsResult.msg = XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code;
			}
		}
	}

}
