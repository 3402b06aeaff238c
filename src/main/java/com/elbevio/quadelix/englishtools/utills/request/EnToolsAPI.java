package com.elbevio.quadelix.englishtools.utills.request;

import com.google.gson.JsonObject;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.englishtools.utills.bean.CheckLessonStateBean;
import com.elbevio.quadelix.englishtools.utills.bean.ClassSubjectListBean;
import com.elbevio.quadelix.englishtools.utills.bean.EnglishScoreConfigBean;
import com.elbevio.quadelix.englishtools.utills.bean.ExerBookPartQuesBean;
import com.elbevio.quadelix.englishtools.utills.bean.ExerciseBookErrorQuestionBean;
import com.elbevio.quadelix.englishtools.utills.bean.ExerciseBookPartFinishedBean;
import com.elbevio.quadelix.englishtools.utills.bean.ExerciseBookPartQuestionBean;
import com.elbevio.quadelix.englishtools.utills.bean.ExerciseHomeInfoBean;
import com.elbevio.quadelix.englishtools.utills.bean.SpokenIslandBean;
import com.elbevio.quadelix.englishtools.utills.bean.StudentExerciseBookBean;
import com.elbevio.quadelix.englishtools.utills.bean.StudentLessonFinishedBean;
import com.elbevio.quadelix.englishtools.utills.bean.StudentSubjectBean;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectPassiveListenBean;
import com.elbevio.quadelix.englishtools.utills.bean.TaskCenterBehaviorBean;
import com.elbevio.quadelix.englishtools.utills.bean.TaskCenterEnglishBean;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 描述: 模块API 定义
 */
public interface EnToolsAPI {

    //获取作业本Part题
    @GET("exercise/{eId}/lesson/{lId}/question-list")
    Flowable<BaseResponse<ExerBookPartQuesBean>> queryExerciseBookPartQuestionListRequest(
            @Path("eId") String exeId, @Path("lId") String lessonId, @Query("studentId") String studentId);

    //获取作业本单个Part的题目
    @GET("exercise/{eId}/lesson/{lId}/part/{pId}/question-list")
    Flowable<BaseResponse<ExerBookPartQuesBean>> queryExerBookParItemListRequest(
            @Path("eId") String exeId, @Path("lId") String lessonId, @Path("pId") String part, @Query("studentId") String studentId);

    //获取作业本首页内容
    @GET("exercise/{exerciseId}")
    Flowable<BaseResponse<ExerciseHomeInfoBean>> queryExerciseHomeRequest(
            @Path("exerciseId") String exerciseId,
            @Query("studentId") String studentId,
            @Query("queryType") String queryType,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    //获取作业本进度信息
    @GET("exercise/{eId}/lesson/{lId}/statistics-part")
    Flowable<BaseResponse<ExerciseBookPartFinishedBean>> queryPartFinishedInfoRequest(
            @Path("eId") String exeId, @Path("lId") String lessonId, @Query("studentId") String studentId);

    //提交作业本答案
    @POST("v2/exercise/lesson/part/answer-{type}")
    Flowable<BaseResponse<Object>> commitExerciseBookAnswerRequest(@Path("type") String commitType, @Body RequestBody body);

    //获取作业本答题状态信息
    @GET("exercise/{eId}/lesson/{lId}/state")
    Flowable<BaseResponse<CheckLessonStateBean>> queryLessonStateRequest(@Path("eId") String exeId, @Path("lId") String lessonId, @Query("studentId") String studentId);

    //上报信息
    @POST("v2/report")
    Flowable<BaseResponse<Object>> commitStudentInfoRequest(@Query("studentId") String studentId, @Body RequestBody jsonObject);

    //查询所有课程是否答完题
    @GET("exercise/{eId}/lesson/{lId}/statistics-lesson")
    Flowable<BaseResponse<StudentLessonFinishedBean>> queryStudentLessonFinishedRequest(@Path("eId") String exeId, @Path("lId") String lessonId, @Query("studentId") String studentId);

    //查询英语作业本列表
    @GET("exercise-list")
    Flowable<BaseResponse<StudentExerciseBookBean>> queryStudentExerciseBookListRequest(@Query("studentId") String studentId,
                                         @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询错题本
    @GET("exercise/{exerciseId}/lesson/{lessonId}/error/question-list")
    Flowable<BaseResponse<List<ExerciseBookErrorQuestionBean>>> queryStudentExerciseBookErrorQuestionListRequest(@Path("exerciseId") String exerciseId, @Path("lessonId") String lessonId, @QueryMap HashMap<String,String> data);

    //查询逐题解析详情
    @GET("exercise/{exerciseId}/lesson/{lessonId}/part/{partId}/info")
    Flowable<BaseResponse<List<ExerciseBookPartQuestionBean>>> queryQuestionAnalysisRequest(
            @Path("exerciseId") String exeId,
            @Path("lessonId") String lessonId,
            @Path("partId") String partId,
            @Query("studentId") String userId);

    //获取学生所在的教学班信息
    @POST("homepage/classSubject/queryClassSubject")
    Flowable<BaseResponse<ClassSubjectListBean>> queryClassSubjectRequest(@Body JsonObject json);

    //获取学生学科信息
    @FormUrlEncoded
    @POST("business/subject/queryStudentSubject")
    Flowable<BaseResponse<List<StudentSubjectBean>>> queryStudentSubjectRequest(@Field("studentId") String studentId, @Field("cityCode") String cityCode);

    //查询英语订正管理列表
    @FormUrlEncoded
    @POST("service-taskcenter/outside/task/getItemList")
    Flowable<BaseResponse<List<TaskCenterEnglishBean>>> queryEnglishTaskCenterRequest(@Field("studentId") String studentId,
                                                                                      @Field("subjectId") String subjectId);

    //查询订正任务行为数据详情
    @FormUrlEncoded
    @POST("service-taskcenter/outside/task/getItemBehaviorData")
    Flowable<BaseResponse<TaskCenterBehaviorBean>> queryTaskBehaviorData(@Field("studentId") String studentId,
                                                                         @Field("taskId") String taskId,
                                                                         @Field("classId") String classId,
                                                                         @Field("cityCode") String cityCode);

    //更新订正任务状态
    @POST("exercise/lesson/task-status")
    Flowable<BaseResponse<Object>> exeTaskUpdateRequest(@Body RequestBody jsonObject);

    //获取口语岛评分配置
    @GET("v1/oral/audio/score/config")
    Flowable<BaseResponse<List<EnglishScoreConfigBean>>> englishScoreConfigRequest();

    //查询口语岛频道
    @POST("v2/oral/channel/list")
    Flowable<BaseResponse<SpokenIslandBean>> querySubjectSpokenIslandRequest(
            @Query("studentId") String studentId,
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            @Body RequestBody body);

    //查询被动听频道
    @POST("v2/radio/channel/list")
    Flowable<BaseResponse<SubjectPassiveListenBean>> querySubjectPassiveRequest(
            @Query("studentId") String studentId,
            @Query("pageSize") String pageSize,
            @Body RequestBody body);


}
