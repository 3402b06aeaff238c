/*
 * Requests payment order creation under the pay namespace. For the generateUnionPayAppOrders
 * action, the JSON reply is turned into an OrderInfo. For zeroNotify and any other action, the
 * base class output is passed through unchanged.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.OrderInfo;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class GenerateUPAppOrdersService extends BaseDataService {
	
	
	public GenerateUPAppOrdersService(Context context,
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
		String nameSpace = "http://www.example.org/pay/";
		return Soaputils.SoapXML(nameSpace, result, action);
	}
	
	@Override
	public void preprocessResult(DataServiceResult dataServiceResult) {
		super.preprocessResult(dataServiceResult);
		// Branching on the constructor's action lets this one class serve several pay calls.
		if(this.action.equals("generateUnionPayAppOrders")){
			if (dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
				// Null, "{}", "" or "null" under a success status is reported as a data error.
				if (dataServiceResult.result == null
						|| dataServiceResult.result.equals("{}")
						|| dataServiceResult.result.equals("")
						|| dataServiceResult.result.equals("null")) {
					dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code;
				} else {
					try {
						String json = (String)dataServiceResult.result;
						JSONObject jObject = NBSJSONObjectInstrumentation.init(json);
						OrderInfo orderInfo = new OrderInfo();
						// Both orderID and orderNumber are required; if either is missing,
						// getString throws and the handler below marks a data error.
						orderInfo.orderID = jObject.getString("orderID");
						orderInfo.orderNumber = jObject.getString("orderNumber");
						dataServiceResult.result = orderInfo;
					} catch (JSONException e) {
						e.printStackTrace();
						// result is not cleared here, so it still holds the raw JSON String
						// alongside the error status.
						dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code;
					}
				}
			}
		}else if(this.action.equals("zeroNotify")){
			
		}
	}
}
