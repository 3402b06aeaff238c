/*
 * Gson-backed SerializationService that turns objects into JSON strings and back when it is looked
 * up through ARouter. One example is RouteManager.Builder.withObject, which stores object2Json
 * output in the bundle. A single Gson instance serves every call.
 */
package com.elbevio.app.hd.basecommon.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonServiceImpl implements SerializationService {

    private Gson gson = new Gson();

    @Override
    public void init(Context context) {

    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return gson.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return gson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return null;
    }
}
