/*
 * Declares the coroutine-based Retrofit endpoints that fetch filter conditions for the course
 * selection screens. Each method sends a POST to a fixed path, passes a
 * CourseConditionRequestModel as the request body through the Retrofit instance's converter, and
 * suspends until the reply is parsed into a BaseResponse wrapper. Six of the eight methods return
 * the shared CourseSelectResponseDialogModel payload, so callers can handle their results the same
 * way. The change-class and adjust-course queries return their own bean types. Paths that begin
 * with a slash resolve against the host of the base URL and replace any path the base URL carries.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect

import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.AdjustConditonResponseBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.CourseConditionRequestModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.CourseSelectResponseDialogModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TransferConditionResponseBean
import com.garrora.xes.app.netbusiness.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every method is a suspend function, so it must be called from a coroutine or from another
 * suspend function. Retrofit's create() builds the implementation at runtime from these
 * annotations.
 */
interface API {
    /**
     * 拉取筛选条件
     */
    @POST(value = "/v2/course/bale/new_conditions")
    suspend fun queryCourseTestConditions(@Body requestBean: CourseConditionRequestModel?): BaseResponse<CourseSelectResponseDialogModel>

    /**
     * 拉取筛选条件（课程列表筛选条件）
     */
    @POST(value = "/backstage/xes/curriculum/v2/search/searchCondition")
    suspend fun queryCourseNormalConditions(@Body requestBean: CourseConditionRequestModel?): BaseResponse<CourseSelectResponseDialogModel>

    /**
     * 拉取筛选条件（课程搜索结果页筛选条件）
     */
    @POST(value = "/backstage/xes/curriculum/v2/search/searchKeyword")
    suspend fun queryCourseSearchConditions(@Body requestBean: CourseConditionRequestModel?): BaseResponse<CourseSelectResponseDialogModel>


    /**
     * 拉取筛选条件（优惠课程筛选条件）
     */
    @POST(value = "/backstage/xes/curriculum/v2/search/promotion/searchCondition")
    suspend fun queryCourseDiscountConditions(@Body requestBean: CourseConditionRequestModel?): BaseResponse<CourseSelectResponseDialogModel>

    /**
     * 拉取精品一对一筛选条件
     */
    @POST(value = "/backstage/xes/course/1v1/preClass/filterOptions")
    suspend fun queryCoursePro1v1Conditions(@Body requestBean: CourseConditionRequestModel?): BaseResponse<CourseSelectResponseDialogModel>


    /**
     * 拉取换班筛选条件
     */
    @POST(value = "/backstage/xes/changeClass/v1/searchCondition")
    suspend fun queryChangeClassConditions(@Body requestBean: CourseConditionRequestModel?): BaseResponse<TransferConditionResponseBean>


    /**
     * 拉取调课筛选条件
     */
    @POST(value = "/backstage/xes/change/v1/adjust/course/searchCondition")
    suspend fun queryChooseConditions(@Body requestBean: CourseConditionRequestModel?): BaseResponse<AdjustConditonResponseBean>

    /**
     * 拉取新课推荐筛选条件
     */
    @POST(value = "/backstage/xes/curriculum/v1/appPage/searchCondition")
    suspend fun queryFeatureCourseCondition(@Body requestBean: CourseConditionRequestModel?): BaseResponse<CourseSelectResponseDialogModel>

}
