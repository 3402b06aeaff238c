/*
 * Builds signed request parameter maps. getCombineParamsMap starts from a fresh set of shared
 * client fields, lays the caller's own fields over them, then has generateSignIno add a "sign"
 * entry computed over every key present. Signing reads the whole map, so it must run last, and a
 * field added afterwards is not covered. main and UserBean only run this on sample data.
 */
package com.garrora.xes.business.ucenter.utils;

import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.ecryption.MD5Utils;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.business.ucenter.model.CommonRequestParam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestParamUtils {

    /**
     * Prints the bean's sign and the combined map for a two-field sample; nothing else depends on
     * it.
     */
    public static void main(String[] args) {
        UserBean bean = new UserBean();
        bean.setUserName("demoUser");
        bean.setAge("12");
        System.out.println(bean.getSign());
        Map<String, String> map  = new HashMap<>();
        map.put("userName","demoUser");
        map.put("age","12");
        Map<String, String> combineParamsMap = getCombineParamsMap(map);
        System.out.println(combineParamsMap);
    }

    /**
     * Caller fields are added after the common ones, so a duplicate key such as "token" takes the
     * caller's value; the input map itself is not written to.
     */
    public static Map<String, String> getCombineParamsMap(Map<String, String> paramsObj) {
        Map<String, String> paramsMap = new HashMap<>();
        Map<String, String> commonNamsMap = buildCommonParamsMap();
        paramsMap.putAll(commonNamsMap);
        paramsMap.putAll(paramsObj);
        generateSignIno(paramsMap);
        return paramsMap;
    }

    /**
     * Changes the given map in place. Keys are sorted in natural String order and joined as
     * "&key=value" with a leading "&", so {age=12, userName=demoUser} hashes
     * "&age=12&userName=demoUser". A null value is appended as the text "null", and an existing
     * "sign" entry is hashed too before it is replaced.
     */
    public static void generateSignIno(Map<String, String> urlParams) {
        //参数名排序
        List<String> keyList = new ArrayList<>();
        for (String key : urlParams.keySet()) {
            keyList.add(key);
        }
        Collections.sort(keyList);
        StringBuilder encryptedStrBuilder = new StringBuilder();
        for (int i = 0; i < keyList.size(); i++) {
            String value = urlParams.get(keyList.get(i));
            encryptedStrBuilder.append("&")
                    .append(keyList.get(i))
                    .append("=")
                    .append(value);
        }
        String sign = MD5Utils.encodeMD5(encryptedStrBuilder.toString());
        urlParams.put("sign", sign);
    }

    /**
     * Returns a new map on each call, so callers may change it freely; only "v" is fixed, and the
     * rest are read from app, location and token helpers at call time.
     */
    public static Map<String, String> buildCommonParamsMap() {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("client_type", AppUtils.getAppClientType());
        commonParams.put("v", "1.0");
        commonParams.put("lat", LatLngEncryptUtil.INSTANCE.getLat());
        commonParams.put("lng", LatLngEncryptUtil.INSTANCE.getLng());
        commonParams.put("token", TokenUtil.getToken());
        return commonParams;
    }

    static class UserBean extends CommonRequestParam {
        private String userName;
        private String age;

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
