package com.elbevio.xesspeiyou.activity;

/**
 * Ordinals are sent through the Intent, so reordering or inserting constants changes which mode a
 * caller selects.
 */
public enum ClassCompareActivity$fromFlags {
    /**
     * A key name, not a mode, but it still takes ordinal 0.
     */
    FROM_FLAG,// Intent 参数的键名
    XUBAO_ACTIVITY,// 续报对比界面
    ZHUANBAN_TARGET_ACTIVITY,// 转班目标界面
    BAOMING_ZHUANBAN,// 报名转班时候调用
    CROSS_ACTIVITY,// 交叉转班时候调用
    PRE_ZHUANBAN
    // 预报转班
}
