/*
 * Each public method builds one Retrofit call on the EnToolsAPI proxy that EnAPIObj.getInstance
 * returns for one of four base URLs. It hands the resulting Flowable to NetHelper together with an
 * EnNetSubscriber that wraps the caller's NetDialogCallback, so the result arrives through that
 * callback and not as a return value. Most calls read the current student id, and sometimes the
 * area code, from ClUserInfo at call time instead of taking it as a parameter. JSON-bodied calls
 * wrap either a ready string or a Gson-serialized list in an application/json RequestBody. The
 * enum keeps no state of its own; EnAPIObj caches proxies by interface name and base URL, so each
 * host below gets its own proxy.
 */
package com.elbevio.quadelix.englishtools.utills.request;

import com.google.gson.JsonObject;
import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.GsonHelper;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.englishtools.utills.bean.CheckLessonStateBean;
import com.elbevio.quadelix.englishtools.utills.bean.ClassSubjectListBean;
import com.elbevio.quadelix.englishtools.utills.bean.EnglishClassBean;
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
import com.elbevio.quadelix.englishtools.utills.constant.EnglishConfig;
import com.elbevio.quadelix.englishtools.utills.utils.EnNetSubscriber;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 描述: 模块API 请求
 */
public enum EnToolsRequest {

    /**
     * The only constant, used as the singleton, for example
     * EnToolsRequest._instance.queryLessonStateRequest(...).
     */
    _instance;

    /**
     * Exercise-book host, also used by the report upload and the task-status update.
     */
    private String getBaseUrl() {
        return EnglishConfig.ENGLISH_EXERCISE_BASE_URL;
    }

    /**
     * Host for the class-subject, student-subject and task-center calls.
     */
    private String getNewBaseUrl() {
        return ClConfig.NEW_BASE_URL;
    }

    /**
     * Host for the spoken-island score config and channel list.
     */
    private String getIslandBaseUrl() {
        return EnglishConfig.ENGLISH_ISLAND_BASE_URL;
    }

    /**
     * Used only by the passive-listening channel list; unlike the other three URL getters it is
     * protected, not private.
     */
    protected String getPassiveBaseUrl() {
        return EnglishConfig.ENGLISH_PASSIVE_BASE_URL;
    }

    /**
     * 获取作业本Part题
     */
    public void queryExerciseBookPartQuestionListRequest(
            String exeId, String lessonId, NetDialogCallback<ExerBookPartQuesBean> callback) {
        // The student id is read when the method runs, so the query carries whichever student
        // ClUserInfo holds at that moment; the subscriber's type arguments pair the BaseResponse
        // envelope with the bean the callback receives.
        NetHelper.getInstance().request(
                EnAPIObj.getInstance(EnToolsAPI.class, getBaseUrl())
                        .queryExerciseBookPartQuestionListRequest(exeId, lessonId, ClUserInfo.getInstance().getStudentId())
                , new EnNetSubscriber<BaseResponse<ExerBookPartQuesBean>, ExerBookPartQuesBean>(callback));
    }

    /**
     * 获取作业本单个Part的题目
     */
    public void queryExerBookParItemListRequest(
            String exeId, String lessonId, String part, NetDialogCallback<ExerBookPartQuesBean> callback) {
        // part becomes the {pId} path segment. Retrofit rejects a null path value, so callers must
        // pass a real part id.
        NetHelper.getInstance().request(
                EnAPIObj.getInstance(EnToolsAPI.class, getBaseUrl())
                        .queryExerBookParItemListRequest(exeId, lessonId, part, ClUserInfo.getInstance().getStudentId())
                , new EnNetSubscriber<BaseResponse<ExerBookPartQuesBean>, ExerBookPartQuesBean>(callback));
    }


    /**
     * 获取作业本首页内容
     */
    public void queryExerciseHomeRequest(
            String exerciseId,
            String queryType,
            int pageNum,
            int pageSize,
            NetDialogCallback<ExerciseHomeInfoBean> callback) {
        // queryType is passed through unchanged, and the int page values become the pageNum and
        // pageSize query strings.
        NetHelper.getInstance().request(
                EnAPIObj.getInstance(EnToolsAPI.class, getBaseUrl())
                        .queryExerciseHomeRequest(exerciseId,
                                ClUserInfo.getInstance().getStudentId(),
                                queryType,
                                pageNum,
                                pageSize
                        )
                , new EnNetSubscriber<BaseResponse<ExerciseHomeInfoBean>, ExerciseHomeInfoBean>(callback));
    }

