/*
 * Defines a group entry of the right-hand list that holds DataTypeChildBean children, flags for
 * adding parent, type and id details and a bottom line, and an order number.
 */
package com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import java.io.Serializable

/**
 * 右列表中
 */
open class ParentBean<T : DataTypeChildBean> @JvmOverloads constructor(
    /**
     * 子列表
     */
    var childList: MutableList<T>? = null,
    /**
     * 标识变量
     * 添加父容器
     */
    var isAddParentToChild: Boolean = true,
    var isAddBottomLine: Boolean = true,
    var isAddTypeToChild: Boolean = true,
    var isAddIdToChild: Boolean = true,
    var order: Int = 0
) : MultipleSelectItem(), Serializable {

    /**
     * This constructor has no isAddTypeToChild parameter, so that flag keeps its default of true.
     * childList has no default and must be passed, even as null, and the list is stored as given,
     * not copied.
     */
    @JvmOverloads
    constructor(
        id: String?, name: String?,
        dataType: DataType = DataType.TYPE_NO_TYPE,
        childList: MutableList<T>?,
        isAddParentToChild: Boolean = true, isAddBottomLine: Boolean = true,
        isAddIdToChild: Boolean = true,
        order: Int = 0
    ) : this() {
        this.id = id
        this.name = name
        this.dataType = dataType
        this.childList = childList
        this.isAddParentToChild = isAddParentToChild
        this.isAddBottomLine = isAddBottomLine
        this.isAddIdToChild = isAddIdToChild
        this.order = order

    }
}
