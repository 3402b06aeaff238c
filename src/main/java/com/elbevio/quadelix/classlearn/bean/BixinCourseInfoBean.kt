/*
 * Holds one course content entry's name, product and chapter ids, number, thumbnail, video status
 * and text, and nested materials.
 */
package com.elbevio.quadelix.classlearn.bean

data class BixinCourseInfoBean(
    var contentName: String? = "",
    var productId: String? = null,
    var chapterId: String? = null,
    var contentNo: Int? = null,
    var thumbnail: String? = null,
    var videoStatus: Int? = null,
    var videoDisplayText: String? = null,
    var materials: CourseHarvestItemBean? = null
)