    /**
     * 获取作业本进度信息
     */
    public void queryPartFinishedInfoRequest(
            String exeId, String lessonId, NetDialogCallback<ExerciseBookPartFinishedBean> callback) {
        // Same three identifiers as the question-list call, sent to the statistics-part endpoint.
        NetHelper.getInstance().request(
                EnAPIObj.getInstance(EnToolsAPI.class, getBaseUrl())
                        .queryPartFinishedInfoRequest(
                                exeId, lessonId, ClUserInfo.getInstance().getStudentId()
                        )
                , new EnNetSubscriber<BaseResponse<ExerciseBookPartFinishedBean>, ExerciseBookPartFinishedBean>(callback));
    }

    /**
     * 提交作业本答案
     */
    public void commitExerciseBookAnswerRequest(
            String json, String commitType, NetDialogCallback<Object> callback) {
        // json must already be serialized. With no charset in the media type, OkHttp encodes the
        // string as UTF-8. commitType fills the path, so "batch" yields
        // v2/exercise/lesson/part/answer-batch.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        NetHelper.getInstance().request(
                EnAPIObj.getInstance(EnToolsAPI.class, getBaseUrl())
                        .commitExerciseBookAnswerRequest(commitType, requestBody)
                , new EnNetSubscriber<BaseResponse<Object>, Object>(callback));
    }

    /**
     * 获取作业本中题目答题状态数据
     */
    public void queryLessonStateRequest(
            String exeId, String lessonId, NetDialogCallback<CheckLessonStateBean> callback) {
        // Answer-state lookup, keyed like the other lesson calls by exercise id, lesson id and the
        // current student id.
        NetHelper.getInstance().request(
                EnAPIObj.getInstance(EnToolsAPI.class, getBaseUrl())
                        .queryLessonStateRequest(exeId, lessonId, ClUserInfo.getInstance().getStudentId())
                , new EnNetSubscriber<BaseResponse<CheckLessonStateBean>, CheckLessonStateBean>(callback));
    }

    //上报学生基本信息
    public void commitStudentInfoRequest(String json, NetDialogCallback<Object> callback) {
        // Here the student id goes in the query string, while the caller's JSON is sent unchanged
        // as the body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        NetHelper.getInstance().request(
                EnAPIObj.getInstance(EnToolsAPI.class, getBaseUrl())
                        .commitStudentInfoRequest(ClUserInfo.getInstance().getStudentId(), requestBody)
                , new EnNetSubscriber<BaseResponse<Object>, Object>(callback));
    }

    //查询所有课程是否答完题
    public void queryStudentLessonFinishedRequest( String exerciseId , String lessonId ,  NetDialogCallback<StudentLessonFinishedBean> callback ){

        // Building the Flowable sends nothing yet; Retrofit's Rx Flowable is cold and issues the
        // request only when NetHelper subscribes.
        Flowable<BaseResponse<StudentLessonFinishedBean>> flowable = EnAPIObj.getInstance( EnToolsAPI.class , getBaseUrl() )
                .queryStudentLessonFinishedRequest( exerciseId , lessonId , ClUserInfo.getInstance().getStudentId() );
        // Same envelope and callback pairing as the other calls.
        NetHelper.getInstance().request( flowable , new EnNetSubscriber<BaseResponse<StudentLessonFinishedBean>, StudentLessonFinishedBean>( callback ));
    }

    //查询英语作业本列表
    public void queryStudentExerciseBookListRequest( int pageNum , int pageSize ,  NetDialogCallback<StudentExerciseBookBean> callback ){
        // Paged list; pageNum and pageSize go through as given with no range checks here.
        NetHelper.getInstance().request(
                EnAPIObj.getInstance( EnToolsAPI.class , getBaseUrl() )
                        .queryStudentExerciseBookListRequest( ClUserInfo.getInstance().getStudentId() , pageNum , pageSize )
                , new EnNetSubscriber<BaseResponse<StudentExerciseBookBean>, StudentExerciseBookBean>( callback ));
    }

    //查询错题本
    public void queryStudentExerciseBookErrorQuestionListRequest(
            String exerciseId , String lessonId , String pId , NetDialogCallback<List<ExerciseBookErrorQuestionBean>> callback ){
        // A query map is used so that the optional pId can be left out entirely instead of being
        // sent empty.
        HashMap<String,String> data = new HashMap<>();

        data.put( "studentId" , ClUserInfo.getInstance().getStudentId() );

        // With pId null or "", only studentId is sent; with pId "p1", the query carries both
        // studentId and pId=p1.
        if( !StringUtils.isNullOrEmpty( pId ) ){
            data.put( "pId" , pId );
        }

        // exerciseId and lessonId fill the path, and the map supplies the query.
        NetHelper.getInstance().request(
                EnAPIObj.getInstance( EnToolsAPI.class , getBaseUrl() )
                        .queryStudentExerciseBookErrorQuestionListRequest( exerciseId , lessonId , data )
                , new EnNetSubscriber<BaseResponse<List<ExerciseBookErrorQuestionBean>>, List<ExerciseBookErrorQuestionBean>>( callback ));
    }

    //查询逐题解析详情
    public void queryQuestionAnalysisRequest(
            String exeId, String lessonId, String partId ,
            NetDialogCallback<List<ExerciseBookPartQuestionBean>> callback) {
         // The student id is bound to the API parameter named userId, but it is still sent as the
         // studentId query.
         NetHelper.getInstance().request(
                EnAPIObj.getInstance(EnToolsAPI.class, getBaseUrl())
                        .queryQuestionAnalysisRequest( exeId , lessonId , partId , ClUserInfo.getInstance().getStudentId() )
                , new EnNetSubscriber<BaseResponse<List<ExerciseBookPartQuestionBean>>, List<ExerciseBookPartQuestionBean>>(callback));
    }

    /**
     * 获取学生所在的教学班信息
     */
    public void queryClassSubjectRequest( NetDialogCallback<ClassSubjectListBean> callback) {
        // The body is a Gson JsonObject holding only studentId, e.g. {"studentId":"123"}, posted
        // to the new host.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("studentId", ClUserInfo.getInstance().getStudentId());
        NetHelper.getInstance().request(
                EnAPIObj.getInstance( EnToolsAPI.class, getNewBaseUrl()).queryClassSubjectRequest(jsonObject)
                , new EnNetSubscriber<BaseResponse<ClassSubjectListBean>, ClassSubjectListBean>( callback));
    }

    /**
     * 获取学生学科信息
     */
    public void queryStudentSubjectRequest( NetDialogCallback<List<StudentSubjectBean>> callback) {

        // Form-encoded fields: studentId, and cityCode taken from ClUserInfo's area code.
        Flowable<BaseResponse<List<StudentSubjectBean>>> flowable =
                EnAPIObj.getInstance( EnToolsAPI.class, getNewBaseUrl())
                        .queryStudentSubjectRequest( ClUserInfo.getInstance().getStudentId(),ClUserInfo.getInstance().getAreaCode() );

        // Subscribes through the shared NetHelper with the list-typed subscriber.
        NetHelper.getInstance().request( flowable , new EnNetSubscriber<BaseResponse<List<StudentSubjectBean>>, List<StudentSubjectBean>>( callback));
    }

    /**
     * 查询英语订正管理列表
     */
    public void queryEnglishTaskCenterRequest(String subjectId,NetDialogCallback<List<TaskCenterEnglishBean>> callback ) {
        // Form fields studentId and the caller's subjectId go to the task-center list endpoint.
        NetHelper.getInstance().request(
                EnAPIObj.getInstance( EnToolsAPI.class, getNewBaseUrl() )
                        .queryEnglishTaskCenterRequest(ClUserInfo.getInstance().getStudentId(), subjectId)
                , new EnNetSubscriber<BaseResponse<List<TaskCenterEnglishBean>>, List<TaskCenterEnglishBean>>( callback));
    }

    /**
     * 查询订正任务中对应的行为数据详情
     */
    public void queryTaskBehaviorData(String taskId,String classId,NetDialogCallback<TaskCenterBehaviorBean> callback ) {

        // Sends four form fields: two are caller-supplied (taskId, classId) and two are read from
        // ClUserInfo (studentId, cityCode from the area code).
        Flowable<BaseResponse<TaskCenterBehaviorBean>> flowable =
                EnAPIObj.getInstance( EnToolsAPI.class, getNewBaseUrl() )
                        .queryTaskBehaviorData(
                                ClUserInfo.getInstance().getStudentId(),
                                taskId,
                                classId,
                                ClUserInfo.getInstance().getAreaCode()
                        );
        // The result reaches the callback as a TaskCenterBehaviorBean.
        NetHelper.getInstance().request(
                flowable
                , new EnNetSubscriber<BaseResponse<TaskCenterBehaviorBean>, TaskCenterBehaviorBean>( callback));
    }
    /**
     * 更新订正任务状态
     */
    public void exeTaskUpdateRequest(String json,NetDialogCallback<Object> callback  ) {
        // The task-status update goes to the exercise host, not the new host that serves the
        // task-center queries.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        NetHelper.getInstance().request(
                EnAPIObj.getInstance( EnToolsAPI.class, getBaseUrl() ).exeTaskUpdateRequest(requestBody )
                , new EnNetSubscriber<BaseResponse<Object>, Object>( callback));
    }

    /**
     * 口语岛评分获取配置
     */
    public void englishScoreConfigRequest(NetDialogCallback<List<EnglishScoreConfigBean>> callback ) {
        // Takes no request parameters; the score-config list comes from the island host.
        NetHelper.getInstance().request(
                EnAPIObj.getInstance( EnToolsAPI.class, getIslandBaseUrl() )
                        .englishScoreConfigRequest()
                , new EnNetSubscriber<BaseResponse<List<EnglishScoreConfigBean>>, List<EnglishScoreConfigBean>>( callback));
    }

    /**
     * 获取口语岛频道
     */
    public void querySubjectSpokenIslandRequest(List<EnglishClassBean> classBeanList , int pageSize , int pageNo , NetDialogCallback<SpokenIslandBean> callback ) {

        // The class list is serialized with the shared Gson into a JSON array that becomes the
        // body.
        String json = GsonHelper.getGson().toJson(classBeanList);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);

        // The signature takes pageSize before pageNo, but the API takes pageNo first, so the
        // values are placed by name here. Both are converted to strings for the query.
        Flowable<BaseResponse<SpokenIslandBean>> flowable = EnAPIObj.getInstance( EnToolsAPI.class, getIslandBaseUrl() ).querySubjectSpokenIslandRequest(
                        ClUserInfo.getInstance().getStudentId() ,
                        String.valueOf( pageNo ),
                        String.valueOf( pageSize ),
                        requestBody
                        );

        // Island-host proxy call, subscribed like all the others.
        NetHelper.getInstance().request( flowable
                , new EnNetSubscriber<BaseResponse<SpokenIslandBean>, SpokenIslandBean>( callback));
    }

    /**
     * 获取被动听频道
     */
    public void querySubjectPassiveRequest(int pageSize,List<EnglishClassBean> classBeanList , NetDialogCallback<SubjectPassiveListenBean> callback ) {

        // Same list-to-JSON body as the spoken-island call.
        String json = GsonHelper.getGson().toJson(classBeanList);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);

        // Only pageSize is sent; this endpoint takes no page number.
        Flowable<BaseResponse<SubjectPassiveListenBean>> flowable = EnAPIObj.getInstance( EnToolsAPI.class, getPassiveBaseUrl() ).querySubjectPassiveRequest(
                ClUserInfo.getInstance().getStudentId() ,
                String.valueOf( pageSize ),
                requestBody
        );

        // The passive channel list reaches the callback as a SubjectPassiveListenBean.
        NetHelper.getInstance().request( flowable , new EnNetSubscriber<BaseResponse<SubjectPassiveListenBean>, SubjectPassiveListenBean>( callback));
    }




}
