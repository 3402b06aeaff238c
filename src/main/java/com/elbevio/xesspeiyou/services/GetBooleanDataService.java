/*
 * Calls a SOAP action under a namespace supplied by the caller and reduces a successful JSON reply
 * to a single Boolean. It reuses the CrossClassDataService flow but overrides parseResult to read
 * the object's values with JSONObject instead of Gson. It builds the envelope with the stored
 * namespace.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class GetBooleanDataService extends CrossClassDataService<Boolean> {
	private final String nameSpace;
	
	public GetBooleanDataService(Context context,
			DataServiceResponder dataServiceResponder, String url, String action, String nameSpace,
			Map<String, Object> map) {
		super(context, dataServiceResponder, url, action, map);
		this.nameSpace = nameSpace;
	}
	
	@Override
	protected void parseResult(DataServiceResult dataServiceResult) {
		if (action.equals(dataServiceResult.action)) {
			if (dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
				if (StringUtil.isNullOrEmpty((String)dataServiceResult.result) || dataServiceResult.result.equals("{}")) {
					dataServiceResult.result = null;
				} else {
					try {
						JSONObject json = NBSJSONObjectInstrumentation.init((String)dataServiceResult.result);
						Iterator<String> iterator = json.keys();
						// Each key overwrites result in turn, so with several keys the last one
						// iterated wins. For example, {"ok":true} yields Boolean true.
						while (iterator.hasNext()) {
							String key = iterator.next().toString();
							dataServiceResult.result = json.getBoolean(key);
						}
					} catch (JSONException e) {
						// A value that is not a boolean, such as {"ok":"yes"}, throws here. result
						// becomes null while msg stays success.
						e.printStackTrace();
						dataServiceResult.result = null;
					}
				}
			}
		}
	}
	
	@Override
	public String soapXML(Map<String, Object> map) {
		String result = "";
		try {
			result = Soaputils.generateJsonSimple(map);
		} catch (JSONException e) {
			
		}
		return Soaputils.SoapXML(nameSpace, result, action);
	}
	
	@Override
	protected Type getDeserializeType() {
		// Supplies the concrete Boolean type for the base class's Gson path.
		return new TypeToken<Boolean>() {}.getType();
	}
	
}
