/*
 * Declares the user-center HTTP endpoints (addresses, followed classes, student and parent
 * accounts, coupons, exchange-code orders, IM unread counts, privacy switches and teaching-point
 * lookups) as a Retrofit interface. Retrofit generates the implementation at runtime;
 * CenterNetManager.getApi creates it from its inherited retrofit instance. Each method maps one
 * Java call onto one HTTP request. Every method returns a Flowable of BaseResponse, so no request
 * is sent until something subscribes, and each new subscription sends a fresh request. The
 * converter and the base URL come from that shared Retrofit setup, not from this interface.
 */
package com.garrora.xes.business.ucenter.net;

import com.google.gson.JsonObject;
import com.garrora.xes.app.common.ktx.entity.AddressSelectResult;
import com.garrora.xes.app.common.ktx.entity.CouponBean;
import com.garrora.xes.app.common.ktx.entity.OrderCouponRequestBean;
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo;
import com.garrora.xes.app.common.ktx.update.model.AppVersionModel;
import com.garrora.xes.app.message.mvp.model.EvaluateBean;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.business.ucenter.model.AddStudentBean;
import com.garrora.xes.business.ucenter.model.Address;
import com.garrora.xes.business.ucenter.model.AddressAdd;
import com.garrora.xes.business.ucenter.model.AddressCheckBean;
import com.garrora.xes.business.ucenter.model.AddressDelete;
import com.garrora.xes.business.ucenter.model.AiXiaoSiSwitchStatusBean;
import com.garrora.xes.business.ucenter.model.Area;
import com.garrora.xes.business.ucenter.model.AreaBean;
import com.garrora.xes.business.ucenter.model.AuditStatus;
import com.garrora.xes.business.ucenter.model.AvatarAuditStatusBean;
import com.garrora.xes.business.ucenter.model.AvatarBean;
import com.garrora.xes.business.ucenter.model.CertificateUserCountBean;
import com.garrora.xes.business.ucenter.model.ClassLivingBean;
import com.garrora.xes.business.ucenter.model.ClassStateRequest;
import com.garrora.xes.business.ucenter.model.ClassStateResponse;
import com.garrora.xes.business.ucenter.model.CommentRequestBean;
import com.garrora.xes.business.ucenter.model.ConcernClassBean;
import com.garrora.xes.business.ucenter.model.ConditionGroupBean;
import com.garrora.xes.business.ucenter.model.CountBean;
import com.garrora.xes.business.ucenter.model.CouponRequestBean;
import com.garrora.xes.business.ucenter.model.CouponScreenBean;
import com.garrora.xes.business.ucenter.model.CourseListRequestBean;
import com.garrora.xes.business.ucenter.model.CourseListResponseBean;
import com.garrora.xes.business.ucenter.model.CreateOrderResult;
import com.garrora.xes.business.ucenter.model.CrossListRequestBean;
import com.garrora.xes.business.ucenter.model.CrossReportEntrance;
import com.garrora.xes.business.ucenter.model.CurrentSchoolBean;
import com.garrora.xes.business.ucenter.model.CustomerServiceBean;
import com.garrora.xes.business.ucenter.model.EvauationUrl;
import com.garrora.xes.business.ucenter.model.ExpandRecommendRequestBean;
import com.garrora.xes.business.ucenter.model.FilterResult;
import com.garrora.xes.business.ucenter.model.GetOrderDetailRequest;
import com.garrora.xes.business.ucenter.model.GoodCourceGroupBean;
import com.garrora.xes.business.ucenter.model.GradeNewBean;
import com.garrora.xes.business.ucenter.model.NewStudentInfoBean;
import com.garrora.xes.business.ucenter.model.PYCouponBean;
import com.garrora.xes.business.ucenter.model.PYCouponDetail;
import com.garrora.xes.business.ucenter.model.PYCouponDetailParam;
import com.garrora.xes.business.ucenter.model.PYListDataResponse;
import com.garrora.xes.business.ucenter.model.PYVipCouponDetailParam;
import com.garrora.xes.business.ucenter.model.ParentInfoResultBean;
import com.garrora.xes.business.ucenter.model.ParentalPraiseResponse;
import com.garrora.xes.business.ucenter.model.PayTradeParams;
import com.garrora.xes.business.ucenter.model.PayTradeResult;
import com.garrora.xes.business.ucenter.model.PointAndAgioBean;
import com.garrora.xes.business.ucenter.model.Points;
import com.garrora.xes.business.ucenter.model.PrepareOrderBean;
import com.garrora.xes.business.ucenter.model.PreselectRemindBean;
import com.garrora.xes.business.ucenter.model.PrivacyListGroupBean;
import com.garrora.xes.business.ucenter.model.PurchaseOrderBean;
import com.garrora.xes.business.ucenter.model.QRcodeBean;
import com.garrora.xes.business.ucenter.model.ScFilterListBean;
import com.garrora.xes.business.ucenter.model.ScheduleAuditionBean;
import com.garrora.xes.business.ucenter.model.SchoolBean;
import com.garrora.xes.business.ucenter.model.SelectGroupBean;
import com.garrora.xes.business.ucenter.model.SereverCenterListBean;
import com.garrora.xes.business.ucenter.model.ServiceCenterBean;
import com.garrora.xes.business.ucenter.model.SettingCatalogueBean;
import com.garrora.xes.business.ucenter.model.StudentCommentBean;
import com.garrora.xes.business.ucenter.model.StudentUnreadMsgBean;
import com.garrora.xes.business.ucenter.model.SubmitOrderBean;
import com.garrora.xes.business.ucenter.model.TeacherItemBean;
import com.garrora.xes.business.ucenter.model.TransfOrderDialogBean;
import com.garrora.xes.business.ucenter.model.UnBindeBean;
import com.garrora.xes.business.ucenter.model.UnReadCountForMsgBean;
import com.garrora.xes.business.ucenter.model.UnReadMessageBean;
import com.garrora.xes.business.ucenter.model.UserCardFlowBean;
import com.garrora.xes.business.ucenter.model.VersionDisplayBean;
import com.garrora.xes.xeslogin.model.ChangeUserInfoBean;
import com.garrora.xes.xeslogin.model.CityParentBean;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.model.HKParentInfoBean;
import com.garrora.xes.xeslogin.model.ReadSchoolBean;
import com.garrora.xes.xeslogin.model.SetPushNoticeEnable;
import com.garrora.xes.xeslogin.model.UserBean;
import com.elbevio.jazhanghui.activity.mvp.ucenter.model.PrivacySwitchBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Each method needs exactly one HTTP method annotation and a Flowable return type for Retrofit to
 * accept it. Retrofit raises an error for a method that breaks these rules when that method is
 * first invoked.
 */
