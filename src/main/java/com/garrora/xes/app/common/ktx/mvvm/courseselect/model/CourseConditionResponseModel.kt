/*
 * Holds course selection filter options as one nullable list per category, plus column order, the
 * request, request_id, strategy_info and a reputation screening switch. The secondary constructor
 * clones another instance through the private copy helper. On a newly loaded instance,
 * setOldDataToNew takes the previous instance and the triggering request. It puts back that
 * request's category list from the previous instance, but only when canSetOld finds the request's
 * filter for that category non-empty.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import java.io.Serializable

/**
 * The primary constructor defaults every list and reference to null, classNum and ruleType to 0
 * and the switch to false, so a no-argument instance is valid and is what the secondary
 * constructor starts from.
 */
open class CourseConditionResponseModel(
    var classNum: Int? = 0,
    var ruleType: Int? = 0,
    var classTimes: List<TimeInOneModel>? = null,
    var venues: List<SiteInOneModel>? = null,
    var classDifficultys: List<DifficultInOneModel>? = null,
    var adjustClassDiffs:List<AdjustDifficultInOneModel>? =null,
    var classStates: List<ClassFormChildInOneModel>? = null,
    var teachers: List<TeacherChildModel>? = null,
    var terms: List<TermChildInOneModel>? = null,
    var subjects: List<SubjectInOneChildModel>? = null,
    var teacherMaterials: List<BookInOneChildModel>? = null,
    var schools: List<SchoolChildModel>? = null,
    var columnOrder: List<ConditionOrderModel>? = null,
    var requestModel: CourseConditionRequestModel? = null,
    var request_id: String? = null,
    var strategy_info: Map<Any,Any>?=null,
    var classCapacityLabelDtoList:List<ClassCapacityLabelModel>?=null,
    var startEndDates:List<StartEndDateModel>?=null,
    var learningPhases:List<LearningPhaseModel>?=null,
    var teacherReputationValueScreeningShowSwitch:Boolean=false,
    var buryingPointCityCodeNames:String?=null,
) : Serializable {
    /**
     * Makes a shallow copy: fields point at the same lists and models as the source, so changing a
     * shared list's elements shows in both objects. With a null source every field becomes null,
     * including classNum and ruleType, which lose their default 0, while the switch falls back to
     * false inside copy.
     */
    constructor(courseConditionResponseBean: CourseConditionResponseModel?) : this() {
        // Arguments are positional and follow copy's parameter order, not the primary
        // constructor's, so adjustClassDiffs comes after strategy_info here; a new field needs the
        // same slot in both places.
        copy(
            courseConditionResponseBean?.classNum,
            courseConditionResponseBean?.ruleType,
            courseConditionResponseBean?.classTimes,
            courseConditionResponseBean?.venues,
            courseConditionResponseBean?.classDifficultys,
            courseConditionResponseBean?.classStates,
            courseConditionResponseBean?.teachers,
            courseConditionResponseBean?.terms,
            courseConditionResponseBean?.subjects,
            courseConditionResponseBean?.teacherMaterials,
            courseConditionResponseBean?.schools,
            courseConditionResponseBean?.columnOrder,
            courseConditionResponseBean?.requestModel,
            courseConditionResponseBean?.request_id,
            courseConditionResponseBean?.strategy_info,
            courseConditionResponseBean?.adjustClassDiffs,
            courseConditionResponseBean?.classCapacityLabelDtoList,
            courseConditionResponseBean?.startEndDates,
            courseConditionResponseBean?.learningPhases,
            courseConditionResponseBean?.teacherReputationValueScreeningShowSwitch,
            courseConditionResponseBean?.buryingPointCityCodeNames
        )
    }


    /**
     * 旧数据还原到新数据
     * @param oldConditionResponseBean
     * @param conditionRequestBean
     */
    fun setOldDataToNew(
        oldConditionResponseBean: CourseConditionResponseModel?,
        conditionRequestBean: CourseConditionRequestModel?
    ) {

        // Without a request there is no category to restore, so the newly loaded values stay.
        if (conditionRequestBean == null) {
            return
        }
        // A null old response also leaves everything unchanged; the when is the last statement, so
        // each early return below acts the same as skipping the assignment.
        if (oldConditionResponseBean != null) {
            // Only the one list matching the request's type comes from the old response, and every
            // other field keeps its new value. For example, a TYPE_SITE request whose
            // filterItem.venues holds one entry replaces venues with the old venues, while an
            // empty or null venues filter keeps the new ones.
            when (conditionRequestBean.type) {
                DataType.TYPE_CLASS_FORM.type -> {
                    if (!canSetOld(conditionRequestBean.filterItem?.classStates)) {
                        return
                    }
                    classStates = oldConditionResponseBean.classStates
                }
                DataType.TYPE_SITE.type -> {
                    if (!canSetOld(conditionRequestBean.filterItem?.venues)) {
                        return
                    }
                    venues = oldConditionResponseBean.venues
                }
                DataType.TYPE_TIME.type -> {
                    if (!canSetOld(conditionRequestBean.filterItem?.classTimes)) {
                        return
                    }
                    classTimes = oldConditionResponseBean.classTimes
                }
                DataType.TYPE_DIFFICULT.type -> {
                    if (!canSetOld(conditionRequestBean.filterItem?.classConditionDiffs)) {
                        return
                    }
                    classDifficultys = oldConditionResponseBean.classDifficultys
                }
                // This case checks the same classConditionDiffs filter as the plain difficulty
                // case, so a non-empty difficulty filter is what restores adjustClassDiffs.
                DataType.TYPE_ADJUST_DIFFICULT.type -> {
                    if (!canSetOld(conditionRequestBean.filterItem?.classConditionDiffs)) {
                        return
                    }
                    adjustClassDiffs= oldConditionResponseBean.adjustClassDiffs
                }
                DataType.TYPE_SUBJECT.type -> {
                    if (!canSetOld(conditionRequestBean.filterItem?.subjects)) {
                        return
                    }
                    subjects = oldConditionResponseBean.subjects
                }
                DataType.TYPE_TERM.type -> {
                    if (!canSetOld(conditionRequestBean.filterItem?.terms)) {
                        return
                    }
                    terms = oldConditionResponseBean.terms
                }
                DataType.TYPE_TEACHER.type -> {
                    if (!canSetOld(conditionRequestBean.filterItem?.teachers)) {
                        return
                    }
                    teachers = oldConditionResponseBean.teachers
                }
                DataType.TYPE_BOOK.type -> {
                    if (!canSetOld(conditionRequestBean.filterItem?.teacherMaterials)) {
                        return
                    }
                    teacherMaterials = oldConditionResponseBean.teacherMaterials
                }
                DataType.TYPE_SCHOOL.type -> {
                    if (!canSetOld(conditionRequestBean.filterItem?.schools)) {
                        return
                    }
                    schools = oldConditionResponseBean.schools
                }
                DataType.TYPE_CLASS_CAPACTITY_LABEL.type -> {
                    if (!canSetOld(conditionRequestBean.filterItem?.classCapacityLabels)) {
                        return
                    }
                    classCapacityLabelDtoList = oldConditionResponseBean.classCapacityLabelDtoList
                }
                // TYPE_MORE and unmatched types change nothing.
                DataType.TYPE_MORE.type -> {
                }
                else -> {
                }
            }
        }
    }

    /**
     * True only for a non-null list with at least one element: null gives false through the elvis,
     * an empty list gives false through not(), and a one-item list gives true.
     */
    private fun canSetOld(list: List<*>?) = list?.isEmpty()?.not() ?: false

    /**
     * Overwrites every field, so omitted arguments reset fields to these defaults instead of
     * keeping current values; the parameter feeding classCapacityLabelDtoList is named
     * classCapactity.
     */
    private fun copy(
        classNum: Int? = 0,
        ruleType: Int? = 0,
        classTimes: List<TimeInOneModel>? = null,
        venues: List<SiteInOneModel>? = null,
        classDifficultys: List<DifficultInOneModel>? = null,
        classStates: List<ClassFormChildInOneModel>? = null,
        teachers: List<TeacherChildModel>? = null,
        terms: List<TermChildInOneModel>? = null,
        subjects: List<SubjectInOneChildModel>? = null,
        teacherMaterials: List<BookInOneChildModel>? = null, //相当于教材
        schools: List<SchoolChildModel>? = null,
        columnOrder: List<ConditionOrderModel>? = null,
        requestModel: CourseConditionRequestModel? = null,
        request_id: String? = null,
        strategy_info: Map<Any, Any>? = null,
        adjustClassDiffs: List<AdjustDifficultInOneModel>? = null,
        classCapactity:List<ClassCapacityLabelModel>? = null,
        startEndDates:List<StartEndDateModel>? = null,
        learningPhases:List<LearningPhaseModel>? = null,
        teacherReputationValueScreeningShowSwitch:Boolean? = false,
        buryingPointCityCodeNames:String? = null
    ) {
        this.classNum = classNum
        this.ruleType = ruleType
        this.classTimes = classTimes
        this.venues = venues
        this.classDifficultys = classDifficultys
        this.classStates = classStates
        this.teachers = teachers
        this.terms = terms
        this.subjects = subjects
        this.teacherMaterials = teacherMaterials
        this.schools = schools
        this.columnOrder = columnOrder
        this.requestModel = requestModel
        this.request_id = request_id
        this.strategy_info = strategy_info
        this.adjustClassDiffs=adjustClassDiffs
        this.classCapacityLabelDtoList=classCapactity
        this.startEndDates=startEndDates
        this.learningPhases=learningPhases
        // The field is a non-null Boolean, but the constructor passes a nullable value from a
        // possibly null source, so null becomes false.
        this.teacherReputationValueScreeningShowSwitch=teacherReputationValueScreeningShowSwitch?:false
        this.buryingPointCityCodeNames=buryingPointCityCodeNames
    }


}
