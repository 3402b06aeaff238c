/*
 * Reads a value back out of a keyed data map using a comma-separated path such as
 * "root,items[2],name". The public getDataByPath uses the first segment as the map key. A
 * JsonObject found under that key is unwrapped with getDataInJson and walked by the JsonElement
 * overload; any other value is walked by the Object overload, which picks a JSON lookup or a
 * reflection lookup at each step from the current value. Each later segment is "[n]", a plain
 * name, a name containing braces, or a name followed by "[n]".
 */
package com.garrora.xes.app.trackerautosdk.helper;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garrora.xes.app.trackerautosdk.trackutils.ObjectReflectCommonUtil;

import java.util.HashMap;

/**
 * 作用，可以根据对应的路径取出相关的数据
 */
public class ObjectReflectDataReleaseHelper {

    /**
     * Returns null for a null map, an empty path, a path such as "," that splits into no segments,
     * or any exception.
     */
    public static Object getDataByPath(HashMap<Object, Object> data, String path) {
        if (data == null) return null;
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        try {
            String[] paths = path.split(",");
            if (paths.length > 0) {
                Object root = data.get(paths[0]);
                if (root instanceof JsonObject) {
                    JsonElement realData = getRealDataInJson((JsonObject) root);
                    if (realData == null) return null;
                    return getDataByPath(realData, paths);
                } else {
                    return getDataByPath(root, paths);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static Object getDataByPath(JsonElement jsonElementData, String[] paths) {
        try {
            // Segment 0 was the map key, so the walk starts at 1; an empty segment, as in
            // "root,,a", ends the walk early and the value reached so far is returned.
            for (int i = 1; i < paths.length; i++) {
                String path = paths[i];
                if (TextUtils.isEmpty(path)) {
                    break;
                }

                int startIndexInList = path.indexOf("[");
                int lastIndexInList = path.lastIndexOf("]");
                int startIndexInMap = path.indexOf("{");
                int lastIndexInMap = path.lastIndexOf("}");

                // A whole segment of the form "[n]" selects element n; if n does not parse, index
                // stays -1 and the step is skipped, leaving the current element unchanged.
                if (startIndexInList == 0 && lastIndexInList == path.length() - 1) {
                    //当作拿取数组的数据
                    int index = -1;
                    try {
                        index = Integer.parseInt(path.substring(startIndexInList + 1, lastIndexInList));
                    } catch (Exception ignored) {
                    }
                    if (index >= 0) {
                        jsonElementData = JsonObjectReflectCommonUtil.getDataByName(jsonElementData, "", index);
                    }
                } else if (startIndexInList == -1 && lastIndexInList == -1) {
                    if (startIndexInMap == -1 && lastIndexInMap == -1) {
                        //当作字段拿取
                        jsonElementData = JsonObjectReflectCommonUtil.getDataByName(jsonElementData, path, 0);
                    } else {
                        jsonElementData = JsonObjectReflectCommonUtil.getDataByName(jsonElementData, path, 0);
                    }
                } else {
                    // A segment such as "items[3]" first reads the name before "[" (or before "{"
                    // if one is present), then takes index 3 from it. A segment with "]" but no
                    // "[" makes substring(0, -1) throw, and the catch returns null.
                    String fieldName = path.substring(0, startIndexInList);
                    if (startIndexInMap != -1) {
                        fieldName = path.substring(0, startIndexInMap);
                    }
                    //首先拿取类中字段的值
                    jsonElementData = JsonObjectReflectCommonUtil.getDataByName(jsonElementData, fieldName, 0);
                    int index = -1;
                    try {
                        index = Integer.parseInt(path.substring(startIndexInList + 1, lastIndexInList));
                    } catch (Exception ignored) {
                    }
                    if (index >= 0) {
                        jsonElementData = JsonObjectReflectCommonUtil.getDataByName(jsonElementData, fieldName, index);
                    }
                }
            }
            // A primitive is converted by getDataByNameInPrimitive; JSON objects and arrays are
            // returned as JsonElements.
            if (jsonElementData == null) return null;
            if (jsonElementData.isJsonPrimitive()) {
                return JsonObjectReflectCommonUtil.getDataByNameInPrimitive(jsonElementData.getAsJsonPrimitive());
            }
            return jsonElementData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After an exception this returns null.
        return null;
    }

    //真实的数据
    private static Object getDataByPath(Object data, String[] paths) {
        if (data == null) {
            return null;
        }
        if (paths == null) {
            return data;
        }
        try {
            for (int i = 1; i < paths.length; i++) {
                String path = paths[i];
                if (TextUtils.isEmpty(path)) {
                    break;
                }

                int startIndexInList = path.indexOf("[");
                int lastIndexInList = path.lastIndexOf("]");
                int startIndexInMap = path.indexOf("{");
                int lastIndexInMap = path.lastIndexOf("}");

                if (startIndexInList == 0 && lastIndexInList == path.length() - 1) {
                    //当作拿取数组的数据
                    int index = -1;
                    try {
                        index = Integer.parseInt(path.substring(startIndexInList + 1, lastIndexInList));
                    } catch (Exception ignored) {
                    }
                    if (index >= 0) {
                        // Each step tests the current value, so a walk can start in plain objects
                        // and continue inside a JsonElement it reaches.
                        if (data instanceof JsonElement) {
                            data = JsonObjectReflectCommonUtil.getDataByName(((JsonElement) data), "", index);
                        } else {
                            data = ObjectReflectCommonUtil.getValueInList(data, index);
                        }
                    }
                } else if (startIndexInList == -1 && lastIndexInList == -1) {
                    if (startIndexInMap == -1 && lastIndexInMap == -1) {
                        //当作字段拿取
                        if (data instanceof JsonElement) {
                            data = JsonObjectReflectCommonUtil.getDataByName(((JsonElement) data), path, 0);
                        } else {
                            data = ObjectReflectCommonUtil.getValueInObj(data, path);
                        }
                    } else {
                        if (data instanceof JsonElement) {
                            data = JsonObjectReflectCommonUtil.getDataByName(((JsonElement) data), path, 0);
                        } else {
                            // Segments with braces but no brackets are read through
                            // getValueInParentObj instead of getValueInObj.
                            data = ObjectReflectCommonUtil.getValueInParentObj(data, path);
                        }
                    }
                } else {
                    // For "items[3]" on a plain object, getValueInParentObj reads items and
                    // getValueInList then takes element 3.
                    String fieldName = path.substring(0, startIndexInList);
                    if (startIndexInMap != -1) {
                        fieldName = path.substring(0, startIndexInMap);
                    }
                    //首先拿取类中字段的值
                    if (data instanceof JsonElement) {
                        data = JsonObjectReflectCommonUtil.getDataByName(((JsonElement) data), fieldName, 0);
                    } else {
                        data = ObjectReflectCommonUtil.getValueInParentObj(data, fieldName);
                    }
                    int index = -1;
                    try {
                        index = Integer.parseInt(path.substring(startIndexInList + 1, lastIndexInList));
                    } catch (Exception ignored) {
                    }
                    if (index >= 0) {
                        if (data instanceof JsonElement) {
                            data = JsonObjectReflectCommonUtil.getDataByName(((JsonElement) data), fieldName, index);
                        } else {
                            data = ObjectReflectCommonUtil.getValueInList(data, index);
                        }
                    }
                }
            }
            // Unlike the JSON overload, a final JsonElement that is not a primitive gives null
            // here; only primitives are converted and returned.
            if (data instanceof JsonElement) {
                JsonElement data0 = ((JsonElement) data);
                if (data0 == null) return null;
                if (data0.isJsonPrimitive()) {
                    data = JsonObjectReflectCommonUtil.getDataByNameInPrimitive(data0.getAsJsonPrimitive());
                } else return null;
            }
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only a JsonObject is unwrapped; any other input gives null.
     */
    private static JsonElement getRealDataInJson(Object data) {
        if (data instanceof JsonObject) {
            return JsonObjectReflectCommonUtil.getDataInJson(((JsonObject) data));
        } else {
            return null;
        }
    }

}