public interface CenterApis {

    /**
     * Takes no arguments, so every subscription requests the same URL.
     */
    @GET("/backstage/xes/common/v1/betaVersion/display")
    Flowable<BaseResponse<VersionDisplayBean>> betaVersionDisplay();

    /**
     * Posts to the same filterItems path as getFilterItems, but with a different request and
     * response shape. This call sends and decodes SelectGroupBean, while getFilterItems posts a
     * string map and decodes a list of CouponScreenBean. A change to that endpoint's JSON
     * therefore affects both methods.
     */
    @POST("/backstage/xes/coupon/v1/myPage/filterItems")
    Flowable<BaseResponse<SelectGroupBean>> betaVersionSelect(@Body SelectGroupBean body);

    @POST("/v1/py/course/evaluate/list")
    Flowable<BaseResponse<StudentCommentBean>> getCommentInfo(@Body CommentRequestBean body);

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's own path. A path
     * that starts with a slash replaces that path instead. With a base of host/api/, this call
     * goes to host/api/v1/user/multi/userRelateChange, while /v1/address/list goes to
     * host/v1/address/list.
     */
    @POST("v1/user/multi/userRelateChange")
    Flowable<BaseResponse<UnBindeBean>> changeStudent(@Body Map<String, String> body);

    @POST("/v1/address/list")
    Flowable<BaseResponse<List<Address>>> getAddressList(@Body Map<String, String> params);

    /**
     * getAddressItem and setSelectDefalutAddress post the same kind of string map to the same
     * /v1/address/select endpoint. They differ only in whether the payload is decoded as Address
     * or as AddressSelectResult.
     */
    @POST("/v1/address/select")
    Flowable<BaseResponse<Address>> getAddressItem(@Body Map<String, String> params);

