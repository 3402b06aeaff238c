package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean

/**
 *
 * 学习阶段筛选器模型
 *
 */
class LearningPhaseModel(id: String?, name: String?, parentId: String? = "", parentName: String? = "",
                         type: Int = -1, dataType: DataType = DataType.TYPE_NO_TYPE, dealChildAndType: Boolean = true,
                         teacherNo: String? = "", teacherName: String? = "", parentDataType: Int = -1)
    : DataTypeChildBean(id, name, parentId, parentName, type, dataType, dealChildAndType, parentDataType)
