/*
 * Defines a right-hand list entry that adds an order number and an optional map of string values
 * to the id, name, parent, type and data-type fields it inherits. The secondary constructor fills
 * all of these fields in one call. The companion copy builds a new entry that is identical except
 * for its data type.
 */
package com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import java.io.Serializable

open class DataTypeChildBean(var order: Int = 0, var expendData: MutableMap<String, String?>? = null) :
    ChildBean(), Serializable {
    companion object {
        /**
         * The new bean shares the same expendData map as childBean, so edits to that map show in
         * both. isSelect, isClick, selectSize and isCanSelect are not copied and keep their
         * defaults.
         */
        fun copy(childBean: DataTypeChildBean, dataType: DataType): DataTypeChildBean {
            val bean = DataTypeChildBean(0, null)
            bean.id = childBean.id
            bean.name = childBean.name
            bean.parentId = childBean.parentId
            bean.parentName = childBean.parentName
            bean.dataType = dataType
            bean.type = childBean.type
            bean.order = childBean.order
            bean.dealChildAndType = childBean.dealChildAndType
            bean.expendData = childBean.expendData
            return bean
        }
    }

    /**
     * Delegates to the default constructor first, then overwrites each field with the given
     * arguments.
     */
    constructor(
        id: String?,
        name: String?,
        parentId: String? = "",
        parentName: String? = "",
        type: Int = -1,
        dataType: DataType = DataType.TYPE_NO_TYPE,
        dealChildAndType: Boolean = true,
        order: Int = 0,
        expendData: MutableMap<String, String?>? = null
    ) : this() {
        this.id = id
        this.name = name
        this.parentId = parentId
        this.parentName = parentName
        this.type = type
        this.dataType = dataType
        this.dealChildAndType = dealChildAndType
        this.order = order
        this.expendData = expendData
    }
}