    /**
     * The declared type is a raw BaseResponse, so callers get the envelope with no typed payload.
     */
    @POST("/v1/address/set")
    Flowable<BaseResponse> setDefalutAddress(@Body Map<String, String> params);

    @POST("/v1/address/select")
    Flowable<BaseResponse<AddressSelectResult>> setSelectDefalutAddress(@Body Map<String, String> params);

    @POST("/v1/address/addUserAddressInfo")
    Flowable<BaseResponse> addAddress(@Body AddressAdd address);

    @POST("/v1/address/updateUserAddressInfo")
    Flowable<BaseResponse> UpdateAddress(@Body AddressAdd address);

    /**
     * Unlike the other address calls, the body map holds Integer values rather than String values.
     */
    @POST("/v1/address/area/info")
    Flowable<BaseResponse<ArrayList<Area>>> getAreaInfo(@Body Map<String, Integer> body);

    @POST("/v1/address/delete")
    Flowable<BaseResponse> deleteAddress(@Body AddressDelete address);

    @GET("/v1/py/provinceCity/list")
    Flowable<BaseResponse<List<CityParentBean>>> getNewCity();

    @POST("/v1/py/attention/list")
    Flowable<BaseResponse<List<ConcernClassBean>>> getConcernList(@Body Map<String, String> params);

    @POST("/v1/py/attention/noticeState")
    Flowable<BaseResponse<ClassStateResponse>> getNoticeState(@Body ClassStateRequest body);

    @POST("/backstage/xes/course/v1/subscribeClass/isOpen")
    Flowable<BaseResponse<ScheduleAuditionBean>> isOpen(@Body HashMap<String, Object> params);

    @POST("/v1/py/attention/cancel")
    Flowable<BaseResponse> cancelConcern(@Body Map<String, String> params);

    /**
     * The batch cancel takes an ExpandRecommendRequestBean, while the single cancel above takes a
     * string map.
     */
    @POST("/v1/py/attention/batch/cancel")
    Flowable<BaseResponse> cancelConcernBatch(@Body ExpandRecommendRequestBean body);

    @POST("/v1/grid/list/simple")
    Flowable<BaseResponse<ArrayList<GradeNewBean>>> getGradeListNew(@Body Map<String, String> params);

    @Multipart
    @POST("/v1/user/avatar/update")
    Flowable<BaseResponse<AvatarBean>> changePhoto(@Part MultipartBody.Part file);

    @POST("/v1/user/avatar/getAvatarAuditStatus")
    Flowable<BaseResponse<AvatarAuditStatusBean>> getAvatarAuditStatus();

    /**
     * All request headers specific to this call come from the caller's map. Retrofit throws if the
     * map, or any key or value in it, is null.
     */
    @POST("/v1/user/logout")
    Flowable<BaseResponse> loginOut(@HeaderMap Map<String, String> headers);

    /**
     * This is a relative path, so it resolves under the base URL's path, as described for
     * changeStudent.
     */
    @POST("v1/user/changeCity")
    Flowable<BaseResponse> getChangeCity(@Body Map<String, String> params);

    @POST("/v1/user/post/readingSchool")
    Flowable<BaseResponse<ReadSchoolBean>> getReadingSchool();

    @POST("/v1/school/list")
    Flowable<BaseResponse<List<SchoolBean>>> getTargetSchoolList(@Body Map<String, String> params);

    @POST("/v1/py/teacher/info")
    Flowable<BaseResponse<TeacherInfo>> getTeacherInfo(@Body Map<String, String> params);

    @POST("/v1/py/teacher/tutorTeacherInfo")
    Flowable<BaseResponse<TeacherInfo>> getTutorTeacherInfo(@Body Map<String, String> params);

    /**
     * This is a relative path like changeStudent. The body is a HashMap with Integer values.
     */
    @POST("backstage/xes/start/v1/clientConfig/privacyPolicyList")
    Flowable<BaseResponse<PrivacyListGroupBean>> getPrivacyPolicyList(@Body HashMap<String, Integer> hashMap);

    /**
     * This is a relative path with no body parameter, so nothing but the shared client's defaults
     * distinguishes one call from another.
     */
    @POST("backstage/xes/study/v1/classroom/isHaveLive")
    Flowable<BaseResponse<List<ClassLivingBean>>> studyIsHaveLive();

