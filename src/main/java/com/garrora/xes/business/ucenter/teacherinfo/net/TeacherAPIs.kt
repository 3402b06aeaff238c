/*
 * Declares the Retrofit endpoints for the teacher pages: teacher details, parents' praise posts,
 * evaluations, year and term options, course lists and a share code. Each method POSTs its
 * argument as the request body and returns a Flowable of the server's BaseResponse wrapper, which
 * the presenters subscribe to.
 */
package com.garrora.xes.business.ucenter.teacherinfo.net

import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.business.course.entity.CoursePkgCardListBean
import com.garrora.xes.business.course.mvvm.detail.entity.DetailShareResultBean
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateBean
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateListRequestBean
import com.garrora.xes.business.ucenter.model.ParentalPraiseResponse
import com.garrora.xes.business.ucenter.teacherinfo.model.ClassList
import com.garrora.xes.business.ucenter.teacherinfo.model.YearSeasonData
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getTeacherCourseList and getPkgCourseList post to the same path and differ only in the type the
 * response is parsed into, so the caller chooses the parsed shape by which method it calls. Most
 * methods take a map whose keys the caller builds; getEvaluateList takes a typed request bean
 * instead.
 */
interface TeacherAPIs {

    /**
     * 获取老师详情
     */
    @POST(value = "/backstage/xes/teacher/info")
    fun getTeacherInfo(@Body paramsMap: HashMap<String, Any?>): Flowable<BaseResponse<TeacherInfo>>

    /**
     * 获取家长晒课视频
     */
    @POST(value = "/backstage/xes/teacher/v1/praiseImg/list")
    fun getParentalPraiseList(@Body paramsMap: HashMap<String, Any?>): Flowable<BaseResponse<ParentalPraiseResponse>>


    /**
     * 获取老师点评
     */
    @POST(value = "/backstage/xes/course/v1/evaluate/getEvaluateList")
    fun getEvaluateList(@Body params: EvaluateListRequestBean): Flowable<BaseResponse<EvaluateBean>>


    /***
     * 老师学课   获取学期
     */
    @POST("/backstage/xes/curriculum/v2/search/searchCondition")
    fun getTeacherClassList(
            @Body
            paramsMap: HashMap<String, Any>
    ): Flowable<BaseResponse<YearSeasonData>>

    /**老师  学期 课程列表*/
    @POST("/backstage/xes/curriculum/v2/class/condition/list")
    fun getTeacherCourseList(
            @Body
            params: HashMap<String, Any>
    ): Flowable<BaseResponse<ClassList>>

    /***
     * 课程包列表
     */
    @POST("/backstage/xes/curriculum/v2/class/condition/list")
    fun getPkgCourseList(
            @Body
            params: HashMap<String, Any>
    ): Flowable<BaseResponse<CoursePkgCardListBean>>

    /**
     * 获取老师分享二维码
     */
    @POST(value = "/backstage/xes/teacher/share")
    fun getTeacherShare(@Body paramsMap: HashMap<String, Any?>): Flowable<BaseResponse<DetailShareResultBean>>
}
