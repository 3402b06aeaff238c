package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.ParentBean
import java.io.Serializable

open class MoreInOneModel<T : DataTypeChildBean>(type: String?, name: String?,
                                                 dataType: DataType = DataType.TYPE_NO_TYPE, mList: MutableList<out DataTypeChildBean>? = null,
                                                 addParentToChild: Boolean = true, isAddBottomLine: Boolean = true, isAddIdToChild: Boolean = true, order: Int = -1,
                                                 var isOpen: Boolean = false, var parentDataType: Int = -1)
    : ParentBean<T>(type, name, dataType, null, addParentToChild, isAddBottomLine, isAddIdToChild, order), Serializable {
    /**
     * The rows of one tab: headers, lines and children may be built as plain DataTypeChildBean,
     * so any child bean list is taken; childList holds the same list.
     */
    @Suppress("UNCHECKED_CAST")
    var mList: MutableList<out DataTypeChildBean>? = null
        set(value) {
            field = value
            childList = value as MutableList<T>?
        }
    //星期几上课
    var timeRange: String? = null

    init {
        // The property initializer sets null without calling the setter. This assignment makes the
        // constructor list reach childList as well as the base constructor.
        this.mList = mList
    }
}
