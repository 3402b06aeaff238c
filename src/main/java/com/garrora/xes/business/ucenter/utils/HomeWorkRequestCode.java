/*
 * Codes for handout screens started for a result; the value -1 equals Activity.RESULT_OK.
 */
package com.garrora.xes.business.ucenter.utils;

public class HomeWorkRequestCode {

    /**
     * 其他情况的请求码
     */
    public final static int REQUEST_CODE_OTHERS = 1;
    /**
     * 从我的讲义列表返回，跳转到讲义列表
     */
    public final static int REQUEST_CODE_HANDOUT_HISTORY = 2;
    /**
     * 我的讲义列表--讲义详情  返回值
     */
    public final static int REQUEST_CODE_HANDOUT_DETAIL_ACTIVITY = -1;


}
