/*
 * Declares the Retrofit endpoints for cross reporting, reservations, class transfer, coupons,
 * course adjustment, tutor change and NPS. Each one is a suspend function that must be called from
 * a coroutine and returns its payload wrapped in BaseResponse. Requests carry either a typed bean
 * or a loose map as the body, which the instance's converter serializes, and one GET sends a query
 * parameter instead. Some flows pair a submit call with a follow-up check. crossReportCourse
 * returns the bean type that queryCrossResutKey takes back. addChangeClass, queryChangeClassResult
 * and policyQueryProgress all answer with OperaBean.
 */
package com.garrora.xes.business.atc.api

import com.garrora.xes.app.common.ktx.entity.nps.NPSRequestBean
import com.garrora.xes.app.common.ktx.entity.nps.NPSResponseBean
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.AJCourseCancelResponse
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.AdjustCancelReqBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.ConfirmAdjustRequestBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.ConfirmAdjustResponse
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseChooseCardListBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseChooseListReqBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseDetailRequestBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseDetailResponse
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseDiffRequest
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseTimeConflictResponse
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.LessonsSelectCourse
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.MyCourseList
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.MyCourseListReq
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.SelectLessonsReq
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CourseInfoBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossListRequestBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReporQueryKeyResutBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportGroupBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportListBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportResultBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportSucRes
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportTermBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.MyPreselection
import com.garrora.xes.business.atc.mvvm.crossreport.bean.PreselectionReq
import com.garrora.xes.business.atc.mvvm.transfclass.entity.ChooseClassesReq
import com.garrora.xes.business.atc.mvvm.transfclass.entity.ChooseClassesRes
import com.garrora.xes.business.atc.mvvm.transfclass.entity.CouponSelectedRespBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.OperaBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.PolicyDoChangeOrderResqBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfClassConfirmRespBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfClassTimeConflict
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfClassesBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfCouponRequestBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfCourseBale
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfSuccBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransferClassDialogRespBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TutorTeachersReq
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TutorTeachersRes

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries.
 */
interface API {
    //crossReport
    @GET("/v1/py/kuaBao/getQueryKey")
    suspend fun getCrossPreResult(): BaseResponse<CrossReportResultBean>

    /**
     * The CrossReportResultBean returned here has the same type queryCrossResutKey sends as its
     * body, so a caller can pass it back to check the batch outcome.
     */
    @POST("/backstage/xes/kua/v1/myPage/batchOnekey")
    suspend fun crossReportCourse(@Body crossGroupsBean: CrossReportGroupBean): BaseResponse<CrossReportResultBean>

    /**
     * Map bodies leave field names to the caller, and nothing here checks which keys are present,
     * so a typo in a key reaches the server unchanged.
     */
    @POST("/v1/py/kuaBao/reset")
    suspend fun reCrossReport(@Body map: Map<String, String>): BaseResponse<Any>

    @POST("/backstage/xes/kua/v1/myPage/batchOnekeyResult")
    suspend fun queryCrossResutKey(@Body resultBean: CrossReportResultBean): BaseResponse<CrossReporQueryKeyResutBean>

    /**
     * Shares CrossListRequestBean with getCrossReportList below, so one request object can drive
     * both the success list and the main list.
     */
    @POST("/backstage/xes/kua/v1/class/successRecord")
    suspend fun getCrossReportSucList(@Body crossGroupsBean: CrossListRequestBean): BaseResponse<CrossReportSucRes>

    //预约
    @POST("/v1/py/pre/cancel")
    suspend fun cancelReport(@Body map: Map<String, String>): BaseResponse<Any>

    /**
     * Values are typed as String, so a numeric sort position must be converted to text before it
     * goes into the map.
     */
    @POST("/v1/py/pre/update")
    suspend fun updateSort(@Body map: Map<String, String>): BaseResponse<Any>


    @POST("/backstage/xes/kua/v2/class/kuaBaoList")
    suspend fun getCrossReportList(@Body bean: CrossListRequestBean): BaseResponse<CrossReportListBean>

    @POST("/v1/py/kuaBao/term")
    suspend fun getCrossReportTerm(@Body map: Map<String, String>): BaseResponse<CrossReportTermBean>

    @POST("/v1/py/kuaBao/getMyPressList")
    suspend fun getMyPreselection(@Body req: PreselectionReq): BaseResponse<List<MyPreselection>>

    @POST("/v1/py/kuaBao/Origin")
    suspend fun getCourseInfo(@Body map: Map<String, String>): BaseResponse<CourseInfoBean>

    //转班
    @POST("/backstage/xes/changeClass/v1/record")
    suspend fun getChangeClassList(@Body map: Map<String, String?>): BaseResponse<List<TransfCourseBale>>

    @POST("/backstage/xes/changeClass/v1/course/list")
    suspend fun getCourseList(@Body map: Map<String, Int>): BaseResponse<TransfClassesBean>

    @POST("/backstage/xes/changeClass/v1/course/diff")
    suspend fun queryCourseDiff(@Body map: Map<String, String>): BaseResponse<TransferClassDialogRespBean>

