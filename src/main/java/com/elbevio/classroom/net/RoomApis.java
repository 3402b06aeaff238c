/*
 * Retrofit interface for the classroom backend, covering class and timetable lists, unfinished
 * tasks, pinning, course filters and lists, related users, conflict class and date lists, and
 * questionnaire display. Each method returns an RxJava Flowable that wraps a BaseResponse of the
 * parsed payload. Some paths are declared twice, once with an "Xes-Net-Cache" header that names
 * fields of the request body and once without it, so callers pick a variant by method name.
 */
package com.elbevio.classroom.net;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.elbevio.classroom.mvp.room.model.ClassListRequestBean;
import com.elbevio.classroom.mvp.room.model.ClassRoomCourseBean;
import com.elbevio.classroom.mvp.room.model.EvaluateResultBean;
import com.elbevio.classroom.mvp.room.model.OperationTopRequestBean;
import com.elbevio.classroom.mvp.schedule.model.CurriculumListRequestBean;
import com.elbevio.classroom.mvp.schedule.model.DateListRequestBean;
import com.elbevio.classroom.mvp.schedule.model.DateListResponseBean;
import com.elbevio.classroom.mvp.schedule.model.FutureClassListRequestBean;
import com.elbevio.classroom.mvp.schedule.model.ScheduleUserBean;
import com.elbevio.classroom.mvp.schedule.model.TimetableListRequestBean;
import com.elbevio.classroom.mvp.schedule.model.UnfinishedTaskBean;
import com.elbevio.classroom.mvp.schedule.model.UnfinishedTaskRequestBean;
import com.elbevio.classroom.view.model.ClassFilterModel;
import com.elbevio.classroom.view.model.ClassSimpleModel;
import com.elbevio.classroom.view.model.FilterRequestBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Proxies come from Retrofit.create, as RoomNetManager.getApi does, and with the RxJava adapter a
 * request is only sent when the returned Flowable is subscribed.
 */
public interface RoomApis {

    /**
     * The header value lists the body fields classStatus, subjectId, productType, pageNo and
     * pageSize.
     */
    @Headers("Xes-Net-Cache:classStatus,subjectId,productType,pageNo,pageSize")
    @POST("backstage/xes/study/v1/classroom/getClassList")
    Flowable<BaseResponse<ClassRoomCourseBean>> getClassList(@Body ClassListRequestBean classList);

    /**
     * Same path and body as getClassList, but without the "Xes-Net-Cache" header.
     */
    @POST("backstage/xes/study/v1/classroom/getClassList")
    Flowable<BaseResponse<ClassRoomCourseBean>> getClassListJieKe(@Body ClassListRequestBean classList);

    /**
     * The header value lists the body fields studentUidList, startTime and endTime.
     */
    @Headers("Xes-Net-Cache:studentUidList,startTime,endTime")
    @POST("backstage/xes/study/v1/classroom/getTimetableList")
    Flowable<BaseResponse<ArrayList<String>>> getTimetableList(@Body TimetableListRequestBean timetableList);

    /**
     * Same request as getTimetableList, without the header.
     */
    @POST("backstage/xes/study/v1/classroom/getTimetableList")
    Flowable<BaseResponse<ArrayList<String>>> getTimetableListKeTang(@Body TimetableListRequestBean timetableList);

    //获取未完成任务列表
    @POST("backstage/xes/study/v1/classroom/getUnfinishedTasks")
    Flowable<BaseResponse<ArrayList<UnfinishedTaskBean>>> getUnfinishedTasks(@Body UnfinishedTaskRequestBean requestBean);

    //操作置顶
    @POST("backstage/xes/study/v1/classroom/operationTop")
    Flowable<BaseResponse<String>> operationTop(@Body OperationTopRequestBean requestBean);
    //获取课程筛选条件
    @POST("backstage/xes/study/v1/classroom/getCurriculumConditionList")
    Flowable<BaseResponse<ClassFilterModel>> getCurriculumConditionList(@Body FilterRequestBean filterRequestBean);

    //获取课程列表
    @Headers("Xes-Net-Cache:studentUidList,startTime,endTime")
    @POST("backstage/xes/study/v1/classroom/getCurriculumList")
    Flowable<BaseResponse<ArrayList<ClassSimpleModel>>> getCurriculumList(@Body CurriculumListRequestBean requestBean);


    /**
     * A leading slash makes Retrofit resolve the path from the host root, dropping any path part
     * of the base URL; the body is a plain string map rather than a request bean.
     */
    @POST("/backstage/xes/user/v1/userMulti/userRelateList  ")
    Flowable<BaseResponse<List<ScheduleUserBean>>> getUserStudentItem(@Body Map<String,String > userId);


    /**
     * The "conflict" path serves the future class list, which reuses ClassSimpleModel as
     * getCurriculumList does.
     */
    @POST("/backstage/xes/study/v1/conflict/getClassList")
    Flowable<BaseResponse<ArrayList<ClassSimpleModel>>> getFutureClassList(@Body FutureClassListRequestBean futureClassListRequestBean);

    //获取日期列表
    @POST("/backstage/xes/study/v1/conflict/getDateList")
    Flowable<BaseResponse<DateListResponseBean>> getDateList(@Body DateListRequestBean dateListRequestBean);


    /**
     * The only GET here; type is sent as the "?type=" query parameter.
     */
    @GET("/backstage/xes/common/v1/questionnaire/display")
    Flowable<BaseResponse<EvaluateResultBean>> getEvaluateInfo(@Query("type") String type);
}
