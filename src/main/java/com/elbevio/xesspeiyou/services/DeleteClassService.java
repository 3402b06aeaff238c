/*
 * Sends a registration cancel request and reduces a successful reply to a Boolean. soapXML always
 * uses the "cancelRegist" action, whatever action was passed to the constructor. preprocessResult
 * post-processes what the base class produced.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Map;

import org.json.JSONException;

public class DeleteClassService extends BaseDataService {
	private final String TAG = this.getClass().getSimpleName();

	public DeleteClassService(Context context,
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
		String nameSpace = "http://www.example.org/classes/";
		return Soaputils.SoapXML(nameSpace, result, "cancelRegist");
	}
	
	public void preprocessResult(DataServiceResult dataServiceResult) {
		super.preprocessResult(dataServiceResult);

		if (dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
			// An empty success payload is reported as no data rather than as success.
			if (dataServiceResult.result == null
					|| dataServiceResult.result.equals("{}")
					|| dataServiceResult.result.equals("")
					|| dataServiceResult.result.equals("null")) {
				dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code;
			} else {
				String result = (String) dataServiceResult.result;
				// Only the exact text "true" becomes Boolean true. Any other text, such as
				// "false", stays a String in result.
				if (result.equals("true")) {
					dataServiceResult.result = true;
				}
			}
		} else {
			// Any non-success status clears result, so callers see no payload.
			dataServiceResult.result = null;
		}
	}

}
