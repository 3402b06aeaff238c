/*
 * Wraps a filter-condition response in a dialog-facing view that exposes each condition group
 * through the CourseSelectResponseDataInterface properties. The constructor passes the given
 * response on to CourseConditionResponseModel. Every property getter then maps an inherited list
 * (venues, classTimes, subjects, teachers and so on) into freshly built dialog beans each time it
 * is read. Two-level groups such as sites, times and difficulties become ParentBean lists, while
 * flat groups become DataTypeChildBean lists. A null inherited list yields null and an empty one
 * yields an empty mutable list. The order property differs: it hands back the inherited
 * columnOrder list through a cast instead of mapping it.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.ParentBean
import java.io.Serializable

/**
 * 筛选条件弹出框数据
 *
 * 对筛选条件接口返回的[CourseConditionResponseModel]做遍历复制，
 * 返回新对象，以免污染[CourseConditionResponseModel]中的原始数据
 */

class CourseSelectResponseDialogModel(item: CourseConditionResponseModel?) : CourseConditionResponseModel(item),
    CourseSelectResponseDataInterface, Serializable {

    /**场地*/
    override val siteData: MutableList<out ParentBean<out DataTypeChildBean>>? get() {
        return getSiteParentList()
    }

    /**
     * Builds one SiteInOneModel per venue area, copying the area code and name, and rebuilds its
     * sub-venues through getSiteChildList so that both levels are new objects; for example, two
     * areas with three venues each give two parents holding three new children each.
     */
    private fun getSiteParentList(): MutableList<SiteInOneModel>? {
        return venues?.let {
            it.map { parent->
                SiteInOneModel(//返回新对象，以避免污染原始数据
                    areaCode = parent.areaCode,
                    areaName = parent.areaName,
                    subVenues = getSiteChildList(parent.subVenues)
                )
            }.toMutableList()
        }
    }

    /**
     * Returns null for a null sub-venue list; each child's distance is copied into venueDistance,
     * the only field whose name changes in this mapping.
     */
    private fun getSiteChildList(subVenues: MutableList<SiteChildInOneModel>?): MutableList<SiteChildInOneModel>? {
        return subVenues?.let{
            it.map {child->
                SiteChildInOneModel(//返回新对象，以避免污染原始数据
                    venueId = child.venueId,
                    venueName =  child.venueName,
                    latitude = child.latitude, longitude = child.longitude, address = child.address,
                    venueDistance = child.distance
                )
            }.toMutableList()
        }
    }

    /**时段*/
    override val timeData: MutableList<out ParentBean<out DataTypeChildBean>>? get() {
        return getTimeParentList()
    }

    /**
     * Creates a new TimeInOneModel per class time, but passes the times list across directly
     * rather than mapping its entries the way getSiteChildList does for site children.
     */
    private fun getTimeParentList(): MutableList<TimeInOneModel>? {
        return classTimes?.let {
            it.map {  classTime->
                TimeInOneModel(//返回新对象，以避免污染原始数据
                    timeTypeId = classTime.timeTypeId,
                    timeTypeName = classTime.timeTypeName,
                    timeRange = classTime.timeRange,
                    times = classTime.times
                )
            }.toMutableList()
        }
    }

    /**课程难度*/
    override val levelData: MutableList<out ParentBean<out DataTypeChildBean>>? get() {
        return getDiffData()
    }

    /**
     * Difficulty parents take diffId and diffName, and the inherited subDiffs list is given as
     * diffChildList without mapping its elements here.
     */
    private fun getDiffData(): MutableList<DifficultInOneModel>? {
        return classDifficultys?.let { classDiff->
            classDiff.map { diff->
                DifficultInOneModel(//返回新对象，以避免污染原始数据
                    diffId = diff.diffId,
                    diffName = diff.diffName,
                    diffChildList = diff.subDiffs
                )
            }.toMutableList()
        }
    }

    override val adjustLevelData: MutableList<out ParentBean<out DataTypeChildBean>>? get() {
        return getAdjustDiffData()
    }

    /**
     * Follows the same mapping as getDiffData and adds targetListText, reading from
     * adjustClassDiffs instead of classDifficultys.
     */
    private fun getAdjustDiffData(): MutableList<AdjustDifficultInOneModel>? {
        return adjustClassDiffs?.let { adjustClassDiff->
            adjustClassDiff.map { adjustDiff->
                AdjustDifficultInOneModel(//返回新对象，以避免污染原始数据
                    diffId = adjustDiff.diffId,
                    diffName = adjustDiff.diffName,
                    diffChildList = adjustDiff.subDiffs,
                    targetListText = adjustDiff.targetListText
                )
            }.toMutableList()
        }
    }

    /**上课形式*/
    override val classFormData: MutableList<out DataTypeChildBean>? get() {
        return getNewClassFormListByOldData()
    }

    /**科目*/
    override val subjectData: MutableList<out DataTypeChildBean>? get() {
        return getSubjectList()
    }

    private fun getSubjectList(): MutableList<SubjectInOneChildModel>? {
        return subjects?.let { subject ->
            subject.map {
                SubjectInOneChildModel(//返回新对象，以避免污染原始数据
                    subjectId = it.subjectId,
                    subjectName = it.subjectName
                )
            }.toMutableList()
        }
    }

    /**老师*/
    override val teacherData: MutableList<out DataTypeChildBean>? get() {
        return getNewTeacherListByOldData()
    }

    /**学期*/
    override val termData: MutableList<out DataTypeChildBean>? get() {
        return getNewTermData()
    }

    /**教材*/
    override val bookData: MutableList<out DataTypeChildBean>? get() {
        return getNewBookData()
    }

    /**校区*/
    override val schoolData: MutableList<out DataTypeChildBean>? get() {
        return getNewSchoolData()
    }

    /**排序数据*/
    override val order: MutableList<ConditionOrderModel>? get() {
        return getOrderData()
    }

    /**
     * Performs no mapping: the inherited columnOrder is cast to a mutable list of
     * ConditionOrderModel, so callers receive that same list object rather than a rebuilt one.
     */
    private fun getOrderData(): MutableList<ConditionOrderModel>? {
        return columnOrder as MutableList<ConditionOrderModel>?
    }

    /**班级容量*/
    override val classCapactity: MutableList<ClassCapacityLabelModel>? get() {
        // Recomputed on every read, so two reads give two separate lists; each label keeps its
        // code, name and sub-name.
        return classCapacityLabelDtoList?.let { list->
            list.map {
                ClassCapacityLabelModel(//返回新对象，以避免污染原始数据
                    classCapacityLabel = it.classCapacityLabel,
                    classCapacityLabelName = it.classCapacityLabelName,
                    classCapacityLabelSubName = it.classCapacityLabelSubName
                )
            }.toMutableList()
        }
    }

    /**课程开课时间*/
    override val startEndDate: MutableList<StartEndDateModel>? get() {
        // Each date range keeps its start and end strings unchanged; a null startDates gives null.
        return startEndDates?.let { list->
            list.map {
                StartEndDateModel(//返回新对象，以避免污染原始数据
                    startDate = it.startDate,
                    endDate = it.endDate
                )
            }.toMutableList()
        }
    }

    /**
     * Learning phases are rebuilt keeping only id and name.
     */
    override val learningPhaseModel: MutableList<LearningPhaseModel>? get() {
        return learningPhases?.let { list ->
            list.map {
                LearningPhaseModel(//返回新对象，以避免污染原始数据
                    id = it.id,
                    name = it.name
                )
            }.toMutableList()
        }
    }

    /**
     * Each teacher bean carries teacherId and teacherName twice, under their own names and again
     * as id and name. The employee number and teacher type have no constructor slot, so they
     * travel in expendData under the keys teacherEmpNo and teacherType.
     */
    private fun getNewTeacherListByOldData(): MutableList<TeacherChildModel>? {
        return teachers?.let { teacherList ->
            teacherList.map { teacher ->
                TeacherChildModel(//返回新对象，以避免污染原始数据
                    teacherId = teacher.teacherId,
                    teacherName = teacher.teacherName,
                    id = teacher.teacherId,
                    name = teacher.teacherName,
                    teacherAvatar = teacher.teacherAvatar,
                    teacherClickSwitch = teacher.teacherClickSwitch,
                    teacherReputationScore = teacher.teacherReputationScore,
                    teacherReputationShowSwitch = teacher.teacherReputationShowSwitch,
                    businessBelongs = teacher.businessBelongs,
                    teacherReputationValueScreeningShowSwitch = teacherReputationValueScreeningShowSwitch,
                    teacherCityCode = teacher.teacherCityCode,
                ).apply {
                    //额外数据：老师工号与老师类型
                    expendData = mutableMapOf(
                        Pair("teacherEmpNo", teacher.teacherEmpNo),
                        Pair("teacherType", teacher.teacherType)
                    )
                }
            }.toMutableList()
        }
    }

    /**
     * Class forms map stateId and stateName onto the generic id and name fields and keep
     * stateDesc.
     */
    private fun getNewClassFormListByOldData(): MutableList<ClassFormChildInOneModel>? {
        return classStates?.let { classFormList ->
            classFormList.map { classForm ->
                ClassFormChildInOneModel(//返回新对象，以避免污染原始数据
                    id = classForm.stateId,
                    name = classForm.stateName,
                    stateDesc = classForm.stateDesc
                )
            }.toMutableList()
        }
    }

    /**
     * Term items keep only termId and termName.
     */
    private fun getNewTermData(): MutableList<TermChildInOneModel>? {
        return terms?.let { termList ->
            termList.map { term ->
                TermChildInOneModel(//返回新对象，以避免污染原始数据
                    termId = term.termId,
                    termName = term.termName
                )
            }.toMutableList()
        }
    }

    /**
     * Teaching materials map materialId and materialName onto the generic id and name fields.
     */
    private fun getNewBookData(): MutableList<BookInOneChildModel>? {
        return teacherMaterials?.let { bookList ->
            bookList.map { book ->
                BookInOneChildModel(//返回新对象，以避免污染原始数据
                    id = book.materialId,
                    name = book.materialName
                )
            }.toMutableList()
        }
    }

    /**
     * Schools map schoolId and schoolName onto the generic id and name fields.
     */
    private fun getNewSchoolData(): MutableList<SchoolChildModel>? {
        return schools?.let { schoolList ->
            schoolList.map { school ->
                SchoolChildModel(//返回新对象，以避免污染原始数据
                    id = school.schoolId,
                    name = school.schoolName
                )
            }.toMutableList()
        }
    }
}
