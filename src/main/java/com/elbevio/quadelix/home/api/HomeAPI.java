package com.elbevio.quadelix.home.api;

import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.home.alltask.model.CourseResultBean;
import com.elbevio.quadelix.home.alltask.model.SubjectsBean;
import com.elbevio.quadelix.home.bean.CheckAppVersionBean;
import com.elbevio.quadelix.home.bean.HomePageClassBean;
import com.elbevio.quadelix.home.bean.HomePageItemBean;
import com.elbevio.quadelix.home.bean.HomePageListBean;
import com.elbevio.quadelix.home.bean.InitLoadConfig;
import com.elbevio.quadelix.home.bean.JumpTaskDataBean;
import com.elbevio.quadelix.home.bean.LikeNumAndAnswerNumBean;
import com.elbevio.quadelix.home.bean.MineCenterAdapterBean;
import com.elbevio.quadelix.home.bean.ResourceAndToolBean;
import com.elbevio.quadelix.home.bean.SubjectBean;
import com.elbevio.quadelix.home.bean.SubjectClassBean;
import com.elbevio.quadelix.home.bean.VideoAnswerBean;
import com.elbevio.quadelix.home.bean.VideoCompleteBean;
import com.elbevio.quadelix.home.coursestudy.model.CourseInScheduleEntity;
import com.elbevio.quadelix.home.coursestudy.model.NearScheduleEntity;
import com.elbevio.quadelix.home.coursestudy.model.OnlineParam;
import com.elbevio.quadelix.home.coursestudy.model.ScheduleClassInfoBean;
import com.elbevio.quadelix.home.coursestudy.model.StudentLesson;
import com.elbevio.quadelix.home.coursestudy.model.StudyCourseBean;
import com.elbevio.quadelix.home.coursestudy.model.StudyGoToClassList;
import com.elbevio.quadelix.home.coursestudy.model.StudyPageScheduleTask;
import com.elbevio.quadelix.home.coursestudy.model.StudyQueryCourseParamList;
import com.elbevio.quadelix.home.coursestudy.model.TreasureBoxStatusAndReward;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * home模块请求接口
 * */
public interface HomeAPI {

    /**
     * 初始化接口
     * @param gradeType 年级类型
     * @param gradeId 学生年级ID
     * @param studentId 学生id
     * */
    @GET("ipsHomeApp/initLoad")
    Flowable<BaseResponse<InitLoadConfig>> InitLoadRequest(
            @Query("gradeType") String gradeType,
            @Query("gradeId") String gradeId,
            @Query("studentId") String studentId
    );

    /**
     * @description: 我的成就信息流
     */
    @GET("homepage/achievement/findAchievementList")
    Flowable<BaseResponse<List<MineCenterAdapterBean.MineAchievementProductionBean>>> AchievementAndProductionRequest();

    /**
     * 获取单个班级数据
     * @param classId 班级id
      * @param cityCode 城市code
     * */
    @FormUrlEncoded
    @POST("homepage/classSubject/queryClassInfoById")
    Flowable<BaseResponse<SubjectClassBean>> GetOnceClassDataRequest(
            @Field("cityCode") String cityCode,
            @Field("classId") String classId);
    /**
     * 刷新学科列表
     * @param studentId 学生id
     * @param cityCode 城市code
     * @param isHompage 是否是首页调用
     * */
    @FormUrlEncoded
    @POST("service-taskcenter/outside/task/getSubjectList")
    Flowable<BaseResponse<List<SubjectBean>>> GetSubjectListRequest(
            @Field("studentId") String studentId,
            @Field("cityCode") String cityCode,
            @Field("isHompage") String isHompage);


    /**
     * 刷新学科任务列表
     * @param studentId 学生id
     * @param subjectId 学科id
     * */
    @FormUrlEncoded
    @POST("service-taskcenter/outside/task/getItemList")
    Flowable<BaseResponse<List<HomePageItemBean>>> GetSubjectItemTaskListRequest(
            @Field("studentId") String studentId,
            @Field("subjectId") String subjectId);

