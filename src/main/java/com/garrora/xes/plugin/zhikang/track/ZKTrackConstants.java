/*
 * Holds page and subject name values as mutable statics that callers may reassign at runtime.
 */
package com.garrora.xes.plugin.zhikang.track;

public class ZKTrackConstants {
    public static String OO_SUBJECT_PAGE = "推荐";
    public static String OE_SUBJECT_PAGE = "推荐";
    public static String OO_SUBJECT_NAME = "";
    public static String OE_SUBJECT_NAME = "";

    //一起学页面名称
    public static String TAB_PAGE = "";
}
