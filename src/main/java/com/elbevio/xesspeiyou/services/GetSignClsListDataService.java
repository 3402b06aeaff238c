/*
 * Requests the course-class list and lets CrossClassDataService decode the reply into an ArrayList
 * of SignClsListItem.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.elbevio.jazhanghui.dto.SignClsListItem;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;

/**
 * 课班列表
 *
 */

public class GetSignClsListDataService extends CrossClassDataService<ArrayList<SignClsListItem>>{

	public GetSignClsListDataService(Context context,
			DataServiceResponder responder, String wsdlUrl, String action,
			Map<String, Object> params) {
		super(context, responder, wsdlUrl, action, params);
	}

	@Override
	public String soapXML(Map<String, Object> argvs) {
		// Stays empty when the parameters fail to serialise, since the JSONException is ignored.
		String data="";
		try {
			data = Soaputils.generateJsonSimple(argvs);
		} catch (JSONException e) {
		}
		return Soaputils.SoapXML("http://www.example.org/classes/",data, action);
	}
	@Override
	protected Type getDeserializeType() {
		// The empty anonymous subclass keeps the element type SignClsListItem, which
		// ArrayList.class alone would lose to erasure; it must match the class's generic argument.
		return new TypeToken<ArrayList<SignClsListItem>>(){}.getType();
	}


}
