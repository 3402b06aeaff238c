/*
 * Builds a tree of ObjectFieldBean nodes describing a value, where each node carries a
 * comma-joined path, a type name and an id chain. getAllReflectBy sends a JsonObject to
 * dealJsonObject, which unwraps it with getDataInJson and recurses through dealJsonObjectChild
 * over object keys and array elements. Any other value goes to dealObject, which expands List, Map
 * and array items through getFieldByValue and hands plain objects to
 * ObjectReflectUtil.getDataClassAllField. getFieldPath and getId build the strings each child
 * derives from its parent, and the three deal methods print any exception and return null.
 */
package com.garrora.xes.app.trackerautosdk.helper;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.garrora.xes.app.trackerautosdk.model.ObjectFieldBean;
import com.garrora.xes.app.trackerautosdk.trackutils.ObjectReflectCommonUtil;
import com.garrora.xes.app.trackerautosdk.trackutils.ObjectReflectUtil;
import com.garrora.xes.app.trackerautosdk.trackutils.ReflectCommonDefine;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A single-constant enum, so getAllReflectBy is reached through INSTANCE while the other builders
 * are static.
 */
public enum ObjectReflectDataDebugHelper {

    INSTANCE;

    /**
     * Returns null for null input. Only a JsonObject takes the JSON route; a JsonArray or other
     * JsonElement is not a JsonObject, so dealObject walks it like any other object.
     */
    public ObjectFieldBean getAllReflectBy(Object value, String path) {
        if (value == null) {
            return null;
        }
        if (value instanceof JsonObject) {
            return dealJsonObject((JsonObject) value, path);
        } else {
            return dealObject(value, path);
        }
    }

