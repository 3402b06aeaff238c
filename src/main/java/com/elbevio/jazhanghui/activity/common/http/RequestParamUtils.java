/*
 * Builds and signs request parameter maps. Common client parameters are merged with business
 * parameters, and a sign entry is added that is computed from the sorted key=value pairs. main
 * shows both routes: CommonRequestParam.getSign and getCombineParamsMap.
 */
package com.elbevio.jazhanghui.activity.common.http;

import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil;
import com.garrora.xes.app.common.utils.ecryption.MD5Utils;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 类名：RequestParamUtils
 * 描述：
 * 请求参数
 * <p>
 */

public class RequestParamUtils {


    public static void main(String[] args) {
        UserBean userBean = new UserBean();
        userBean.setUserName("demo_user");
        userBean.setAge("12");
        System.out.println(userBean.getSign());

        Map<String, String> userName = new HashMap<>();
        userName.put("userName", "demo_user");
        userName.put("age", "12");
        Map<String, String> combineParamsMap = getCombineParamsMap(userName);
        System.out.println(combineParamsMap);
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

    /**
     * 把公共参数和参数合并在一个map
     * 并生成签名
     */
    public static Map<String, String> getCombineParamsMap(Map<String, String> paramsMap) {
        Map<String, String> combineMap = new HashMap<>();

        combineMap.putAll(buildCommonParamsMap());

        // Business parameters are added second, so a key in paramsMap such as v or token replaces
        // the common value before signing.
        combineMap.putAll(paramsMap);

        generateSignIno(combineMap);


        return combineMap;
    }


    /**
     * 生成签名
     */
    public static void generateSignIno(Map<String, String> map) {
        List<String> keys = new ArrayList<String>();
        for (String key : map.keySet()) {
            keys.add(key);
        }

        // Keys sort in case-sensitive String order, so uppercase keys come before lowercase ones.
        // For {age=12, userName=demo_user} the hashed text is &age=12&userName=demo_user, with a
        // leading &. Null values are appended as the text null.
        Collections.sort(keys);
        StringBuilder sb2 = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            sb2.append("&").append(keys.get(i)).append("=").append(map.get(keys.get(i)));
        }
        String sign = MD5Utils.encodeMD5(sb2.toString());
        // The map is changed in place. A sign entry that is already present becomes part of the
        // hashed text and is then overwritten.
        map.put("sign", sign);
    }


    /**
     * 创建公共参数
     * 返回一个map,以便于可以根据需求添加业务参数
     */
    public static Map<String, String> buildCommonParamsMap() {
        Map<String, String> map = new HashMap<>();
        map.put("client_type", String.valueOf(2));
        map.put("v", "1.0");
        // Unlike the fixed getters in CommonRequestParam, lat, lng and token are read here from
        // LatLngEncryptUtil and TokenUtil at call time.
        map.put("lat", LatLngEncryptUtil.INSTANCE.getLat());
        map.put("lng", LatLngEncryptUtil.INSTANCE.getLng());
        map.put("token", TokenUtil.getToken());
        return map;
    }

}
