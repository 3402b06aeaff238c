package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import java.io.Serializable

open class SubjectInOneChildModel(
    subjectId: String?, subjectName: String?,
    parentId: String? = "", parentName: String? = "", type: Int = -1, dataType: DataType = DataType.TYPE_NO_TYPE,
     order: Int = -1
) : DataTypeChildBean(subjectId, subjectName, parentId, parentName, type, dataType, order = order), Serializable {
    var subjectId: String? = null

    var subjectName: String? = null

    init {
        this.subjectId=subjectId
        this.subjectName=subjectName
    }
    /**
     * Only the base id and name change; subjectId and subjectName keep their constructor values.
     */
    fun initData(
        subjectId: String?,
        subjectName: String?,
    ) {
        id=subjectId
        name=subjectName
    }
}
