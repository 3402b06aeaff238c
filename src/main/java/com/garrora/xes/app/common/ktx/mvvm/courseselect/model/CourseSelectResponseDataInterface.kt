/*
 * Declares, with no behavior, the read-only course selection categories an implementer exposes,
 * with time, site, level and adjusted level grouped under parent beans and the others kept flat.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.ParentBean
import java.io.Serializable

interface CourseSelectResponseDataInterface : Serializable {
    /**
     * All properties are nullable vals; teacherData alone is a MutableList, and its out projection
     * lets callers read or removeAt items but not add any.
     */
    val order: List<ConditionOrderModel>?
    val timeData: List<ParentBean<out DataTypeChildBean>>?
    val siteData: List<ParentBean<out DataTypeChildBean>>?
    val levelData: List<ParentBean<out DataTypeChildBean>>?
    val adjustLevelData: List<ParentBean<out DataTypeChildBean>>?
    val classFormData: List<DataTypeChildBean>?
    val subjectData: List<DataTypeChildBean>?
    val termData: List<DataTypeChildBean>?
    val teacherData: MutableList<out DataTypeChildBean>?
    val bookData: List<DataTypeChildBean>?
    val schoolData: List<DataTypeChildBean>?
    val startEndDate:List<StartEndDateModel>?
    val classCapactity:List<ClassCapacityLabelModel>?
    val learningPhaseModel:List<LearningPhaseModel>?
}
