/*
 * Builds the request for this service by turning the parameter map into a JSON string and wrapping
 * it in an envelope with its own namespace and the current action as the operation name. Replies
 * get the base class processing unchanged.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Map;

import org.json.JSONException;

public class LoginDataService extends BaseDataService {

	public LoginDataService(Context context, DataServiceResponder delegate, String action,
			String type, Map<String, Object> params) {
		super(context, delegate, action, type, params);
	}

	@Override
	public String soapXML(Map<String, Object> map) {
		String str = null;
		try {
			str = Soaputils.generateJsonSimple(map);
		} catch (JSONException e) {
		}
		return Soaputils.SoapXML("http://www.example.org/ucenter/", str, action);
	}
}
