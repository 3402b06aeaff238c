/*
 * Takes app scheme URLs apart for ARouter navigation. getARouterFromUrl extracts the route path;
 * getParam, getWebParam and urlSplit turn query text into string maps by different splitting
 * rules; and addParamsToARouter puts such a map on a Postcard. When filling the Postcard, keys
 * listed in arrayKeys are sent as comma-split string lists and all other keys as plain strings.
 * Everything is static and keeps no shared state.
 */
package com.elbevio.jazhanghui.activity.mvp.web;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TalXesUriChange {
    private static final String MY_SCHEME = "/xes/app/";

    /**
     * The checks run in sequence and the last match wins, so a URI containing both
     * "zk_course_list" and "zk_course_detail" gets the detail route; with no match the result is
     * "".
     */
    public static String getClassName(Uri uri) {
        String className = "";
        if (uri.toString().contains("py_course_list"))
            className = MY_SCHEME + "SelectCourseListActivity";
        if (uri.toString().contains("zk_course_list"))
            className = MY_SCHEME + "ZKSelectCourseListActivity";
        if (uri.toString().contains("zk_course_detail"))
            className = MY_SCHEME + "ZKCourseDetailActivity";
        return className;
    }

    public static String getARouterFromUrl(String url) {
        String path = "";
        try {
            path = url;
            if (url.contains("?"))
                path = url.split("\\?")[0];
            if (url.contains("://"))
                path = path.split("://")[1];
            if (!TextUtils.isEmpty(path) && !path.startsWith("/"))
                path = "/" + path;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return path;
    }

    public static HashMap<String, String> getParam(String url){
        HashMap<String, String> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.clear();
        if (TextUtils.isEmpty(url))
            return objectObjectHashMap;
        String[] segments = url.split("&");
        String[] mArr = null;
        if (segments != null && segments.length != 0) {
            // 根据url， 获取该url需要携带的参数
            for (int i = 0; i < segments.length; i++) {
                // Segments without "=" are dropped. "k=" splits to ["k"] and stores k="". A
                // segment like "k=a=b" splits into three parts and is skipped.
                if (segments[i] != null
                        && segments[i].trim().contains("=")) {
                    if (segments[i].contains("?")) {
                        mArr = segments[i].split("\\?");
                        if (mArr.length >= 1) {
                            String[] keyValue = mArr[0].split("=");
                            if (keyValue.length == 1) {
                                String key = keyValue[0];
                                objectObjectHashMap.put(key, "");
                            } else if (keyValue.length == 2) {
                                if (!"".equals(keyValue[0].trim())) {
                                    if (mArr.length == 1) {
                                        objectObjectHashMap.put(keyValue[0], keyValue[1]);
                                    } else {
                                        objectObjectHashMap.put(keyValue[0], keyValue[1] + "?" + mArr[1]);
                                    }
                                }
                            }
                        }
                    } else {
                        mArr = segments[i].split("=");
                        if (mArr.length == 1) {
                            String key = mArr[0];
                            objectObjectHashMap.put(key, "");
                        } else if (mArr.length == 2) {
                            if (!"".equals(mArr[0].trim())) {
                                objectObjectHashMap.put(mArr[0], mArr[1]);
                            }
                        }
                    }
                }
            }
        }
        return objectObjectHashMap;
    }

    public static HashMap<String, String> getWebParam(String url){
        HashMap<String, String> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.clear();
        if (TextUtils.isEmpty(url))
            return objectObjectHashMap;
        String[] mArr = null;
        mArr = url.split("\\?");
        if (mArr.length >= 1) {
            String[] keyValue = mArr[0].split("=");
            if (keyValue.length == 1) {
                String key = keyValue[0];
                objectObjectHashMap.put(key, "");
            } else if (keyValue.length == 2) {
                if (!"".equals(keyValue[0].trim())) {
                    if (mArr.length == 1) {
                        objectObjectHashMap.put(keyValue[0], keyValue[1]);
                    } else {
                        objectObjectHashMap.put(keyValue[0], keyValue[1] + "?" + mArr[1]);
                    }
                }
            }
        }

        if (url.contains("title") && !TextUtils.isEmpty(getParam(url).get("title")))
            objectObjectHashMap.put("title",getParam(url).get("title"));
        return objectObjectHashMap;
    }

    /**
     * Returns the last piece after splitting on "?", or null when there is no "?" or the trimmed
     * string has at most one character; for "a?b?c" it returns "c".
     */
    private static String TruncateUrlPage(String strURL) {
        String strAllParam = null;
        strURL = strURL.trim();
        String[] arrSplit = strURL.split("[?]");
        if (strURL.length() > 1) {
            if (arrSplit.length > 1) {
                for (int i = 1; i < arrSplit.length; i++) {
                    strAllParam = arrSplit[i];
                }
            }
        }
        return strAllParam;
    }

    public static Map<String, String> urlSplit(String URL) {
        Map<String, String> mapRequest = new HashMap<String, String>();
        String strUrlParam = TruncateUrlPage(URL);
        if (strUrlParam == null) {
            return mapRequest;
        }
        String[] arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            arrSplitEqual = strSplit.split("[=]");
            if (arrSplitEqual.length > 1) {
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            } else {
                if (!"".equals(arrSplitEqual[0])) {
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }

    /**
     * A null postcard or null map does nothing.
     */
    public static void addParamsToARouter(Postcard postcard, Map<String,String> params){
        if (postcard == null || params == null) return;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (arrayKeys.contains(entry.getKey())) {
                // An empty value for a list key is not sent at all, while other keys are sent even
                // when empty.
                if (TextUtils.isEmpty(entry.getValue())) continue;
                String[] values = entry.getValue().split(",");
                List<String> list = new ArrayList<>();
                // The copy into an ArrayList lets the iterator remove entries and makes the cast
                // below hold. For example, "1,,2" ends as ["1","2"].
                Collections.addAll(list,values);
                Iterator<String> it = list.iterator();
                while(it.hasNext()){
                    String x = it.next();
                    if (TextUtils.isEmpty(x))
                        it.remove();
                }
                postcard.withStringArrayList(entry.getKey(),(ArrayList<String>)list);
            } else
                postcard.withString(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Membership is an exact, case-sensitive match on the key name.
     */
    static List<String> arrayKeys = Arrays.asList("subject_id","terms","class_types","level_degrees",
            "venue_ids","teachers","tutor_teachers","class_states","class_diffs","teacher_materials"
            ,"curriculum_ids","schools","classCapacityLabelIDs","content_classifys","curriculum_ids","class_mode_ids");
}
