/*
 * Turns the reply to the app payment order query into an OrderInfo holding the payment status flag
 * and the order number. It builds the request with the parameters as JSON under the pay namespace
 * and the current action as the operation. On a succeeded status, an empty, "{}" or "null" payload
 * becomes a data error. The zeroNotify action keeps only the base processing.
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
public class QueryUPAppAliPayOrdersService extends BaseDataService {

	public QueryUPAppAliPayOrdersService(Context context,
			DataServiceResponder delegate, String action, String type,
			Map<String, Object> params) {
		super(context, delegate, action, type, params);
	}

	@Override
	public String soapXML(Map<String, Object> map) {
		String str = "";
		try {
			str = Soaputils.generateJsonSimple(map);
		} catch (JSONException e) {
		}
		return Soaputils.SoapXML("http://www.example.org/pay/", str, action);
	}

	@Override
	public void preprocessResult(DataServiceResult result) {
		super.preprocessResult(result);
		if (action.equals("queryAliPayAppOrders ")) {
			if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
				if (result.result == null || result.result.equals("{}")
						|| result.result.equals("") || result.result.equals("null")) {
					result.msg = XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code;
				} else {
					try {
						JSONObject object = NBSJSONObjectInstrumentation.init((String) result.result);
						OrderInfo info = new OrderInfo();
						// status must be a boolean, or a "true"/"false" string that getBoolean
						// accepts. On any JSONException, result.result keeps the raw string and
						// msg stays succeeded.
						info.status = object.getBoolean("status");
						info.orderNumber = object.getString("orderNumber");
						result.result = info;
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		} else if (action.equals("zeroNotify")) {

		} 
	}
}
