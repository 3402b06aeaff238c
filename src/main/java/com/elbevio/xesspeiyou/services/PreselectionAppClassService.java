/*
 * Reduces a succeeded reply to a map holding only its res string, and clears result for any other
 * status or when the JSON cannot be read. soapXML serializes the parameters to JSON and wraps them
 * under the classes namespace, with the current action as the operation name.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class PreselectionAppClassService extends BaseDataService {
	
	private final String TAG = PreselectionAppClassService.class.getName();

	public PreselectionAppClassService(Context context, DataServiceResponder delegate, String action,
			String type, Map<String, Object> params) {
		super(context, delegate, action, type, params);
	}

	@Override
	public void preprocessResult(DataServiceResult result) {
		super.preprocessResult(result);
		try{
			if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)){
				JSONObject object = NBSJSONObjectInstrumentation.init((String) result.result);
				Map<String, Object> map = new HashMap<String, Object>();
				// getString throws when res is missing; the catch turns that into a null result
				// while msg stays succeeded.
				map.put("res", object.getString("res"));
				result.result = map;
			}else{
				result.result = null;
			}
		}catch(JSONException e){
			result.result = null;
		}
	}

	@Override
	public String soapXML(Map<String, Object> map) {
		String str = "";
		try {
			str = Soaputils.generateJsonSimple(map);
		} catch (JSONException e) {
		}
		return Soaputils.SoapXML("http://www.example.org/classes/", str, action);
	}
}
