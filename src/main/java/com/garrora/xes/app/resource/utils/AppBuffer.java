/*
 * Holds one process-wide mutable redirect address in a static field.
 */
package com.garrora.xes.app.resource.utils;

/**
 *<p>创建描述：应用数据缓存
 *
 */
public class AppBuffer {
    public static String redirectUrl = "";//重定向地址
}
