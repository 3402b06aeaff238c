/*
 * Registers at /bcmpt/json as ARouter's SerializationService and converts objects to JSON and back
 * through one Gson instance made in the constructor. RouteManager.Builder.withObject fetches it to
 * store objects as JSON strings.
 */
package com.elbevio.quadelix.bcmpt.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

@Route(path = "/bcmpt/json")
public class JsonServiceImpl implements SerializationService {
	private Gson gson;

	public JsonServiceImpl() {
		gson = new Gson();
	}

	@Override
	public <T> T json2Object(String input, Class<T> clazz) {
		return gson.fromJson(input, clazz);
	}

	@Override
	public <T> T parseObject(String input, Type clazz) {
		// The Type form keeps generic element types, such as a list of beans, that the Class form
		// loses to erasure.
		return gson.fromJson(input, clazz);
	}

	@Override
	public String object2Json(Object instance) {
		return gson.toJson(instance);
	}

	@Override
	public void init(Context context) {

	}
}
