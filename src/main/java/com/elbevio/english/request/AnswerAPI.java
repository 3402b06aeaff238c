/*
 * Retrofit endpoint declarations for the English answer and listening screens. Each method maps to
 * a relative path, sends its @Query arguments as URL query parameters and its @Body as the request
 * body, and returns a Flowable of a BaseResponse wrapping a result bean. The host comes from the
 * base URL given when AnswerRequst builds the interface through EnAPIObj, so one interface serves
 * three servers. Only the channel-list calls are POSTs; every other call is a GET.
 */
package com.elbevio.english.request;

import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.englishtools.utills.bean.CourseStudyHomeUrlBean;
import com.elbevio.quadelix.englishtools.utills.bean.CourseStudyModuleBean;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectBannerBean;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectChsListenListResultBean;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectPassiveListenBean;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectPopBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 正课刷题
 */
public interface AnswerAPI {

    /**
     * Composite channel list: same response type and JSON body as the book list, but with no
     * paging parameters, so the server returns the whole result in one response.
     */
    @POST("v2/radio/channel/composite-list")
    Flowable<BaseResponse<SubjectPassiveListenBean>> queryCompositeChannelRequest(@Query("studentId") String studentId ,
                                                                                  @Body RequestBody body);


    /**
     * Book channel list, paged
     */
    @POST("v2/radio/channel/book-list")
    Flowable<BaseResponse<SubjectPassiveListenBean>> queryBookChannelRequest(@Query("studentId") String studentId, @Query("pageSize") int pageSize,
                                                                             @Query("pageNo") int pageNo, @Body RequestBody body);


    /**
     * 科目精听列表
     */
    @GET("v1/radio/cn/listenlist")
    Flowable<BaseResponse<SubjectChsListenListResultBean>> queryChsListenListRequest(@Query("pageSize") int pageSize,
                                                                                     @Query("pageNo") int pageNo);

    /**
     * 科目banner
     */
    @GET("carousel/v1/list")
    Flowable<BaseResponse<SubjectBannerBean>> querySubjectBannerRequest(@Query("userId") String userId, @Query("gradeId") String gradeId,
                                                                        @Query("schoolId") String schoolId, @Query("deviceId") String deviceId, @Query("version") String version);

    /**
     * 科目首页弹窗
     */
    @GET("popup/v1/list")
    Flowable<BaseResponse<SubjectPopBean>> querySubjectPopRequest(@Query("userId") String userId, @Query("gradeId") String gradeId,
                                                                  @Query("schoolId") String schoolId, @Query("deviceId") String deviceId, @Query("version") String version);

    /**
     * Returns the route URL for one course module, picked by modelId. It also takes the same
     * student, grade, term and device context that the model-list call sends.
     */
    @GET("englishexercise/v1/composite/model-url")
    Flowable<BaseResponse<CourseStudyHomeUrlBean>> queryCourseStudyRouterRequest(@Query("modelId") String modelId, @Query("studentId") String studentId, @Query("gradeGroupId") String gradeGroupId,
                                                                                 @Query("appVersion") String appVersion, @Query("deviceType") String deviceType, @Query("classLevelId") String classLevelId,
                                                                                 @Query("cityCode") String cityCode, @Query("year") String year, @Query("termId") String termId,
                                                                                 @Query("gradeId") String gradeId);

    /**
     * Course modules list, unwrapped to a List by the subscriber. AnswerRequst passes these
     * Strings by position, so two swapped String parameters still compile but send each value
     * under the wrong query name.
     */
    @GET("englishexercise/v1/composite/model-list")
    Flowable<BaseResponse<List<CourseStudyModuleBean>>> queryCourseStudyEntranceRequest(@Query("studentId") String studentId,
                                    @Query("gradeGroupId") String gradeGroupId, @Query("appVersion") String appVersion,
                                    @Query("deviceType") String deviceType, @Query("classLevelId") String classLevelId, @Query("cityCode" ) String cityCode,
                                    @Query("year") String year, @Query("termId") String termId, @Query("gradeId") String gradeId);

}