    @GET("/v1/user/queryPointAndAgio")
    Flowable<BaseResponse<PointAndAgioBean>> getPointAndAgio();

    @POST("/v1/area/info")
    Flowable<BaseResponse<List<AreaBean>>> queryArea();

    @POST("/v1/school/info")
    Flowable<BaseResponse<CurrentSchoolBean>> currentSchool();

    @POST("/v1/school/update")
    Flowable<BaseResponse> changeTargetSchool(@Body CurrentSchoolBean body);

    @GET("/sign/get_code")
    Flowable<BaseResponse<QRcodeBean>> getQrNewCode();

    @POST("/v3/course/bale/courseBaleList")
    Flowable<BaseResponse<List<CourseListResponseBean>>> queryCourseList(@Body CourseListRequestBean body);

    /**
     * Sends a PrepareOrderBean and returns CreateOrderResult. The submit and result calls below
     * share the same /v1/exchangeCode prefix.
     */
    @POST("/v1/exchangeCode/prepareOrder")
    Flowable<BaseResponse<CreateOrderResult>> immediatePayCreateOrder(@Body PrepareOrderBean body);

    @POST("/v1/exchangeCode/submitOrder")
    Flowable<BaseResponse<GetOrderDetailRequest>> requestSubmitOrder(@Body SubmitOrderBean body);

    /**
     * Both arguments go into the query string and are URL-encoded. Retrofit omits a query
     * parameter whose value is null, so a null isPromptlyApply yields a URL that carries only
     * orderToken.
     */
    @GET("/v1/exchangeCode/orderRes")
    Flowable<BaseResponse<PurchaseOrderBean>> requestOrderRes(@Query("orderToken") String orderToken, @Query("isPromptlyApply") String isPromptlyApply);

    @POST("/v1/py/futurePay/doTrade")
    Flowable<BaseResponse<PayTradeResult>> payTrade(@Body PayTradeParams body);

    /**
     * This is a relative path, and the body map takes Object values, so the converter decides how
     * each value is written.
     */
    @POST("backstage/slim/v1/version/upgrade")
    Flowable<BaseResponse<AppVersionModel>> getAppVersion(@Body Map<String, Object> params);

    /**
     * The payload is typed only as Object, so no fixed shape is declared for the send result.
     */
    @POST("/backstage/xes/sms/send")
    Flowable<BaseResponse<Object>> postVerifyCode(@Body Map<String, String> param);

    /**
     * The payload is a Boolean wrapper rather than a primitive, so a caller reading it must handle
     * null as well as true and false.
     */
    @POST("/backstage/xes/sms/validate")
    Flowable<BaseResponse<Boolean>> verifyVerifyCode(@Body Map<String, Object> param);

    /**
     * Combines a caller-supplied header map with a string-map body. Retrofit rejects a null header
     * map, key or value.
     */
    @POST("/backstage/xes/user/v1/user/info")
    Flowable<BaseResponse<UserBean>> getUserInfo(@HeaderMap Map<String, String> headers, @Body Map<String, String> params);

    @GET("/backstage/xes/common/v2/menu")
    @Headers("Xes-Net-Cache:CACHE_NO_PARAMS")
    Flowable<BaseResponse<List<UserCardFlowBean>>> getUserCardFlow(@HeaderMap Map<String, String> headers,
                                                                   @Query("stu_id") String stu_id, @Query("uid") String uid,
                                                                   @Query("city") String city,
                                                                   @Query("grade") Integer grade, @Query("card_id") String card_id,
                                                                   @Query("user_name") String user_name, @Query("v") String version,
                                                                   @Query("client_type") String client_type);

    /**
     * This is a relative path, resolved under the base URL's path like the other paths without a
     * leading slash.
     */
    @POST("v1/user/multi/userRelateAdd")
    Flowable<BaseResponse<NewStudentInfoBean>> addStudent(@Body AddStudentBean body);

    /**
     * 切换已有学生
     */
    @POST("/v1/user/multi/userRelateBindOperation")
    Flowable<BaseResponse<UserBean>> addHaveStudent(@Body AddStudentBean body);

    /**
     * Returns a raw BaseResponse, so adding a coupon yields no typed payload.
     */
    @POST("/backstage/xes/coupon/add")
    Flowable<BaseResponse> addCoupon(@Body Map<String, String> params);

