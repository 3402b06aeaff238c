/*
 * Produces the SOAP body for this BaseDataService call. params are serialised to JSON, and
 * Soaputils wraps that string in an envelope under the ucenter namespace with the inherited
 * action.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Map;

import org.json.JSONException;

public class GetVeriCodeTask extends BaseDataService{

	public GetVeriCodeTask(Context context, DataServiceResponder responder,
			String requestURL, String action, Map<String, Object> params) {
		super(context, responder, requestURL, action, params);
	}
	
	@Override
	public String soapXML(Map<String, Object> params) {
        String jsonStr = null;
        String SoapXml = null;
        try {
            // A JSONException leaves jsonStr null, and SoapXML is then called with that null.
            jsonStr = Soaputils.generateJsonSimple(params);
        } catch (JSONException e) {
        }
        SoapXml = Soaputils.SoapXML("http://www.example.org/ucenter/", jsonStr,
                action);
		return SoapXml;
	}

}
