/*
 * Fetches course-selection filter conditions for several course kinds and delivers each result to
 * one page callback, onConditionCallback. Each getter passes three things to requestAndCallback: a
 * lambda that calls the api, a LiveData, and a lambda that forwards the state together with the
 * original request model. The six plain queries forward the state unchanged. The adjust and
 * transfer paths first reshape the server bean into a CourseConditionResponseModel and save
 * targetListText to preferences. They then rename column keys and wrap the model in a new
 * BaseMvvmUiState that copies the original status fields. The page must set onConditionCallback
 * before responses arrive, or the forwarding steps do nothing.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.requestAndCallback
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.AdjustConditonResponseBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.CourseConditionRequestModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.CourseConditionResponseModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.CourseSelectResponseDialogModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeChildInOneModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeInOneModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TransferConditionResponseBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.net.CourseConditionBaseViewModel
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.PreferenceUtil

class CourseConditionViewModel : CourseConditionBaseViewModel() {

    /**
     * All six plain condition queries share this one state holder, so their results go to the same
     * LiveData.
     */
    private val mConditionResponseLiveData =
        MutableLiveData<BaseMvvmUiState<CourseSelectResponseDialogModel>>()
    /**
     * Typed to the raw adjust bean; the callback converts that bean before the page sees anything.
     */
    private val mAdjustConditionResponseLiveData =
        MutableLiveData<BaseMvvmUiState<AdjustConditonResponseBean>>()

    /**
     * Holds the raw transfer bean; like the adjust holder, its contents are converted in the
     * callback.
     */
    private val mTransferConditionResponsLiveData =
        MutableLiveData<BaseMvvmUiState<TransferConditionResponseBean>>()


    /**
     * Single delivery point for every query in this class; the request model is handed back
     * alongside the state so the receiver has the request that produced it.
     */
    interface OnConditionCallback {
        fun onCourseDataCallback(
            uiState: BaseMvvmUiState<CourseSelectResponseDialogModel>,
            requestModel: CourseConditionRequestModel?
        )

    }

    /**
     * Nullable; while it is null, the safe calls in every callback lambda skip delivery, including
     * the reshaped adjust and transfer results.
     */
    var onConditionCallback: OnConditionCallback? = null//页面回调

    /**
     * 检查测试课阈值
     */
    fun getTestCondition(conditionViewModel: CourseConditionRequestModel?) {
        // The first lambda performs the request, and the second gets the resulting state;
        // conditionViewModel is captured and passed back as the same, possibly null, instance.
        requestAndCallback(this, {
            api.queryCourseTestConditions(conditionViewModel)
        }, mConditionResponseLiveData, {
            onConditionCallback?.onCourseDataCallback(it, conditionViewModel)
        })
    }

    /**
     * 检查普通课阈值
     */
    fun getNormalCondition(conditionViewModel: CourseConditionRequestModel?) {
        // Same shape as the test query; only the api method differs.
        requestAndCallback(this, {
            api.queryCourseNormalConditions(conditionViewModel)
        }, mConditionResponseLiveData, {
            onConditionCallback?.onCourseDataCallback(it, conditionViewModel)
        })
    }

    /**
     * 检查1v1课阈值
     */
    fun getPro1v1Condition(conditionViewModel: CourseConditionRequestModel?) {
        // Pro 1v1 variant; the result goes to the shared holder and the same callback.
        requestAndCallback(this, {
            api.queryCoursePro1v1Conditions(conditionViewModel)
        }, mConditionResponseLiveData, {
            onConditionCallback?.onCourseDataCallback(it, conditionViewModel)
        })
    }

    /**
     * 检查优惠课阈值
     */
    fun getDiscountCondition(conditionViewModel: CourseConditionRequestModel?) {
        // Discount variant; a null request model is passed through to the api as is.
        requestAndCallback(this, {
            api.queryCourseDiscountConditions(conditionViewModel)
        }, mConditionResponseLiveData, {
            onConditionCallback?.onCourseDataCallback(it, conditionViewModel)
        })
    }

    /**
     * 获取精品课条件
     */
    fun getFeatureCourseCondition(conditionViewModel: CourseConditionRequestModel?) {
        // Featured-course variant, with the same delivery path as the queries above.
        requestAndCallback(this, {
            api.queryFeatureCourseCondition(conditionViewModel)
        }, mConditionResponseLiveData, {
            onConditionCallback?.onCourseDataCallback(it, conditionViewModel)
        })
    }

    /**
     * 搜索结果课程检查
     */
    fun getSearchCondition(conditionViewModel: CourseConditionRequestModel?) {
        // Search-result variant, the last of the six that forward the state unchanged.
        requestAndCallback(this, {
            api.queryCourseSearchConditions(conditionViewModel)
        }, mConditionResponseLiveData, {
            onConditionCallback?.onCourseDataCallback(it, conditionViewModel)
        })
    }

    /**
     * 调班条件查询
     */
    fun getAdjustCondition(conditionViewModel: CourseConditionRequestModel?) {

        // 将classTimes展开为 "timeType time" 形式的列表
        conditionViewModel?.filterItem?.adjustClassTimes =
            conditionViewModel?.filterItem?.classTimes?.flatMap {
                // Example: an entry with timeType "A" and time ["9:00", "14:00"] yields "A 9:00"
                // and "A 14:00". An entry with null time adds nothing. A null filterItem or
                // classTimes leaves adjustClassTimes null.
                it.time?.map { t -> "${it.timeType} $t" } ?: emptyList()
            }?.toMutableList()
        // The request is sent after the mutation above, so the server receives adjustClassTimes;
        // the caller's object keeps the change.
        requestAndCallback(this, {
            api.queryChooseConditions(conditionViewModel)
        }, mAdjustConditionResponseLiveData, {


            // Filled only when the response carries data; otherwise the branch below delivers a
            // dialog model wrapping null.
            val resultModel = CourseConditionResponseModel()


            val adaptResultTimesList: MutableList<TimeInOneModel> = mutableListOf()


            // targetListText is wrapped in a one-element list before it is serialized to JSON. The
            // transfer path writes the same key, so whichever response arrives later overwrites
            // it.
            it.data?.let { adjustConditionResult ->
                PreferenceUtil.put(
                    "adjust_difficult_desc",
                    GsonUtil.gson().toJson(mutableListOf(adjustConditionResult.targetListText))
                )
                resultModel.adjustClassDiffs = adjustConditionResult.classDifficultys
                resultModel.classNum = adjustConditionResult.classNum
                resultModel.teachers = adjustConditionResult.teachers
                resultModel.classCapacityLabelDtoList =
                    adjustConditionResult.classCapacityLabelDtoList
                // 额外增加map字段，存放教师工号与类型
                resultModel.teachers?.forEach { teacher ->
                    teacher.expendData = mutableMapOf(
                        "teacherEmpNo" to teacher.teacherEmpNo,
                        "teacherType" to teacher.teacherType
                    )
                }
                // Copied only on this path; the transfer path leaves this switch unset.
                resultModel.teacherReputationValueScreeningShowSwitch =
                    adjustConditionResult.teacherReputationValueScreeningShowSwitch
                resultModel.venues = adjustConditionResult.venues


                // Each server time entry becomes one TimeInOneModel: monthDayValue becomes the id,
                // monthDay the name and week the range. Each slot's period and time are copied
                // into a TimeChildInOneModel. A null classTimes leaves resultModel.classTimes
                // unset.
                adjustConditionResult.classTimes?.let {
                    for (i in it.indices) {
                        val conditionTimeSlots = it[i].times?.map { time ->
                            TimeChildInOneModel(null, null).apply {
                                period = time.period
                                this.time = time.time
                            }
                        }?.toMutableList()
                        val adaptTimesOneItem = it[i].run {
                            TimeInOneModel(
                                timeTypeId = monthDayValue,
                                timeTypeName = monthDay,
                                timeRange = week,
                                times = conditionTimeSlots
                            )
                        }
                        adaptTimesOneItem.times = conditionTimeSlots
                        adaptResultTimesList.add(adaptTimesOneItem)
                    }
                    // Assigned after the loop, so an empty server list yields an empty list rather
                    // than null.
                    resultModel.classTimes = adaptResultTimesList
                }


                // Keys are renamed in place on the server's objects: adjustClassTimes becomes
                // classTimes and adjustTeachers becomes teachers. Other keys and null keys stay
                // untouched. The same list is then assigned below.
                adjustConditionResult.columnOrder?.forEach { columnOrder ->
                    columnOrder.key?.let {
                        when (it) {
                            "adjustClassTimes" -> {
                                columnOrder.key = "classTimes"
                            }

                            "adjustTeachers" -> {
                                columnOrder.key = "teachers"
                            }

                            else -> {}
                        }
                    }
                }
                resultModel.columnOrder = adjustConditionResult.columnOrder
                // Success flag, code, message, request id, cache flag and status are copied from
                // the raw state; only data is replaced by the converted model.
                onConditionCallback?.onCourseDataCallback(
                    BaseMvvmUiState(
                        isSuccess = it.isSuccess,
                        code = it.code,
                        data = CourseSelectResponseDialogModel(
                            resultModel
                        ),
                        errorMsg = it.errorMsg,
                        requestId = it.requestId,
                        isNetCache = it.isNetCache,
                        status = it.status
                    ), conditionViewModel
                )
                // Leaves the callback lambda only, so the null-data delivery below runs just when
                // it.data is null.
                return@requestAndCallback
            }
            // A failed or empty response still reaches the page, with the same status fields and a
            // dialog model wrapping null.
            onConditionCallback?.onCourseDataCallback(
                BaseMvvmUiState(
                    isSuccess = it.isSuccess,
                    code = it.code,
                    data = CourseSelectResponseDialogModel(
                        null
                    ),
                    errorMsg = it.errorMsg,
                    requestId = it.requestId,
                    isNetCache = it.isNetCache,
                    status = it.status
                ), conditionViewModel
            )
        })
    }

    /**
     * 换班检测校验
     */
    fun getTransferCondition(conditionReq: CourseConditionRequestModel?) {
        // The request is sent as given; unlike the adjust path, no time strings are expanded
        // first.
        requestAndCallback(this, {
            api.queryChangeClassConditions(conditionReq)
        }, mTransferConditionResponsLiveData, {


            // Used only when the response carries data, mirroring the adjust path.
            val resultModel = CourseConditionResponseModel()
            it.data?.let { transferConditionDataBean ->
                PreferenceUtil.put(
                    "adjust_difficult_desc",
                    GsonUtil.gson().toJson(mutableListOf(transferConditionDataBean.targetListText))
                )
                resultModel.adjustClassDiffs = transferConditionDataBean.classDifficultys
                resultModel.classNum = transferConditionDataBean.classNum
                resultModel.teachers = transferConditionDataBean.teachers
                resultModel.classCapacityLabelDtoList =
                    transferConditionDataBean.classCapacityLabelDtoList
                // 额外增加map字段，存放教师工号与类型
                resultModel.teachers?.forEach { teacher ->
                    teacher.expendData = mutableMapOf(
                        "teacherEmpNo" to teacher.teacherEmpNo,
                        "teacherType" to teacher.teacherType
                    )
                }
                resultModel.venues = transferConditionDataBean.venues
                // Time slots pass through exactly as the server sent them, with none of the
                // per-slot conversion done for adjust.
                resultModel.classTimes = transferConditionDataBean.classTimes

                // transferClassDiffs becomes adjustClassDiffs and transferTeachers becomes
                // teachers; other keys are kept.
                transferConditionDataBean.columnOrder?.forEach { columnOrder ->
                    columnOrder.key?.let { columnOrderKey ->
                        when (columnOrderKey) {
                            "transferClassDiffs" -> columnOrder.key = "adjustClassDiffs"

                            "transferTeachers" -> columnOrder.key = "teachers"

                            else -> {}
                        }
                    }
                }
                resultModel.columnOrder = transferConditionDataBean.columnOrder

                onConditionCallback?.onCourseDataCallback(
                    BaseMvvmUiState(
                        isSuccess = it.isSuccess,
                        code = it.code,
                        data = CourseSelectResponseDialogModel(
                            resultModel
                        ),
                        errorMsg = it.errorMsg,
                        requestId = it.requestId,
                        isNetCache = it.isNetCache,
                        status = it.status
                    ), conditionReq
                )
                // Returns from the lambda so the null-data delivery below is skipped when data was
                // present.
                return@requestAndCallback
            }
            // Reached only when it.data is null; the page still gets the status fields and the
            // request model.
            onConditionCallback?.onCourseDataCallback(
                BaseMvvmUiState(
                    isSuccess = it.isSuccess,
                    code = it.code,
                    data = CourseSelectResponseDialogModel(
                        null

                    ),
                    errorMsg = it.errorMsg,
                    requestId = it.requestId,
                    isNetCache = it.isNetCache,
                    status = it.status
                ), conditionReq
            )
        })
    }


}
