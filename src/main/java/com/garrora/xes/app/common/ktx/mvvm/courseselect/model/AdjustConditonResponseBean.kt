/*
 * Serializable filter-list response that holds one list per filter category (times, venues,
 * difficulties, teachers, capacity labels), along with column order, the request and tracking
 * fields. The copy constructor clones another bean by reference through the private copy.
 * setOldDataToNew then restores single categories from a previous response, but only when the
 * request already has a selection in that category.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import java.io.Serializable

/**
 * 筛选列表 bean
 */
open class AdjustConditonResponseBean(
    var classNum: Int? = 0,
    var classTimes: MutableList<AdjustTimeInOneModel>? = null,
    var venues: MutableList<SiteInOneModel>? = null,
    var classDifficultys: MutableList<AdjustDifficultInOneModel>?=null,
    var teachers: MutableList<TeacherChildModel>?=null,
    var classCapacityLabelDtoList: MutableList<ClassCapacityLabelModel>?=null,
    var columnOrder: MutableList<ConditionOrderModel>? = null,
    var requestModel: CourseConditionRequestModel? = null,
    var request_id: String? = null,
    var strategy_info: Map<Any, Any>? = null,
    var targetListText: TargetListTextBean? = null,//选中文本
    var searchConditionType: Int? = null,//搜索页面标记
    var teacherReputationValueScreeningShowSwitch: Boolean = false,
    var buryingPointCityCodeNames: String? = null,
    ):
    Serializable {
    /**
     * A null old gives every copied field null, including classNum, which would otherwise default
     * to 0, while the switch becomes false.
     */
    constructor(old: AdjustConditonResponseBean?):this(){
        // The arguments are positional and must follow copy's parameter order. The lists and maps
        // are assigned by reference, so both beans share the same list objects.
        copy(old?.classNum,old?.classTimes,old?.venues,old?.classDifficultys,old?.teachers,old?.columnOrder,old?.requestModel,old?.request_id,old?.strategy_info,old?.targetListText,old?.searchConditionType,old?.teacherReputationValueScreeningShowSwitch,old?.buryingPointCityCodeNames)
        // classCapacityLabelDtoList is not a parameter of copy, so it is set separately here.
        this.classCapacityLabelDtoList = old?.classCapacityLabelDtoList
    }
    private fun copy(
        classNum: Int? = 0,
        classTimes: MutableList<AdjustTimeInOneModel>? = null,
        venues: MutableList<SiteInOneModel>? = null,
        classDifficultys: MutableList<AdjustDifficultInOneModel>?=null,
        teachers: MutableList<TeacherChildModel>?=null,
        columnOrder: MutableList<ConditionOrderModel>? = null,
        requestModel: CourseConditionRequestModel? = null,
        request_id: String? = null,
        strategy_info: Map<Any, Any>? = null,
        targetListText: TargetListTextBean? = null,
        searchConditionType: Int? = null,
        teacherReputationValueScreeningShowSwitch: Boolean? = false,
        buryingPointCityCodeNames: String? = null
    ){
        this.classNum = classNum
        this.classTimes = classTimes
        this.venues = venues
        this.classDifficultys = classDifficultys
        this.teachers = teachers
        this.columnOrder = columnOrder
        this.requestModel = requestModel
        this.request_id = request_id
        this.strategy_info = strategy_info
        this.targetListText = targetListText
        this.searchConditionType = searchConditionType
        // The nullable argument is narrowed back to the non-null field, so a missing value turns
        // into false.
        this.teacherReputationValueScreeningShowSwitch = teacherReputationValueScreeningShowSwitch ?: false
        this.buryingPointCityCodeNames = buryingPointCityCodeNames
    }

    /**
     * Overwrites at most one category list on this bean, chosen by the request's type. Nothing
     * changes if either argument is null, if the type matches no branch, or if the request's
     * filterItem has no selection in that category.
     */
    fun setOldDataToNew(oldConditionResponseBean: AdjustConditonResponseBean?,
                        conditionRequestBean: CourseConditionRequestModel?
    ){
        if (conditionRequestBean == null) return
        oldConditionResponseBean?.let {
            when(conditionRequestBean.type){
                DataType.TYPE_SITE.type ->{
                    // Each return exits the whole method, not only the when branch, when the
                    // request holds no selected venues.
                    if (!canSetOld(conditionRequestBean.filterItem?.venues)) return
                    venues = it.venues
                }
                DataType.TYPE_TIME.type -> {
                    if (!canSetOld(conditionRequestBean.filterItem?.classTimes)) return
                    classTimes = it.classTimes
                }
                DataType.TYPE_DIFFICULT.type -> {
                    if (!canSetOld(conditionRequestBean.filterItem?.classConditionDiffs)) return
                    classDifficultys = it.classDifficultys
                }
                // The adjust-difficulty type is handled the same way as plain difficulty, checking
                // the same classConditionDiffs selection.
                DataType.TYPE_ADJUST_DIFFICULT.type ->{
                    if (!canSetOld(conditionRequestBean.filterItem?.classConditionDiffs)) return
                    classDifficultys = it.classDifficultys
                }
                DataType.TYPE_TEACHER.type -> {
                    if (!canSetOld(conditionRequestBean.filterItem?.teachers)) return
                    teachers = it.teachers
                }
                DataType.TYPE_CLASS_CAPACTITY_LABEL.type -> {
                    if (!canSetOld(conditionRequestBean.filterItem?.classCapacityLabels)) return
                    classCapacityLabelDtoList = it.classCapacityLabelDtoList
                }
                // The "more" type never restores old data.
                DataType.TYPE_MORE.type ->{

                }
            }
        }
    }

    /**
     * Returns true only for a non-null list with at least one element, so null and empty lists
     * both block the restore.
     */
    private fun canSetOld(list: List<Any?>?):Boolean{
        return !list.isNullOrEmpty()
    }

}
