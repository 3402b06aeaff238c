/*
 * Holds one serializable report-card entry, either a score or a free-offer item, distinguished by
 * type.
 */
package com.elbevio.quadelix.home.courselearn.bean

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; the text
 * fields default to empty strings rather than null.
 */
data class Report(
    /**
     * 成绩单item项目名
     */
    var itemName: String? = "",
    /**
     * 成绩数值
     */
    var itemNumber: String? = "",
    /**
     * 限免活动图片
     */
    var itemUrl: String? = "",
    /**
     * 限免活动参数
     */
    var itemParams: String? = "",

    /**
     * 成绩单类型 1：成绩 2：限免活动
     */
    var type: Int? = 0,
    /**
     * 1：可点击显示背景 0：不可点击
     */
    var jumpState: Int? = 0,
) : Serializable
