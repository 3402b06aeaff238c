/*
 * Declares Retrofit endpoints for loading lesson lists and lesson details, calendar task cards,
 * video playback data, video answer results and homework upload credentials. Each method returns
 * an RxJava Flowable that wraps a BaseResponse, so no request is sent until a caller subscribes,
 * and each subscription sends the request again. Some endpoints are declared as overloads on the
 * same path, where the longer form adds curriculumId and curriculumNo (and sometimes passCount and
 * checkSection). The interface holds no state, so its calls need no fixed order.
 */
package com.elbevio.quadelix.classlearn.request

import com.elbevio.quadelix.bcmpt.net.BaseResponse
import com.elbevio.quadelix.classlearn.bean.BixinCourseInfoBean
import com.elbevio.quadelix.classlearn.bean.ClassIdBean
import com.elbevio.quadelix.classlearn.bean.ClassInfoBean
import com.elbevio.quadelix.classlearn.bean.ClassResourceDataBean
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.bean.CourseLessonDetailBean
import com.elbevio.quadelix.classlearn.bean.CurriculumSegmentBean
import com.elbevio.quadelix.classlearn.bean.EnterpriseWechatBean
import com.elbevio.quadelix.classlearn.bean.JumpTaskDataBean
import com.elbevio.quadelix.classlearn.bean.JumpTaskDataNewBean
import com.elbevio.quadelix.classlearn.bean.LessonFlagBean
import com.elbevio.quadelix.classlearn.bean.OnlineParam
import com.elbevio.quadelix.classlearn.bean.Query1v1JumpUrlBean
import com.elbevio.quadelix.classlearn.bean.SearchLessonResponse
import com.elbevio.quadelix.classlearn.bean.StudyCalendarDotBean
import com.elbevio.quadelix.classlearn.bean.StudyChangeStudentBean
import com.elbevio.quadelix.classlearn.bean.StudyCourseCardBean
import com.elbevio.quadelix.classlearn.bean.StudyTaskItemBean
import com.elbevio.quadelix.classlearn.bean.TreasureBoxStatusAndReward
import com.elbevio.quadelix.classlearn.bean.VideoAnswer401Bean
import com.elbevio.quadelix.classlearn.bean.VideoAnswerBean
import com.elbevio.quadelix.classlearn.bean.VideoCompleteBean
import com.elbevio.quadelix.classlearn.videohomework.HomeworkVideoUploadParamsBean