    @POST("/v1/user/multi/getCurrentUserInfo")
    Flowable<BaseResponse<UserBean>> getStudentInfo(@Body Map<String, String> params);

    /**
     * 解绑
     */
    @POST("/backstage/xes/user/v1/userMulti/userRelateUnbind")
    Flowable<BaseResponse<UnBindeBean>> unbindStudent(@Body Map<String, String> params);

    /**
     * 学生--家长列表
     */
    @POST("/backstage/xes/user/v1/userMulti/userRelateList")
    Flowable<BaseResponse<List<UserBean>>> getStudentItem(@Body Map<String, String> params);

    /**
     * @return 获取IM信息
     */
    @GET("v1/im/cards/unread/judge")
    Flowable<BaseResponse<List<StudentUnreadMsgBean>>> getUnreadMsg(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> params);

    /**
     * The unread count takes its identifiers in the body, while getUnReadMessageRecent below
     * places the user id in the URL path.
     */
    @POST("/backstage/sharks/v1/im/chat/msg/unreadStatusCount")
    Flowable<BaseResponse<UnReadCountForMsgBean>> getUnReadContactCount(@Body Map<String, String> params);

    /**
     * This is a relative path. Retrofit URL-encodes userId and substitutes it for the {userId}
     * placeholder, so a null userId throws instead of producing a URL.
     */
    @GET("backstage/sharks/v1/im/card/laterUnread/{userId}")
    Flowable<BaseResponse<List<UnReadMessageBean>>> getUnReadMessageRecent(@Path("userId") String userId);

    /**
     * @return 更新学生和家长姓名、年级
     */
    @POST("/v1/user/updateUserGradeAndName")
    Flowable<BaseResponse> changeUserNameAndGrade(@Body ChangeUserInfoBean body);

    /**
     * Both this POST and the GET for getShoppingNum decode into the same CountBean type.
     */
    @POST("/backstage/xes/pay/v1/wait/num")
    Flowable<BaseResponse<CountBean>> getLeftPayNum();

    /**
     * 查询购物车中待购买订单数量
     *
     * @return
     */
    @GET("/backstage/xes/regist/v1/regist/num")
    Flowable<BaseResponse<CountBean>> getShoppingNum();

    @GET("/v1/user/queryStudentPoints")
    Flowable<BaseResponse<Points>> getStudentPonits();

    @POST("/backstage/xes/coupon/v1/myPage/filterItems")
    Flowable<BaseResponse<List<CouponScreenBean>>> getFilterItems(@Body Map<String, String> params);

    @POST("/backstage/xes/coupon/v1/myPage/couponList")
    Flowable<BaseResponse<List<CouponBean>>> getCouponList(@Body CouponRequestBean body);

    /**
     * The body is a raw JsonObject that the caller assembles field by field. The payload is a flat
     * map of string keys to string values.
     */
    @POST("/backstage/xes/coupon/v1/getCouponRoutingInfo")
    Flowable<BaseResponse<Map<String, String>>> getCouponToUsePath(@Body JsonObject body);

    /**
     * 获取自定义二维码
     *
     * @param params
     * @return
     */
    @POST("v1/user/qrImg")
    Flowable<BaseResponse<QRcodeBean>> getQrcode(@Body Map<String, String> params);


    @POST("/backstage/xes/user/v2/getAuditStatus")
    Flowable<BaseResponse<AuditStatus>> getAuditStatus(@Body Map<String, String> params);

    /**
     * This call and queryHKParentInfo both use relative paths under v1/user, resolved beneath the
     * base URL's path.
     */
    @POST("v1/user/editFirst")
    Flowable<BaseResponse<Object>> saveHKParentInfo(@Body HKParentInfoBean hkParentInfoBean);

    @POST("v1/user/getFirst")
    Flowable<BaseResponse<ParentInfoResultBean>> queryHKParentInfo();

    @POST("/backstage/xes/common/v1/customerService/unread")
    Flowable<BaseResponse<CustomerServiceBean>> getCustomerService();

    /**
     * Like getCouponToUsePath, the body is a hand-built JsonObject rather than a typed bean.
     */
    @POST("/v1/address/check")
    Flowable<BaseResponse<AddressCheckBean>> checkAddress(@Body JsonObject body);

