/*
 * Fetches the pre-selected counts for cross classes. The class only supplies the request envelope
 * and the element type ArrayList<CrossPreSelectedCount>; all response handling is left to
 * CrossClassDataService.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.elbevio.jazhanghui.dto.CrossPreSelectedCount;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;

public class GetCrossPreSelectedCountDataService extends CrossClassDataService<ArrayList<CrossPreSelectedCount>>{

	public GetCrossPreSelectedCountDataService(Context context,
			DataServiceResponder responder, String namespaceParameter,
			String actionParameter, Map<String, Object> valuesParameter) {
		super(context, responder, namespaceParameter, actionParameter,
				valuesParameter);
	}

	@Override
	public String soapXML(Map<String, Object> valuesParameter) {
		// If JSON generation throws, an empty parameter string is sent.
		String param = "";
		try {
			param = Soaputils.generateJsonSimple(valuesParameter);
		} catch (JSONException e) {
		}
		
		return Soaputils.SoapXML("http://www.example.org/classes/",param,action);
	}

	@Override
	protected Type getDeserializeType() {
		// The anonymous subclass keeps the generic argument CrossPreSelectedCount, which erasure
		// would otherwise lose, so a JSON array can be read as this list type.
		Type type = new TypeToken<ArrayList<CrossPreSelectedCount>>() {}.getType();
		return type;
	}

}
