/*
 * Carries shared request fields on top of BaseBean. The getters for version, latitude and
 * longitude return fixed strings, and client type is computed on each call, so their setters do
 * not change what those getters return.
 */
package com.garrora.xes.app.common.ktx.entity;

import com.garrora.xes.app.common.utils.AppUtils;

import java.lang.reflect.Method;
import java.util.Arrays;

public class CommonRequestParam extends BaseBean {

    protected String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getV() {
        return "1.0";
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getLat() {
        return "0";
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return "0";
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    private String v;//版本，默认1.0

    private String sign;//防篡改，可选

    public String getClient_type() {
        // Recomputed from AppUtils on every call and turned into text with String.valueOf.
        return String.valueOf(AppUtils.getAppClientType());
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }

    private String client_type;

    private String lat;
    private String lng;

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Builds the getter name by upper-casing the first letter, so "token" becomes getToken, then
     * calls that public no-argument method on o. Any exception, such as a missing getter, yields
     * null.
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

    public static <T> T[] concat(T[] a, T[] b) {
        final int alen = a.length;
        final int blen = b.length;

        // Copies a and then b into a new array of a's runtime type. For example, lengths 2 and 3
        // give a length-5 array with b starting at index 2. A null array throws.
        T[] result = Arrays.copyOf(a, alen + blen);
        System.arraycopy(b, 0, result, alen, blen);
        return result;
    }

    private String android_security_component;
    private String android_security_business_key;

}
