/*
 * Holds A/B test beans that start with empty or false values; because they are non-final statics,
 * any code can replace them at runtime.
 */
package com.garrora.xes.plugin.zhikang.constants;

import com.garrora.xes.plugin.zhikang.view.navigation.model.ZKABTestBean;

public class ZKABTestConstants {
    /**
     * 启智能培main ab test
     */
    public static ZKABTestBean ZK_MAIN_AB_TEST_BEAN = new ZKABTestBean("", "");

    public static ZKABTestBean ZK_AB_TEST_BEAN = new ZKABTestBean("", "");

    /**
     * 启智能培 课程列表样式测试
     */
    public static ZKABTestBean ZK_AB_TEST_BEAN_COURSE_LIST_STYLE = new ZKABTestBean(false);

}
