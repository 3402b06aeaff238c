/*
 * Small string helpers that treat the literal text null like a Java null, plus a parser from a
 * flat JSON object to a map.
 */
package com.garrora.xes.app.trackerautosdk.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class JsonHelper {
    /**
     * Wraps the value in double quotes without escaping, e.g. ab becomes "ab"; null or the text
     * null gives null.
     */
    public static String stringJson(String data) {
        if (data == null) {
            return null;
        }
        if ("null".equals(data)) {
            return null;
        }
        return "\"" + data + "\"";
    }

    /**
     * Passes text through unchanged except that null and the text null become null;
     * UploadModelJsonHelper applies it to string fields, since getString returns the text null for
     * a JSON null.
     */
    public static String jsonToObj(String json) {
        if (json == null) {
            return null;
        }
        if ("null".equals(json)) {
            return null;
        }
        return json;
    }

    /**
     * Same as jsonToObj but yields an empty string for null or the text null.
     */
    public static String nullToEmpty(String json) {
        if (json == null) {
            return "";
        }
        if ("null".equals(json)) {
            return "";
        }
        return json;
    }

    /**
     * Each value is cast to String, so a number or nested object throws and the whole call returns
     * null; empty input also gives null.
     */
    public static Map<String,String> jsonToMap(String propertyJson){
        if(TextUtils.isEmpty(propertyJson))return null;
        try{
            JSONObject obj=new JSONObject(propertyJson);
            Iterator<String> it=obj.keys();
            Map<String,String> properties =new HashMap<>();
            String key="";
            while (it.hasNext()){
                key=it.next();
                properties.put(key, (String) obj.get(key));
            }
            return properties;
        }catch (Exception e){
            try{
                e.printStackTrace();
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        return null;
    }
}
