/*
 * Retrofit service interface for the login module: each method maps one HTTP endpoint to a
 * Flowable that emits the parsed response, usually a BaseResponse whose type argument is the
 * payload, and LoginNetManager.getApi creates the implementation. Request data travels as a typed
 * bean or string map in @Body, as query or path values, or as a per-call @HeaderMap for endpoints
 * that need extra headers. The calls cover startup and client configuration, the login and binding
 * flows, user profile and phone changes, grade and city lists, IM tokens and push switches, splash
 * and popup content, and tourist records.
 */
package com.garrora.xes.xeslogin.net.api;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.usercenter.model.NimTokenReq;
import com.garrora.xes.xeslogin.model.AdParams;
import com.garrora.xes.xeslogin.model.AiVoiceConfig;
import com.garrora.xes.xeslogin.model.CellphoneBean;
import com.garrora.xes.xeslogin.model.ChangeUserInfoBean;
import com.garrora.xes.xeslogin.model.CityBean;
import com.garrora.xes.xeslogin.model.CityParentBean;
import com.garrora.xes.xeslogin.model.CodeBean;
import com.garrora.xes.xeslogin.model.ConfigInfo;
import com.garrora.xes.xeslogin.model.DefaultGrade;
import com.garrora.xes.xeslogin.model.DistrictAreaBean;
import com.garrora.xes.xeslogin.model.GradeBean;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.model.HKParentInfoBean;
import com.garrora.xes.xeslogin.model.NimTokenResult;
import com.garrora.xes.xeslogin.model.ReadSchoolBean;
import com.garrora.xes.xeslogin.model.RegisterBean;
import com.garrora.xes.xeslogin.model.ResSlimInfo;
import com.garrora.xes.xeslogin.model.ResourcesRule;
import com.garrora.xes.xeslogin.model.SetPushNoticeEnable;
import com.garrora.xes.xeslogin.model.SplashAd;
import com.garrora.xes.xeslogin.model.Token;
import com.garrora.xes.xeslogin.model.TouristSafeBean;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.model.UserCardBean;
import com.garrora.xes.xeslogin.model.UserCellhoneInfoBean;
import com.garrora.xes.xeslogin.model.WxLoginParam;
import com.elbevio.business.activitydialog.model.HomeActivityInfo;
import com.elbevio.business.model.CityGroupIdsModel;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The rule in the note below has a concrete counterpart: DnsAPI repeats the paths of wxLogin,
 * codeLogin, queryAccountIsNumber and numberLogin as strings, and LoginNetManager.getDnsUrlList
 * returns those strings. Editing one of those four annotations without editing DnsAPI leaves the
 * two out of step. The getConfig path is also declared in NoDnsApis, which NoDnsNetManager serves
 * with haveOkHttpDns false, giving the same endpoint a route outside httpdns.
 */
public interface LoginApis {

    //使用httpDns的接口, 一定要保持host和apiPath的唯一性, 即一个接口的host和apiPath不能用在别的接口上

    ///////////////////////////////////登录相关/////////////////////////////////////

    //第一次启动接口
    @POST("/backstage/xes/start/v1/clientConfig/get")
    Flowable<BaseResponse<ConfigInfo>> getConfig();

    //手机号+验证码登录
    @POST("/backstage/user/tallogin/code")
    Flowable<BaseResponse<UserBean>> codeLogin(@Body Map<String, String> params);

    //账号+密码登录
    @POST("/backstage/user/v1/tallogin/talIdLoginByPassword")
    Flowable<BaseResponse<UserBean>> numberLogin(@Body CodeBean registerParam);

    //根据卡号查询账号
    @GET("/backstage/user/v1/tallogin/getTalidByCardNum")
    Flowable<BaseResponse<Token>> queryAccountIsNumber(@Query("cardnum") String cardnum);

    //踢出其他设备
    @POST("/backstage/user/tallogin/device/kickout")
    Flowable<BaseResponse> queryOtherDevice(@Body CodeBean codeBean);

    // 微信登录
    @POST("/backstage/user/tallogin/weixin")
    Flowable<BaseResponse<UserBean>> wxLogin(@Body WxLoginParam cellphoneInfo);

