/*
 * Converts BusinessModel objects to and from JSON text through org.json. listToJson builds an
 * array by hand, either bare or as a named member. jsonToList parses such an array back, and
 * UploadModel uses the pair to keep keyJson and businessList in step.
 */
package com.garrora.xes.app.trackerautosdk.utils;

import android.text.TextUtils;

import com.garrora.xes.app.trackerautosdk.model.BusinessModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BusinessModelJsonHelper {
    /**
     * JSONObject.put drops keys whose value is null, so a model with no values gives {}.
     */
    public static String toJson(BusinessModel businessModel) {
        if (businessModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("property", businessModel.property);
            jsonObject.put("propertyName", businessModel.propertyName);
            jsonObject.put("propertyValue", businessModel.propertyValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * With an empty className the result is a bare array: null, [] or [{...},{...}]. Otherwise it
     * is a key-value fragment such as "name":[...] without surrounding braces, for splicing into a
     * larger object.
     */
    public static String listToJson(String className, List<BusinessModel> dataList) {
        if (TextUtils.isEmpty(className)) {
            if (dataList == null) return "null";
            if (dataList.size() == 0) return "[]";
        }
        // These two lines only fire for a non-empty className; an empty name with a null or empty
        // list has already returned above.
        if (dataList == null) return "\"" + className + "\":null";
        if (dataList.size() == 0) return "\"" + className + "\":[]";
        try {
            StringBuilder jsonBuilder = new StringBuilder();
            if (TextUtils.isEmpty(className)) {
                jsonBuilder.append("[");
            } else {
                jsonBuilder.append("\"");
                jsonBuilder.append(className);
                jsonBuilder.append("\":[");
            }
            // A comma follows every element but the last; a null element is written as the text
            // null.
            for (int i = 0; i < dataList.size(); i++) {
                if (i < dataList.size() - 1) {
                    jsonBuilder.append(BusinessModelJsonHelper.toJson(dataList.get(i)));
                    jsonBuilder.append(",");
                } else {
                    jsonBuilder.append(BusinessModelJsonHelper.toJson(dataList.get(i)));
                }
            }
            jsonBuilder.append("]");
            return jsonBuilder.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        // An empty string signals a failure while building.
        return "";
    }

    /**
     * Missing keys leave fields null; empty or non-JSON input returns null.
     */
    public static BusinessModel jsonToObj(String data) {
        if (TextUtils.isEmpty(data)) return null;
        try {
            JSONObject jsonObject = new JSONObject(data);
            BusinessModel bean = new BusinessModel();
            if (jsonObject.has("property")) {
                bean.property = jsonObject.getString("property");
            }
            if (jsonObject.has("propertyName")) {
                bean.propertyName = jsonObject.getString("propertyName");
            }
            if (jsonObject.has("propertyValue")) {
                bean.propertyValue = jsonObject.getString("propertyValue");
            }
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Both empty input and the literal null written by listToJson map back to a null list; any
     * element that isn't an object makes the whole parse return null.
     */
    public static List<BusinessModel> jsonToList(String data) {
        if (TextUtils.isEmpty(data)) return null;
        if ("null".equals(data)) return null;
        try {
            JSONArray jsonArray = new JSONArray(data);
            List<BusinessModel> objList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                // Each element is turned back into text and parsed by jsonToObj, so single and
                // list parsing share the same field rules.
                BusinessModel obj = jsonToObj(jsonObj.toString());
                if (obj != null) {
                    objList.add(obj);
                }
            }
            return objList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
