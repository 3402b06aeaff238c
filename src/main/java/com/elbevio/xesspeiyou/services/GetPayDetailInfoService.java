/*
 * Requests price details for classes and turns the reply into a list of PayDetail objects. soapXML
 * always sends the getPriceInfo action to the pay namespace, whatever action the service was
 * created with. preprocessResult first uses preprocessResultMy to split the raw reply in
 * result.msg into a status code and message. On success it parses the JSON array string in
 * result.result into PayDetail items and stores that list back in result.result. On failure
 * result.msg carries a status code instead, and result.result is not replaced by a list.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.PayDetail;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPayDetailInfoService extends BaseDataService {

	public GetPayDetailInfoService(Context context, DataServiceResponder responder, String action, String url,
			Map<String, Object> args) {
		super(context, responder, action, url, args);
		
	}
	@Override
	public String soapXML(Map<String, Object> args) {
		// Starts as an empty string, so a failed conversion sends empty parameters rather than
		// null.
		String params = "";
		try {
			params = Soaputils.generateJsonSimple(args);
		} catch (JSONException e) {
			
		}
		return Soaputils.SoapXML("http://www.example.org/pay/", params, "getPriceInfo");
	}
	
	/**
	 * Expects result.msg to hold the server's JSON envelope; replaces it with the errorCode and
	 * puts errorMsg into msgText. A null or empty msg becomes STATUSCODE_ERROR; a parse error or a
	 * missing errorCode is only logged and leaves msg as it was.
	 */
	private void preprocessResultMy(DataServiceResult result) {
		JSONObject jsonObject;
		if (result.msg!=null&&result.msg.length()>0) {
			try {
				jsonObject=new JSONObject(result.msg);
				result.msg=jsonObject.getString("errorCode");
				if(jsonObject.has("errorMsg")){
					result.msgText = jsonObject.getString("errorMsg");
				}
				} catch (JSONException e) {
					e.printStackTrace();
				}
		}else {
			result.msg=XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
		}
	}
	
	
	@Override
	public void preprocessResult(DataServiceResult result) {
		
		preprocessResultMy(result);
		
		// Only STATUSCODE_SUCCEED, as left in msg by preprocessResultMy, leads to parsing the
		// data.
		if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
			
			PayDetail item;
			// Filled in array order, one PayDetail per element; e.g. a two-element array gives a
			// list of size 2 in result.result.
			List<PayDetail> items=new ArrayList<PayDetail>();
			
			// Null and the three string markers all count as no data; an empty array "[]" passes
			// this test and yields an empty list with the success code kept.
			if (null!=result.result&&!result.result.equals("{}")&&!result.result.equals("")&&!result.result.equals("null")) {
				JSONArray data;
				JSONObject mResult;
				try {
					// The cast assumes result.result still holds the reply's data as a String.
					data=new JSONArray((String)result.result);
					
					int len = data.length();
					for (int i = 0; i < len; i++) {
						
						mResult = data.getJSONObject(i);
						
						item = new PayDetail();
						
						// Each of these keys must exist: getString throws JSONException on a
						// missing key, so one incomplete entry discards the whole list.
						item.claId = mResult.getString("claId");
						item.claName = mResult.getString("claName");
						item.sourcePrice = mResult.getString("sourcePrice");
						item.lastPrice = mResult.getString("lastPrice");
						item.isOldStu = mResult.getString("isOldStu");
						item.dcAgio = mResult.getString("dcAgio");
						item.loOffersAmount = mResult.getString("loOffersAmount");
						item.crAmount1 = mResult.getString("crAmount1");
						item.crAmount2 = mResult.getString("crAmount2");
						item.classEnterFee = mResult.getString("classEnterFee");
						item.regFee = mResult.getString("regFee");
						item.passPrice = mResult.getString("passPrice");

						// The last credit amounts are read apart from crAmount1 and crAmount2 and
						// must also be present.
						item.lastCrAmount1 = mResult.getString("lastCrAmount1");
						item.lastCrAmount2 = mResult.getString("lastCrAmount2");
						
						items.add(item);
					}
					
					result.result = items;
					
				} catch (JSONException e) {
					
					// The raw data string stays in result.result here, so callers must check msg
					// before using the value.
					result.msg = XesConfig.ResponseStatus.STATUSCODE_LOGIN_JSON_ERROR.code;
					e.printStackTrace();
				}
				
			} else {
				
				// Success with no data is reported as STATUSCODE_NO_DATA, which keeps it apart
				// from a parse failure.
				result.msg = XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code;
			}
		} else {
			// Each branch compares msg with one ResponseStatus code and assigns that same code, so
			// for every code, listed or not, msg keeps the value set by preprocessResultMy.
			if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_PAY_NO_NET.code)) {
				result.msg = XesConfig.ResponseStatus.STATUSCODE_PAY_NO_NET.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_CLASS_PAY_NO_NET_START.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_CLASS_PAY_NO_NET_START.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_ORDER_CANCEL.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_ORDER_CANCEL.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_CLASS_PAY_NO_START.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_CLASS_PAY_NO_START.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_STUDENT_NO_CLASS.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_STUDENT_NO_CLASS.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_CLASS_FINISH.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_CLASS_FINISH.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_STUINFO_ISNULL.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_STUINFO_ISNULL.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_STUID_NO_EXIST.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_STUID_NO_EXIST.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_CLASS_QUIT.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_CLASS_QUIT.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_PAY_IS_TRUE.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_PAY_IS_TRUE.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_PAY_WORKING.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_PAY_WORKING.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_LISTENER_NO_CURRENT_CLASS.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_LISTENER_NO_CURRENT_CLASS.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_LISTENER_CARD_NO_PREFERENTIAL.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_LISTENER_CARD_NO_PREFERENTIAL.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_LISTENER_CLASS_NO_MATCH.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_LISTENER_CLASS_NO_MATCH.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_LISTENER_USE_TIEM_NO_START.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_LISTENER_USE_TIEM_NO_START.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_LISTENER_DUE_DATA.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_LISTENER_DUE_DATA.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_PREFECENTIAL_NO_EXIST_PASS_ERROR.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_PREFECENTIAL_NO_EXIST_PASS_ERROR.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_PREFECENTIAL_IS_USED.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_PREFECENTIAL_IS_USED.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_PREFECENTIAL_NO_EXISTS.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_PREFECENTIAL_NO_EXISTS.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_PREFECENTIAL_AND_CLASS_TERM_NO_MATCH.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_PREFECENTIAL_AND_CLASS_TERM_NO_MATCH.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_PREFECENTIAL_GRADE_NO_MATCH.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_PREFECENTIAL_GRADE_NO_MATCH.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_PREFECENTIAL_BANCI_NO_MATCH.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_PREFECENTIAL_BANCI_NO_MATCH.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_PREFECENTIAL_USETIRM_NO_START.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_PREFECENTIAL_USETIRM_NO_START.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_PREFECENTIAL_DUE_DATA.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_PREFECENTIAL_DUE_DATA.code;
			} else if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_RESULT_IS_NULL.code)){
				result.msg = XesConfig.ResponseStatus.STATUSCODE_RESULT_IS_NULL.code;
			}
		}
	}
}
