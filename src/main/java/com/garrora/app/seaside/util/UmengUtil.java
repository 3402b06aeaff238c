/*
 * Thin static wrappers that report analytics events through MobclickAgent with the
 * application-wide context, either as a plain count or with attributes and a numeric value.
 */
package com.garrora.app.seaside.util;

import com.garrora.app.seaside.SeaApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * 直接调用SDK中的统计代码来完成数据统计
 */
public class UmengUtil {

    /**
     * 计数事件
     *
     * @param eventName
     */
    public static void countEvent(String eventName) {
        MobclickAgent.onEvent(SeaApplication.applicationContext,eventName);
    }

    /**
     * 计算事件，带属性和数值
     *
     * @param eventName
     */
    public static void calEvent(String eventName, Map<String, String> map, int val) {
        MobclickAgent.onEventValue(SeaApplication.applicationContext,eventName,map,val);
    }
}
