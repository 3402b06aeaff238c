/*
 * Builds the SOAP body for this BaseDataService call by turning params into JSON and wrapping it
 * under the ucenter namespace with the inherited action.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Map;

import org.json.JSONException;

public class GetStuInfoByPhoneTask extends BaseDataService {
	public GetStuInfoByPhoneTask(Context context,
								 DataServiceResponder responder, String requestURL,
								 String action, Map<String, Object> params) {
		super(context, responder, requestURL, action, params);

	}

	@Override
	public String soapXML(Map<String, Object> params) {
		String jsonStr = null;
		try {
			// If JSON generation throws, jsonStr stays null and that null is what gets wrapped.
			jsonStr = Soaputils.generateJsonSimple(params);
		} catch (JSONException e) {
		}
		return Soaputils.SoapXML("http://www.example.org/ucenter/", jsonStr, action);
	}
}
