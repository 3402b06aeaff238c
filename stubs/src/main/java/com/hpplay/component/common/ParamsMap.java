// Stand-in for the hpplay cast SDK's parameter map (com.hpplay.component.common.ParamsMap).
package com.hpplay.component.common;

import java.util.HashMap;

public class ParamsMap extends HashMap<String, Object> {
    public ParamsMap putParam(String key, Object value) {
        put(key, value);
        return this;
    }

    public Object getParam(String key, Object defaultValue) {
        Object v = get(key);
        return v == null ? defaultValue : v;
    }

    public int getIntParam(String key) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).intValue() : v == null ? 0 : Integer.parseInt(v.toString());
    }

    public String getStringParam(String key) {
        Object v = get(key);
        return v == null ? null : v.toString();
    }

    public boolean getBooleanParam(String key) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : v != null && Boolean.parseBoolean(v.toString());
    }
}
