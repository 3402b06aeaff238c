/*
 * Describes one term as a course-selection child item.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import java.io.Serializable

/**
 * termId and termName default to id and name and are what reaches the superclass, with
 * parentDataType as its order.
 */
open class TermChildInOneModel(
    id: String? = null,
    name: String? = null,
    itemType: Int = -1,
    dataType: DataType = DataType.TYPE_NO_TYPE,
    parentDataType: Int = -1,
    var termId: String? = id,
    var termName: String? = name,
    ) : DataTypeChildBean(termId, termName,null,null,itemType,dataType, order = parentDataType), Serializable
