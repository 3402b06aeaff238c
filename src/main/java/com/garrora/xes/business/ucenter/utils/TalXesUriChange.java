/*
 * Turns deep-link URLs into router paths and parameter maps, and copies such maps into an ARouter
 * Postcard. getClassName and getARouterFromUrl derive a route path. getParam, getWebParam and
 * urlSplit each parse parameters, with different rules for a "?" inside values. addParamsToARouter
 * then sends keys listed in arrayKeys as string lists and every other key as a plain string.
 */
package com.garrora.xes.business.ucenter.utils;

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
     * Keys whose values are comma-separated lists; addParamsToARouter sends these as string array
     * lists instead of single strings.
     */
    static List<String> arrayKeys = Arrays.asList("subject_id","terms","class_types","level_degrees",
            "venue_ids","teachers","tutor_teachers","class_states","class_diffs","teacher_materials",
            "curriculum_ids","schools","classCapacityLabelIDs");

    /**
     * The three checks are independent, so the last match wins: a URI containing both
     * "zk_course_list" and "zk_course_detail" maps to the detail route. Returns "" when none
     * match.
     */
    public static String getClassName(Uri uri) {
        String routerStr ="";
        if (uri.toString().contains("py_course_list")){
            routerStr =MY_SCHEME+"SelectCourseListActivity";
        }
        if (uri.toString().contains("zk_course_list")){
            routerStr =MY_SCHEME+"ZKSelectCourseListActivity";
        }
        if (uri.toString().contains("zk_course_detail")){
            routerStr =MY_SCHEME+"ZKCourseDetailActivity";
        }
        return routerStr;
    }

    public static String getARouterFromUrl(String url){
        try {
            String path=url;
            if (url.contains("?")){
                path= url.split("\\?")[0];
            }
            if (url.contains("://")) {
                path = path.split("://")[1];
            }
            if (!TextUtils.isEmpty(path) && !path.startsWith("/")){
                path = "/"+path;
            }
            return path;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;

    }

    public static HashMap<String, String> getParam(String url) {
        HashMap<String, String>  maps = new HashMap<String, String>();
        maps.clear();
        if(TextUtils.isEmpty(url)){
            return maps;
        }
        String[] urls = url.split("&");
        if(urls != null && urls.length != 0){
            for (int i=0; i<urls.length; i++) {
                if((urls[i] != null) && urls[i].trim().contains("=")) {
                    if(urls[i].contains("?")){
                        String[] split = urls[i].split(("\\?"));
                        if(split.length >= 1){
                            String Start = split[0];
                            String keyAndValue[] =Start.split("=");
                            if(keyAndValue.length == 1){
                                maps.put(keyAndValue[0],"");
                            }else if(keyAndValue.length == 2){
                                if (!"".equals(keyAndValue[0].trim())){
                                    if(split.length == 1){
                                        maps.put(keyAndValue[0], keyAndValue[1]);
                                    }else {
                                        maps.put(keyAndValue[0], keyAndValue[1] + "?" + split[1]);
                                    }
                                }
                            }
                        }
                    }else{
                        String keyAndValue[] = urls[i].split("=");
                        if(keyAndValue.length == 1){
                            maps.put(keyAndValue[0],"");
                        }else {
                            if(keyAndValue.length == 2){
                                if (!"".equals(keyAndValue[0].trim())){
                                    maps.put(keyAndValue[0], keyAndValue[1]);
                                }
                            }
                        }
                    }
                }
            }
        }
        return maps;
    }

    public static HashMap<String, String> getWebParam(String url) {
        HashMap<String, String>  maps = new HashMap<String, String>();
        maps.clear();
        if(TextUtils.isEmpty(url)){
            return maps;
        }
        String[] split = url.split("\\?");
        if(split.length >= 1){
            String Start = split[0];
            String keyAndValue[] =Start.split("=");
            if(keyAndValue.length == 1){
                maps.put(keyAndValue[0],"");
            }else if(keyAndValue.length == 2){
                if (!"".equals(keyAndValue[0].trim())){
                    if(split.length == 1){
                        maps.put(keyAndValue[0], keyAndValue[1]);
                    }else {
                        maps.put(keyAndValue[0], keyAndValue[1] + "?" + split[1]);
                    }
                }
            }
        }
        if (url.contains("title")){
            if(!TextUtils.isEmpty(TalXesUriChange.getParam(url).get("title"))){
                maps.put("title",TalXesUriChange.getParam(url).get("title"));
            }
        }
        return maps;
    }

    /**
     * Returns the last "?"-separated segment after the first one, so "p?a=1?b=2" gives "b=2". It
     * returns null when there is no "?", when nothing follows it, or when the trimmed URL is a
     * single character.
     */
    private static String TruncateUrlPage(String strURL) {
        String strAllParam = null;
        String[] arrSplit = null;

        strURL = strURL.trim();

        arrSplit = strURL.split("[?]");
        if (strURL.length() > 1) {
            if (arrSplit.length > 1) {
                for (int i = 1; i < arrSplit.length; i++) {
                    strAllParam = arrSplit[i];
                }
            }
        }

        return strAllParam;
    }

    /**
     * Each "&" piece is split on "=" and only the first two parts are used, so "k=a=b" maps k to
     * "a". A bare "k" maps to "" and an empty piece is dropped. Returns an empty map when the URL
     * has no query.
     */
    public static Map<String, String> urlSplit(String url) {
        Map<String, String> mapRequest = new HashMap<String,String>();
        String strUrlParam = TruncateUrlPage(url);
        if (strUrlParam == null){
            return mapRequest;
        }
        String[] arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual =strSplit.split("[=]");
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
     * Does nothing if either argument is null. For an arrayKeys key, "1,,2" is sent as the list
     * ["1","2"] and an empty value is not sent at all. Every other key is sent as a string, even
     * when null or empty.
     */
    public static void addParamsToARouter(Postcard build, Map<String, String> minParams) {
        if (build != null && minParams != null) {
            for(Map.Entry<String,String> entry: minParams.entrySet()){
                if(arrayKeys.contains(entry.getKey())){
                    if(TextUtils.isEmpty(entry.getValue())){
                        continue;
                    }
                    String value = entry.getValue();
                    String[] stringArray = value.split(",");
                    List<String> stringList = new ArrayList<String>();
                    Collections.addAll(stringList, stringArray);
                    Iterator<String> iterator = stringList.iterator();
                    while(iterator.hasNext()){
                        String string = iterator.next();
                        if(TextUtils.isEmpty(string)){
                            iterator.remove();
                        }
                    }
                    // The cast holds because stringList was created as an ArrayList.
                    build.withStringArrayList(entry.getKey(),(ArrayList<String>) stringList);
                }else{
                    build.withString(entry.getKey(), entry.getValue());
                }
            }
        }
    }
}
