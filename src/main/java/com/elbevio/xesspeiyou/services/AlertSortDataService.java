/*
 * Requests sort data from the classes SOAP service. The caller's sortArr string is sent as the
 * whole payload instead of a params map, and CrossSortList is the type returned by
 * getDeserializeType.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.elbevio.jazhanghui.dto.CrossSortList;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 排序数据Service
 * */
public class AlertSortDataService extends CrossClassDataService<CrossSortList> {

	private final String sortArr;

	public AlertSortDataService(Context context, DataServiceResponder responder, String requestURL, String action,
			String sortArr) {
		// Params are null because soapXML ignores the map and sends sortArr instead.
		super(context, responder, requestURL, action, null);
		this.sortArr = sortArr;
	}

	@Override
	protected Type getDeserializeType() {
		// The anonymous TypeToken subclass keeps the generic type available at runtime.
		return new TypeToken<CrossSortList>() {
		}.getType();
	}

	@Override
	public String soapXML(Map<String, Object> params) {
		return Soaputils.SoapXML("http://www.example.org/classes/", sortArr, action);
	}
	
}
