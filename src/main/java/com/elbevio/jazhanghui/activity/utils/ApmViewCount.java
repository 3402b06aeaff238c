/*
 * Builds a flat key-value map that describes one page measurement and sends it as a real-time log
 * through TalApm. Both methods fill the same netStatus code. Any exception is printed and
 * swallowed, so a reporting failure does not reach the caller.
 */
package com.elbevio.jazhanghui.activity.utils;

import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils;
import com.garrora.xes.xesapm.TalApm;

import java.util.HashMap;
import java.util.Map;

public class ApmViewCount {

    public enum PageType{ACTIVITY,FRAGMENT,DIALOG}
    /**
     * Durations are cast from long to int before reporting, so values above Integer.MAX_VALUE
     * milliseconds wrap around.
     */
    public static void uploadViewCount(PageType viewType, String pageName, String pageTitle,long costTime,boolean netIsOk) {
        Map data = new HashMap();
        try {
            //页面类型 //页面名称 //title名称
            data.put("viewType",viewType.name());
            data.put("pageName",pageName);
            data.put("pageTitle",pageTitle);

            data.put("costTime",(int)costTime);
            // netStatus is the inverse of the flag: a working network is reported as 0 and a
            // failed one as 1.
            if(netIsOk){
                data.put("netStatus",0);
            }else {
                data.put("netStatus",1);
            }

            TalApm.reportRealTimeLog(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes its page type from ApmViewCountUtils rather than the local enum, and reports three
     * separate durations instead of one cost time.
     */
    public static void apmLoading(ApmViewCountUtils.PageType pageType,String pageName,long callDuration,long appearDuration,long disappearDuration,boolean netIsOk) {
        Map data = new HashMap();
        try {
            //页面类型 //页面名称
            data.put("viewType",pageType.name());
            data.put("pageName",pageName);
            data.put("callDuration",(int)callDuration);
            data.put("appearDuration",(int)appearDuration);
            data.put("disappearDuration",(int)disappearDuration);
            if(netIsOk){
                data.put("netStatus",0);
            }else {
                data.put("netStatus",1);
            }

            TalApm.reportRealTimeLog(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
