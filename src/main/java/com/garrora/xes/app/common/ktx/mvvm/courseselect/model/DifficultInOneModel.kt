package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.ParentBean
import java.io.Serializable

/**
 * 课程等级筛选器模型
 */


open class DifficultInOneModel(diffId: String? = "", diffName: String? = "", diffChildList: MutableList<DifficultChildInOneModel>? = null,
                               dataType: DataType = DataType.TYPE_NO_TYPE, isAddParentToChild: Boolean = true, isAddBottomLine: Boolean = true, order: Int = -1)
    : ParentBean<DifficultChildInOneModel>(diffId, diffName, dataType, diffChildList, isAddParentToChild, isAddBottomLine, order = order), Serializable {
    //难度id
    var diffId: String? = ""
        set(value) {
            field = value
            id = value
        }

    //难度名称
    var diffName: String? = ""
        set(value) {
            field = value
            name = value
        }

    var subDiffs: MutableList<DifficultChildInOneModel>? = null
        set(value) {
            field = value
            childList = value
        }

    init {
        this.diffId = diffId
        this.diffName = diffName
        // Reassigning each child's own diffId and diffName reruns its setters, so the child's base
        // id and name match them before the list is attached.
        diffChildList?.forEach {
            it.initData(it.diffId, it.diffName)
        }
        // Assigned through the setter so the list also reaches setChildList. A null list is passed
        // on as null.
        subDiffs = diffChildList
    }


    fun initData(diffId: String?, diffName: String?, diffChildList: MutableList<DifficultChildInOneModel>? = null) {
        this.diffId = diffId
        this.diffName = diffName
        diffChildList?.forEach {
            it.initData(it.diffId, it.diffName)
        }
        subDiffs = diffChildList
    }
}
