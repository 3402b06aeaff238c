package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import java.io.Serializable

/**
 * termId and termName reach the base only here; later reassignment never calls setId or setName.
 */
open class TermChildInOneModel(
    var termId: String?,
    var termName: String?,
    type: Int = -1,
    dataType: DataType = DataType.TYPE_NO_TYPE,
    order: Int = -1,
    ) : DataTypeChildBean(termId, termName,null,null,type,dataType, order = order), Serializable