    /**
     * The body map holds Integer values, and the response decodes into AiXiaoSiSwitchStatusBean.
     */
    @POST("/backstage/xes/xiaosi/switch/set")
    Flowable<BaseResponse<AiXiaoSiSwitchStatusBean>> aiSwitchSetState(@Body Map<String, Integer> params);

    /**
     * Two overloads post to this same endpoint: one sends the typed PrivacySwitchBean, the other
     * an arbitrary map. Retrofit treats them as separate methods, so both body shapes must match
     * what the endpoint accepts.
     */
    @POST("/backstage/leona/v1/user/personalise/updateSwitch")
    Flowable<BaseResponse> updatePrivacySwitch(@Body PrivacySwitchBean params);

    @POST("/backstage/leona/v1/user/personalise/updateSwitch")
    Flowable<BaseResponse> updatePrivacySwitch(@Body Map<String, Object> params);

    /**
     * 获取推荐开关
     *
     * @return
     */
    @GET("/backstage/leona/v1/user/personalise/getSwitch")
    Flowable<BaseResponse<PrivacySwitchBean>> getPrivacySwitch();

    /**
     * A PUT whose path segment comes from tal_id, with a caller-supplied header map and a body.
     * SetPushNoticeEnable is used for both the request body and the decoded payload. This is a
     * relative path.
     */
    @PUT("v1/im/users/{tal_id}")
    Flowable<BaseResponse<SetPushNoticeEnable>> setPushEnable(@HeaderMap Map<String, String> headers, @Path("tal_id") String tal_id, @Body SetPushNoticeEnable body);

    /**
     * GuestBean is used for both the request body and the decoded payload.
     */
    @POST("/backstage/xes/im/v1/createTourist")
    Flowable<BaseResponse<GuestBean>> sycGuest(@Body GuestBean body);

    @POST("/backstage/xes/teacher/classList")
    Flowable<BaseResponse<PYListDataResponse>> getPyTeacherLessonList(@Body Map<String, String> params);

    /**
     * The v2 order coupon calls here and the change-class calls further down all take
     * OrderCouponRequestBean. A change to that bean alters all four requests.
     */
    @POST("/backstage/xes/coupon/v2/order/couponList")
    Flowable<BaseResponse<PYCouponBean>> getOrderCouponList(@Body OrderCouponRequestBean body);

    /**
     * The v2 detail call takes PYVipCouponDetailParam and the v1 call below takes
     * PYCouponDetailParam. Both decode into PYCouponDetail, so a change to that model affects
     * both.
     */
    @POST("/backstage/xes/coupon/v2/order/couponDetails")
    Flowable<BaseResponse<PYCouponDetail>> getVipOrderCouponDetail(@Body PYVipCouponDetailParam body);

    @POST("/backstage/xes/coupon/v1/order/couponDetails")
    Flowable<BaseResponse<PYCouponDetail>> getOrderCouponDetail(@Body PYCouponDetailParam body);

    /**
     * 包课引导单卡片提示语接口
     */
    @POST("/backstage/xes/kua/v1/myPage/kuaBaoTips")
    Flowable<BaseResponse<PreselectRemindBean>> getPreselectRemind(@Body CrossListRequestBean body);

    /**
     * Sends the same CrossListRequestBean as getPreselectRemind, but returns a raw BaseResponse
     * with no typed payload.
     */
    @POST("/backstage/xes/kua/v1/myPage/recordUserCheckStatus")
    Flowable<BaseResponse> recordUserCheckStatus(@Body CrossListRequestBean body);

    /**
     * 获取跨年状态
     */
    @POST("/v1/py/kuaBao/term")
    Flowable<BaseResponse<CrossReportEntrance>> getCrossReport(@Body Map<String, String> mykbParams);

    /**
     * 获取菜单
     *
     * @return
     */
    @POST("/backstage/xes/start/v1/clientConfig/settingCatalogue")
    Flowable<BaseResponse<List<SettingCatalogueBean>>> getSettingCatalogue();

    /**
     * 会员信息相关网络请求
     */
    @GET("/backstage/xes/membership/v1/state")
    Flowable<BaseResponse<HashMap<String, String>>> getVipState();

