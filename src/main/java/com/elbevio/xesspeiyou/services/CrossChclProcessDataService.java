/*
 * Sends a change-class processing request over SOAP and folds both the status text and the result
 * text into one RegQueueInfo. preprocessResult does not call the base implementation. It treats
 * msg as a JSON object carrying errorCode and a nested msg, and result as a JSON object with queue
 * and success flags. Afterwards result is always a RegQueueInfo, possibly with default fields.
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
public class CrossChclProcessDataService extends  BaseDataService {
	
	public CrossChclProcessDataService(Context context,
			DataServiceResponder dataServiceResponder, String url,
			String action, Map<String, Object> map) {
		super(context, dataServiceResponder, url, action, map);
	}

	@Override
	public String soapXML(Map<String, Object> map) {
		String result = "";
		try {
			result = Soaputils.generateJsonSimple(map);
		} catch (JSONException e) {

		}
		String nameSpace = "http://www.example.org/changeClasses/";
		return Soaputils.SoapXML(nameSpace, result, action);
	}
	
	@Override
	public void preprocessResult(DataServiceResult dataServiceResult) {
		RegQueueInfo regQueueInfo = new RegQueueInfo();
		// msg arrives as JSON such as {"errorCode":"E","msg":"{\"c1\":\"k\"}"}. Here E replaces
		// msg, c1 becomes clsId and k becomes key. If the msg field is missing, getString throws
		// after msg already holds the error code.
		if (dataServiceResult.msg != null && dataServiceResult.msg.length() > 0 && !dataServiceResult.msg.equals("{}")) {
			try {
				JSONObject json = NBSJSONObjectInstrumentation.init(dataServiceResult.msg);
				dataServiceResult.msg = json.getString("errorCode");
				String resultMsg = json.getString("msg");
				if (!StringUtil.isNullOrEmpty(resultMsg)) {
					json = NBSJSONObjectInstrumentation.init(resultMsg);
					Iterator<String> iterator = json.keys();
					// Only the first key returned by the iterator is used, and any further keys
					// are ignored.
					if (iterator.hasNext()) {
						String cardID = iterator.next().toString();
						regQueueInfo.clsId = cardID;
						String jsonStr = json.getString(cardID);
						regQueueInfo.key = jsonStr;
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			// An empty or "{}" msg is mapped to the generic error status.
			dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
		}
		// The cast expects result to still be the raw response String. A parse failure leaves
		// isQueue and isSuccess at their defaults.
		if (dataServiceResult.result != null && ((String)dataServiceResult.result).length() > 0 && !dataServiceResult.result.equals("{}")) {
			try {
				JSONObject json = NBSJSONObjectInstrumentation.init((String)dataServiceResult.result);
				regQueueInfo.isQueue = json.getBoolean("queue");
				regQueueInfo.isSuccess = json.getBoolean("success");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// result is replaced in every case, so even failed calls hand the responder a
		// RegQueueInfo.
		dataServiceResult.result = regQueueInfo;
	}
	
}
