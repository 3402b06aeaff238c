/*
 * Holds one school row for a selection list, with schoolId and schoolName setters that copy into
 * the base id and name. One constructor copies an existing DataTypeChildBean, and the other takes
 * explicit values. Both finish by assigning through the setters, and initData does the same later.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import java.io.Serializable

/**
 *
 * 学校筛选器模型
 *
 */
open class SchoolChildModel : DataTypeChildBean, Serializable {
    //学校id
    var schoolId: String? = ""
        set(value) {
            field = value
            id = value
        }

    //学校名称
    var schoolName: String? = ""
        set(value) {
            field = value
            name = value
        }

    /**
     * For a null child every ?. yields null, so the base gets null strings, type -1 and
     * TYPE_NO_TYPE, and schoolId and schoolName end up null.
     */
    constructor(child: DataTypeChildBean?) : super(child?.id, child?.name, child?.parentId, child?.parentName, child?.type
            ?: -1, child?.dataType
            ?: DataType.TYPE_NO_TYPE) {
        this.schoolId = child?.id
        this.schoolName = child?.name
    }

    constructor(id: String?, name: String?, parentId: String? = "", parentName: String? = "",
                itemType: Int = -1, dataType: DataType = DataType.TYPE_NO_TYPE, dealChildAndType: Boolean = true,
                teacherNo: String? = "", teacherName: String? = "", parentDataType: Int = -1)
            : super(id, name, parentId, parentName, itemType, dataType, dealChildAndType, parentDataType) {
        this.schoolId = teacherNo
        this.schoolName = teacherName
        this.schoolId = id
        this.schoolName = name
    }

    /**
     * 初始化
     */
    fun initData(schoolId: String?, schoolName: String?) {
        // Goes through the setters, so id and name are replaced as well.
        this.schoolId = schoolId
        this.schoolName = schoolName
    }
}
