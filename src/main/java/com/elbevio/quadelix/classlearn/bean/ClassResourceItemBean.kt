package com.elbevio.quadelix.classlearn.bean

import java.io.Serializable

/** 班级资源项；type 为 9 时按 fileType 打开，文件夹的子项在 list 中 */
class ClassResourceItemBean(
    var itemName: String? = "",
    var type: Int = 0,
    var isFolder: Boolean = false,
    var fileType: String? = "",
    var itemUrl: String? = "",
    var itemParams: String? = "",
    var toastMsg: String? = "",
    var list: List<ClassResourceItemBean>? = null
) : Serializable