    public static ObjectFieldBean dealJsonObject(JsonObject jsonObject, String path) {
        try {
            // The tree is built from the element getDataInJson extracts, not from the passed
            // object, and no tree is built when that element is null.
            JsonElement jsonElement = JsonObjectReflectCommonUtil.getDataInJson(jsonObject);
            if (jsonElement == null) {
                return null;
            }
            JsonObject thisJson = null;
            JsonPrimitive thisPrimitive = null;
            JsonArray thisArray = null;
            // At most one of the three locals is set; a JsonNull element matches none of the
            // checks and leaves all three null.
            if (jsonElement.isJsonObject()) {
                thisJson = jsonElement.getAsJsonObject();
            } else if (jsonElement.isJsonArray()) {
                thisArray = jsonElement.getAsJsonArray();
            } else if (jsonElement.isJsonPrimitive()) {
                thisPrimitive = jsonElement.getAsJsonPrimitive();
            }
            ObjectFieldBean thisBean = new ObjectFieldBean();
            // The root uses the caller's path as both path and info, and its id is empty, so its
            // children's ids start with a comma (getId("", 0) gives ",0").
            thisBean.fieldPath = path;
            thisBean.info = path;
            thisBean.fieldValue = JsonObjectReflectCommonUtil.getNoNullData(new JsonElement[]{thisPrimitive, thisJson, thisArray});
            thisBean.fieldName = "";
            thisBean.fieldType = ObjectReflectCommonUtil.getObjTypeName(thisBean.fieldValue);
            thisBean.id = "";
            thisBean.parentId = "";
            if (thisBean.childObjectField == null) {
                thisBean.childObjectField = new ArrayList<>();
            }
            if (thisJson != null) {
                //json的字段
                Set<String> jsonSet = thisJson.keySet();
                int index = 0;
                if (jsonSet != null) {
                    // Keys are numbered in iteration order, and the counter advances even when a
                    // child comes back null, so a dropped child leaves a gap in the numbering.
                    for (String key : jsonSet) {
                        JsonElement jsonElement0 = thisJson.get(key);
                        // Passing false keeps the index out of the child's path; the index still
                        // feeds its id and info.
                        ObjectFieldBean objectFieldBean = dealJsonObjectChild(thisBean, key, jsonElement0, index++, false);
                        if (objectFieldBean != null) {
                            thisBean.childObjectField.add(objectFieldBean);
                        }
                    }
                }
            } else if (thisArray != null) {

                //json数组
                int index = 0;
                for (JsonElement jsonElement0 : thisArray) {
                    ObjectFieldBean objectFieldBean = dealJsonObjectChild(thisBean, null, jsonElement0, index++, true);
                    if (objectFieldBean != null) {
                        thisBean.childObjectField.add(objectFieldBean);
                    }
                }
            }
            return thisBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds one node from a JSON element and recurses into its keys or elements. The path comes
     * from the parent's path and the parent's name, not from name: under a root at "root", a key
     * child gets "root", an array element at index 2 gets "root,[2]", and a child of key "a" gets
     * "root,a". Returns null for a null element, a null value or an exception.
     */
    public static ObjectFieldBean dealJsonObjectChild(ObjectFieldBean thisBean, String name, JsonElement jsonElement, int index, boolean inList) {
        if (jsonElement == null) {
            return null;
        }
        try {
            JsonObject thisJson = null;
            JsonPrimitive thisPrimitive = null;
            JsonArray thisArray = null;
            if (jsonElement.isJsonObject()) {
                thisJson = jsonElement.getAsJsonObject();
            } else if (jsonElement.isJsonArray()) {
                thisArray = jsonElement.getAsJsonArray();
            } else if (jsonElement.isJsonPrimitive()) {
                thisPrimitive = jsonElement.getAsJsonPrimitive();
            }
            ObjectFieldBean objectFieldBean = new ObjectFieldBean();
            objectFieldBean.fieldPath = getFieldPath(thisBean.fieldPath, thisBean.fieldName, inList ? index : -1);
            objectFieldBean.fieldValue = JsonObjectReflectCommonUtil.getNoNullData(new JsonElement[]{thisPrimitive, thisJson, thisArray});
            // A child whose value comes back null is dropped before any other field is set.
            if (objectFieldBean.fieldValue == null) return null;
            if (!TextUtils.isEmpty(name)) objectFieldBean.fieldName = name;
            else objectFieldBean.fieldName = "";
            // Only nodes with an empty name, such as array elements, get info, built from the
            // class name followed by the index.
            if (TextUtils.isEmpty(objectFieldBean.fieldName)) {
                String className = JsonObjectReflectCommonUtil.getClassName(objectFieldBean.fieldValue);
                objectFieldBean.info = className + index;
            }
            objectFieldBean.fieldType = ObjectReflectCommonUtil.getObjTypeName(objectFieldBean.fieldValue);
            // Ids chain the parent's id with this index: under a parent with id ",0", the child at
            // index 1 gets ",0,1".
            objectFieldBean.id = getId(thisBean.id, index);
            objectFieldBean.parentId = thisBean.id;
            if (objectFieldBean.childObjectField == null) {
                objectFieldBean.childObjectField = new ArrayList<>();
            }
            if (thisJson != null) {
                //json的字段
                Set<String> jsonSet = thisJson.keySet();
                int index0 = 0;
                if (jsonSet != null) {
                    for (String key : jsonSet) {
                        JsonElement jsonElement0 = thisJson.get(key);
                        ObjectFieldBean objectField = dealJsonObjectChild(objectFieldBean, key, jsonElement0, index0++, false);
                        // Nested results are added without a null check, so a nested child list
                        // can hold null entries.
                        objectFieldBean.childObjectField.add(objectField);
                    }
                }
            } else if (thisArray != null) {

                //json数组
                int index0 = 0;
                for (JsonElement jsonElement0 : thisArray) {
                    ObjectFieldBean objectField = dealJsonObjectChild(objectFieldBean, null, jsonElement0, index0++, true);
                    objectFieldBean.childObjectField.add(objectField);
                }

            }

            return objectFieldBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * isListOrMap gives 0 for a List, 1 for a Map and 2 for any array, as the casts require, and
     * -1 for anything else. ids start from null here, so direct children get "0", "1", and so on.
     */
    public static ObjectFieldBean dealObject(Object value, String path) {
        try {
            ObjectFieldBean thisBean = new ObjectFieldBean();
            thisBean.fieldPath = path;
            thisBean.fieldValue = value;
            thisBean.fieldName = "";
            thisBean.fieldType = ObjectReflectCommonUtil.getObjTypeName(thisBean.fieldValue);
            thisBean.id = null;
            thisBean.parentId = null;
            if (thisBean.childObjectField == null) {
                thisBean.childObjectField = new ArrayList<>();
            }
            int isListOrMap = ObjectReflectCommonUtil.isListOrMap(thisBean.fieldValue);
            //如果是list或者map
            if (isListOrMap != -1) {
                thisBean.fieldName = "";
                if (isListOrMap == 0) {
                    List list = (List) thisBean.fieldValue;
                    // Null items are skipped by getFieldByValue, but i still advances, so the
                    // remaining children keep their original positions in ids and paths.
                    for (int i = 0; i < list.size(); i++) {
                        Object resultData = list.get(i);
                        ObjectFieldBean resultBean = getFieldByValue(thisBean, resultData, i, thisBean.id, resultData == null ? null : resultData.getClass());
                        if (resultBean != null) thisBean.childObjectField.add(resultBean);
                    }
                } else if (isListOrMap == 1) {
                    Map map = (Map) thisBean.fieldValue;
                    // Map entries are numbered in key-set iteration order, and their paths hold
                    // that position rather than the key: for a root at "data", the second entry
                    // gets "data,[1]".
                    Object[] keys = map.keySet().toArray();
                    if (keys != null) {
                        for (int i = 0; i < keys.length; i++) {
                            Object resultData = map.get(keys[i]);
                            ObjectFieldBean resultBean = getFieldByValue(thisBean, resultData, i, thisBean.id, resultData == null ? null : resultData.getClass());
                            if (resultBean != null) thisBean.childObjectField.add(resultBean);
                        }
                    }
                } else if (isListOrMap == 2) {
                    Object objects = thisBean.fieldValue;
                    for (int i = 0; i < Array.getLength(objects); i++) {
                        Object resultData = Array.get(objects, i);
                        ObjectFieldBean resultBean = getFieldByValue(thisBean, resultData, i, thisBean.id, resultData == null ? null : resultData.getClass());
                        if (resultBean != null) thisBean.childObjectField.add(resultBean);
                    }
                }
            } else {
                // A plain object that isDataType rejects has its fields read by reflection, with
                // no class hint, an empty name, index -1 and a null id; the result replaces the
                // empty child list.
                if (!ObjectReflectCommonUtil.isDataType(thisBean.fieldValue)) {
                    thisBean.childObjectField = ObjectReflectUtil.getDataClassAllField(thisBean.fieldValue, null, thisBean.fieldPath, thisBean.fieldName, -1, thisBean.id);
                }
            }

            return thisBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Wraps one List, Map or array item as a node marked isInListBean, or returns null for a null
     * value. The id extends the given id with the index: a null id gives "2" for index 2, and id
     * "0" gives "0,2". Classes contained in ReflectCommonDefine.dataClassType get no children; any
     * other item is expanded by getDataClassAllField.
     */
    public static ObjectFieldBean getFieldByValue(ObjectFieldBean parentBean, Object value, int index, String id, Class<?> classType) {
        if (value != null) {
            ObjectFieldBean objectFieldBean = new ObjectFieldBean();
            objectFieldBean.fieldValue = value;
            objectFieldBean.childObjectIndex = index;
            objectFieldBean.id = (id == null) ? String.valueOf(objectFieldBean.childObjectIndex) : (id + "," + objectFieldBean.childObjectIndex);
            objectFieldBean.parentId = id;
            objectFieldBean.fieldType = value.getClass().getName();
            objectFieldBean.fieldPath = getFieldPath(parentBean.fieldPath, parentBean.fieldName, objectFieldBean.childObjectIndex);
            objectFieldBean.fieldName = "";
            objectFieldBean.fieldSampleName = value.getClass().getSimpleName();
            objectFieldBean.isInListBean = true;
            if (objectFieldBean.childObjectField == null) {
                objectFieldBean.childObjectField = new ArrayList<>();
            }
            if (!ReflectCommonDefine.dataClassType.contains(value.getClass())) {
                List<ObjectFieldBean> objectFieldBeanList = ObjectReflectUtil.getDataClassAllField(value, classType, objectFieldBean.fieldPath, objectFieldBean.fieldName, objectFieldBean.childObjectIndex, id);
                if (objectFieldBeanList != null)
                    objectFieldBean.childObjectField.addAll(objectFieldBeanList);

            }
            return objectFieldBean;
        }
        return null;
    }

    /**
     * Joins the parent path and a segment with a comma, where the segment is fieldName followed by
     * "[index]" unless listIndex is -1. ("root", "a", 2) gives "root,a[2]"; ("root", "", -1)
     * returns "root" unchanged; a null or empty parent with ("", 0) gives ",[0]", which starts
     * with a comma.
     */
    private static String getFieldPath(String parentFiledPath, String fieldName, int listIndex) {
        String currentFiledPath0 = fieldName;


        if (TextUtils.isEmpty(currentFiledPath0)) {
            currentFiledPath0 = (listIndex != -1) ? ("[" + listIndex + "]") : ("");
        } else {
            currentFiledPath0 = currentFiledPath0 + (listIndex != -1 ? ("[" + listIndex + "]") : (""));
        }

        String currentFiledPath = TextUtils.isEmpty(parentFiledPath) ? "" : parentFiledPath;
        currentFiledPath = currentFiledPath + (!TextUtils.isEmpty(currentFiledPath0) ? ("," + currentFiledPath0) : (""));
        return currentFiledPath;
    }

    /**
     * A null parent gives just the index ("3"), while an empty parent still adds the comma (",3").
     */
    private static String getId(String parentId, int listIndex) {
        return (parentId == null ? "" : parentId + ",") + listIndex;
    }


}
