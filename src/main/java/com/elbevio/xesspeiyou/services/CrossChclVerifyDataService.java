/*
 * Builds the SOAP request for a change-class verification call by turning the parameter map into
 * JSON and wrapping it under the change-classes namespace with the configured action. Response
 * handling is inherited from BaseDataService.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Map;

import org.json.JSONException;

public class CrossChclVerifyDataService extends BaseDataService {
	
	
	public CrossChclVerifyDataService(Context context,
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
}
