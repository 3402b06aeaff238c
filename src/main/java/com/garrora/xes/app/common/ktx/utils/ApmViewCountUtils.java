package com.garrora.xes.app.common.ktx.utils;

import com.garrora.xes.xesapm.TalApm;

import java.util.HashMap;
import java.util.Map;

/**
 * Apm view 统计
 *
 * Activity
 * Fragment
 * Dialog
 */

public class ApmViewCountUtils {



    public enum PageType {
        ACTIVITY,
        FRAGMENT,
        DIALOG
    }

    /**
     * 统计view的耗时
     * @param pageType 页面类型
     * @param pageName 页面类名
     * @param costTime 页面耗时 ms
     * @param isNetAvailable 是否有网络
     *
     */
    public static void uploadViewCount(PageType pageType, String pageName, long costTime, boolean isNetAvailable){
        // Reports an empty string as the page title.
        uploadViewCount(pageType, pageName, "", costTime, isNetAvailable);
    }

    /**
     * 统计view的耗时
     * @param pageType 页面类型
     * @param pageName 页面类名
     * @param pageTitle 页面标题
     * @param costTime 耗时 ms
     * @param isNetAvailable 是否有网络
     *
     */
    public static void uploadViewCount(PageType pageType, String pageName,String pageTitle, long costTime, boolean isNetAvailable){
        // A null pageType throws inside the try at name(), so nothing is reported and the caller
        // never sees the exception.
        Map<String,Object> tagMap = new HashMap<>();
        try {
            tagMap.put("viewType",pageType.name());
            tagMap.put("pageName",pageName);
            tagMap.put("pageTitle",pageTitle);
            // The long is narrowed to int, so the costTime tag always holds an Integer.
            tagMap.put("costTime", (int)costTime);
            if (isNetAvailable){
                // netStatus is reversed from the flag: 0 means a network is available and 1 means
                // none.
                tagMap.put("netStatus",0);
            } else {
                tagMap.put("netStatus",1);
            }
            // Any failure in building or reporting the map is printed and swallowed.
            TalApm.reportRealTimeLog(tagMap);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 进入页面中 loading耗时统计
     * @param pageType 页面类型
     * @param pageName 页面类名
     * @param callDuration 打开耗时 ms
     * @param appearDuration 出现耗时 ms
     * @param disappearDuration loading消失耗时 ms
     * @param isNetAvailable 是否有网络
     *
     */
    public static void apmLoading(PageType pageType, String pageName, long callDuration, long appearDuration, long disappearDuration, boolean isNetAvailable){
        Map<String,Object> tagMap = new HashMap<>();
        try {
            tagMap.put("viewType",pageType.name());    //页面类型
            tagMap.put("pageName",pageName);           //页面名称
            // All three durations are narrowed to int, in the same way as costTime.
            tagMap.put("callDuration", (int)callDuration);      //打开耗时
            tagMap.put("appearDuration", (int)appearDuration);  //出现耗时
            tagMap.put("disappearDuration", (int)disappearDuration);  //消失耗时
            if (isNetAvailable){
                tagMap.put("netStatus",0);
            } else {
                tagMap.put("netStatus",1);
            }
            TalApm.reportRealTimeLog(tagMap);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