    /**
     * 首页任务列表
     * @param studentId 学生id
     * */
    @FormUrlEncoded
    @POST("outside/task/homepage")
    Flowable<BaseResponse<List<HomePageListBean>>> HomePageDataRequest(@Field("studentId") String studentId);

    /*** queryClassSubject
     * 刷新学科列表和在线练习
     * @param jsonBody 请求的json数据
     */
    @POST("homepage/classSubject/queryClassSubject")
    Flowable<BaseResponse<HomePageClassBean>> HomePageQueryClassSubjectRequest(
            @Body Map<String, String> jsonBody);

    /*** findStudentUpvoteAnswer
     * 查找点赞和回答个数
     * @param jsonBody 请求的json数据
     */
    @POST("homepage/studentUpvoteAnswer/findStudentUpvoteAnswer")
    Flowable<BaseResponse<ArrayList<LikeNumAndAnswerNumBean>>> LikeNumAndAnswerNumRequest(
            @Body Map<String, String> jsonBody
    );

    /**
     * homepage/studentInfo/queryHaveOnlineClass
     * 首页查找是否有在线一对一班级
     * @param jsonBody 请求的json数据
     * */
    @POST("homepage/studentInfo/queryHaveOnlineClass")
    Flowable<BaseResponse<Boolean>> QueryHaveOnlineClassRequest(
            @Body Map<String, String> jsonBody
    );


    /**
     * 查找任务列表班级和招生计划
     * @param mParam
     * */
    @FormUrlEncoded
    @POST("service-taskcenter/outside/task/queryStuClassBySbjId")
    Flowable<BaseResponse<List<SubjectClassBean>>> QuerySubjectClassRequest(@FieldMap Map<String,String> mParam);

    /**
     * 监听做题行为
     * @param params
     * */
    @POST("newtask/student/task/video/over")
    Flowable<BaseResponse<VideoCompleteBean>> CompleteVideoAnswerRequest(@Body VideoAnswerBean params);

    /**
     * 能力勋章资源列表
     * @param jsonBody
     * */
    @POST("homepage/find/resourceAndTool")
    Flowable<BaseResponse<List<ResourceAndToolBean>>> ResourceAndToolRequest(
            @Body Map<String, String> jsonBody
    );
    /**
     *  首页任务跳转细则
     * @param params
     * */
    @FormUrlEncoded
    @POST("outside/task/getItemBehaviorData")
    Flowable<BaseResponse<JumpTaskDataBean>> TaskJumpDataRequest(@FieldMap Map<String,String> params);

    /**
     * 学习中心项目列表 (课程列表)
     * @param paramsMap
     * */
    @FormUrlEncoded
    @POST("outside/task/getCurriculumnPackageList")
    Flowable <BaseResponse<CourseResultBean>> getCurriculumnPackageList (@FieldMap Map<String, String> paramsMap);
    /**
     * 检查app是否升级
     *@param androidOrIos 安卓或者ios，1：安卓；2：IOS
     **/
        @GET("ipsmainApp/checkAppNewVersionApp")
    Flowable<BaseResponse<CheckAppVersionBean>> CheckAppNewVersion(@Query("androidOrIos") String androidOrIos);

    /**
     * 查询自主导学所有学科
     *@param studentId
     * *@param cityCode
     * */
    @FormUrlEncoded
    @POST("outside/task/getSubjectListOfNewVersion")
    Flowable<BaseResponse<List<SubjectsBean>>> getSubjectListOfNewVersion (@Field("studentId") String studentId,@Field("cityCode") String cityCode);

    /**
     * 查询错题和周期测接口
     *@param params
     * */
    @FormUrlEncoded
    @POST("outside/task/getPackageListOfCuoTiOrZhouqi")
    Flowable<BaseResponse<CourseResultBean>> getPackageListOfCuoTiOrZhouqi(@FieldMap Map<String, String> params);

