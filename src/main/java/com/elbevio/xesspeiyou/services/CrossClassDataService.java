/*
 * Generic base for services whose successful JSON result is deserialized with Gson into a type
 * chosen by the subclass. preprocessResult lets the base class fill msg and result, then calls
 * parseResult. parseResult converts the String in result only when the reply's action matches this
 * service's action and the status is success. Subclasses may override parseResult or
 * getDeserializeType.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.elbevio.jazhanghui.json.GsonHelper;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.config.XesConfig;

import java.lang.reflect.Type;
import java.util.Map;

public abstract class CrossClassDataService<T> extends BaseDataService {

	public CrossClassDataService(Context context,
			DataServiceResponder dataServiceResponder, String url,
			String action, Map<String, Object> map) {
		super(context, dataServiceResponder, url, action, map);
	}
	
	@Override
	public void preprocessResult(DataServiceResult dataServiceResult) {
		super.preprocessResult(dataServiceResult);
		parseResult(dataServiceResult);
	}
	
	protected void parseResult(DataServiceResult dataServiceResult) {
		// Replies carrying a different action are left untouched.
		if (action.equals(dataServiceResult.action)) {
			if (dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
				if (StringUtil.isNullOrEmpty((String)dataServiceResult.result) || dataServiceResult.result.equals("{}")) {
					dataServiceResult.result = null;
				} else {
					try {
						Type type = getDeserializeType();
						dataServiceResult.result = GsonHelper.getGson().fromJson((String)dataServiceResult.result, type);
					} catch (Exception e) {
						dataServiceResult.result = null;
					}
				}
			}
		}
	}
	
	protected Type getDeserializeType() {
		// T is erased at runtime, so this token carries no concrete type argument; subclasses
		// supply one by overriding, as GetBooleanDataService does.
		return new TypeToken<T>() {}.getType();
	}
	
}
