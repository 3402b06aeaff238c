/*
 * Signs a request's parameters: keys are sorted, the keys app_sign, answer and answers and any
 * null values are skipped, each value is URL-encoded with spaces as %20, and the pairs are joined
 * as key=value with ampersands. The joined string is hashed with MD5, and that hash followed by
 * the secret is hashed again. For example, {b: "x y", a: 1} becomes "a=1&b=x%20y" before hashing.
 */
package com.garrora.app.seaside.util;

import com.garrora.app.core.utils.MD5Util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 签名工具类
 * app里面针对应用内的所有接口提供签名所用的工具类.
 */
public class SignUtil {

    /**
     * 生成appsign
     *
     * @param params_map 参数
     */
    public static String generateAppSign(Map<String, Object> params_map) {
        String appsecret = "YOUR_APP_SECRET";
        // Removes the "$change" entry from the caller's map itself, so the map is changed after
        // the call.
        if (params_map.containsKey("$change")) {
            params_map.remove("$change");
        }
        StringBuilder sb = new StringBuilder();
        Set<String> keySet = params_map.keySet();
        List<String> keyList = new ArrayList<String>(keySet);
        Collections.sort(keyList);
        for (int i = 0; i < keyList.size(); i++) {
            String key = keyList.get(i);
            if (key.equals("app_sign") || key.equals("answer") || key.equals("answers") || params_map.get(key) == null)
                continue;
            // The length check stops a skipped first key from leaving a leading ampersand.
            if (i != 0) {
                if (sb.length() != 0) {
                    sb.append("&");
                }
            }
            Object value = "";
            try {
                // Values become text by string concatenation, so a number such as 1 is signed as
                // "1".
                value = params_map.get(key) + "";
                LogUtil.e(value.toString());
                value=URLEncoder.encode(value.toString(),"UTF-8").replaceAll("\\+", "%20");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            sb.append(key).append("=").append(value);
        }
        String params_sign = MD5Util.getStringMD5(sb.toString());
        return MD5Util.getStringMD5(params_sign + appsecret);
    }

}
