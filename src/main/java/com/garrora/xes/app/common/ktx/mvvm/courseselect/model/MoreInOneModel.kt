package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.ParentBean
import java.io.Serializable

open class MoreInOneModel<T : DataTypeChildBean>(id: String?, name: String?,
                                                 dataType: DataType = DataType.TYPE_NO_TYPE, mList: MutableList<T>? = null,
                                                 isAddParentToChild: Boolean = true, isAddBottomLine: Boolean = true, isAddIdToChild: Boolean = true, order: Int = -1)
    : ParentBean<T>(id, name, dataType, mList, isAddParentToChild, isAddBottomLine, isAddIdToChild, order), Serializable {
    var mList: MutableList<T>? = null
        set(value) {
            field = value
            childList = value
        }
    //星期几上课
    var timeRange: String? = null

    init {
        // The property initializer sets null without calling the setter. This assignment makes the
        // constructor list reach setChildList as well as the base constructor.
        this.mList = mList
    }
}
