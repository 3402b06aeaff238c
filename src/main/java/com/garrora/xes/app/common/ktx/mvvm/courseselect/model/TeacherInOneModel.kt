/*
 * A teacher group in the list whose group id goes to MoreInOneModel as type. Setting mTeacherList
 * also sets mList.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import java.io.Serializable

open class TeacherInOneModel(
    id: String?, name: String?,
    dataType: DataType = DataType.TYPE_NO_TYPE,
    mTeacherList: MutableList<TeacherChildModel>? = null,
    isAddParentToChild: Boolean = true,
    isAddBottomLine: Boolean = true
) : MoreInOneModel<TeacherChildModel>(
    type = id, name = name,
    dataType = dataType,
    mList = mTeacherList,
    addParentToChild = isAddParentToChild,
    isAddBottomLine = isAddBottomLine
), Serializable {

    var mTeacherList: MutableList<TeacherChildModel>? = null
        set(value) {
            field = value
            mList = value
        }

    init {
        // The property starts null, so this copy, made through the setter, makes it and mList
        // match the constructor list.
        this.mTeacherList = mTeacherList
    }

}
