/*
 * Base class for request beans that fills in fixed location, version and client type values and
 * computes a request signature by reflection. getSign collects field names from the runtime class
 * and its direct superclass. For each name it calls the matching public getter and hands the
 * name-to-value map to RequestParamUtils to produce the signature. A subclass field reaches the
 * signature only through a public getter that returns String.
 */
package com.garrora.xes.business.ucenter.model;

import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.business.ucenter.utils.RequestParamUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CommonRequestParam extends BaseBean {

    private String lat;
    private String lng;
    private String v;
    protected String token;
    private String sign;
    private String client_type;
    private String android_security_component;
    private String android_security_business_key;
    /**
     * Always returns "0", whatever setLat stored; the signature therefore sees "0".
     */
    public String getLat() {
        return "0";
    }

    public String getLng() {
        return "0";
    }

    /**
     * Always returns "1.0", so setV has no effect on what getters or the signature see.
     */
    public String getV() {
        return "1.0";
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setV(String v) {
        this.v = v;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * Uses the declared fields of the runtime class plus its direct superclass only. For a
     * subclass of this class that means the subclass's fields and this class's fields. The "sign"
     * field is skipped so building the map never calls getSign again and recurses. Each value is
     * cast to String outside any try block, so a getter returning another type throws
     * ClassCastException here.
     */
    public String getSign() {
        Field[] fields1 = getClass().getDeclaredFields();
        Field[] fields2 = getClass().getSuperclass().getDeclaredFields();
        Field[] fields = concat(fields1, fields2);
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < fields.length; i++) {
            String name = fields[i].getName();
            if (!"sign".equals(name)) {
                map.put(name, (String) getFieldValueByName(name, this));
            }
        }
        // The result is whatever this call leaves under the "sign" key in the map, and null if it
        // stores nothing there.
        RequestParamUtils.generateSignIno(map);
        return map.get("sign");
    }


    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Ignores the stored client_type and always asks AppUtils, so setClient_type does not change
     * the value.
     */
    public String getClient_type() {
        return AppUtils.getAppClientType();
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }


    /**
     * Builds the getter name by upper-casing the first letter, so "token" becomes getToken and
     * "client_type" becomes getClient_type. getMethod finds only public methods. A field with no
     * such getter, or a getter that throws, yields null instead of an exception.
     */
    private Object getFieldValueByName(String fieldName, Object o) {
        try {
            String firstLetter = fieldName.substring(0, 1).toUpperCase();
            String getter = "get" + firstLetter + fieldName.substring(1);
            Method method = o.getClass().getMethod(getter);
            return method.invoke(o);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Copies first into a new array of the combined length, then copies second after it. For
     * lengths 3 and 8 this gives 11 elements, with second starting at index 3.
     */
    public static <T> T[] concat(T[] first, T[] second) {
        T[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
