/*
 * Parses a cross-class group response whose JSON object mixes two control keys with any number of
 * group entries. parseResult walks every key: "serverTime" and "registOffset" fill those fields,
 * and each other key's value is deserialized with Gson into a CrossGroupInfoItem and added to
 * groupItems. getDeserializeType tells the CrossClassDataService base which type this service
 * produces.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.elbevio.jazhanghui.cross.CrossHelper;
import com.elbevio.jazhanghui.dto.CrossGroupInfo;
import com.elbevio.jazhanghui.dto.CrossGroupInfoItem;
import com.elbevio.jazhanghui.json.GsonHelper;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCrossClassesDataService extends CrossClassDataService<CrossGroupInfo>{

	public GetCrossClassesDataService(Context context,
			DataServiceResponder responder, String namespaceParameter,
			String actionParameter, Map<String, Object> valuesParameter) {
		super(context, responder, namespaceParameter, actionParameter,
				valuesParameter);
	}

	@Override
	protected void parseResult(DataServiceResult dataServiceResult) {
		// The body is parsed only for this service's own action with a success msg; otherwise
		// result is left as it arrived.
		if (action.equals(dataServiceResult.action)) {
			if (dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
				// A null, empty, "{}" or "null" body sets result to null.
				if (dataServiceResult.result != null && !dataServiceResult.result.equals("{}") && !dataServiceResult.result.equals("") && !dataServiceResult.result.equals("null")) {

					CrossGroupInfo crossGroupInfo = null;
					try {
					JSONObject json = new JSONObject((String)dataServiceResult.result);
					crossGroupInfo = new CrossGroupInfo();
					crossGroupInfo.groupItems = new ArrayList<CrossGroupInfoItem>();
					Type itemType = new TypeToken<CrossGroupInfoItem>() {
							}.getType();
					// Keys are iterated in the JSONObject's own order, so the order of groupItems
					// need not follow the order of keys in the server text.
					Iterator iterator = json.keys();
					while (iterator.hasNext()) {
						String key = iterator.next().toString();
						// For an object value, getString returns its JSON text, which Gson then
						// parses into an item.
						String value = json.getString(key);
						if (!StringUtil.isNullOrEmpty(key) && key.equals("serverTime")) {
							if (StringUtil.isNullOrEmpty(value)) {
								// Example: {"serverTime":"","registOffset":"5","g1":{...}} takes
								// the current device clock, formatted by CrossHelper, as
								// serverTime, sets registOffset to "5" and adds one item for g1.
								crossGroupInfo.serverTime = CrossHelper.formatDateTime(System.currentTimeMillis());
							} else {
								crossGroupInfo.serverTime = value;
							}
						}else if(!StringUtil.isNullOrEmpty(key) && key.equals("registOffset")){
							crossGroupInfo.registOffset = value;
						} else {
							CrossGroupInfoItem item = GsonHelper.getGson()
									.fromJson(value, itemType);
							crossGroupInfo.groupItems.add(item);
						}
					}
					// result is only replaced when the whole loop succeeds. On a JSONException it
					// becomes null with a success msg.
					dataServiceResult.result = crossGroupInfo;
					} catch (JSONException e) {
						e.printStackTrace();
						dataServiceResult.result = null;
					}
				} else {
					dataServiceResult.result = null;
				}
			}
		}
	}

	@Override
	public String soapXML(Map<String, Object> valuesParameter) {
		String param = "";
		try {
			param = Soaputils.generateJsonSimple(valuesParameter);
		} catch (JSONException e) {
		}
		return Soaputils.SoapXML("http://www.example.org/classes/",param,action);
	}

	@Override
	protected Type getDeserializeType() {
		// The anonymous TypeToken subclass keeps CrossGroupInfo as a runtime Type for Gson.
		return new TypeToken<CrossGroupInfo>() {}.getType();
	}

}
