package com.elbevio.quadelix.home.courselearn.bean

import java.io.Serializable

/** 课程资源项；文件夹的子项在 list 中，childLock 为儿童锁状态 */
class CourseResourceItemBeanV0303(
    var itemName: String = "",
    var type: Int = 0,
    var isFolder: Boolean = false,
    var fileType: String? = "",
    var itemUrl: String? = "",
    var itemParams: String? = "",
    var toastMsg: String? = "",
    var childLock: Int = 0,
    var list: List<CourseResourceItemBeanV0303>? = null
) : Serializable
