/*
 * Retrofit interface declaring the app's HTTP endpoints for browsing and buying courses, payment
 * passwords and codes, login, practice tasks, and fetching an upload token; Retrofit builds the
 * implementation, and each relative path resolves against the base URL of the Retrofit instance
 * that creates it. GET methods take a caller-built map that becomes the query string. POST methods
 * are form-encoded, and most repeat the token, app_sign and app_id fields. login,
 * getBuySubjectList, getPracticeList, getPracticeReport and stopBrush return a Call that the
 * caller must execute or enqueue. Every other method returns an RxJava Observable.
 */
package com.garrora.app.seaside.net;

import com.garrora.app.seaside.net.response.BaseResponse;
import com.garrora.app.seaside.net.response.GetBuySubjectListResponse;
import com.garrora.app.seaside.net.response.GetCourseCommentsResponse;
import com.garrora.app.seaside.net.response.GetCourseListByDetailInfoResponse;
import com.garrora.app.seaside.net.response.GetGradeListResponse;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;
import com.garrora.app.seaside.net.response.GetQiNiuTokenResponse;
import com.garrora.app.seaside.net.response.LoginResponse;
import com.garrora.app.seaside.net.response.PayAliCourseResponse;
import com.garrora.app.seaside.net.response.PayWXCourseResponse;
import com.garrora.app.seaside.net.response.ResetPasswordResponse;
import com.garrora.app.seaside.net.response.coursecenter.FilterCourseResponse;
import com.garrora.app.seaside.net.response.coursecenter.GetAllCourseResponse;
import com.garrora.app.seaside.net.response.coursecenter.GetBuyCourseCheckResponse;
import com.garrora.app.seaside.net.response.coursecenter.GetBuyResponse;
import com.garrora.app.seaside.net.response.coursecenter.GetCourseOrderResponse;
import com.garrora.app.seaside.net.response.coursecenter.GetPaySuccessResponse;
import com.garrora.app.seaside.net.response.coursecenter.PayFreeOrderResponse;
import com.garrora.app.seaside.net.response.practice.GetNextTaskResponse;
import com.garrora.app.seaside.net.response.practice.GetPracticeDetailListResponse;
import com.garrora.app.seaside.net.response.practice.GetPracticeListResponse;
import com.garrora.app.seaside.net.response.practice.PracticeReportResponse;
import com.garrora.app.seaside.net.response.practice.SubmitPracticeAnswerReponse;
import com.garrora.app.seaside.net.response.practice.SubmitPracticeBrushTurnResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * payAliCourse and payWXCourse post the same eleven fields to the same path and differ only in the
 * response class the reply is converted into, so the pay_type value the caller passes is what the
 * server receives. submitPracticeAnswers and submitPracticeShuatiAnswer likewise share one path
 * and field set, while stopBrush posts to the separate brush submit path. Retrofit leaves a null
 * String out of a form body, so an unset coupon id is omitted rather than sent empty. The int,
 * long and double fields are always sent, so zero is still transmitted.
 */
public interface RestService {

    /**
     * 以下课程接口
     */

    //获取年级列表
    @GET("v2.0/course/getGradeList")
    Observable<GetGradeListResponse> getGradeList(
            @QueryMap Map<String, Object> params);

    //获取所有课程信息
    @GET("v2.2/course/getGradeInfo")
    Observable<GetAllCourseResponse> getAllCourseInfo(
            @QueryMap Map<String, Object> params);

    //获取筛选课程列表
    @GET("v2.2/course/filterCourseList")
    Observable<FilterCourseResponse> getFilterCourseList(
            @QueryMap Map<String, Object> params);

    //获取课程订单，购买状态
    @GET("v2.1/course/orders")
    Observable<GetCourseOrderResponse> getCourseOrders(
            @QueryMap Map<String, Object> params);

    //v2.2 课程列表
    @GET("v2.2/course/getCourseList")
    Observable<GetCourseListByDetailInfoResponse> getCourseListByDetailInfo(
            @QueryMap Map<String, Object> params);

    //v2.2 获取新的课程详情信息
    @GET("v2.2/course/getCourseDetail")
    Observable<GetNewCourseDetailResponse> getNewCourseDetail(
            @QueryMap Map<String, Object> params);

    //v2.2 获取订单详情信息
    @GET("v2.2/course/buy")
    Observable<GetBuyResponse> getOrderDetailInfo(
            @QueryMap Map<String, Object> params);

    //获取购买支付判断，提交的判断字段等
    @GET("v2.0/course/checkEnroll")
    Observable<GetBuyCourseCheckResponse> checkEnroll(
            @QueryMap Map<String, Object> params);

    // 获取课程评价
    @GET("v2.2/course/getCourseComments")
    Observable<GetCourseCommentsResponse> getCourseComments(
            @QueryMap Map<String, Object> params);

    // 更换老师
    @GET("v2.0/course/changeClass")
    Observable<BaseResponse> changeEnrollTeacher(
            @QueryMap Map<String, Object> params);

    // 获取验证码
    @GET("v2.0/course/sendMobileCode")
    Observable<BaseResponse> sendMobileCode(
            @QueryMap Map<String, Object> params);

    //获取购买成功信息
    @GET("v2.0/course/buySuccessful")
    Observable<GetPaySuccessResponse> buySuccessful(@QueryMap
                                                            Map<String, Object> params);

    //使用验证码验证
    @GET("v2.0/course/checkMobileCode")
    Observable<BaseResponse> checkMobileCode(
            @QueryMap Map<String, Object> params);

