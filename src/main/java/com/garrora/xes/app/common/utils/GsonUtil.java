package com.garrora.xes.app.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * One shared Gson instance for the app; Gson is thread-safe, so callers may share it.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static Gson gson() {
        return GSON;
    }

    /**
     * Flattens the object's top level into strings. Primitives keep their text ("1", "true", "a"),
     * JSON null becomes null, and nested objects or arrays keep their JSON text, e.g.
     * {"a":1,"b":{"c":2}} gives {a=1, b={"c":2}}. A null object gives an empty map.
     */
    public static HashMap<String, String> toMap(JsonObject json) {
        HashMap<String, String> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement value = entry.getValue();
            if (value == null || value.isJsonNull()) {
                map.put(entry.getKey(), null);
            } else if (value.isJsonPrimitive()) {
                map.put(entry.getKey(), value.getAsString());
            } else {
                map.put(entry.getKey(), value.toString());
            }
        }
        return map;
    }
}