    /**
     * Token login posts a caller-built string map as the body, so key names are not checked here,
     * and a misspelt key reaches the server unchanged. It yields the same BaseResponse<UserBean>
     * as codeLogin, numberLogin and wxLogin, so one result handler can serve all four login
     * routes. Its path is not listed in DnsAPI.
     */
    @POST("/backstage/user/tallogin/userIdWithToken")
    Flowable<BaseResponse<UserBean>> userIdWithTokenLogin(@Body Map<String,String> params);

    // 微信 + 手机验证码绑定
    @POST("/backstage/user/tallogin/weixin/bind")
    Flowable<BaseResponse<UserBean>> wxBind(@Body CellphoneBean cellphoneInfo);

    /**
     * Takes no arguments, so Retrofit sends a POST with an empty body, and the reading-school data
     * comes back as ReadSchoolBean inside BaseResponse. Paths starting with /v1, like this one,
     * sit beside the /backstage ones on the same base URL.
     */
    @POST("/v1/user/post/readingSchool")
    Flowable<BaseResponse<ReadSchoolBean>> getReadingSchool();

    @POST("/v1/user/perfect")
    Flowable<BaseResponse> completeUserInfo(@HeaderMap Map<String, String> headers, @Body RegisterBean cellphoneInfo);

    //获取当前登录用户的卡号等信息
    @POST("/v1/student/getStudentCardNum")
    Flowable<BaseResponse<List<UserCardBean>>> getUserCard(@Body UserCardBean cellphoneInfo);

    // 校验手机号
    @POST("/backstage/xes/v1/user/validatePhone")
    Flowable<BaseResponse<String>> checkPhoneType(@Body Map<String, String> registerInfo);

    // 校验短信验证码
    @POST("/v1/sms/checkPhoneCode")
    Flowable<BaseResponse> checkCode(@Body CellphoneBean cellphoneInfo);

    /**
     * Returns AiVoiceConfig from a path in the same clientConfig family as getConfig, but a
     * separate one, so the two configs are fetched and parsed independently. Like getConfig, it
     * takes no arguments and sends an empty POST body.
     */
    @POST("/backstage/xes/v1/clientConfig/aiVoiceEval")
    Flowable<BaseResponse<AiVoiceConfig>> getAiVoiceConfig();

    /**
     * Unlike getConfig, this is a GET with per-call headers on an IM path, yet its payload is
     * parsed into the same ConfigInfo type, so the two calls share one result model.
     */
    @GET("/v1/im/static/config")
    Flowable<BaseResponse<ConfigInfo>> config(@HeaderMap Map<String, String> headers);

    //获取静态资源规则
    @POST("/backstage/xes/slim/v1/staticResourcesRules")
    Flowable<BaseResponse<List<ResourcesRule>>> getResourcesRules(@Body ResSlimInfo resSlimInfo);

    /////////////////////////////////////////////////////////////////////

    // 获取默认年级信息
    @POST("/backstage/xes/common/v1/defaultGradeInfo")
    Flowable<BaseResponse<DefaultGrade>> getDefaultGrade(@Body Map<String, String> params);

    //请求年级列表
    @POST("/backstage/xes/user/v1/grid/list")
    Flowable<BaseResponse<List<GradeBean>>> getGradeList(@Body Map<String, String> params);

    /////////////////////////////////////// 用户相关信息 /////////////////////////////////////////

    // 退出登录
    @POST("/v1/user/logout")
    Flowable<BaseResponse> loginOut(@HeaderMap Map<String, String> headers);

    // 绑定手机号
    @POST("/v1/user/bindPhoneNumber")
    Flowable<BaseResponse> bindCellphone(@Body CellphoneBean cellphoneInfo);

    // 查询手机号是否已注册
    @POST("/v1/user/phone/check")
    Flowable<BaseResponse> getHaveRegister(@Body Map<String, String> params);


    //向后台请求短信验证码
    @POST("/v1/sms/send")
    Flowable<BaseResponse> getCellphoneCode(@Body CellphoneBean cellphoneInfo);