    // 设置支付密码
    @FormUrlEncoded
    @POST("v2.0/course/setPayPassword")
    Observable<ResetPasswordResponse> resetPayPassword(
            @Field("token") String token,
            @Field("app_sign") String signId,
            @Field("app_id") String appId,
            @Field("code") String code,
            @Field("password") String password);

    // 验证支付密码
    @FormUrlEncoded
    @POST("v2.0/course/checkPayPassword")
    Observable<BaseResponse> checkPayPassWord(
            @Field("token") String token,
            @Field("app_sign") String signId,
            @Field("app_id") String appId,
            @Field("password") String password);

    // 支付宝支付
    @FormUrlEncoded
    @POST("v2.0/course/payCourse")
    Observable<PayAliCourseResponse> payAliCourse(
            @Field("token") String token,
            @Field("app_sign") String signId,
            @Field("app_id") String appId,
            @Field("firstweek") int firstweek,
            @Field("zhuanshu_coupon_id") String zhuanshuId,
            @Field("tongyong_coupon_id") String tongyongId,
            @Field("yaoqing_coupon_id") String yaoqingId,
            @Field("class_id") String classId,
            @Field("course_id") String courseId,
            @Field("credit") double credit,
            @Field("pay_type") int paytype);

    // 微信支付
    @FormUrlEncoded
    @POST("v2.0/course/payCourse")
    Observable<PayWXCourseResponse> payWXCourse(
            @Field("token") String token,
            @Field("app_sign") String signId,
            @Field("app_id") String appId,
            @Field("firstweek") int firstweek,
            @Field("zhuanshu_coupon_id") String zhuanshuId,
            @Field("tongyong_coupon_id") String tongyongId,
            @Field("yaoqing_coupon_id") String yaoqingId,
            @Field("class_id") String classId,
            @Field("course_id") String courseId,
            @Field("credit") double credit,
            @Field("pay_type") int paytype);

    // 免费课程支付
    @FormUrlEncoded
    @POST("v2.0/course/pay")
    Observable<PayFreeOrderResponse> payFreeCourse(
            @Field("token") String token,
            @Field("app_sign") String signId,
            @Field("app_id") String appId,
            @Field("firstweek") int firstweek,
            @Field("zhuanshu_coupon_id") String zhuanshuId,
            @Field("tongyong_coupon_id") String tongyongId,
            @Field("yaoqing_coupon_id") String yaoqingId,
            @Field("class_id") String classId,
            @Field("course_id") String courseId);

    // 填写收货地址
    @FormUrlEncoded
    @POST("v2.2/course/setDeliveryAddress")
    Observable<BaseResponse> setDeliveryAddress(
            @Field("token") String token,
            @Field("app_sign") String signId,
            @Field("app_id") String appId,
            @Field("province") String province,
            @Field("province_id") String provinceId,
            @Field("city") String city,
            @Field("city_id") String cityId,
            @Field("receiver") String receiver,
            @Field("mobile") String mobile,
            @Field("address_detail") String addressDetail,
            @Field("enroll_id") String enrollId);

    // 登录
    @FormUrlEncoded
    @POST("v1.2/login")
    Call<LoginResponse> login(
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("app_id") String appId,
            @Field("app_sign") String appSign);

    // 获取买课科目列表
    @GET("v1/subject/list")
    Call<GetBuySubjectListResponse> getBuySubjectList(
            @QueryMap Map<String, Object> params);

    /**
     * 以下练习接口
     */
    //练习列表
    @GET("v1.3/learning_task/list")
    Call<GetPracticeListResponse> getPracticeList(
            @QueryMap Map<String, Object> params);

    //获取学情报告
    @GET("v1.3/practice/reportList")
    Call<PracticeReportResponse> getPracticeReport(
            @QueryMap Map<String, Object> params);

    //获取练习详情列表
    @GET("v1.3/learning_task/detail")
    Observable<GetPracticeDetailListResponse> getPracticeDetailList(
            @QueryMap Map<String, Object> params);

    // 提交练习答案
    @FormUrlEncoded
    @POST("v1.3/learning_task/submit")
    Observable<SubmitPracticeAnswerReponse> submitPracticeAnswers(
            @Field("task_id") String taskId,
            @Field("answers") String answers,
            @Field("consume_time") long consume_time,
            @Field("stop_brush") int stopBrush,
            @Field("app_sign") String signId,
            @Field("token") String token,
            @Field("app_id") String appId);

    // 停止刷题
    @FormUrlEncoded
    @POST("v1.3/learning_task/brush/submit")
    Call<SubmitPracticeAnswerReponse> stopBrush(
            @Field("task_id") String taskId,
            @Field("app_sign") String signId,
            @Field("token") String token,
            @Field("app_id") String appId);

    // 提交刷题答案
    @FormUrlEncoded
    @POST("v1.3/learning_task/submit")
    Observable<SubmitPracticeBrushTurnResponse> submitPracticeShuatiAnswer(
            @Field("task_id") String taskId,
            @Field("answers") String answers,
            @Field("consume_time") long consume_time,
            @Field("stop_brush") int stopBrush,
            @Field("app_sign") String signId,
            @Field("token") String token,
            @Field("app_id") String appId);

    //获取下一道练习题
    @GET("v1.3/learning_task/id/next")
    Observable<GetNextTaskResponse> getNextTask(
            @QueryMap Map<String, Object> params);

    /**
     * 以下通用接口
     */
    //获取七牛token
    @GET("v1.2/practice/qiniuToken")
    Observable<GetQiNiuTokenResponse> getQiniuToken(
            @QueryMap Map<String, Object> params);
}
