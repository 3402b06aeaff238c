/*
 * Handles a class registration request over SOAP and condenses the reply into a RegQueueInfo,
 * without calling the base class processing. result is read before msg because the queue flag it
 * yields decides where the nested message value is stored. msg is parsed as JSON whose errorCode
 * becomes the new msg. The first key of the nested msg object becomes the class id. Afterwards
 * result is always a RegQueueInfo.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.jazhanghui.dto.RegQueueInfo;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class CrossRegistDataService extends BaseDataService {
	
	
	public CrossRegistDataService(Context context,
			DataServiceResponder dataServiceResponder, String url,
			String action, Map<String, Object> map) {
		super(context, dataServiceResponder, url, action, map);
	}
	
	@Override
	public void preprocessResult(DataServiceResult dataServiceResult) {
		RegQueueInfo regQueueInfo = new RegQueueInfo();
		// result is expected to be JSON like {"queue":true,"success":false}. On a parse failure
		// both flags keep their defaults.
		if (dataServiceResult.result != null && ((String)dataServiceResult.result).length() > 0 && !dataServiceResult.result.equals("{}")) {
			try {
				JSONObject json = NBSJSONObjectInstrumentation.init((String)dataServiceResult.result);
				regQueueInfo.isQueue = json.getBoolean("queue");
				regQueueInfo.isSuccess = json.getBoolean("success");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (dataServiceResult.msg != null && dataServiceResult.msg.length() > 0 && !dataServiceResult.msg.equals("{}")) {
			// The raw text is kept so that the catch block can tell whether errorCode had already
			// been extracted when parsing failed.
			String rawMsg = dataServiceResult.msg;
			try {
				JSONObject json = NBSJSONObjectInstrumentation.init(dataServiceResult.msg);
				dataServiceResult.msg = json.getString("errorCode");
				String resultMsg = null;
				// A missing msg field is tolerated here; resultMsg then stays null and no class id
				// is set.
				if (json.has("msg")) {
					resultMsg = json.getString("msg");
				}
				if (!StringUtil.isNullOrEmpty(resultMsg)) {
					json = NBSJSONObjectInstrumentation.init(resultMsg);
					Iterator<String> iterator = json.keys();
					if (iterator.hasNext()) {
						String cardID = iterator.next().toString();
						regQueueInfo.clsId = cardID;
						// With queue true, a nested {"c1":"k9"} gives clsId c1 and key k9.
						// Otherwise the same value is stored as msgCode instead.
						if (regQueueInfo.isQueue) {
							regQueueInfo.key = json.getString(cardID);
						} else {
							regQueueInfo.msgCode = json.getString(cardID);
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				// If msg still equals the raw text, errorCode was never read, so the unparsed JSON
				// is replaced by the generic error status. Otherwise the extracted code is kept.
				if (rawMsg.equals(dataServiceResult.msg)) {
					dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
				}
			}
		} else {
			// An empty or "{}" msg counts as an error.
			dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
		}
		dataServiceResult.result = regQueueInfo;
	}
	
	@Override
	public String soapXML(Map<String, Object> map) {
		String result = "";
		try {
			result = Soaputils.generateJsonSimple(map);
		} catch (JSONException e) {
			
		}
		String nameSpace = "http://www.example.org/classes/";
		return Soaputils.SoapXML(nameSpace, result, action);
	}
	
}
