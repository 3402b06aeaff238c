/*
 * Serializable bean for one resource item; type and jumpState default to 0, and all text fields to
 * empty strings.
 */
package com.elbevio.quadelix.home.courselearn.bean

import java.io.Serializable

class CourseResourceItemBean(
    var itemName: String? = "",
    var itemNumber: String? = "",
    var itemUrl: String? = "",
    var itemParams: String? = "",
    var type: Int? = 0,//1.web跳转 2 新的
    var jumpState: Int? = 0,// 0 普通跳转 1必刷
) : Serializable {
}
