/*
 * Forwards page, button and custom tracking events to a tracker class found only by name at
 * runtime through ReflectionUtil. If the class or method cannot be found or the call fails, each
 * method prints the exception and returns without tracking.
 */
package com.garrora.xes.app.message.utils;

import com.garrora.xes.app.common.utils.ReflectionUtil;

import java.util.HashMap;

public class SensorsAnalyticsReflection {

    public static void trackMapPage(String page_name){
        try {
            ReflectionUtil.invokeStaticMethod("com.elbevio.jazhanghui.activity.utils.sensors.Tracker",
                    "trackMapPage", new String[]{page_name});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面按钮埋点  map
     * @param button_name
     */
    public static void trackMapButton(String button_name){
        try {
            ReflectionUtil.invokeStaticMethod("com.elbevio.jazhanghui.activity.utils.sensors.Tracker",
                    "trackMapButton", new String[]{button_name});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 自定义事件
     * @param event_name
     * @param properties
     */
    public static void trackMap(String event_name, HashMap properties){
        // Unlike the two above, this passes two arguments, the event name and its properties map,
        // to the static method.
        try {
            ReflectionUtil.invokeStaticMethod("com.elbevio.jazhanghui.activity.utils.sensors.Tracker",
                    "trackMap", new Object[]{event_name, properties});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
