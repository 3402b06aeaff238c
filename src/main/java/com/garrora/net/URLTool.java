/*
 * Splits a URL string at "?" into its address part and a map of its query pairs. Both paths trim
 * and lowercase the whole string first, so the address, keys and values all come back in
 * lowercase.
 */
package com.garrora.net;

import java.util.HashMap;
import java.util.Map;

public class URLTool {
    /**
     * 去除首尾空格并转成小写，返回"?"之前的部分
     *
     * @param urlPath
     */
    public static String urlPage(String urlPath) {
        // Stays null only when the input is empty after trimming.
        String url = null;
        // 去除空格
        urlPath = urlPath.trim();
        urlPath = urlPath.toLowerCase();
        String[] strings = urlPath.split("[?]");
        // Without "?" the whole address is returned: "A.com" gives "a.com", "A.com?x=1"
        // gives "a.com".
        if (urlPath.length() > 0 && strings.length > 0 && strings[0] != null) {
            url = strings[0];
        }
        return url;

    }


    /**
     * 去除首尾空格并转成小写，返回"?"之后的参数部分
     *
     * @param url
     */

    private static String truncateUrlPage(String url) {
        String strber = null;


        // 转换为小写去除空格
        url = url.trim();
        url = url.toLowerCase();
        // Keeps only the text between the first and second "?", e.g. "a?x=1?y=2" gives "x=1"; with
        // no "?" the result is null.
        String[] strings = url.split("[?]");
        if (url.length() > 1 && strings.length > 1 && strings[1] != null) {
            strber = strings[1];
        }

        return strber;
    }

    public static Map<String, String> urlRequest(String urlparam) {

        Map<String, String> mapRequest = new HashMap<String, String>();

        String strber = truncateUrlPage(urlparam);
        if (strber != null) {
            String[] arrSplit = strber.split("[&]");
            for (String strSplit : arrSplit) {
                // Text after a second "=" is dropped ("k=v=w" maps k to v), a bare key maps to "",
                // and a repeated key keeps its last value.
                String[] arrSplitEqual = strSplit.split("[=]");

                // 解析出键值
                if (arrSplitEqual.length > 1) {
                    mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
                } else {
                    if (!"".equals(arrSplitEqual[0])) {
                        mapRequest.put(arrSplitEqual[0], "");
                    }

                }

            }

        }
        return mapRequest;

    }
}
