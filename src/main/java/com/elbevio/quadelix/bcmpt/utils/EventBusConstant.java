package com.elbevio.quadelix.bcmpt.utils;

/**
 * <p>Description: 通用EventBus路由常量</p>
 */
@Deprecated
public class EventBusConstant {
    /**
     * 导航进入TaskFragment
     */
    public static final int TASK_COURSE_CODE = 0;
    /**
     * 导航进入WrongFragment
     */
    public static final int TASK_WRONG_CODE = 1;
    /**
     * 导航进入TaskWeekFragment
     */
    public static final int TASK_WEEK_CODE = 2;

    /**
     * TaskFragment刷新
     */
    @Deprecated
    public static final int TASK_REFRESH_CODE = 0;
}
