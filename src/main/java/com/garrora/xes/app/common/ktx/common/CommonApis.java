package com.garrora.xes.app.common.ktx.common;

import com.garrora.xes.app.common.ktx.entity.QuitTokenParams;
import com.garrora.xes.app.common.ktx.mvp.register.model.ClassDetailInfoBean;
import com.garrora.xes.app.common.ktx.mvp.register.model.ClassDetailRequestBean;
import com.garrora.xes.app.common.ktx.mvp.register.model.ClassinfoZhuanbanBean;
import com.garrora.xes.app.common.ktx.mvp.register.model.EvauationInfo;
import com.garrora.xes.app.common.ktx.mvp.register.model.PYCourceDetialOnlineResponseBean;
import com.garrora.xes.app.common.ktx.mvp.register.model.QueryQuenBean;
import com.garrora.xes.app.common.ktx.mvp.register.model.RegistOMORequestBean;
import com.garrora.xes.app.common.ktx.mvp.register.model.RegistRequestBean;
import com.garrora.xes.app.common.ktx.mvp.register.model.RegisterParamForEvaluate;
import com.garrora.xes.app.common.ktx.mvp.register.model.ZhuanbanListBean;
import com.garrora.xes.app.common.ktx.mvp.register.model.ZhuanbanResultBean;
import com.garrora.xes.app.common.ktx.mvvm.coupon.SendCouponRelease;
import com.garrora.xes.app.common.ktx.mvvm.coupon.SendCouponReleaseResponse;
import com.garrora.xes.app.common.ktx.update.model.AppVersionModel;
import com.garrora.xes.app.common.ktx.userinfo.UserNameConfigBean;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.elbevio.business.signup.model.ClassDetailBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 通用api接口
 */
public interface CommonApis {

    /**
     * 版本更新
     */
    @POST("backstage/slim/v1/version/upgrade")
    Flowable<BaseResponse<AppVersionModel>> getAppVersion(@Body Map<String, Object> map);

    /**
     * 获取用户信息完善页面配置文件
     */
    @GET("/backstage/xes/user/v1/improveUserInfoConfig")
    Flowable<BaseResponse<UserNameConfigBean>> getUserInfoConfig();


    /**
     * 获取预约测评页的相关信息
     */
    @POST("/v1/evaluation/index")
    Flowable<BaseResponse<EvauationInfo>> getEvaluationInfo();

    /**
     * 取消游客账号
     */
    @DELETE("/v1/tourist/{tourist_id}")
    Flowable<String> quitGuest(@Path("tourist_id") String touristId);

    /**
     * 获取转班列表
     */
    @FormUrlEncoded
    @POST("/v1/py/class/same")
    Flowable<BaseResponse<ZhuanbanListBean>> getzhuanbaninfo(@Field("claId") String courseId);

    /**
     * 获取在线课程详情
     */
    @FormUrlEncoded
    @POST("v1/py/class/onlineCourseInfo")
    Flowable<BaseResponse<PYCourceDetialOnlineResponseBean>> getPYCourceDetialOnline(
        @Field("courseId") String courseId, @Field("claId") String claId,
        @Field("claBizType") String claBizType
    );


    /**
     * 提交转班报名
     */
    @FormUrlEncoded
    @POST("/v1/py/change/addChangeClass")
    Flowable<BaseResponse<ZhuanbanResultBean>> tozhuanban(
        @Field("registId") String registId, @Field("targetClassId") String targetClassId,
        @Field("sourceClassId") String sourceClassId, @Field("beginNum") String beginNum,
        @Field("changeType") String changeType
    );

    /**
     * 查询转班的排队结果
     */
    @FormUrlEncoded
    @POST("/v1/py/change/queryChangeClassResult")
    Flowable<BaseResponse<QueryQuenBean>> queryZhuanbanQueue(
        @Field("queryKey") String queryKey,
        @Field("registId") String registId
    );

    /**
     * 报名提交
     */
    @POST("backstage/xes/regist/v1/add")
    Flowable<BaseResponse<ClassinfoZhuanbanBean>> toBaoming(@Body RegistRequestBean registRequestBean);


    /**
     *查询报名排队结果
     */

    @POST("/v1/py/regist/result")
    Flowable<BaseResponse<ClassinfoZhuanbanBean>> queryBaomingQueue(@Body RegisterParamForEvaluate param);

    /**
     * 提交同城除外“已售罄”课程报名请求
     */
    @FormUrlEncoded
    @POST("/v1/py/enroll/add")
    Flowable<BaseResponse<ClassinfoZhuanbanBean>> toBaomingSecondClass(@Field("classId") String classId);

    /**
     * 查询同城除外排队结果正式报名
     */
    @FormUrlEncoded
    @POST("/v1/py/enroll/result")
    Flowable<BaseResponse<ClassinfoZhuanbanBean>> queryBaomingQueueSecondClass(@Field("requestId") String requestId);

    /**
     * OMO 新订单报名提交接口
     */
    @POST("v1/py/batch/regist/add")
    Flowable<BaseResponse<ClassinfoZhuanbanBean>> toBaomingOmo(@Body RegistOMORequestBean registRequestBean);

    /**
     * OMO 新订单 报名查询结果接口
     */
    @GET("/v1/py/batch/regist/result")
    Flowable<BaseResponse<ClassinfoZhuanbanBean>> queryBaomingQueueOMO(@Query("regist_key") String regist_key);

    /**
     * 班级详情查询
     */
    @GET("/backstage/xes/course/v1/bale/classDetail")
    Flowable<BaseResponse<ClassDetailInfoBean>> queryClassDetail(
        @Query("classId") String classId,
        @Query("classType") String classType,
        @Query("cityCode") String cityCode
    );

    /**
     * 查询「购物车优惠」是否达到领券条件
     */
    @POST("/backstage/xes/coupon/v1/sendCoupon")
    Flowable<BaseResponse<List<SendCouponReleaseResponse>>> sendCouponReleaseList(
        @Body SendCouponRelease bean
    );

    /**
     * 查询1v1报名结果
     */
    @GET("/backstage/xes/regist/v1/1v1Result")
    Flowable<BaseResponse<ClassinfoZhuanbanBean>> queryBaomingQueue1v1(@Query("mkey") String regist_key);

    /**
     * 班级详情查询
     */
    @POST("/backstage/xes/course/v2/class/detail")
    Flowable<BaseResponse<ClassDetailBean>> queryClassDetail(
        @Body ClassDetailRequestBean bean
    );


    /**
     * 获取退出登录标识
     */
    @POST("/v1/im/jwt/login")
    Flowable<String> getQuitToken(
        @HeaderMap Map<String, String> map,
        @Body QuitTokenParams bean
    );

}
