package com.cytato.commonutils.json;

import com.google.gson.Gson;

/** JSON text to objects and back, through one shared Gson. */
public class Json {
    private static final Json INSTANCE = new Json(new Gson());
    private final Gson mGson;

    public Json(Gson gson) {
        mGson = gson;
    }

    public static Json get() { return INSTANCE; }

    /** The object json describes, or null when json is empty. */
    public <T> T toObject(String json, Class<T> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return mGson.fromJson(json, type);
    }

    public String toJson(Object object) {
        return mGson.toJson(object);
    }
}
