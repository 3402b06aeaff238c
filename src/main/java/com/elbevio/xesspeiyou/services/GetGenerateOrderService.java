/*
 * Sends an order-creation request to the pay endpoint and turns a successful reply into an
 * OrderInfo. preprocessResult branches on the action string fixed at construction:
 * "generateOrders" is parsed, and "zeroNotify" keeps the base-class result untouched.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.OrderInfo;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建订单
 */
public class GetGenerateOrderService extends BaseDataService{

	public GetGenerateOrderService(Context context,DataServiceResponder responder,
								   String namespaceParameter, String actionParameter,
								   Map<String, Object> valuesParameter) {
		super(context,responder, namespaceParameter, actionParameter, valuesParameter);
	}

	@Override
	public String soapXML(Map<String, Object> valuesParameter) {
		// If JSON generation throws, the request goes out with an empty parameter string.
		String param = "";
		try {
			param = Soaputils.generateJsonSimple(valuesParameter);
		} catch (JSONException e) {
		}
		return Soaputils.SoapXML("http://www.example.org/pay/",param, action);
	}

	@Override
	public void preprocessResult(DataServiceResult dataServiceResult) {
		super.preprocessResult(dataServiceResult);

		// Any action other than these two also passes through with no change after the base-class
		// step.
		if(action.equals("generateOrders")){
			if(dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)){
				// A success code with a null, empty, "{}" or "null" body is turned into the
				// data-error code.
				if(dataServiceResult.result == null
						|| dataServiceResult.result.equals("{}")
						|| dataServiceResult.result.equals("")
						|| dataServiceResult.result.equals("null")){
					dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code;
				}else{
					try {
						// All six keys are required; if any one is missing, getString throws, no
						// OrderInfo is stored and result stays the raw string.
						JSONObject json = new JSONObject((String)dataServiceResult.result);
						OrderInfo orderInfo = new OrderInfo();
						orderInfo.orderID = json.getString("orderID");
						orderInfo.productTitle = json.getString("productTitle");
						orderInfo.productDesc = json.getString("productDesc");
						orderInfo.price = json.getString("price");
						orderInfo.notifyUrl = json.getString("notifyUrl");
						orderInfo.callbackUrl = json.getString("callbackUrl");
						dataServiceResult.result = orderInfo;
					} catch (JSONException e) {
						// A parse failure is logged and turns a success into the data-error code.
						e.printStackTrace();
						dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code;
					}
				}
			}else if(dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_GENERATE_ORDER_ID_FAIL.code)){
				dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_GENERATE_ORDER_ID_FAIL.code;
			}else{
				dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_GENERATE_ORDER_ID_FAIL.code;
			}
		}else if(action.equals("zeroNotify")){

		}
	}
}
