package com.elbevio.app.hd.basecommon.utils;

/**
 * depec : 事件总线的常量类,**已废弃
 */
@Deprecated
public class EventBusConstant {
    /**
     * 通知课程列表刷新
     */
    @Deprecated
    public static final int TASK_REFRESH_CODE = 0;

    /**
     * 通知课程列表刷新
     */
    public static final int TASK_COURSE_CODE = 0;

    /**
     * 刷新错题本页面
     */
    public static final int TASK_WRONG_CODE = 1;

    /**
     * Week作业刷新数据
     */
    public static final int TASK_WEEK_CODE = 2;
}