    // 获取用户信息
    @POST("/backstage/xes/user/v1/user/info")
    Flowable<BaseResponse<UserBean>> getUserInfo(@HeaderMap Map<String, String> headers, @Body Map<String, String> param);

    ///////////////////////////////////////////////////////////////////

    @GET("/backstage/xes/common/v1/getGroupId")
    Flowable<BaseResponse<CityGroupIdsModel>> getCityGroupId(@HeaderMap Map<String, String> headers);

    // 获取城市列表
    @POST("/v1/city/list")
    Flowable<BaseResponse<List<CityBean>>> getCityList();

    //获取新的省-城市列表
    @GET("/v1/py/provinceCity/list")
    Flowable<BaseResponse<List<CityParentBean>>> getNewCity();

    /**
     * 获取原有老的im token
     */
    @POST("/v1/im/users")
    Flowable<BaseResponse<NimTokenResult>> getOldToken(@HeaderMap Map<String, String> headers, @Body NimTokenReq nimTokenReq);
    // 查询通知开关
    @GET("/v1/im/users/{tal_id}")
    Flowable<BaseResponse<NimTokenResult>> getPushEnable(@HeaderMap Map<String, String> headers,
                                                         @Path("tal_id") String tal_id,
                                                         @Query("include") String include);

    // 设置通知开关
    @PUT("v1/im/users/{tal_id}")
    Flowable<BaseResponse<SetPushNoticeEnable>> setPushEnable(@HeaderMap Map<String, String> headers,
                                                              @Path("tal_id") String tal_id,
                                                              @Body SetPushNoticeEnable setPushNoticeBean);

    //完善港台家长的资料
    @POST("v1/user/editFirst")
    Flowable<BaseResponse<Object>> saveHKParentInfo(@HeaderMap Map<String, String> headers, @Body HKParentInfoBean hkParentInfoBean);


    //根据地区获取区县信息
    @POST("/backstage/xes/user/v1/getDistrictByArea")
    Flowable<BaseResponse<DistrictAreaBean>> getDistrictByArea(@Body Map<String, String> params);

    //修改用户姓名和年级
    @POST("/v1/user/updateUserGradeAndName")
    Flowable<BaseResponse> changeUserNameAndGrade(@Body ChangeUserInfoBean changeUserInfoBean);

    // 重置密码
    @POST("/v1/user/resetPassword")
    Flowable<BaseResponse> resetPassword(@Body CellphoneBean resetPwParam);

    //修改手机号
    @POST("/v1/user/phone/updatePhoneNumber")
    Flowable<BaseResponse> changeCellphone(@Body CellphoneBean changeCellReq);

    // 查询用户绑定的手机
    @POST("/backstage/user/sensitive/v1/getPhonesByIds")
    Flowable<BaseResponse<List<UserCellhoneInfoBean>>> getUserCellphone(@Body Map<String, String> needCellphoneReq);

    /**
     * 获取启动页广告列表
     */
    @GET("/v1/start_up_page/element/list")
    Flowable<BaseResponse<List<SplashAd>>> requestCacheSplashAds(@Query("schoolId") String schoolId,@Query("width") int width,@Query("height") int height);

    /**
     * 自定义启动页(后台弹窗活动)
     */
    @POST("/v1/start_up_page/popup")
    Flowable<BaseResponse<List<HomeActivityInfo>>> requestHomeActivityInfo(@Body AdParams adParams);

    /**
     * 更新学习数据共享开关
     */
    @POST("/backstage/leona/v1/user/personalise/updateSwitch")
    Flowable<BaseResponse> updateLearningDataShareSwitch(@Body Map<String, Object> map);

    /**
     * 创建游客
     */
    @POST("/backstage/xes/im/v1/createTourist")
    Flowable<BaseResponse<GuestBean>> sycGuest(@Body GuestBean guestBean);

    /**
     * 获取游客信息
     */
    @POST("/backstage/xes/im/v1/getTourist")
    Flowable<BaseResponse<GuestBean>> getGuestInfo(@Body TouristSafeBean touristBean);



}
