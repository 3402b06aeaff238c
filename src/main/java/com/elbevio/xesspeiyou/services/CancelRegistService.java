/*
 * Sends a cancel request to the classes SOAP service and, on success, turns the rlt text into a
 * Boolean. soapXML builds the JSON payload from params. preprocessResult runs after the base class
 * has put the errorCode into msg.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Map;

import org.json.JSONException;

/**
 * 取消报名
 */
public class CancelRegistService extends BaseDataService {
	public CancelRegistService(Context context, DataServiceResponder responder, String requestURL, String action,
			Map<String, Object> params) {
		super(context, responder, requestURL, action, params);
	}

	@Override
	public String soapXML(Map<String, Object> params) {
		String json = "";
		try {
			json = Soaputils.generateJsonSimple(params);
		} catch (JSONException e) {

		}
		// The action name in the envelope is fixed as cancelRegist, whatever action the
		// constructor received. The action field still goes into dsResult.
		return Soaputils.SoapXML("http://www.example.org/classes/", json, "cancelRegist");
	}

	@Override
	public void preprocessResult(DataServiceResult dsResult) {
		super.preprocessResult(dsResult);
		if (dsResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {	
			try{
			// Boolean.parseBoolean gives true only for "true" in any letter case, so "false", "1"
			// or null all give false. A non-String result fails the cast, the exception is logged,
			// and result is left unchanged.
			dsResult.result = Boolean.parseBoolean(((String) dsResult.result));
		 }catch (Exception e){
			 e.printStackTrace();
		 }
		} else if (dsResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_STUID_NO_EXIST_S.code)) {
			// Each branch writes back the code it just matched, so these failure codes reach the
			// responder unchanged, as does any other code.
			dsResult.msg = XesConfig.ResponseStatus.STATUSCODE_STUID_NO_EXIST_S.code;
		} else if (dsResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_CLASS_NO_EXIST.code)) {
			dsResult.msg = XesConfig.ResponseStatus.STATUSCODE_CLASS_NO_EXIST.code;
		} else if (dsResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_STUDENT_NO_SIGN_CLASS.code)) {
			dsResult.msg = XesConfig.ResponseStatus.STATUSCODE_STUDENT_NO_SIGN_CLASS.code;
		} else if (dsResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_CLASS_PAYING.code)) {
			dsResult.msg = XesConfig.ResponseStatus.STATUSCODE_CLASS_PAYING.code;
		} else if (dsResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_CLASS_PAY_FINISH.code)) {
			dsResult.msg = XesConfig.ResponseStatus.STATUSCODE_CLASS_PAY_FINISH.code;
		}
	}
}
