/*
 * Asks the pay endpoint for a coupon discount and appends each parsed discount to the shared
 * static list Constants.couponMoneyItems. preprocessResult runs after the base class and clears
 * the result when the response's action is not this service's own.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.elbevio.jazhanghui.utils.Constants;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.GetCouponMoneyItem;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCouponMoneyService extends BaseDataService{

	private final String TAG = GetCouponMoneyService.class.getName();
	
	public GetCouponMoneyService(Context context,DataServiceResponder responder,
			String namespaceParameter, String actionParameter,
			Map<String, Object> valuesParameter) {
		super(context,responder, namespaceParameter, actionParameter, valuesParameter);
		
	}
	@Override
	public void preprocessResult(DataServiceResult dataServiceResult) {
		super.preprocessResult(dataServiceResult);
		
		// A response tagged with another action is dropped by nulling its result; msg is left
		// unchanged.
		if(action.equals(dataServiceResult.action)){
			// The result must be a non-empty String other than "{}" before it is parsed.
			if(dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)
					&& !StringUtil.isNullOrEmpty((String)dataServiceResult.result)
					&& !dataServiceResult.result.equals("{}")){
				try {
					JSONObject json = new JSONObject((String)dataServiceResult.result);
					GetCouponMoneyItem item = new GetCouponMoneyItem();
					item.setDicount(json.getString("dicount"));
					// The list is static and shared, so it grows by one item on each successful
					// response unless other code clears it.
					Constants.couponMoneyItems.add(item);
				} catch (JSONException e) {
					// A parse failure is logged and turns a success into the data-error code.
					e.printStackTrace();
					dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code;
				}
			}
		}else{
			dataServiceResult.result = null;
		}
	}
	@Override
	public String soapXML(Map<String, Object> valuesParameter) {
		// If JSON generation throws, the envelope is built with an empty parameter string.
		String param = "";
		try {
			param = Soaputils.generateJsonSimple(valuesParameter);
		} catch (JSONException e) {
		}
		return Soaputils.SoapXML("http://www.example.org/pay/",param, action);
	}

}
