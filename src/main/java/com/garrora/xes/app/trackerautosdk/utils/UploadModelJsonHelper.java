/*
 * Converts UploadModel to and from JSON through org.json. toJson writes six scalar fields and
 * leaves businessList out, so business data travels only inside keyJson. fromJsonToObj reads those
 * fields back and calls getBusinessData to rebuild businessList from keyJson. fromJsonToList
 * applies it to each object in an array.
 */
package com.garrora.xes.app.trackerautosdk.utils;

import com.garrora.xes.app.trackerautosdk.model.UploadModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadModelJsonHelper {
    /**
     * JSONObject.put drops null string fields from the output; a JSONException yields an empty
     * string.
     */
    public static String toJson(UploadModel updateModelBean) {
        if (updateModelBean == null) return null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("eventId", updateModelBean.eventId);
            jsonObject.put("eventUrl", updateModelBean.eventUrl);
            jsonObject.put("keyJson", updateModelBean.keyJson);
            jsonObject.put("version", updateModelBean.version);
            jsonObject.put("clientName", updateModelBean.clientName);
            jsonObject.put("eventDes", updateModelBean.eventDes);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Null or empty text returns null, and so does text that isn't a JSON object, because the
     * model is created only after parsing succeeds.
     */
    public static UploadModel fromJsonToObj(String json) {
        if (json == null) return null;
        if (json.isEmpty()) return null;
        UploadModel updateModelBean = null;
        // Any failure after the model exists, e.g. a non-numeric version, is swallowed silently
        // and the partly filled model is returned.
        try {
            JSONObject jsonObject = new JSONObject(json);
            updateModelBean = new UploadModel();
            if (jsonObject.has("eventId")) {
                // jsonToObj maps a JSON null, read back by getString as the text null, to a Java
                // null.
                updateModelBean.eventId = JsonHelper.jsonToObj(jsonObject.getString("eventId"));
            }
            if (jsonObject.has("eventUrl")) {
                updateModelBean.eventUrl = JsonHelper.jsonToObj(jsonObject.getString("eventUrl"));
            }
            if (jsonObject.has("keyJson")) {
                updateModelBean.keyJson = JsonHelper.jsonToObj(jsonObject.getString("keyJson"));
            }
            if (jsonObject.has("version")) {
                // version stays 0 when the key is absent.
                updateModelBean.version = jsonObject.getInt("version");
            }
            if (jsonObject.has("clientName")) {
                updateModelBean.clientName = JsonHelper.jsonToObj(jsonObject.getString("clientName"));
            }
            if (jsonObject.has("eventDes")) {
                updateModelBean.eventDes = JsonHelper.jsonToObj(jsonObject.getString("eventDes"));
            }
            // Rebuilds businessList from keyJson; skipped when keyJson is empty.
            updateModelBean.getBusinessData();
        } catch (Exception e) {
        }
        return updateModelBean;
    }

    /**
     * Null, empty or the text null returns null, and so does text that isn't a JSON array. A
     * non-object element ends the loop, and the models parsed so far are returned.
     */
    public static List<UploadModel> fromJsonToList(String json) {
        if (json == null) return null;
        if (json.isEmpty()) return null;
        if ("null".equals(json)) return null;
        List<UploadModel> objList = null;
        try {
            JSONArray jsonArray = new JSONArray(json);
            objList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                UploadModel obj = fromJsonToObj(jsonObj.toString());
                // fromJsonToObj can return null, and such entries are left out rather than added
                // as null.
                if (obj != null) {
                    objList.add(obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objList;
    }
}