import io.reactivex.Flowable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ClassLearnApi {

    //========================================新版首页 start===========================================

    /**
     * 大学生查询课节列表
     */
    @Headers("Xes-Net-Cache:classId,studentUid,studentId,registType,curriculumId,curriculumNo,passCount,checkSection")
    @GET("homepage/lessonDetailV0316/queryLessons")
    fun queryUniversityStuLessons(@Query(value = "classId") classId: String?,
                                  @Query(value = "studentUid") studentUid: String?,
                                  @Query(value = "studentId") studentId: String?,
                                  @Query(value = "registType") registType: String?,
                                  @Query(value = "curriculumId") curriculumId: String?,
                                  @Query(value = "curriculumNo") curriculumNo: Int?,
                                  @Query(value = "passCount") passCount: Int?,
                                  @Query(value = "checkSection") checkSection: Int
    ): Flowable<BaseResponse<ArrayList<CourseCardBean>>>



    /**
     * 根据Key搜索课节详情列表
     */

    @Headers("Xes-Net-Cache:studentUid,classId,content")
    @GET("homepage/lessonDetailV0316/searchLesson")
    fun searchLesson(@Query(value = "studentUid") studentUid: String?,
                     @Query(value = "classId") classId: String?,
                     @Query(value = "searchWord") content: String?
    ): Flowable<BaseResponse<List<SearchLessonResponse>>>



    //========================================新版首页 end===============================================




    //========================================新版首页===========================================

    /**
     * 路由跳转1v1
     */
    @GET("homepage/lessonDetail/query1v1JumpUrl")
    fun query1v1JumpUrl(@Query("studentId") studentId: String?,
                        @Query("studentUid") studentUid: String?,
                        @Query("classId") classId: String?,
                        @Query("curriculumId") curriculumId: String?
    ): Flowable<BaseResponse<Query1v1JumpUrlBean>>

    /**
     * 在线课堂课节详情-查询单节课状态
     */
    @GET("homepage/lessonDetail/queryVideoPlayInfo")
    fun queryVideoPlayInfo(@Query("classId") classId: String?,
                           @Query("videoStatus") videoStatus: Int?,
                           @Query("curriculumNo") curriculumNo: String?,
                           @Query("classAreaCode") classAreaCode: String?
    ): Flowable<BaseResponse<OnlineParam>>

    /**
     * 查询专属微信二维码
     */
    @GET("/homepage/lessonDetailV0812/queryEnterpriseWechat")
    fun queryEnterpriseWechat(@Query("classId") classId: String?): Flowable<BaseResponse<EnterpriseWechatBean>>

    /**
     * 查询可练习美文
     */
    @GET("/newReport/extraRes/app/getClassFileList")
    fun queryClassResources(@Query("classId") classId: String?): Flowable<BaseResponse<ClassResourceDataBean>>

    /**
     * 预览流程-查询课节列表
     */
    @GET("homepage/auditionLessonDetailV1202/queryLessons")
    @Headers("Xes-Net-Cache:classId,studentUid,studentId")
    fun auditionQueryLessons(@Query(value = "classId") classId: String?,
                             @Query(value = "studentUid") studentUid: String?,
                             @Query(value = "studentId") studentId: String?
    ): Flowable<BaseResponse<ArrayList<CourseCardBean>>>

    /**
     * 预览流程-查询课节详情
     */
    @GET("homepage/auditionLessonDetailV1202/queryLessonDetail")
    @Headers("Xes-Net-Cache:studentId,curriculumId,curriculumNo,registId,source,studentUid,classId,lessonType")
    fun auditionQueryLessonDetail(@Query(value = "studentId") studentId: String?,
                                  @Query(value = "curriculumId") curriculumId: String?,
                                  @Query(value = "curriculumNo") curriculumNo: String?,
                                  @Query(value = "registId") registId: String?,
                                  @Query(value = "source") source: Int,
                                  @Query(value = "studentUid") studentUid: String?,
                                  @Query(value = "classId") classId: String?,
                                  @Query(value = "lessonType") lessonType: String?
    ): Flowable<BaseResponse<ArrayList<CourseLessonDetailBean>>>

    /**
     * 根据营销订购id:registId查询课程id:classId
     */
    @GET("homepage/lessonDetailV1202/queryClassIdByRegistId")
    fun queryClassIdByRegistId(@Query("registId") registId: String?
    ): Flowable<BaseResponse<ClassIdBean>>

    /**
     * 必信课-查询自建课程列表
     */
    @GET("homepage/lessonDetailSelfStudy/queryLessons")
    @Headers("Xes-Net-Cache:classId,studentUid,studentId")
    fun queryLessonsDetail(@Query(value = "classId") classId: String?,
                           @Query(value = "studentUid") studentUid: String?,
                           @Query(value = "studentId") studentId: String?
    ): Flowable<BaseResponse<ArrayList<CourseCardBean>>>

    /**
     * 学段滑动的必信课
     */
    @GET("homepage/lessonDetailSelfStudy/queryLessons")
    @Headers("Xes-Net-Cache:classId,studentUid,studentId,curriculumId,curriculumNo,passCount,checkSection")
    fun queryLessonsDetail(@Query(value = "classId") classId: String?,
                           @Query(value = "studentUid") studentUid: String?,
                           @Query(value = "studentId") studentId: String?,
                           @Query(value = "curriculumId") curriculumId: String?,
                           @Query(value = "curriculumNo") curriculumNo: Int?,
                           @Query(value = "passCount") passCount: Int?,
                           @Query(value = "checkSection") checkSection: Int
    ): Flowable<BaseResponse<ArrayList<CourseCardBean>>>

    /**
     * 必信课-查询自建课程详情
     */
    @GET("homepage/lessonDetailSelfStudy/queryClassInfoById")
    @Headers("Xes-Net-Cache:classId,studentUid,studentId")
    fun querySelfClassInfoById(@Query(value = "classId") classId: String?,
                               @Query(value = "studentUid") studentUid: String?,
                               @Query(value = "studentId") studentId: String?
    ): Flowable<BaseResponse<ClassInfoBean>>

    /**
     * 必信课-查询自建课程详情
     */
    @GET("homepage/lessonDetailSelfStudy/queryClassInfoById")
    @Headers("Xes-Net-Cache:classId,studentUid,studentId,curriculumId,curriculumNo")
    fun querySelfClassInfoById(@Query(value = "classId") classId: String?,
                               @Query(value = "studentUid") studentUid: String?,
                               @Query(value = "studentId") studentId: String?,
                               @Query(value = "curriculumId") curriculumId: String?,
                               @Query(value = "curriculumNo") curriculumNo: Int?
    ): Flowable<BaseResponse<ClassInfoBean>>

    /**
     * 通过根据年级获取预览课程分段
     */
    @GET("/homepage/lessonDetailV0812/queryCurriculumSegment")
    fun queryCurriculumSegment(@Query("curriculumId") curriculumId: String?): Flowable<BaseResponse<CurriculumSegmentBean>>
    /**
     * 获取云朵状态
     */
    @GET("study/calendar/lessonFlag/v1")
    fun getLessonFlag(): Flowable<BaseResponse<LessonFlagBean>>

    /**
     * 新版-查询课程列表
     */
    @Headers("Xes-Net-Cache:classId,studentUid,studentId,registType")
    @GET("homepage/lessonDetailV0812/queryLessons")
    fun queryLessons(@Query(value = "classId") classId: String?,
                     @Query(value = "studentUid") studentUid: String?,
                     @Query(value = "studentId") studentId: String?,
                     @Query(value = "registType") registType: String?
    ): Flowable<BaseResponse<ArrayList<CourseCardBean>>>

    /**
     * * 新版-课程详情
     * * @param studentUid 学生uid(6*用户ID)
     * * @param studentId 学生ID(?)
     * * @param registId 订单号
     * * @param source 年级(?*)
     * * @param curriculumId 学科id(语数…)
     * * @param curriculumNo 课节id
     */
    @Headers("Xes-Net-Cache:studentId,curriculumId,curriculumNo,registId,source,studentUid,classId,lessonType,registType")
    @GET("homepage/lessonDetailV0812/queryLessonDetail")
    fun queryLessonDetail(@Query(value = "studentId") studentId: String?,
                          @Query(value = "curriculumId") curriculumId: String?,
                          @Query(value = "curriculumNo") curriculumNo: String?,
                          @Query(value = "registId") registId: String?,
                          @Query(value = "source") source: Int,
                          @Query(value = "studentUid") studentUid: String?,
                          @Query(value = "classId") classId: String?,
                          @Query(value = "lessonType") lessonType: String?,
                          @Query(value = "registType") registType: String?
    ): Flowable<BaseResponse<ArrayList<CourseLessonDetailBean>>>

    /**
     * 查询课程详情
     */
    @Headers("Xes-Net-Cache:classId,studentUid,studentId,registType,curriculumId,curriculumNo")
    @GET("homepage/lessonDetailV0812/queryClassInfoById")
    fun queryClassInfoById(@Query(value = "classId") classId: String?,
                           @Query(value = "studentUid") studentUid: String?,
                           @Query(value = "studentId") studentId: String?,
                           @Query(value = "registType") registType: String?
    ): Flowable<BaseResponse<ClassInfoBean>>

    /**
     * 查询课程详情
     */
    @Headers("Xes-Net-Cache:classId,studentUid,studentId,registType,curriculumId,curriculumNo")
    @GET("homepage/lessonDetailV0812/queryClassInfoById")
    fun queryClassInfoById(@Query(value = "classId") classId: String?,
                           @Query(value = "studentUid") studentUid: String?,
                           @Query(value = "studentId") studentId: String?,
                           @Query(value = "registType") registType: String?,
                           @Query(value = "curriculumId") curriculumId: String?,
                           @Query(value = "curriculumNo") curriculumNo: Int?
    ): Flowable<BaseResponse<ClassInfoBean>>


    /**
     * 必信-课程详情-查询课程列表
     * 课程卡片
     */
    @GET("homepage/lessonDetailLearnSpace/queryProductContents")
    fun queryBixinLessons(@Query(value = "goodsId") goodsId: String?,
                          @Query(value = "productId") productId: String?,
                          @Query(value = "studentUid") studentUid: String?,
                          @Query(value = "studentId") studentId: String?,
                          @Query(value = "registType") registType: String?
    ): Flowable<BaseResponse<ArrayList<BixinCourseInfoBean>>>


    /**
     * 必信-查询课程详情
     */
    @GET("homepage/lessonDetailLearnSpace/queryGoodsInfo")
    fun queryBixinClassInfoById(@Query(value = "goodsId") goodsId: String?,
                                @Query(value = "studentUid") studentUid: String?,
                                @Query(value = "studentId") studentId: String?,
                                @Query(value = "registType") registType: String?
    ): Flowable<BaseResponse<ClassInfoBean>>

    //========================================新版首页===========================================






    //========================================日历页面===========================================
    /**
     * 查询课卡
     */
    @GET("study/calendar/taskCards/v1")
    fun getTaskData(@Query(value = "uid") uid: String?,
                    @Query(value = "calendarDate") calendarDate: String?
    ): Flowable<BaseResponse<List<StudyTaskItemBean>>>

    /**
     * 查询新课卡
     */
    @GET("study/calendar/lessonCards/v1")
    fun getCourseData(@Query(value = "calendarDate") calendarDate: String?): Flowable<BaseResponse<List<StudyCourseCardBean>>>

    /**
     * 查询关联学生
     */
    @GET("study/calendar/userRelations/v1")
    fun getChangeStudentList(@Query(value = "calendarDate") calendarDate: String?): Flowable<BaseResponse<List<StudyChangeStudentBean>>>

    /**
     * 查询日期红点
     */
    @GET("study/calendar/redDot/v1")
    fun getCalendarDot(@Query(value = "startDate") startDate: String?, @Query(value = "endDate") endDate: String?): Flowable<BaseResponse<StudyCalendarDotBean>>

    /**
     * 新版任务点跳转
     */
    @GET("service-taskcenter/study/taskItemDetail")
    fun TaskJumpDataNewRequest(@QueryMap params: Map<String, String>): Flowable<BaseResponse<JumpTaskDataNewBean>>

    /**
     * 任务点跳转
     */
    @FormUrlEncoded
    @POST("outside/task/getItemBehaviorData")
    fun TaskJumpDataRequest(@FieldMap params: Map<String, String>): Flowable<BaseResponse<JumpTaskDataBean>>

    //========================================日历页面===========================================

    //========================================视频课程===========================================

    @GET("newtask/student/task/video/getM3U8videoUrl")
    fun getM3U8videoUrl(@Query(value = "m3u8Url") m3u8Url: String?): Flowable<BaseResponse<String>>

    /**
     * 新增|修改开通宝箱状态以及获取宝箱奖品
     * uid 用户id
     * planTaskId 任务id
     */
    @GET("/treasurebox/open")
    fun getTreasureBoxReward(@QueryMap params: Map<String, String>): Flowable<BaseResponse<TreasureBoxStatusAndReward?>>

    /**
     * 小组直播-获取进入课堂的groupId等参数
     */
    @GET("/homepage/classRoom/queryGroupIdByClassId")
    fun queryGroupIdByClassId(@QueryMap params: Map<String, String>): Flowable<BaseResponse<Map<String, String>>>


    //========================================视频课程===========================================

    //========================================视频作答===========================================

    @POST("newtask/student/task/video/over")
    fun CompleteVideoAnswerRequest(@Body jsonBody: VideoAnswerBean): Flowable<BaseResponse<VideoCompleteBean>>

    /**
     * Posts a VideoAnswer401Bean, serialized by the configured Retrofit converter, to a different
     * path than CompleteVideoAnswerRequest. Both calls return the same VideoCompleteBean, so the
     * caller picks one by the request bean it builds.
     */
    @POST("video-answer/stu/video/addPoint")
    fun Complete401VideoAnswerRequest(@Body jsonBody: VideoAnswer401Bean): Flowable<BaseResponse<VideoCompleteBean>>

    //========================================视频作答===========================================

    //========================================家庭作业 视频作答===========================================


    @GET("humanity-read/config/queryBucketSTSToken")
    fun getHomeworkVideoUploadParams(@HeaderMap headers: Map<String, String>): Flowable<BaseResponse<HomeworkVideoUploadParamsBean>>

    //========================================家庭作业 视频作答===========================================
}