    //    课程车间
    //获取m3u8视频地址
    @GET("newtask/student/task/video/getM3U8videoUrl")
    Flowable<BaseResponse<String>> getM3U8videoUrl(@Query("m3u8Url") String paramer);


    //查询24h日程表
    @Headers({"Content-Type:application/json", "Xes-Net-Cache:time"})
    @POST("/backstage/xes/study/v1/classroom/scheduleNear")
    Flowable<BaseResponse<NearScheduleEntity>> getNearScheduleCourseInfo(@Body HashMap<String, String> params);

    //获取班级二维码群id
    @GET("/homepage/classRoom/queryGroupIdByClassId")
    Flowable<BaseResponse<Map<String, String>>> queryGroupIdByClassId(@QueryMap Map<String, String> params);

    //获取直播地址
    @FormUrlEncoded
    @POST("/homepage/classSubject/videoPlayInfo")
    Flowable<BaseResponse<OnlineParam>> getOnlineParam(@FieldMap Map<String, Object> params);

    //首页（某天的日程信息列表）
    @Headers({"Content-Type:application/json", "Xes-Net-Cache:time"})
    @POST("/backstage/xes/study/v1/classroom/scheduleInfo")
    Flowable<BaseResponse<List<CourseInScheduleEntity>>> getScheduleInfo(@Body HashMap<String, String> params);

    //首页（日历上面的标记）获取日历标记
    @Headers({"Content-Type:application/json", "Xes-Net-Cache:start_time,end_time"})
    @POST("/backstage/xes/study/v1/classroom/getTimetableList")
    Flowable<BaseResponse<List<String>>> getScheduleTagInfo(@Body HashMap<String, String> params);

    //课程车间获取班级信息
    @FormUrlEncoded
    @POST("/v1/schedule/study/class")
    Flowable<BaseResponse<ScheduleClassInfoBean>> getScheduleClassInfo(@Field("regist_id") String regist_id);

    //直接去上课
    @GET("/v1/py/finshorder/onlineEntrance")
    Flowable<BaseResponse<StudyGoToClassList>> goToClass(
            @Query("pos") String pos,
            @Query("chapter_id") String chapter_id,
            @Query("course_id") String course_id,
            @Query("live_status") String live_status,
            @Query("Authorization") String token,
            @Query("client_type") String clientType
    );
    //获取筛选参数
    @Headers("Xes-Net-Cache:CACHE_NO_PARAMS")
    @GET("/v1/py/finshorder/filter")
    Flowable<BaseResponse<StudyQueryCourseParamList>> getStudyQueryParam(
            @Query("course_type") String course_type,
            @Query("class_status") String class_status,
            @Query("subject") String subject,
            @Query("term_type") String term_type
    );
    //获取筛选结果
    @Headers("Xes-Net-Cache:CACHE_NO_PARAMS")
    @GET("/v1/py/finshorder/class/1024/list")
    Flowable<BaseResponse<StudyCourseBean>> getStudyCourseList(
            @Query("course_type") String course_type,
            @Query("class_status") String class_status,
            @Query("subject") String subject,
            @Query("term_type") String term_type,
            @Query("page") int page,
            @Query("size") int size
    );
    //获取今日任务及日程信息
    @GET("/v1/student_info/unfinished-task")
    Flowable<BaseResponse<StudyPageScheduleTask>> getStudyPageTaskAndSchedule();
    //获取宝箱奖励
    @GET("/treasurebox/open")
    Flowable<BaseResponse<TreasureBoxStatusAndReward>> getTreasureBoxReward(@QueryMap Map<String, String> params);
    //课程车间 更多课程 - 查询课次信息
    @FormUrlEncoded
    @POST("homepage/classSubject/queryStudentLesson")
    Flowable<BaseResponse<StudentLesson>> queryStudentLesson(@FieldMap Map<String, String> params);


}
