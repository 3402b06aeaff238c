/*
 * Sends registration requests as SOAP envelopes whose body is a JSON rendering of the parameters,
 * and reads back a success flag and a queue value. soapXML serialises params with
 * Soaputils.generateJsonSimple under the classes namespace and uses the action as the operation
 * name. preprocessResult runs the base step and then replaces res.result with a map of "success"
 * and "queue".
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

@NBSInstrumented
public class RegistService extends BaseDataService {

	private int mode = 0;

	public RegistService(Context context, DataServiceResponder responder, String action,
						 String optName, Map<String, Object> params) {
		super(context, responder, action, optName, params);
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	@Override
	public String soapXML(Map<String, Object> params) {
		String paramsStr = "";
		try {
			// If serialisation throws JSONException, paramsStr stays empty and the envelope is
			// still built and returned.
			paramsStr = Soaputils.generateJsonSimple(params);
		} catch (JSONException e) {
		}
		return Soaputils.SoapXML("http://www.example.org/classes/", paramsStr, action);
	}

	@Override
	public void preprocessResult(DataServiceResult res) {
		super.preprocessResult(res);
		try {
			Map<String, String> result = new HashMap<String, String>();
			JSONObject jsonObject = NBSJSONObjectInstrumentation.init((String) res.result);
			// Both "success" and "queue" are required through getString; if either is missing, the
			// method throws, so res.result becomes null while res.msg keeps its value.
			String handled = jsonObject.getString("success");
			String queue = jsonObject.getString("queue");
			result.put("success", handled);
			result.put("queue", queue);
			res.result = result;
		} catch (Exception e) {
			// 封装失败数据类
			res.result = null;
			// res.msg 不用做修改
		}

	}

}
