/*
 * Defines four online business-type strings. getCurrentBusinessType returns the attainment value
 * on every call, so the other three are never returned by this method.
 */
package com.garrora.xol.newclass.newclassroom.common;

/**
 * 事业部切换
 */
public class BusinessTypeUtils {

    public final static String ONLINE_BUSINESS_XUEJIAYUN = "xuejiayun";
    public final static String ONLINE_BUSINESS_ATTAINMENT = "attainment";
    public final static String ONLINE_BUSINESS_1V1 = "1v1";
    public final static String ONLINE_BUSINESS_BANXUE = "banxue";

    public static String getCurrentBusinessType(){
        return ONLINE_BUSINESS_ATTAINMENT;
    }
}
