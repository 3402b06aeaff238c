/*
 * Fetches the remaining count for a cross class. The class supplies only the SOAP envelope and the
 * target type CrossClassInfoItem, leaving response handling to CrossClassDataService.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.elbevio.jazhanghui.dto.CrossClassInfoItem;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;

public class GetCrossRemainCountDataService  extends CrossClassDataService<CrossClassInfoItem>{

	public GetCrossRemainCountDataService(Context context,
			DataServiceResponder responder, String namespaceParameter,
			String actionParameter, Map<String, Object> valuesParameter) {
		super(context, responder, namespaceParameter, actionParameter,
				valuesParameter);
	}

	@Override
	public String soapXML(Map<String, Object> valuesParameter) {
		String param = "";
		try {
			// On a JSONException the envelope carries an empty parameter string.
			param = Soaputils.generateJsonSimple(valuesParameter);
		} catch (JSONException e) {
		}
		return Soaputils.SoapXML("http://www.example.org/classes/",param,action);
	}

	@Override
	protected Type getDeserializeType() {
		// The TypeToken gives the CrossClassInfoItem type that the base class uses to deserialize
		// the response.
		final Type type = new TypeToken<CrossClassInfoItem>() {}.getType();
		return type;
	}

}