    /**
     * Each map entry becomes one URL-encoded query parameter. Retrofit throws if the map, or any
     * key or value in it, is null.
     */
    @GET("/v1/py/diagnose/state")
    Flowable<BaseResponse<EvauationUrl>> getEvaluationUrl(@QueryMap Map<String, String> params);

    @POST("/backstage/xes/teacher/v1/praiseImg/list")
    Flowable<BaseResponse<ParentalPraiseResponse>> getParentalPraiseList(@Body Map<String, String> paramas);

    /**
     * Decodes into the same PYCouponBean as getOrderCouponList, even though the path differs.
     */
    @POST("/backstage/xes/coupon/v1/changeClass/couponList")
    Flowable<BaseResponse<PYCouponBean>> getTransOrderCouponList(@Body OrderCouponRequestBean orderCouponRequest);

    @POST("/backstage/xes/coupon/v1/changeClass/popupMsg")
    Flowable<BaseResponse<TransfOrderDialogBean>> getTransOrderDialogInfo(@Body OrderCouponRequestBean orderCouponRequest);

    /**
     * This is a relative path. tagId is a primitive int, so it is always sent, even as tagId=0.
     * The String arguments are left out of the URL when null.
     */
    @GET("v1/teachpoint/evaluate/list")
    Flowable<BaseResponse<EvaluateBean>> getEvaluateList(
            @Query("serviceCenterId") String serviceCenterId,
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize,
            @Query("tagId") int tagId
    );

    /**
     * This path has a leading slash, unlike getEvaluateList, so it ignores any path in the base
     * URL while sharing the serviceCenterId query name.
     */
    @GET("/v1/teachpoint/home/courses")
    Flowable<BaseResponse<List<GoodCourceGroupBean>>> getGoodCources(
            @Query("serviceCenterId") String serviceCenterId,
            @Query("gradeId") String gradeId
    );

    @GET("/backstage/xes/common/v2/certificateUserCount")
    Flowable<BaseResponse<CertificateUserCountBean>> getCertificateCount(@Query("userCardNo") String userCardNo);

    /**
     * pageNo is a primitive int and always appears in the query. The three String filters are
     * dropped when null.
     */
    @GET("/backstage/xes/teachpoint/v2/home/teachers")
    Flowable<BaseResponse<List<TeacherItemBean>>> getTeacherList(
            @Query("gradeId") String gradeId, @Query("subjectId") String subjectId, @Query("serviceCenterId") String serviceCenterId,
            @Query("pageNo") int pageNo
    );

    /**
     * The parameter area_id is sent under the query name areaId. page is a primitive and is always
     * present. A null lat or lng is omitted, so a request with only mode, areaId and page is
     * possible.
     */
    @GET("/backstage/xes/teachpoint/v1/list")
    Flowable<BaseResponse<SereverCenterListBean>> getServiceCenterList(
            @Query("mode") String mode,
            @Query("areaId") String area_id,
            @Query("lat") String lat,
            @Query("lng") String lng,
            @Query("page") int page
    );

    /**
     * The boolean is written into the URL as true or false. queryConditionGroup below sends the
     * same two parameters to the group variant of this path.
     */
    @GET("/backstage/xes/teachpoint/v1/home/conditions")
    Flowable<BaseResponse<ScFilterListBean>> getScFliter(
            @Query("serviceCenterId") String serviceCenterId,
            @Query("isNeedSubject") boolean isNeedSubject
    );

    @GET("/backstage/xes/teachpoint/v1/home/conditions/group")
    Flowable<BaseResponse<ConditionGroupBean>> queryConditionGroup(
            @Query("serviceCenterId") String serviceCenterId,
            @Query("isNeedSubject") boolean isNeedSubject
    );

    /**
     * A null lat or lng is left out of the query, leaving serviceCenterId as the only parameter
     * sent.
     */
    @GET("/backstage/xes/teachpoint/v1/detail")
    Flowable<BaseResponse<ServiceCenterBean>> getServiceCenterDetial(
            @Query("serviceCenterId") String serviceCenterId,
            @Query("lat") String lat,
            @Query("lng") String lng
    );

    /**
     * Declares no body or parameters, so every call posts to the same URL with no caller-supplied
     * content.
     */
    @POST("/v1/teachpoint/filter")
    Flowable<BaseResponse<FilterResult>> getServiceCenterFilter();
}
