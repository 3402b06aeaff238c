package com.elbevio.jazhanghui.cross;

/**
 * 跨季报名页面的全局状态：页面是否在前台，以及当前选中的数据
 */
public class CrossStatus {
    public static boolean active;
    public static Object activeData;
}
