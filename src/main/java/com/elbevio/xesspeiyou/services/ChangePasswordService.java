/*
 * Builds the SOAP request for a user-center action from the argument map, and on reply rewrites
 * the raw JSON held in result.msg into its errorCode, with message text copied to msgText and
 * error text to errorMsg.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordService extends BaseDataService{

	public ChangePasswordService(Context context, DataServiceResponder responder,
			String action, String url, Map<String, Object> args) {
		super(context, responder, action, url, args);
	}
	
	@Override
	public String soapXML(Map<String, Object> args) {
		
		String params = null;
		
		try {
			// If conversion throws, params stays null and the request is still built with it.
			params = Soaputils.generateJsonSimple(args);
		} catch (JSONException e) {
		}
		
		return Soaputils.SoapXML("http://www.example.org/ucenter/", params, action);
		
	}
	
	
	@Override
	public void preprocessResult(DataServiceResult result) {
		JSONObject jsonObject;
		if (result.msg!=null&&result.msg.length()>0) {
			try {
				jsonObject=new JSONObject(result.msg);
				result.msg=jsonObject.getString("errorCode");
				if(jsonObject.has("msg")){
					result.msgText = jsonObject.getString("msg");
				}
				if(jsonObject.has("errorMsg")){
					result.errorMsg = jsonObject.getString("errorMsg");
				}
				if(jsonObject.has("data")){
					jsonObject = jsonObject.getJSONObject("data");
					// A sign inside data replaces any text already taken from msg, so a reply
					// carrying both ends up with the sign in msgText.
					if(jsonObject!=null&&jsonObject.has("sign")){
						result.msgText = jsonObject.getString("sign");
					}
				}
				} catch (JSONException e) {
					e.printStackTrace();
				}
		}else {
			result.msg=XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
		}
	}
}
