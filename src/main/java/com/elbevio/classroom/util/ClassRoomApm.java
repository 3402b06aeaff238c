/*
 * Reports one page-load measurement by building a map of view type, page name, cost and two flags,
 * then passing it to TalApm.reportRealTimeLog.
 */
package com.elbevio.classroom.util;

import com.garrora.xes.xesapm.TalApm;

import java.util.HashMap;
import java.util.Map;

public class ClassRoomApm {

    public enum PageType{
        ACTIVITY,
        FRAGMENT,
        DIALOG
    }

    /**
     * Any exception, such as a null pageType failing at name(), is caught and printed, so that
     * report is dropped and the caller carries on.
     */
    public static void reportRoomApm(PageType pageType,String pageName, long cost_time, boolean isShown, boolean isAvailable) {
        Map<String, Object> extra = new HashMap<>();
        try {
            //类型：Activity || Dialog || Fragment
            extra.put("viewType", pageType.name());
            extra.put("pageName", pageName);
            // The cast truncates, so a cost beyond the int range wraps around.
            extra.put("costTime", (int) cost_time);
            //弹窗内容首次是否展示 0-弹窗加载成功内容展示优先 1-弹窗先展示
            if(isShown){
                extra.put("dialogFirst", 0);
            }else{
                extra.put("dialogFirst", 1);
            }
            //页面进入时手机是否有网络 0-有网络 1-无网络
            if(isAvailable){
                extra.put("netStatus", 0);
            }else {
                extra.put("netStatus", 1);
            }

            TalApm.reportRealTimeLog(extra);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