    /**
     * Checks conflicts for class transfer under the changeClass path. queryConflict further down
     * does the same for course adjustment, and it returns a different response type.
     */
    @POST("/backstage/xes/changeClass/v1/course/conflict")
    suspend fun queryConflictT(@Body map: Map<String, String>): BaseResponse<TransfClassTimeConflict>

    /**
     * The payload is an untyped Map<Any?, Any?>, so callers must look up keys and cast the values
     * themselves.
     */
    @POST("/backstage/xes/order/v3/policy/doChangeOrder")
    suspend fun policyDoChangeOrder(@Body data: PolicyDoChangeOrderResqBean): BaseResponse<Map<Any?, Any?>>
    //确认换班
    @POST("/backstage/xes/changeClass/v1/course/addChangeClass")
    suspend fun addChangeClass(@Body map: Map<String, String>): BaseResponse<OperaBean>

    //查询换班结果
    @POST("/backstage/xes/changeClass/v1/course/queryChangeClassResult")
    suspend fun queryChangeClassResult(@Body map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<OperaBean>

    @POST("/backstage/xes/order/v1/policy/queryProgress")
    suspend fun policyQueryProgress(@Body map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<OperaBean>

    /**
     * Values may be null here, and how null fields appear in the body depends on the converter's
     * settings.
     */
    @POST("/backstage/xes/changeClass/v1/successPage")
    suspend fun getSuccessPage(@Body map: Map<String, String?>): BaseResponse<TransfSuccBean>

    // 已支付展示订单详情
    @POST("/backstage/xes/coupon/v1/changeClass/displayOrderDetails")
    suspend fun displayOrderDetails(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<TransfClassConfirmRespBean>

    /**
     * Unlike displayOrderDetails, this variant sends the order number as the orderNo query
     * parameter of a GET. Retrofit URL-encodes it, and the reply uses the same
     * TransfClassConfirmRespBean.
     */
    @GET("/backstage/xes/pay/v1/change/order")
    suspend fun displayOrderDetailsFromUnpaid(
        @Query("orderNo") orderNo: String
    ): BaseResponse<TransfClassConfirmRespBean>
    // 优惠券
    @POST("/backstage/xes/coupon/v1/changeClass/selectedList")
    suspend fun couponSelectedList(@Body transfCouponRequestBean: TransfCouponRequestBean): BaseResponse<CouponSelectedRespBean>

    //调课
    @POST("/backstage/xes/change/v1/adjust/course/cancel")
    suspend fun adjustCourseCancel(@Body request: AdjustCancelReqBean?): BaseResponse<AJCourseCancelResponse>

    @POST("/backstage/xes/change/v1/adjust/course/conflict")
    suspend fun queryConflict(@Body map: Map<String, String>): BaseResponse<CourseTimeConflictResponse>

    @POST("/backstage/xes/change/v1/adjust/course/record")
    suspend fun getAdjustCourseDetail(@Body request: CourseDetailRequestBean): BaseResponse<CourseDetailResponse>

    /**
     * Returns the same CourseDetailResponse as getAdjustCourseDetail, so the record and the diff
     * can be rendered with one model.
     */
    @POST("/backstage/xes/change/v1/adjust/course/diff")
    suspend fun getAdjustCourseDiff(@Body request: CourseDiffRequest): BaseResponse<CourseDetailResponse>

    @POST("/backstage/xes/change/v1/adjust/course/list")
    suspend fun getAdjustCourseList(@Body request: MyCourseListReq): BaseResponse<MyCourseList>

    /**
     * The lesson list is requested with SelectLessonsReq, separate from the course list above, and
     * the reply is modelled as LessonsSelectCourse.
     */
    @POST("/backstage/xes/change/v1/adjust/lesson/list")
    suspend fun getAdjustLessonList(@Body request: SelectLessonsReq): BaseResponse<LessonsSelectCourse>

    @POST("/backstage/xes/change/v1/adjust/course/handle")
    suspend fun getConfirmAdjustCourse(@Body request: ConfirmAdjustRequestBean): BaseResponse<ConfirmAdjustResponse>

    /**
     * The path ends in course/targetList like getTransferClasses, but it sits under the adjust
     * route and uses different request and response types, so the two are not interchangeable.
     */
    @POST("/backstage/xes/change/v1/adjust/course/targetList")
    suspend fun getChooseCourseCardList(@Body body: CourseChooseListReqBean): BaseResponse<CourseChooseCardListBean>
    //导师更换
    @POST("/backstage/xes/changeClass/v1/teacher/list")
    suspend fun getTutorTeachers(@Body body: TutorTeachersReq): BaseResponse<TutorTeachersRes>
    //新更换方式-可调班列表
    @POST("/backstage/xes/changeClass/v1/course/targetList")
    suspend fun getTransferClasses(@Body body: ChooseClassesReq): BaseResponse<ChooseClassesRes>
    //NPS请求接口
    @POST("/backstage/xes/common/v1/npsAcquire")
    suspend fun requestNPS(@Body bean: NPSRequestBean): BaseResponse<ArrayList<NPSResponseBean>>
}
