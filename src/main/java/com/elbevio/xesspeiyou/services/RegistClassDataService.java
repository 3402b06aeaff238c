/*
 * Builds the request under the classes namespace from the JSON-serialized parameters, and reduces
 * the reply to a message. preprocessResult does not call the base processing; it parses msg as a
 * JSON object and replaces it with that object's msg field.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class RegistClassDataService extends BaseDataService {
	public static final String TAG = RegistClassDataService.class.getSimpleName();

	public RegistClassDataService(Context context, DataServiceResponder delegate, String action,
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
		return Soaputils.SoapXML("http://www.example.org/classes/", str, action);
	}
	
	@Override
	public void preprocessResult(DataServiceResult result) {
		// A null or empty msg becomes the error code, and {"msg":"X"} becomes X. If msg is not
		// JSON or lacks a msg key, the exception is only printed and msg stays as received.
		if(result.msg != null && result.msg.length() > 0){
			try{
				JSONObject object = NBSJSONObjectInstrumentation.init(result.msg);
				result.msg = object.getString("msg");
				
			}catch(JSONException e){
				e.printStackTrace();
			}
		}else{
			result.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
		}
	}
}
