/*
 * Declares the Retrofit service interface for the app's course, classroom, messaging, login,
 * playback and storage HTTP calls, with each abstract method turned into a request from its
 * annotations. Nearly every method carries a "Domain-Name" header whose value is one of the string
 * keys declared at the top, which groups calls by domain key. Calls built with @Url carry no such
 * header and take their address from the caller. Return types fall into Flowable<String> (sent
 * when subscribed, body delivered as a String) and Call<ResponseBody> (run by the caller, raw
 * body). Methods share no state, though many come in pairs that hit one path under two keys or two
 * versions.
 */
package com.garrora.xol.base.business.http;

import com.google.gson.JsonObject;
import com.garrora.xol.base.business.global.CheckReportItem;
import com.garrora.xol.base.business.global.DifferenceDownLoadRequestBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface API {

    String LIST = "xes_online_v1_domain_three";
    /**
     * Both login calls write this key's value as a literal in their headers rather than through
     * the constant, so editing it here leaves their requests unchanged.
     */
    String LOGIN = "xes_online_v1_domain_two";
    /**
     * Used by the preload and common-resource calls that each have a domain_four twin on the same
     * path; the twins differ only in this header.
     */
    String COURSE_NEW = "xes_online_v1_domain_course_new";
    /**
     * Most classroom, interaction and playback calls name this key, some through the constant and
     * some through the equal literal "xes_online_v1_app_domain". A rename here only reaches the
     * constant form.
     */
    String APP_DOMAIN = "xes_online_v1_app_domain";
    String MARS_HISTORY_DOMAIN = "mars_history_domain";
    /**
     * Its value equals the literal "xes_online_v1_domain_four" used in several headers, so both
     * forms select the same key; only the constant form follows edits.
     */
    String CLASS_DOMAIN = "xes_online_v1_domain_four";
    //消息盒子域名
    String MESSAGE_BOX_DOMAIN = "xes_online_v1_online_message_domain";
    //容灾切换域名
    String EMERGENCY_DOMAIN = "emergency_domain";
    //存储域名（获取阿里OSS上传token/上传WAV文件/）
    String ONLINE_STORAGE_MATERIALS = "xes_online_v1_storage_five";
    //1v1课堂
    String ONETOONE_COURSE = "xes_online_one_to_one_course";
    String ONETOONE_DOMAIN = "xes_online_one_to_one_domain";
    //日志
    String LOG_STS_TOKEN_DOMAIN = "xes_online_log_sts_token";

    /* 教辅相关 start */
    @Headers({"Domain-Name:xes_online_v1_domain_four"})
    @GET("course/v1/meta-data/category")
    Flowable<String> getClassCourse();

    /**
     * Sends stuId as the only query. The overload below adds ver, and passing a null ver to it
     * produces the same URL as this method because null query values are dropped.
     */
    @Headers({"Domain-Name:" + COURSE_NEW})
    @GET("course/v1/student/live/stu-small-class-preload")
    Flowable<String> getNewCourseResourcePackage(@Query("stuId") String stuId);

    /**
     * Example: stuId "1001" and ver "3" give
     * course/v1/student/live/stu-small-class-preload?stuId=1001&ver=3 under the COURSE_NEW key.
     */
    @Headers({"Domain-Name:" + COURSE_NEW})
    @GET("course/v1/student/live/stu-small-class-preload")
    Flowable<String> getNewCourseResourcePackage(@Query("stuId") String stuId, @Query("ver") String ver);

    /**
     * Same path and stuId query as getNewCourseResourcePackage(stuId), but under the domain_four
     * literal key; only the header differs.
     */
    @Headers({"Domain-Name:xes_online_v1_domain_four"})
    @GET("course/v1/student/live/stu-small-class-preload")
    Flowable<String> getCourseResourcePackage(@Query("stuId") String stuId);

    /**
     * Flowable form of getCallLiveCourseResourceCheck. The body arrives as a String when the
     * Flowable is subscribed, while the Call variant hands back the raw ResponseBody.
     */
    @Headers({"Domain-Name:xes_online_v1_domain_four"})
    @GET("course/v1/student/live/small-class-online-resource")
    Flowable<String> getLiveCourseResourceCheck(@Query("stuId") String stuId, @Query("liveId") String liveId);

    /**
     * COURSE_NEW twin of getLiveCourseResourceCheck with the same path and both queries.
     */
    @Headers({"Domain-Name:" + COURSE_NEW})
    @GET("course/v1/student/live/small-class-online-resource")
    Flowable<String> getNewLiveCourseResourceCheck(@Query("stuId") String stuId, @Query("liveId") String liveId);

    /**
     * Returns a Call, so nothing is sent until execute() or enqueue() runs. A Call instance can
     * run only once; clone() it to retry. The ResponseBody must be closed after reading so OkHttp
     * can release the connection.
     */
    @GET("course/v1/student/live/small-class-online-resource")
    @Headers({"Domain-Name:xes_online_v1_domain_four"})
    retrofit2.Call<ResponseBody> getCallLiveCourseResourceCheck(@Query("stuId") String stuId, @Query("liveId") String liveId);

    /**
     * The header is a literal equal to COURSE_NEW's value; otherwise this is the same request as
     * getCallLiveCourseResourceCheck.
     */
    @GET("course/v1/student/live/small-class-online-resource")
    @Headers({"Domain-Name:xes_online_v1_domain_course_new"})
    retrofit2.Call<ResponseBody> getCallNewLiveCourseResourceCheck(@Query("stuId") String stuId, @Query("liveId") String liveId);

    /**
     * The Java parameter is named path but travels as the list query key. Retrofit URL-encodes the
     * value, so a caller passing pre-encoded text would have it encoded twice.
     */
    @Headers("Domain-Name:" + COURSE_NEW)
    @GET("course/v1/student/live/stu-small-class-preload-diff")
    retrofit2.Call<ResponseBody> getCallNewDiffCourseResourcePackage(@Query("list") String path);

    /* 教辅相关 end */

    /* 队伍切换 start */
    @Headers("Domain-Name:xes_online_v1_app_domain")
    @PUT("classroom/account/v1/student/group")
    Flowable<String> changeGroup(@Body RequestBody body);
    /* 队伍切换 end */

    @GET("classroom/account/v1/room/stu-rtc-init")
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    Flowable<String> getRtcInfo();

    @GET("/classroom/basic/v2/graffiti/data")
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    Flowable<String> getGraffitiData(@QueryMap Map<String, String> params);

    /**
     * 全网降级接口2
     */
    @GET("playback/v2/video/init")
    @Headers({"Domain-Name:xes_online_v1_app_domain", "encrypt:true"})
    Flowable<String> initPlayback(@Query("from") String from);

    /**
     * With the leading slash, this path resolves from the host root of the app-domain base, not
     * below any path segment the base URL carries.
     */
    @GET("/classroom-ai/condition/resource/v4/getAllResource")
    @Headers("Domain-Name:xes_online_v1_app_domain")
    Call<ResponseBody> getPeiQICourseResource();

    /**
     * The single cloudLearnVideoResourceId query is dropped when null. The raw body comes back
     * through a Call, as with the other Call<ResponseBody> methods.
     */
    @GET("/classroom-ai/structuredOutline/list")
    @Headers("Domain-Name:xes_online_v1_app_domain")
    Call<ResponseBody> getCourseKeyPointList(@Query("cloudLearnVideoResourceId") String cloudLearnVideoResourceId);

    /**
     * 获取组队成员信息
     */
    @GET("classroom/account/v1/student/group-pk-info")
    @Headers({"Domain-Name:xes_online_v1_app_domain", "encrypt:true"})
    Flowable<String> getGroupClassAssemblyData();

    /**
     * 房间检查 组队/上课集合
     */
    @GET("classroom/account/v1/student/arrive-groups")
    @Headers({"Domain-Name:xes_online_v1_app_domain", "encrypt:true"})
    Flowable<String> getSignInGroups();

    /**
     * 获取X人成团集合数据
     */
    @GET("classroom/account/v1/student/pk-info")
    @Headers({"Domain-Name:xes_online_v1_app_domain", "encrypt:true"})
    Flowable<String> getXClassAssemblyData();

    /**
     * 获取X人成团集合数据新接口
     */
    @GET("classroom/account/v1/student/arrive-students")
    @Headers({"Domain-Name:xes_online_v1_app_domain", "encrypt:true"})
    Flowable<String> getXClassInfo();

    /**
     * Sends no parameters and adds the same encrypt:true header as the group and assembly lookups
     * above.
     */
    @GET("classroom/basic/v1/student/personal-info")
    @Headers({"Domain-Name:xes_online_v1_app_domain", "encrypt:true"})
    Flowable<String> getPersonalInfo();

    /**
     * 录播回放鉴权
     */
    @Headers("Domain-Name:xes_online_v1_app_domain")
    @GET("/classroom/basic/v1/real-record/init/auth")
    Flowable<String> authRecordPlayback(@Query("curriculumId") String curriculumId,@Query("taskId") String taskId,@Query("taskTypeString") String taskTypeString,@Query("coursewareId") String coursewareId);

    /**
     * 获取管理课程、课件列表
     */
    @Headers("Domain-Name:xes_online_v1_app_domain")
    @GET("/classroom-ai/record/v1/resources")
    Flowable<String> initRecordPlayback();

    /**
     * 获取服务器时间
     */
    @Headers("Domain-Name:xes_online_v1_app_domain")
    @GET("classroom/basic/v1/init/server-time")
    Flowable<String> getServerTime();

    @FormUrlEncoded
    @Headers("Domain-Name:xes_online_v1_domain_two")
    @POST("ipsgroups2/v1/api/login")
    Flowable<String> loginNew(@Field("loginname") String userno, @Field("password") String password);

    /**
     * Posts the JsonObject as the request body through the configured converter. It uses the same
     * domain_two literal key as loginNew but a different path.
     */
    @Headers("Domain-Name:xes_online_v1_domain_two")
    @POST("passport/v1/login/student/password")
    Flowable<String> loginV2(@Body JsonObject jsonObject);

    /**
     * 更换头像
     */
    @Headers({"Domain-Name:xes_online_v1_app_domain", "decrypt:true"})
    @POST("classroom/account/v1/student/avatar")
    Flowable<String> updateUserAvatar(@Body JsonObject json);

    /**
     * Same path as getScreenRecommendAnswers but without recSize. Here only actId can appear, and
     * it is omitted when null.
     */
    @Headers("Domain-Name:xes_online_v1_app_domain")
    @GET("statistics/v1/student/b-screen-recommend")
    Flowable<String> getBScreenRecommend(@Query("actId") String actId);

    /**
     * recSize is a primitive int, so it is always sent. Example: recSize 5 and actId "a1" give
     * ?recSize=5&actId=a1, and recSize 0 still appears as recSize=0.
     */
    @Headers("Domain-Name:xes_online_v1_app_domain")
    @GET("statistics/v1/student/b-screen-recommend")
    Flowable<String> getScreenRecommendAnswers(@Query("recSize") int recSize, @Query("actId") String actId);

    /**
     * Takes no parameters; the leading slash makes the path absolute on the host.
     */
    @Headers("Domain-Name:xes_online_v1_app_domain")
    @GET("/classroom/student/v1/banner")
    Flowable<String> getBanner();

    /**
     * Sends only the action query. The overload below adds pageNo, and both use the domain_four
     * literal key. getCourseWareStateIts(pageNo) queries this same path under the app domain
     * instead.
     */
    @Headers("Domain-Name:xes_online_v1_domain_four")
    @GET("/classroom/student/v1/courseware/state")
    Flowable<String> getCourseWareState(@Query("action") String action);

    /**
     * With pageNo null the URL matches the one-argument overload, since null queries are dropped.
     */
    @Headers("Domain-Name:xes_online_v1_domain_four")
    @GET("/classroom/student/v1/courseware/state")
    Flowable<String> getCourseWareState(@Query("pageNo") String pageNo, @Query("action") String action);

    /**
     * 查询课件切换状态
     */
    @Headers("Domain-Name:xes_online_v1_domain_four")
    @GET("/classroom/student/v1/courseware/state")
    Flowable<String> getCourseWareStateIts();

    /**
     * 查询课件切换状态
     */
    @Headers("Domain-Name:xes_online_v1_app_domain")
    @GET("/classroom/student/v1/courseware/state")
    Flowable<String> getCourseWareStateIts(@Query("pageNo") String pageNo);

    /**
     * 上报课堂模式
     */
    @Headers("Domain-Name:xes_online_v1_app_domain")
    @POST("classroom/student/v1/application/mode")
    Flowable<String> reportClassMode(@Body JsonObject json);

    /**
     * 获取历史成绩
     */
    @GET("/excitation/v1/record/point")
    @Headers("Domain-Name:xes_online_v1_app_domain")
    Flowable<String> getAllCountPoint();

    /**
     * 获取消息盒子历史消息
     */
    @Headers("Domain-Name:" + MESSAGE_BOX_DOMAIN)
    @GET("group-message/list")
    Flowable<String> getHistoryMessages(@Query("groupId") String groupId,
                                        @Query("isPlayBack") String isPlayBack,
                                        @Query("studentId") String studentId,
                                        @Query("lastMsgSendTime") String lastMsgSendTime,
                                        @Query("token") String token,
                                        @Query("perPage") String perPage);

    /**
     * 获取消息盒子历史消息
     */
    @Headers("Domain-Name:" + MESSAGE_BOX_DOMAIN)
    @GET("message/v1/group-message/list")
    Flowable<String> getHistoryMessagesV1(@Query("groupId") String groupId,
                                          @Query("isPlayBack") String isPlayBack,
                                          @Query("studentId") String studentId,
                                          @Query("lastMsgSendTime") String lastMsgSendTime,
                                          @Query("pageInfo") String token,
                                          @Query("perPage") String perPage);

    /**
     * Older list path: the paging cursor is sent as token. perPage is a primitive int, so it is
     * always present in the URL.
     */
    @Headers("Domain-Name:" + MESSAGE_BOX_DOMAIN)
    @GET("message/list")
    Flowable<String> getTutorHistoryMessages(@Query("channelId") String channelId,
                                             @Query("from") String from,
                                             @Query("fromRole") String fromRole,
                                             @Query("lastMsgSendTime") String lastMsgSendTime,
                                             @Query("target") String target,
                                             @Query("token") String token,
                                             @Query("perPage") int perPage);

    /**
     * V1 path under the same message-box key, with the token query replaced by pageInfo. In
     * getHistoryMessagesV1 above, the Java parameter named token is likewise sent as pageInfo.
     */
    @Headers("Domain-Name:" + MESSAGE_BOX_DOMAIN)
    @GET("message/v1/message/list")
    Flowable<String> getTutorHistoryMessagesV1(@Query("channelId") String channelId,
                                               @Query("from") String from,
                                               @Query("fromRole") String fromRole,
                                               @Query("lastMsgSendTime") String lastMsgSendTime,
                                               @Query("target") String target,
                                               @Query("pageInfo") String pageInfo,
                                               @Query("perPage") int perPage);

    /**
     * The Map is posted as the body through the configured converter, and the raw response returns
     * through a Call. queryBackMarkList posts the same kind of map to the v2 path.
     */
    @Headers("Domain-Name:" + APP_DOMAIN)
    @POST("/classroom/student/v1/queryMarkList")
    Call<ResponseBody> queryMarkList(@Body Map<String, Object> params);

    /**
     * 获取激励排行
     */
    @GET("classroom/student/v1/excitation/rank")
    @Headers("Domain-Name:" + APP_DOMAIN)
    Call<ResponseBody> getAchievementRank(@Query("tutorId") String tutorId,
                                          @Query("liveId") String liveId,
                                          @Query("stuId") String stuId);

    /**
     * Posts the map body and returns a Call, so the caller chooses whether to run it synchronously
     * with execute() or asynchronously with enqueue().
     */
    @Headers("Domain-Name:" + APP_DOMAIN)
    @POST("/classroom/student/v1/pat/resp")
    Call<ResponseBody> postPatResp(@Body Map<String, Object> params);

    /**
     * v1 learning-mark report; reportBackLearningMark sends the same parameter shape to the v2
     * path.
     */
    @Headers("Domain-Name:" + APP_DOMAIN)
    @POST("/classroom/student/v1/learningMark")
    Call<ResponseBody> reportLearningMark(@Body Map<String, Object> params);

    @POST
    Flowable<String> getMarsHistory(@Url String url,
                                    @Query("appId") String appId,
                                    @Query("businessId") String businessId,
                                    @Query("liveId") String liveId,
                                    @Query("timestamp") String timestamp,
                                    @Query("signature") String sign,
                                    @Query("nonce") String nonce,
                                    @Body RequestBody requestBody);

    /**
     * v2 counterpart of queryMarkList with the same Map body and Call return.
     */
    @Headers("Domain-Name:" + APP_DOMAIN)
    @POST("/classroom/student/v2/queryMarkList")
    Call<ResponseBody> queryBackMarkList(@Body Map<String, Object> params);

    /**
     * v2 counterpart of reportLearningMark; the leading slash roots the path at the host.
     */
    @Headers("Domain-Name:" + APP_DOMAIN)
    @POST("/classroom/student/v2/learningMark")
    Call<ResponseBody> reportBackLearningMark(@Body Map<String, Object> params);

    /**
     * Posts a JsonObject to interaction/v1/message/answer. sendPomeloAnswerMsg posts the same body
     * type to the separate stuLiveAnswer path.
     */
    @Headers("Domain-Name:" + APP_DOMAIN)
    @POST("interaction/v1/message/answer")
    Flowable<String> sendAnswerMsg(@Body JsonObject body);

    /**
     * JsonObject body posted to a relative path, so the path is appended to the app-domain base
     * URL's path.
     */
    @Headers("Domain-Name:" + APP_DOMAIN)
    @POST("event/v1/ability/receive-ack")
    Flowable<String> sendReceiveAck(@Body JsonObject body);

    /**
     * 获取班级(家师生)信息
     *
     * @return Flowable<String>
     */
    @GET("classroom/basic/v1/student/group-info")
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    Flowable<String> getGroupInfo();

    /**
     * 获取交互模版
     *
     * @return Flowable<String>
     */
    @GET("classroom/interaction/v1/data/start")
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    Flowable<String> getInteractionTemplate(@Query("protocolVersion") String protocolVersion);

    /**
     * interaction-material v2 path, separate from the classroom/interaction v1 template call
     * above, though both take only protocolVersion.
     */
    @GET("interaction-material/v2/data/start")
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    Flowable<String> getInteractionTemplateFile(@Query("protocolVersion") String protocolVersion);

    /**
     * 文件设置题型
     */
    @GET("interaction-material/v2/data/get-template-by-id")
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    Flowable<String> getSingleInteractionTemplate(@Query("id") String id, @Query("protocolVersion") String protocolVersion);

    /**
     * Parameterless GET on the app domain; the body comes back as a String when subscribed.
     */
    @GET("classroom/interaction/v1/config")
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    Flowable<String> getAsyncUploadConfig();

    /**
     * 获取单个学员头像
     *
     * @param stuId 学员id
     * @return Flowable<String>
     */
    @GET("/classroom/basic/v1/student/avatar")
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    Flowable<String> getStudentAvatar(@Query("stuId") String stuId);

    /**
     * 获取多个学生头像数据
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @GET("/classroom/basic/v1/student/avatar-by-live")
    Flowable<String> getStudentAvatarList(@Query("liveId") String liveId);

    /**
     * 签到
     */
    @Headers({"Domain-Name:" + API.APP_DOMAIN, "decrypt:true"})
    @POST("classroom/account/v1/student/arrive")
    Flowable<String> arrive(@Body JsonObject body);

    /**
     * v2 arrive-attend, with the same decrypt:true header and JsonObject body type as arrive.
     */
    @Headers({"Domain-Name:" + API.APP_DOMAIN, "decrypt:true"})
    @POST("classroom/account/v2/student/arrive-attend")
    Flowable<String> arriveAttend(@Body JsonObject body);

    /**
     * POST without a body parameter: Retrofit still sends the request, with an empty body.
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @POST("classroom/account/v1/student/attend")
    Flowable<String> attend();

    /**
     * JsonObject body posted to the partner path under the app domain.
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @POST("classroom/account/v1/student/partner")
    Flowable<String> postPartner(@Body JsonObject body);

    /**
     * 读写扫描上报接口
     *
     * @return Flowable<String>
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @GET("/interaction/v1/message/resume")
    Flowable<String> getLatticePenAnswerDate();

    /**
     * 读写点查接口
     *
     * @return Flowable<String>
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @GET("/statistics/v1/record/paper/stu-papers")
    Flowable<String> getLatticePenCheckDate();

    /**
     * 批改数据接口
     *
     * @return Flowable<String>
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @GET("/statistics/v1/record/paper/stu-papers-view")
    Flowable<String> getLatticePenPapersView(@Query("liveId") String liveId, @Query("lecturerId") String lecturerId, @Query("tutorId") String tutorId, @Query("stuId") String stuId, @Query("interactionId") String interactionId);

    /**
     * Fixed role and type queries on the same path as getGraffitiData. Null values are dropped
     * here, whereas the map variant throws on them.
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @GET("/classroom/basic/v2/graffiti/data")
    Flowable<String> getGraffitiPageData(@Query("role") String role, @Query("type") String type);

    /**
     * Four optional queries, each dropped when null. Example: liveId "7" with the rest null gives
     * ?liveId=7.
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @GET("/classroom/basic/v2/resource/list")
    Flowable<String> getWhiteBoardPic(@Query("liveId") String liveId,
                                      @Query("lecturerId") String lecturerId,
                                      @Query("liveType") String liveType,
                                      @Query("pageId") String pageId);

    /**
     * 组合接口
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @POST("classroom/basic/v2/informationCollect/commit")
    Flowable<String> informationCollectCommit(@Body JsonObject json);

    /**
     * 组合恢复消息
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @GET("classroom/basic/v2/informationCollect/stuRecover")
    Flowable<String> informationCollectRevertInteractMsg();

    /**
     * Parameterless GET with a leading-slash path on the app domain.
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @GET("/classroom/basic/v1/informationCollect/getProvinceList")
    Flowable<String> getProvinceList();

    /**
     * The three ids go out as provinceId, cityId and districtId, and any null one is omitted. A
     * province-only lookup therefore sends just provinceId.
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @GET("/classroom/basic/v1/informationCollect/queryschoolListByName")
    Flowable<String> getCitySchoolList(@Query("provinceId") String provinceId,
                                       @Query("cityId") String cityId,
                                       @Query("districtId") String districtId);

    /**
     * 举手/放下
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @POST("classroom/student/v1/hands")
    Flowable<String> handUpOrDown(@Body Map<String, String> formBody);

    /**
     * Sends a JsonObject body, while handUpOrDown and recordAskHelp send a Map<String, String>;
     * each passes through the configured converter.
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @POST("classroom/student/v1/press-speak")
    Flowable<String> postPressSpeak(@Body JsonObject body);

    /**
     * The map is posted as the body; the leading slash roots the path at the host.
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @POST("/classroom/student/v1/askHelp")
    Flowable<String> recordAskHelp(@Body Map<String, String> params);

    /*<--鼓励API-->*/
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @POST("/excitation/v1/group-excitation/personal")
    Flowable<String> getGroupExcitation(@Body JsonObject jsonObject);

    /**
     * 获取系统build类型 / 按时切换人数接口
     */
    @GET("icloud/v1/navigation/app-gray")
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    Flowable<String> getCustomServiceStatus(@Query("bindingCode") String bindingCode);

    /**
     * 录播心跳上报
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @POST("/classroom-ai/record/v1/heart")
    Flowable<String> reportRecordPlayTime(@Body RequestBody requestBody);

    /**
     * Parameterless GET without a leading slash, so the path is appended to the base URL's path.
     */
    @GET("icloud/navigation/notification")
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    Flowable<String> getNotice();

    /* 专注值 */
    @GET("excitation/v1/point/student/scene/point")
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    Flowable<String> getResidualPointsMessage(@Query("scene") String scene);

    /**
     * The only endpoint under LOG_STS_TOKEN_DOMAIN; the traceId argument is sent as trace_id.
     */
    @GET("alists/log/token")
    @Headers("Domain-Name:" + LOG_STS_TOKEN_DOMAIN)
    Flowable<String> getLogStsToken(@Query("trace_id") String traceId);

    /**
     * 获取所有学员信息
     *
     * @param classId classId
     * @param groupId groupId
     * @return Flowable<String>
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @GET("account/v1/group/student")
    Flowable<String> getStudents(@Query("stuId") String classId, @Query("tutorId") String groupId);

    /**
     * 已填按钮的主观题列表
     *
     * @return Flowable<String>
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @GET("interaction/v3/subjective/box")
    Flowable<String> getSubjectiveBoxList();

    /**
     * 性能数据上报
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @POST("supervise/v1/report")
    Flowable<String> reportGroupMember(@Body JsonObject json);

    /**
     * The list of CheckReportItem is posted as the body, serialized by the configured converter.
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @POST("classroom/basic/v1/device-check")
    Flowable<String> reportDeviceCheck(@Body List<CheckReportItem> list);

    /**
     * 屏蔽群成员
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @POST("classroom/live/v1/students/stream/shield")
    Flowable<String> shieldGroupMember(@Body JsonObject body);

    /*
      获取阿里OSS上传授权码
     */
    @GET("/storage/multiple/cloud/sts/v2/get")
    @Headers({"Domain-Name:" + ONLINE_STORAGE_MATERIALS, "encrypt:true"})
    Flowable<String> getAliyunToken(@Query("businessType") String businessType,
                                    @Query("cloudType") String cloudType);

    /**
     * 上传wav格式音频文件(新)
     */
    @Multipart
    @POST("storage/multi-media/upload/audio")
    @Headers("Domain-Name:" + ONLINE_STORAGE_MATERIALS)
    Flowable<String> uploadWavFile(@Query("actId") String actId,
                                   @Query("type") String type,
                                   @Query("lang") String lang,
                                   @Query("clientId") String clientId,
                                   @Query("domain") String domain,
                                   @Part MultipartBody.Part body);

    /**
     * 上传wav格式音频文件
     */
    @Multipart
    @POST("storage/multi-media/upload/audio")
    @Headers("Domain-Name:" + ONLINE_STORAGE_MATERIALS)
    Flowable<String> uploadWavFile(@Query("actId") String actId,
                                   @Query("type") String type,
                                   @Query("lang") String lang,
                                   @Query("clientId") String clientId,
                                   @Query("domain") String domain,
                                   @Part MultipartBody.Part body,
                                   @HeaderMap Map<String, String> headerMap);


    /**
     * 上传wav格式音频文件(新)
     */
    @POST("storage/multi-media/upload/v2/audio")
    @Headers("Domain-Name:" + ONLINE_STORAGE_MATERIALS)
    Flowable<String> uploadWavFileV2(@Query("actId") String actId,
                                   @Query("type") String type,
                                   @Query("lang") String lang,
                                   @Query("clientId") String clientId,
                                   @Query("domain") String domain,
                                   @Query("fileUrl") String bucket);

    /**
     * 上传图片
     */
    @Multipart
    @POST("storage/multi-media/upload/misc")
    @Headers("Domain-Name:" + ONLINE_STORAGE_MATERIALS)
    Flowable<String> uploadImage(@Query("actId") String actId,
                                   @Query("type") String type,
                                   @Part("FILE\";filename=\"1.jpg") RequestBody body,
                                   @Query("clientId") String clientId,
                                   @Query("domain") String domain);

    /**
     * 上传图片V3
     */
    @POST("storage/multi-media/upload/v3/misc")
    @Headers("Domain-Name:" + ONLINE_STORAGE_MATERIALS)
    Flowable<String> uploadImageV3(@Query("actId") String actId,
                                         @Query("type") String type,
                                         @Query("scene") String scene,
                                         @Query("cmpType") String cmpType,
                                         @Query("fileUrl") String bucket,
                                         @Query("clientId") String clientId,
                                         @Query("domain") String domain);
    /**
     * 阿里SLS日志上传sts_token
     */
    @Headers({"Domain-Name:xes_online_v1_app_domain", "encrypt:true"})
    @GET("storage/v1/aliyun/sts/sls/log")
    Flowable<String> getBusLogStsToken();

    /**
     * The first argument is sent as configKey and the second as device, whatever their Java names
     * say.
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @GET("icloud/navigation/config")
    Flowable<String> getServerConfig( @Query("configKey")String from,@Query("device") String seq);

    /**
     * POSTs a JsonObject body to a relative path. getServerPlan1 names the same resource with a
     * leading slash and sends a query instead of a body.
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @POST("icloud/navigation/serviceconfig")
    Flowable<String> getServerPlan(@Body JsonObject body);

    /**
     * The leading slash resolves from the host root, so if the app-domain base URL has a path
     * segment, this goes to a different URL than getServerPlan. The only input is the dvi query,
     * and the POST body is empty.
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @POST("/icloud/navigation/serviceconfig")
    Flowable<String> getServerPlan1(@Query("dvi")String dvi);

    /**
     * 获取上次播放时间
     */
    @GET("playback/v2/student/history/last-time")
    @Headers("Domain-Name:xes_online_v1_app_domain")
    Flowable<String> getLastPlayTime(@Query("stuId") String stuId, @Query("videoId") String videoId);

    /**
     * 获取上次播放时间(新)
     */
    @GET("playback/v3/student/history/last-time")
    @Headers("Domain-Name:xes_online_v1_app_domain")
    Flowable<String> getNewLastPlayTime(@Query("stuId") String stuId, @Query("videoId") String videoId);

    /**
     * Writes with POST on v1, while the readers above use GET on v2 and v3 of the same last-time
     * resource. The RequestBody is sent as the caller built it.
     */
    @POST("playback/v1/student/history/last-time")
    @Headers("Domain-Name:xes_online_v1_app_domain")
    Flowable<String> reportPlayTime(@Body RequestBody requestBody);

    /**
     * bibcDiff is sent under the businessBelong key. page and perPage are Strings, so null drops
     * them from the URL instead of sending a number.
     */
    @Headers({"Domain-Name:" + LIST})
    @GET("course/v2/student/live/self-learn-record-list")
    Flowable<String> getPreCourseList(@Query("stuId") String stuId,@Query("businessBelong") String bibcDiff, @Query("page") String page,@Query("perPage") String perPage);

    /**
     * needCourseInfo is the only primitive here and is always sent, while every String query is
     * omitted when null. Example: needCourseInfo 1 with everything else null yields
     * ?needCourseInfo=1.
     */
    @GET("course/v1/student/live/list")
    @Headers({"Domain-Name:" + LIST})
    Flowable<String> getCourseList(@Query("stuId") String stuId,
                                   @Query("nowTime") String nowTime,
                                   @Query("liveStatus") String liveStatus,
                                   @Query("stdSubject") String subject,
                                   @Query("order") String order,
                                   @Query("page") String page,
                                   @Query("needCourseInfo") int isNeeded,
                                   @Query("businessBelong") String bibcDiff,
                                   @Query("perPage") String perPage);

    /**
     * COURSE_NEW twin of getCommonResourcePackage; getCallNewCommonResourcePackage is its Call
     * form.
     */
    @GET("course/v1/meta-data/common-resource-package")
    @Headers({"Domain-Name:xes_online_v1_domain_course_new"})
    Flowable<String> getNewCommonResourcePackage();

    /**
     * domain_four form of the common-resource request; getCallCommonResourcePackage sends the same
     * request as a Call.
     */
    @GET("course/v1/meta-data/common-resource-package")
    @Headers({"Domain-Name:xes_online_v1_domain_four"})
    Flowable<String> getCommonResourcePackage();

    /**
     * Separate answer path from sendAnswerMsg; it takes the same JsonObject body type.
     */
    @Headers("Domain-Name:xes_online_v1_app_domain")
    @POST("/interaction/v1/message/stuLiveAnswer")
    Flowable<String> sendPomeloAnswerMsg(@Body JsonObject body);

    /**
     * 根据直播课阅课状态
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @GET("/interaction/v1/subjective/composition/grade/status")
    Flowable<String> getCompositionStatus(@Query("interactionId") String interactionId);

    /**
     * Same interactionId query as getCompositionStatus, but on the grade/result path.
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @GET("/interaction/v1/subjective/composition/grade/result")
    Flowable<String> aiCorrectResult(@Query("interactionId") String interactionId);

    /**
     * Deletion sent as a GET with id in the query; it returns a raw Call like the other mark
     * endpoints.
     */
    @Headers("Domain-Name:xes_online_v1_app_domain")
    @GET("/classroom/student/v1/deleteMark")
    Call<ResponseBody> deleteMark(@Query("id") String id);

    /**
     * @param actId 直播id
     */
    @Headers("Domain-Name:xes_online_v1_app_domain")
    @GET("/classroom/basic/v1/show/assemble")
    Flowable<String> getShowAssembleInfoStatus(@Query("liveId") String actId);

    /**
     * Sends liveId as the only query, with a leading-slash path under the app domain.
     */
    @Headers("Domain-Name:xes_online_v1_app_domain")
    @GET("/classroom/basic/v1/show/recognize")
    Flowable<String> showRecognize(@Query("liveId") String liveId);

    /**
     * Parameterless, leading-slash GET under the app domain.
     */
    @Headers("Domain-Name:xes_online_v1_app_domain")
    @GET("/classroom-ai/aiLearn/v1/getResource")
    Flowable<String> getAIResourceUrl();

    @GET
    Flowable<String> getAIResource(@Url String url);

    /**
     * Parameterless GET in the same aiLearn path family as getAIResourceUrl and getAIPlayTime.
     */
    @Headers("Domain-Name:xes_online_v1_app_domain")
    @GET("/classroom-ai/aiLearn/v1/getVideoPath")
    Flowable<String> getAIVideoPath();

    /**
     * Parameterless GET; the offset comes back in the String body.
     */
    @Headers("Domain-Name:xes_online_v1_app_domain")
    @GET("/classroom-ai/aiLearn/v1/offset")
    Flowable<String> getAIPlayTime();

    /**
     * Posts the caller-built RequestBody to the aiLearn heart path; reportRecordPlayTime posts to
     * the record heart path instead.
     */
    @Headers("Domain-Name:xes_online_v1_app_domain")
    @POST("/classroom-ai/aiLearn/v1/heart")
    Flowable<String> reportAIPlayTime(@Body RequestBody body);

    /**
     * 初始化上报课堂信息
     */
    @Headers({"Domain-Name:" + API.APP_DOMAIN + "", "Connection:close"})
    @GET("classroom/basic/v2/init/student")
    Flowable<String> initClass(@Query("deviceType") String deviceType);


    /**
     * Connection:close asks for the connection to be closed after this exchange rather than kept
     * for reuse, so the next request opens a new one. from, seq and classroomMode are each omitted
     * when null.
     */
    @Headers({"Domain-Name:" + API.APP_DOMAIN + "", "Connection:close"})
    @GET("classroom/basic/v2/init/auth")
    Flowable<String> getAuthV2(@Query("from") String from, @Query("seq") String seq, @Query("classroomMode") String classroomMode);

    /**
     * POST with no parameters; the request goes out with an empty body.
     */
    @Headers({"Domain-Name:" + API.APP_DOMAIN})
    @POST("classroom/notification/v1/stu-customer-feedback")
    Flowable<String> reportCustomService();

    /**
     * 获取回放互动数据
     *
     * @param protocolVersion 模版版本
     * @param apiVersion      接口版本
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @GET("playback/v4/interaction")
    Flowable<String> getInteractionTimes(@Query("protocolVersion") String protocolVersion,
                                         @Query("apiVersion") String apiVersion);


    /**
     * JsonObject body sent with the decrypt:true header, like arrive and updateUserAvatar.
     */
    @Headers({"Domain-Name:" + API.APP_DOMAIN, "decrypt:true"})
    @POST("supervise/v1/student/device")
    Flowable<String> reportDevicePermission(@Body JsonObject jsonObject);

    /* ======================================== 回放相关接口 =========================================== */
    @Headers({"Domain-Name:" + API.MESSAGE_BOX_DOMAIN})
    @GET("/message/v1/playback-group-message/list")
    Flowable<String> getPlaybackHistoryMessages(@Query("groupId") String groupId);

    /**
     * PUT carrying only the interactionId query; Retrofit sends an empty body.
     */
    @Headers({"Domain-Name:" + API.APP_DOMAIN})
    @PUT("event/v1/interaction/receive-ack")
    Flowable<String> reportInteractStart(@Query("interactionId") String interactionId);
    /* ======================================== 回放相关接口 =========================================== */

    @Headers({"Domain-Name:" + APP_DOMAIN, "encrypt:true"})
    @GET("playback/v3/video/init")
    Flowable<String> initNewPlayback(@Query("from") String from);

    /**
     * Parameterless GET under the app domain.
     */
    @Headers({"Domain-Name:" + APP_DOMAIN})
    @GET("classroom/notification/v1/nps-feedback-config")
    Flowable<String> getEvaluateNpsConfig();

    /**
     * Call form of getCommonResourcePackage. CLASS_DOMAIN holds the same key that method writes as
     * a literal.
     */
    @Headers("Domain-Name:" + CLASS_DOMAIN)
    @GET("course/v1/meta-data/common-resource-package")
    Call<ResponseBody> getCallCommonResourcePackage();

    /**
     * Call form of getNewCommonResourcePackage under COURSE_NEW.
     */
    @Headers("Domain-Name:" + COURSE_NEW)
    @GET("course/v1/meta-data/common-resource-package")
    Call<ResponseBody> getCallNewCommonResourcePackage();

    /**
     * Uses the v2 preload path with stuId and ver, unlike the v1 Flowable preload calls, and
     * returns a raw Call.
     */
    @Headers("Domain-Name:" + CLASS_DOMAIN)
    @GET("course/v2/student/live/stu-small-class-preload")
    Call<ResponseBody> getCallCourseResourcePackage(@Query("stuId") String stuId, @Query("ver") String ver);

    /**
     * COURSE_NEW twin of getCallCourseResourcePackage with the same v2 path and queries.
     */
    @Headers("Domain-Name:" + COURSE_NEW)
    @GET("course/v2/student/live/stu-small-class-preload")
    Call<ResponseBody> getCallNewCourseResourcePackage(@Query("stuId") String stuId, @Query("ver") String ver);

    /**
     * Posts the list of DifferenceDownLoadRequestBean as the body under the domain_four key. The
     * preload-diff GET above instead takes its input as a single list query string.
     */
    @Headers({"Domain-Name:" + CLASS_DOMAIN})
    @POST("futureboard/prepare/futureboard/smallclass/v1/getSmallClassDifferenceInfo")
    Call<ResponseBody> getCallDiffCourseResourcePackage(@Body List<DifferenceDownLoadRequestBean> list);

    /**
     * interactionId and stuId are both optional queries on the listening detail path.
     */
    @Headers({"Domain-Name:" + APP_DOMAIN})
    @GET("interaction/v1/listening/grade/student/detail")
    Flowable<String> getListeningDetail(@Query("interactionId") String interactionId, @Query("stuId") String stuId);

    /**
     * The Java parameter studentId is sent as stuId.
     */
    @Headers({"Domain-Name:" + APP_DOMAIN})
    @GET("interaction/v1/listening/grade/student/answer-box/list")
    Flowable<String> getListeningBoxList(@Query("stuId") String studentId);

    /**
     * Parameterless GET; allPersonSettlement uses the neighbouring all-settlement path.
     */
    @Headers({"Domain-Name:" + APP_DOMAIN})
    @GET("classroom/basic/v1/student/settlement")
    Flowable<String> personSettlement();

    /**
     * Parameterless GET, differing from personSettlement only in path.
     */
    @Headers({"Domain-Name:" + APP_DOMAIN})
    @GET("classroom/basic/v1/student/all-settlement")
    Flowable<String> allPersonSettlement();

    /**
     * The leading slash roots the path at the host; liveId is dropped when null.
     */
    @Headers({"Domain-Name:" + APP_DOMAIN})
    @GET("/classroom/basic/v1/feature-status/list")
    Flowable<String> featureStatus(@Query("liveId") String liveId);

    /**
     * Reads channel data by GET with three queries; setGraffitiChannelData writes to the same path
     * by POST.
     */
    @Headers({"Domain-Name:" + APP_DOMAIN})
    @GET("classroom/basic/v1/graffiti/channel")
    Flowable<String> getGraffitiChannelData(@Query("lecturerId") String lecturerId,
                                            @Query("liveId") String liveId,
                                            @Query("stuId") String stuId);

    /**
     * Returns Flowable<ResponseBody> rather than String, so the subscriber must close each emitted
     * body after reading it.
     */
    @Headers({"Domain-Name:" + APP_DOMAIN})
    @POST("classroom/basic/v1/graffiti/channel")
    Flowable<ResponseBody> setGraffitiChannelData(@Body JsonObject body);

    /**
     * Same path and header as getNewClassRank; the two differ only in return type.
     */
    @Deprecated
    @Headers("Domain-Name:" + APP_DOMAIN)
    @GET("statistics/v1/student/class-rank")
    Flowable<String> getClassRank();

    /**
     * Call form of getClassRank. Java cannot overload on return type alone, so the name differs.
     */
    @Deprecated
    @Headers("Domain-Name:" + APP_DOMAIN)
    @GET("statistics/v1/student/class-rank")
    Call<ResponseBody> getNewClassRank();

    /**
     * Like getAIResource, it takes a caller-supplied URL with no domain key, and a null url is
     * rejected by Retrofit.
     */
    @GET
    Flowable<String> getSelfStudyResource(@Url String url);

    /**
     * liveId is the only query; the leading slash roots the path at the host.
     */
    @GET("/classroom/basic/v1/show/group-info")
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    Flowable<String> getAllShowGroupInfo(@Query("liveId") String liveId);

    /**
     * desc     : 获取直播相关审核项--<br>
     */
    @Headers("Domain-Name:xes_online_v1_app_domain")
    @GET("/classroom/live/v1/audit-line")
    Flowable<String> auditLine();

    /**
     * Parameterless GET under the app domain.
     */
    @GET("classroom/live/v1/teacher/teaching-frame")
    @Headers({"Domain-Name:" + API.APP_DOMAIN})
    Flowable<String> teachingFrame();

    /**
     * v1 lines path with two queries; the three-argument overload goes to classroom/live/v2/lines
     * and adds pullLineType.
     */
    @Headers({"Domain-Name:" + API.APP_DOMAIN})
    @GET("classroom/live/v1/lines")
    Flowable<String> getTeacherInfo(@Query("lineType") String lineType, @Query("campusId") String campusId);

    /**
     * desc     : 兴趣直播课堂开放多主播页面--
     */
    @Headers({"Domain-Name:" + API.APP_DOMAIN})
    @GET("classroom/live/v2/lines")
    Flowable<String> getTeacherInfo(@Query("lineType") String lineType,
                                    @Query("campusId") String campusId,
                                    @Query("pullLineType") String pullLineType);

    /**
     * Parameterless, leading-slash GET under the app domain.
     */
    @Headers({"Domain-Name:" + API.APP_DOMAIN})
    @GET("/classroom/basic/v1/access/config")
    Flowable<String> getMultiHostConfig();

    /**
     * configNames, liveId, userId and userRole are independent optional queries, each dropped when
     * null.
     */
    @Headers({"Domain-Name:" + API.APP_DOMAIN})
    @GET("/classroom/basic/v1/live/config/list")
    Flowable<String> getScreenModeConfig(@Query("configNames") String configNames,
                                         @Query("liveId") String liveId,
                                         @Query("userId") String userId,
                                         @Query("userRole") String userRole);

    /**
     * The header is the literal app-domain key; liveId and lecturerId are optional queries.
     */
    @Headers("Domain-Name:xes_online_v1_app_domain")
    @GET("interaction/v1/sync-screen/data")
    Flowable<String> getSynScreenResource(@Query("liveId") String liveId,
                                          @Query("lecturerId") String lecturerId);

    /**
     * interactionId is a primitive long, so it always appears, 0 included, while queId drops out
     * when null. The call also carries encrypt:true.
     */
    @Headers({"Domain-Name:" + API.APP_DOMAIN, "encrypt:true"})
    @GET("statistics/v1/student/screen-statistics")
    Flowable<String> getSameScreenInfo(@Query("interactionId") long interactionId,
                                       @Query("queId") String queId);

    /**
     * interactionId is sent as the only query, with the path appended to the base URL's path.
     */
    @Headers({"Domain-Name:" + API.APP_DOMAIN})
    @GET("classroom-seal/seal/v1/stu/sealedImg")
    Flowable<String> getSealedImg(@Query("interactionId") String interactionId);

    /**
     * pos is a primitive int, so it is always sent.
     */
    @Headers({"Domain-Name:" + API.APP_DOMAIN})
    @GET("classroom-ai/v2/resource")
    Flowable<String> getSelfStudyModel(@Query("pos") int pos);

    /**
     * Parameterless GET under the app domain.
     */
    @GET("classroom/basic/v1/chat/config")
    @Headers({"Domain-Name:" + API.APP_DOMAIN})
    Flowable<String> getChatConfig();

    /**
     * desc     : 全网降级切换接口
     */
    @Headers("Domain-Name:" + API.EMERGENCY_DOMAIN)
    @GET("/emergency/student/v1/live/init")
    Flowable<String> getEmergency();

    /**
     * Parameterless GET; the path has no leading slash.
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @GET("classroom/basic/v1/courseware-authorized")
    Flowable<String> getCourseAuthorStudents();

    /**
     * Posts a JsonObject body; the leading slash resolves the path from the host root.
     */
    @Headers({"Domain-Name:" + API.APP_DOMAIN})
    @POST("/classroom-gray/v1/client/gray/status")
    Flowable<String> getGrayConfig(@Body JsonObject body);

    /**
     * Posts a JsonObject body to the storage compute path under the app domain key, not the
     * storage domain key.
     */
    @Headers("Domain-Name:" + API.APP_DOMAIN)
    @POST("storage/compute/token/programmingGame")
    Flowable<String> getProgrammeGameUrl(@Body JsonObject body);
}
