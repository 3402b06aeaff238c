/*
 * Base bean for request parameters. getSign gathers every field of the runtime class and of its
 * direct superclass, reads each one through its public getter, and signs the result with
 * RequestParamUtils.generateSignIno. getLat, getLng, getV and getClient_type return fixed values
 * ("0", "0", "1.0", "2") whatever the setters stored, and those fixed values are the ones that get
 * signed.
 */
package com.elbevio.jazhanghui.activity.common.http;

import com.garrora.xes.business.purchase.base.BaseBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 类名：CommonRequestParam
 * 描述：
 * （组合参数）公共参数
 */
public class CommonRequestParam extends BaseBean {

    //业务label
    private String android_security_business_key;
    //组件label
    private String android_security_component;
    //登录签名，标识用户登录状态
    protected String token;
    //签名
    private String sign;
    //版本号
    private String v;
    //客户端标识，2=android
    private String client_type;
    private String lat;//纬度
    private String lng;//经度

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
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

    public String getLat() {
        return "0";
    }

    public String getLng() {
        return "0";
    }

    public String getV() {
        return "1.0";
    }


    public String getSign() {
        // Only two levels are scanned. For a subclass such as UserBean, that means its own fields
        // plus the ones declared here; classes above the direct superclass are left out.
        Field[] declaredFields = getClass().getDeclaredFields();
        Field[] parentDeclaredFields = getClass().getSuperclass().getDeclaredFields();
        Field[] concatDs = concat(declaredFields, parentDeclaredFields);
        Map<String, String> paramsMap = new HashMap<>();
        for (int i = 0; i < concatDs.length; i++) {
            // Every field except sign is collected. Skipping sign stops getSign from calling
            // itself through getFieldValueByName.
            String key = concatDs[i].getName();
            //过滤掉字段本身sign
            if (!"sign".equals(key)) {
                // A field without a public getter, such as android_security_business_key, maps to
                // null, which the signer writes as the text null. A getter that returns something
                // other than a String fails this cast.
                paramsMap.put(key, (String) getFieldValueByName(key, this));
            }
        }
        RequestParamUtils.generateSignIno(paramsMap);
        return paramsMap.get("sign");
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getClient_type() {
        return String.valueOf(2);
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }

    private Object getFieldValueByName(String fieldName, Object o) {
        Object value = null;
        try {
            // Builds the getter name by capitalizing the first letter, so client_type becomes
            // getClient_type and v becomes getV.
            String firstLetter = fieldName.substring(0, 1).toUpperCase();
            String getter = "get" + firstLetter + fieldName.substring(1);
            Method method = o.getClass().getMethod(getter);
            value = method.invoke(o);
        } catch (Exception e) {
            //没有对应的getter时返回null
        }
        return value;
    }

    public static <T> T[] concat(T[] first, T[] second) {
        T[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
