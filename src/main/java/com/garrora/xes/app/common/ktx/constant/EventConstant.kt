/*
 * Event type values and page-name strings used for tracking. The page names are Chinese labels
 * rather than identifiers, so editing one changes the name under which that page is reported.
 */
package com.garrora.xes.app.common.ktx.constant

/**
 * <pre>
 *       description :   埋点事件（页面）命名
 * </pre>
 */
object EventConstant {
    const val EVENT_TYPE_CLICK = "click" //点击
    const val EVENT_TYPE_VIEW = "view" //曝光

    const val DIFF_PAGE_NAME = "优先-班级列表"
    const val STATE_PAGE_NAME = "课态优先-班级列表"
    const val DISCOUNT_PAGE_NAME = "优惠列表页"
    const val PRO_1V1_PAGE_NAME = "1v1商品售卖"
    const val TRANSFER_CLASS_PAGE_NAME = "转班-选择新班级页" //转班-选择新班级页
    const val ADJUST_TARGET_COURSE = "调课-选择新讲次页" //调课-选择新讲次页
    const val SEARCH_PAGE_NAME = "搜索召回结果页" //搜索召回结果页
    const val FEATURE_COURSE_PAGE_NAME = "精选课" //精选课
}
