/*
 * Posts the params map as JSON inside a ucenter SOAP envelope. Result handling stays with the base
 * class, because the override only calls it.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Map;

import org.json.JSONException;

/**
 * 绑定推荐码Service
 */
public class BindingCodeService extends BaseDataService {

	private static final String LOG_TAG = "BindingCodeService";

	public BindingCodeService(Context context, DataServiceResponder responder, String requestURL, String action,
			Map<String, Object> params) {
		super(context, responder, requestURL, action, params);
	}

	@Override
	public void preprocessResult(DataServiceResult dsResult) {
		super.preprocessResult(dsResult);
	}

	
	@Override
	public String soapXML(Map<String, Object> params) {
		String json = null;
		try {
			// JSON errors are ignored, so a failure passes a null payload to SoapXML.
			json = Soaputils.generateJsonSimple(params);
		} catch (JSONException e) {
		}
		return Soaputils.SoapXML("http://www.example.org/ucenter/", json, action);
	}
}
