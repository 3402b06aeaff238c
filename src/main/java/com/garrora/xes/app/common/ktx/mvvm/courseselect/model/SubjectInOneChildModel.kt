/*
 * A subject option whose subjectId and subjectName default to id and name. Those two values are
 * what the base receives as its id and name, and parentDataType is passed on as the base order.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import java.io.Serializable

open class SubjectInOneChildModel(
    id: String? = null, name: String? = null,
    parentId: String? = "", parentName: String? = "", itemType: Int = -1, dataType: DataType = DataType.TYPE_NO_TYPE,
    parentDataType: Int = -1, subjectId: String? = id, subjectName: String? = name
) : DataTypeChildBean(subjectId, subjectName, parentId, parentName, itemType, dataType, order = parentDataType), Serializable {
    var subjectId: String? = null

    var subjectName: String? = null

    init {
        this.subjectId=subjectId
        this.subjectName=subjectName
    }
    fun initData(
        subjectId: String?,
        subjectName: String?,
    ) {
        // Only the base id and name change here; subjectId and subjectName keep their earlier
        // values.
        id=subjectId
        name=subjectName
    }
}
