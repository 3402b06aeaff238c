/*
 * Declares the Retrofit endpoints the home course-learning code uses to fetch lesson lists, lesson
 * video data, course materials, task lists and finish states, playback parameters and class
 * subject info. Each method maps to one relative path, resolved against the base URL of the
 * Retrofit instance that builds it. Each returns a Flowable that emits a BaseResponse wrapping the
 * parsed body. Several lesson-detail calls come in pairs, one under homepage/lessonDetail and one
 * under homepage/auditionLessonDetail, with identical arguments and result types, so callers pick
 * a path but build the same argument list.
 */
package com.elbevio.quadelix.home.courselearn.request

import com.elbevio.quadelix.bcmpt.net.BaseResponse
import com.elbevio.quadelix.home.courselearn.bean.ClassRoom
import com.elbevio.quadelix.home.courselearn.bean.CourseChildBean
import com.elbevio.quadelix.home.courselearn.bean.CourseNameBean
import com.elbevio.quadelix.home.courselearn.bean.CourseResourceItemBean
import com.elbevio.quadelix.home.courselearn.bean.CourseResourceItemBeanV0303
import com.elbevio.quadelix.home.courselearn.bean.CourseSubjectInfoBean
import com.elbevio.quadelix.home.courselearn.bean.TaskCourse
import com.elbevio.quadelix.home.coursestudy.model.OnlineParam
import io.reactivex.Flowable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeCourseLearnApi {
    @Headers("Xes-Net-Cache:classState,classId,studentUid,studentId,curriculumId")
    @GET("homepage/lessonDetail/queryLessons")
    fun queryLessons(@Query("classState") classState: String?,@Query("classId") classId: String?, @Query("studentUid")studentUid : String?,  @Query(
        "studentId") studentId:String?, @Query("curriculumId")curriculumId : String?) : Flowable<BaseResponse<ArrayList<CourseNameBean>>>

    /**
     * Same five query keys and header as queryLessons, under auditionLessonDetail; keeping the
     * signatures identical lets callers switch paths without changing arguments.
     */
    @Headers("Xes-Net-Cache:classState,classId,studentUid,studentId,curriculumId")
    @GET("homepage/auditionLessonDetail/queryLessons")
    fun queryLessonsAudition(@Query("classState") classState: String?,@Query("classId") classId: String?, @Query("studentUid")studentUid : String?,  @Query(
        "studentId") studentId:String?, @Query("curriculumId")curriculumId : String?) : Flowable<BaseResponse<ArrayList<CourseNameBean>>>

    /**
     * Returns a single ClassRoom rather than a list. It sends nine query keys, all named in the
     * header, with curriculumId and changeCurriculumId as separate values.
     */
    @Headers("Xes-Net-Cache:classState,lessonType,studentId,studentUid,classId,classCourseId,chapterId,curriculumId,changeCurriculumId")
    @GET("homepage/lessonDetail/queryVideoInfo")
    fun queryVideoInfo(@Query("classState") classState: String?,@Query("lessonType") lessonType: String?, @Query("studentId")studentId : String?,  @Query(
        "studentUid") studentUid:String?, @Query("classId")classId : String?,
        @Query("classCourseId") classCourseId : String?,
        @Query("chapterId") chapterId : String?,
        @Query("curriculumId") curriculumId : String?,
        @Query("changeCurriculumId") changeCurriculumId : String?) : Flowable<BaseResponse<ClassRoom>>

    /**
     * Audition counterpart of queryVideoInfo, with the same nine keys, the same header and the
     * same ClassRoom result.
     */
    @Headers("Xes-Net-Cache:classState,lessonType,studentId,studentUid,classId,classCourseId,chapterId,curriculumId,changeCurriculumId")
    @GET("homepage/auditionLessonDetail/queryVideoInfo")
    fun queryVideoInfoAudition(@Query("classState") classState: String?,@Query("lessonType") lessonType: String?, @Query("studentId")studentId : String?,  @Query(
        "studentUid") studentUid:String?, @Query("classId")classId : String?,
                               @Query("classCourseId") classCourseId : String?,
                               @Query("chapterId") chapterId : String?,
                               @Query("curriculumId") curriculumId : String?,
                               @Query("changeCurriculumId") changeCurriculumId : String?) : Flowable<BaseResponse<ClassRoom>>

    @FormUrlEncoded
    @POST("homepage/lessonDetail/queryCourseMaterialList")
    fun queryCourseResources(@Field("classId")classId : String?, @Field(
        "studentId")studentId : String?, @Field("studentUid")studentUid :String?, @Field(
        "curriculumId")curriculumId :String?) : Flowable<BaseResponse<List<CourseResourceItemBean>>>


    /**
     * Sends the same four fields as queryCourseResources to a separate path but parses items as
     * CourseResourceItemBeanV0303, so the two results are not interchangeable at the call site.
     */
    @FormUrlEncoded
    @POST("homepage/lessonDetail/queryCourseMaterialListV0303")
    fun queryCourseResourcesV0303(@Field("classId")classId : String?, @Field(
        "studentId")studentId : String?, @Field("studentUid")studentUid :String?, @Field(
        "curriculumId")curriculumId :String?) : Flowable<BaseResponse<List<CourseResourceItemBeanV0303>>>


    /**
     * Sends ten query keys, including source and curriculumEndState. Unlike
     * queryCurriculumTaskFinishInfo, which takes the same arguments, this method carries no
     * Xes-Net-Cache header.
     */
    @GET("homepage/lessonDetail/queryCurriculumTask")
    fun queryCurriculumTask(@Query("classId") classId: String?, @Query("studentUid") studentUid: String?, @Query("source") source: String?,
                            @Query("classCourseId") classCourseId: String?,
                            @Query("lessonType") lessonType : String?, @Query("studentId")studentId: String?,
                            @Query("chapterId")chapterId: String?, @Query("curriculumId") curriculumId : String?,
                            @Query("changeCurriculumId")changeCurriculumId : String?, @Query("curriculumEndState")curriculumEndState : String?): Flowable<BaseResponse<CourseChildBean>>

    /**
     * Takes the same ten arguments as queryCurriculumTask, listed in the header in signature
     * order, but parses the body as TaskCourse instead of CourseChildBean.
     */
    @Headers("Xes-Net-Cache:classId,studentUid,source,classCourseId,lessonType,studentId,chapterId,curriculumId,changeCurriculumId,curriculumEndState")
    @GET("homepage/lessonDetail/queryCurriculumTaskFinishInfo")
    fun queryCurriculumTaskFinishInfo(@Query("classId") classId: String?, @Query("studentUid") studentUid: String?, @Query("source") source: String?,
                                      @Query("classCourseId") classCourseId: String?,
                                      @Query("lessonType") lessonType : String?, @Query("studentId")studentId: String?,
                                      @Query("chapterId")chapterId: String?, @Query("curriculumId") curriculumId : String?,
                                      @Query("changeCurriculumId")changeCurriculumId : String?, @Query("curriculumEndState")curriculumEndState : String?): Flowable<BaseResponse<TaskCourse>>


    /**
     * videoStatus is an Int? that Retrofit writes as its decimal string, so 2 becomes
     * videoStatus=2, and a null omits the key. The body is parsed as OnlineParam from the
     * coursestudy model package.
     */
    @GET("homepage/lessonDetail/queryVideoPlayInfo")
    fun queryVideoPlayInfo(@Query("classId") classId: String?, @Query("videoStatus") videoStatus : Int?, @Query("curriculumNo") curriculumNo : String?, @Query("classAreaCode") classAreaCode : String?) : Flowable<BaseResponse<OnlineParam>>


    /**
     * Requests homepage/lessonDetail/queryClassInfoById with five query keys, which the header
     * lists in parameter order, and parses a CourseSubjectInfoBean.
     */
    @Headers("Xes-Net-Cache:classState,classId,curriculumId,studentUid,studentId")
    @GET("homepage/lessonDetail/queryClassInfoById")
    fun queryWordInfoByPaperId(@Query("classState") classState: String?,
                               @Query("classId") classId: String?,
                               @Query("curriculumId")curriculumId : String?,
                               @Query("studentUid") studentUid: String?,
                               @Query("studentId") studentId: String?,
    ) : Flowable<BaseResponse<CourseSubjectInfoBean>>


    /**
     * Audition counterpart under auditionLessonDetail, with the same five keys, header and
     * CourseSubjectInfoBean result as queryWordInfoByPaperId.
     */
    @Headers("Xes-Net-Cache:classState,classId,curriculumId,studentUid,studentId")
    @GET("homepage/auditionLessonDetail/queryClassInfoById")
    fun queryWordInfoByPaperIdAudition(@Query("classState") classState: String?,
                               @Query("classId") classId: String?,
                               @Query("curriculumId")curriculumId : String?,
                               @Query("studentUid") studentUid: String?,
                               @Query("studentId") studentId: String?,
    ) : Flowable<BaseResponse<CourseSubjectInfoBean>>
}
