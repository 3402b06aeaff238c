package com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean

import java.io.Serializable

/**
 * 右列表中
 * 子控件类
 * type如果使用adapter需要是Int类型
 */
open class ChildBean @JvmOverloads constructor(
    var parentId: String? = "",
    var parentName: String? = "",
    var dealChildAndType: Boolean = true
) : MultipleSelectItem(), Serializable
