/*
 * Checks a batch of classes for multi-term registration and turns each reply entry into a
 * PreTimesSearchClass. preprocessResult expects a JSON array; each element carries an errorCode
 * and a data object holding cla_id. The four registration-time fields are read only when errorCode
 * is "10000". Any non-success msg or any parse failure leaves a null result with the generic error
 * code.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.PreTimesSearchClass;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 判断是否可以选择多期班级
 */
public class GetMultiRegistTimeService extends BaseDataService{

	public GetMultiRegistTimeService(Context context,DataServiceResponder responder,
									 String namespaceParameter, String actionParameter,
									 Map<String, Object> valuesParameter) {
		super(context,responder, namespaceParameter, actionParameter, valuesParameter);

	}

	@Override
	public void preprocessResult(DataServiceResult dataServiceResult) {
		super.preprocessResult(dataServiceResult);
		if(dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)){
			try {
				// The result must be a String holding a JSON array; a JSON object or a non-string
				// result fails here.
				JSONArray json = new JSONArray((String)dataServiceResult.result);
				// For an empty array such as "[]", result is left as the raw string with the
				// success msg, not replaced by an empty list.
				if(json != null && json.length() >0){
					ArrayList<PreTimesSearchClass> searchList = new ArrayList<PreTimesSearchClass>();
					for(int i = 0; i < json.length(); i++){
						PreTimesSearchClass searchClass = new PreTimesSearchClass();
						JSONObject js = json.getJSONObject(i);
						searchClass.errorCode = js.getString("errorCode");
						// Every element needs a "data" object with cla_id, even when its errorCode
						// is not "10000".
						JSONObject data = js.getJSONObject("data");
						searchClass.classId = data.getString("cla_id");

						// Example: an element with errorCode "10001" keeps only errorCode and
						// classId, and its time fields stay unset.
						if(searchClass.errorCode.equals("10000")){
							searchClass.serverTime = data.getString("serverTime");
							searchClass.appOldRegistTime = data.getString("appOldRegistTime");
							searchClass.appPreTime = data.getString("appPreTime");
							searchClass.appNewRegistTime = data.getString("appNewRegistTime");
						}
						searchList.add(searchClass);
					}

					dataServiceResult.result = searchList;
				}

			} catch (JSONException e) {
				// One malformed element discards the whole list, not just that entry.
				e.printStackTrace();
				dataServiceResult.result = null;
				dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
			}
		}else{
			dataServiceResult.result = null;
			dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
		}
	}

	@Override
	public String soapXML(Map<String, Object> valuesParameter) {
		// If JSON generation throws, an empty parameter string is sent.
		String param = "";
		try {
			param = Soaputils.generateJsonSimple(valuesParameter);
		} catch (JSONException e) {
		}
		return Soaputils.SoapXML("http://www.example.org/classes/",param,
				action);
	}

}
