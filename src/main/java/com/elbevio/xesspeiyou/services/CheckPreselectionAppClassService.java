/*
 * Calls the classes SOAP service with params as JSON and reshapes the rlt JSON into a map holding
 * res and, when present, sum. The base preprocessResult runs first and sets msg from the
 * errorCode.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检查预选班级 Service
 * */
@NBSInstrumented
public class CheckPreselectionAppClassService extends BaseDataService {

	@SuppressWarnings("unused")
	private final String TAG = CheckPreselectionAppClassService.class.getName();		

	public CheckPreselectionAppClassService(Context context,
			DataServiceResponder responder, String requestURL, String action,
			Map<String, Object> params) {
		super(context, responder, requestURL, action, params);
	}

	@Override
	public void preprocessResult(DataServiceResult dsResult) {
		// Parsing below runs whatever code msg holds, so error replies are parsed too.
		super.preprocessResult(dsResult);
		try {
			// For {"res":"1","sum":"3"} the map holds both strings, and without sum only res is
			// set. A missing res or non-JSON text makes result null while msg is left untouched.
			JSONObject result = NBSJSONObjectInstrumentation.init((String) dsResult.result);
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("res", result.getString("res"));
			if (result.has("sum")) {
				map.put("sum", result.getString("sum"));
			}
			dsResult.result = map;
		} catch (JSONException e) {
			dsResult.result = null;
		}
	}

	@Override
	public String soapXML(Map<String, Object> params) {
		String json = "";
		try {
			json = Soaputils.generateJsonSimple(params);
		} catch (JSONException e) {

		}
		return Soaputils.SoapXML("http://www.example.org/classes/", json, action);
	}
}
