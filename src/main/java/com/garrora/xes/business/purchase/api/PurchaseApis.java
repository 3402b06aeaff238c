/*
 * Declares the HTTP endpoints of the purchase flow as a Retrofit service interface: order lists
 * and filters, checkout preparation and saving, payment trades and pay-state queries, group-buy
 * orders, membership orders, and refund and scholarship-refund requests. Retrofit generates the
 * implementation, so the interface holds no state and each method only describes one request:
 * verb, path, and how each argument becomes a query parameter, form field, JSON body or full URL.
 * Each call returns a Flowable of BaseResponse wrapping the typed payload, and with the RxJava
 * adapter the request is sent only when that Flowable is subscribed to. Paths that begin with a
 * slash replace the base URL's path and resolve from the host root.
 */
package com.garrora.xes.business.purchase.api;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.business.purchase.mvp.order.model.AliPayStateBean;
import com.garrora.xes.business.purchase.mvp.order.model.AliPayStateRequestBean;
import com.garrora.xes.business.purchase.mvp.order.model.ContractResponse;
import com.garrora.xes.business.purchase.mvp.order.model.CouponBannerBean;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderRequest;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;
import com.garrora.xes.business.purchase.mvp.order.model.DcepTradeResponse;
import com.garrora.xes.business.purchase.mvp.order.model.FutureModel;
import com.garrora.xes.business.purchase.mvp.order.model.GetContractListRequestBean;
import com.garrora.xes.business.purchase.mvp.order.model.GetOrderDetailRequest;
import com.garrora.xes.business.purchase.mvp.order.model.NewSaveOrderBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderBaseBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderCancle;
import com.garrora.xes.business.purchase.mvp.order.model.OrderPayStay;
import com.garrora.xes.business.purchase.mvp.order.model.OrderRefundResult;
import com.garrora.xes.business.purchase.mvp.order.model.OrderSelectCouponBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderSelectCouponRequestBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderWaitResult;
import com.garrora.xes.business.purchase.mvp.order.model.PaidClassFilterModel;
import com.garrora.xes.business.purchase.mvp.order.model.PayChannelListBean;
import com.garrora.xes.business.purchase.mvp.order.model.PayHistoryOrderItemBean;
import com.garrora.xes.business.purchase.mvp.order.model.PayPromoteInfo;
import com.garrora.xes.business.purchase.mvp.order.model.PayTeacherBean;
import com.garrora.xes.business.purchase.mvp.order.model.PayTradeParams;
import com.garrora.xes.business.purchase.mvp.order.model.PayTradeResult;
import com.garrora.xes.business.purchase.mvp.order.model.QueryNeedContractResponse;
import com.garrora.xes.business.purchase.mvp.order.model.QueryPaymentType;
import com.garrora.xes.business.purchase.mvp.order.model.RefundApplySuccReqBean;
import com.garrora.xes.business.purchase.mvp.order.model.RefundApplySuccRespBean;
import com.garrora.xes.business.purchase.mvp.order.model.RefundDetialBean;
import com.garrora.xes.business.purchase.mvp.order.model.SaveOrderBean;
import com.garrora.xes.business.purchase.mvp.order.model.SaveOrderRequest;
import com.garrora.xes.business.purchase.mvp.order.model.SaveOrderResult;
import com.garrora.xes.business.purchase.mvp.order.model.ScholarshipResponse;
import com.garrora.xes.business.purchase.mvp.order.model.SplitBean;
import com.garrora.xes.business.purchase.mvp.order.model.SplitModeParams;
import com.garrora.xes.business.purchase.mvp.order.model.SplitModeResponse;
import com.garrora.xes.business.purchase.mvp.order.model.TradeResponse;
import com.garrora.xes.business.purchase.mvp.order.model.TransfOrderResponseBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.ActivityListBean;
import com.garrora.xes.app.common.ktx.mvp.register.model.EvauationInfo;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.OrderTokenBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PkgPtDetailInfoBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PrepareOrderBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchaseListBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchaseOrderBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchaseOrderRequest;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchasePaySuccBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchaseShareImgResponse;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.ScholarshipRefundProgressInfo;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.SubjectBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.SubmitOrderBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.SubmitPurchaseOrderRequestBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.TuanOrderWaitResult;
import com.garrora.xes.business.purchase.mvp.tuifei.model.LoopRefundBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.RefundExpandReasonBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.RefundLoopResponse;
import com.garrora.xes.business.purchase.mvp.tuifei.model.ScholarShipLoopResultBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.ScholarShipSubmitResultBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.ScholarshipPreRefundBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.SubmitRefund;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiApplyRequest;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiStagesBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiV2StagesBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Purchase模块的网络请求
 */

public interface PurchaseApis {

    /**
     * 获取待支付的订单列表
     */
    @POST("/backstage/xes/order/v1/wait/list")
    Flowable<BaseResponse<OrderBaseBean<OrderWaitResult>>> getWaitOrder(@Body Map<String, Object> param);




    /**
     * 获取已报名或已退款订单的列表
     */
    @POST
    Flowable<BaseResponse<OrderBaseBean<OrderRefundResult>>> getFinishOrRefundOrder(@Url String url, @Body Map<String, Object> param);


    /**
     * 获取已报名或已退款订单的列表
     */
    @GET
    Flowable<BaseResponse<OrderBaseBean<OrderRefundResult>>> getFinishOrRefundOrder(@Url String url, @Query("page") Integer page,
                                                                                     @Query("pageSize") Integer pageSize, @Query("orgCode") String orgCode, @Query("subjectId") String subjectId,
                                                                                     @Query("termId") String termId, @Query("goodsType") String goodsType);



    /**
     * Fetches the detail of one order and returns the same OrderBaseBean of OrderRefundResult
     * wrapper as the finished or refunded list calls, so one parser serves both. Its body type,
     * GetOrderDetailRequest, is also the payload type that requestSubmitOrder and
     * requestSubmitOrder2 return. A submit result therefore already has the shape this request
     * body takes.
     */
    @POST("/v1/py/contract/getOrderDetail")
    Flowable<BaseResponse<OrderBaseBean<OrderRefundResult>>> getOrderDetail(@Body GetOrderDetailRequest body);

    /**
     * 获取合同问题列表
     */
    @POST("/v1/py/contract/getContractList")
    Flowable<BaseResponse<List<ContractResponse>>> getContractList(@Body GetContractListRequestBean param);

    /**
     * 获取合同施行规则
     */
    @POST("/backstage/xes/eContract/v1/getContractRule")
    Flowable<BaseResponse<QueryNeedContractResponse>> queryNeedContract();
    /**
     * 获取订单筛选条件列表
     */
    @POST("/backstage/xes/order/v1/list/filterItems")
    Flowable<BaseResponse<PaidClassFilterModel>> getPayConditionList(@Body Map<String, Object> param);

    /**
     * 获取老师信息集合
     */
    @GET("/backstage/xes/order/v1/finish/teacherList")
    Flowable<BaseResponse<ArrayList<PayTeacherBean>>> getTutorTeacherList(@Query("studentUid") String studentUid, @Query("orderNo") String orderNo);

    /**
     * 获取拆单信息
     */
    @GET("/backstage/xes/pay/v1/splitPayDetail")
    Flowable<BaseResponse<SplitBean>> splitPayDetail(@Query("orderNo") String orderNo);

    /**
     * 创建未支付的订单
     */
    @GET("/backstage/xes/pay/v1/unpay/show")
    Flowable<BaseResponse<CreateOrderResult>> waitPayCreateOrder(@Query("orderNo") String orderNo,
                                                                 @Query("goodsType") String goodsType);

    /**
     * 创建免费领取的订单
     */
    @POST("/v1/exchangeCode/prepareOrder")
    Flowable<BaseResponse<CreateOrderResult>> immediatePayCreateOrder(@Body PrepareOrderBean bean);

    /**
     * 没钱支付找家长
     */
    @GET("/v1/course_notice/is_need")
    Flowable<BaseResponse<String>> getSchoolReminder(@Query("order_number") String orderNumber);

    /**
     * 购物车清算
     */
    @POST("/backstage/xes/order/v1/order/prepareOrder")
    Flowable<BaseResponse<CreateOrderResult>> createOrderScholarship(@Body CreateOrderRequest requestBean);

    /**
     * 保存清算结果
     */
    @POST("/backstage/xes/order/v1/saveOrder")
    Flowable<BaseResponse<SaveOrderResult>> doSaveOrderScholarship(@Body SaveOrderBean bean);

    /**
     * 保存清算结果 (合并保存)
     */
    @POST("/backstage/xes/order/v1/order/saveOrderAndContract")
    Flowable<BaseResponse<SaveOrderResult>> doNewSaveOrder(@Body NewSaveOrderBean bean);

    /**
     * 获取页面信息
     */
    @GET("/backstage/xes/order/v1/saveOrderResult")
    Flowable<BaseResponse<PurchaseOrderBean>> requestOrderResScholarship(@Query("orderToken") String orderToken,
                                                                         @Query("platform") String platform);

    /**
     * 提交订单
     */
    @POST("/backstage/xes/order/v1/order/exchange/submitOrder")
    Flowable<BaseResponse<GetOrderDetailRequest>> requestSubmitOrder2(@Body SubmitOrderBean orderBean);

    /**
     * 获取客户端IP地址
     */
    @GET("/backstage/xes/common/clientIp")
    Flowable<BaseResponse<String>> getClientIp();

    /**
     * 清算订单详情 (合并付款)
     */
    @POST("/backstage/xes/pay/v1/doTrade")
    Flowable<BaseResponse<TradeResponse>> doTrade(@Body PayTradeParams bean);

    /**
     * Sends the same PayTradeParams body as doTrade and payTrade. Its path is doTrade with a
     * trailing dcep segment, and it parses the reply into DcepTradeResponse instead of
     * TradeResponse. A caller choosing between the two methods must handle the different response
     * types.
     */
    @POST("/backstage/xes/pay/v1/doTrade/dcep")
    Flowable<BaseResponse<DcepTradeResponse>> doTradeDcep(@Body PayTradeParams bean);

    /**
     * 获取待支付订单详情 老版
     */
    @GET("/backstage/xes/pay/v1/change/order")
    Flowable<BaseResponse<TransfOrderResponseBean>> getTranserOrderDetial(@Query("orderNo") String orderNo);

    /**
     * Loads prompt text shown at checkout for one order. classIds is a single String query value,
     * so several class ids must be joined into one string by the caller before the call. Retrofit
     * leaves a null query argument out of the URL, so passing null for classIds sends only
     * orderNo.
     */
    @GET("/backstage/xes/pay/v1/promptInfo")
    Flowable<BaseResponse<PayPromoteInfo>> getCheckOutPromptInfo(@Query("orderNo") String orderNo,
                                                          @Query("classIds") String classIds);

    /**
     * 获取优惠券服务条条框框信息
     */
    @GET("/backstage/xes/order/v1/getBanner")
    Flowable<BaseResponse<CouponBannerBean>> getCouponBanner(@Query("orderNo") String orderNo);
    /**
     * 免息支付列表信息
     */
    @GET("/backstage/xes/pay/v1/getTypeList")
    Flowable<BaseResponse<PayChannelListBean>> getFoldPayChannelList(@Query("amount") int keQianAmount,
                                                                 @Query("orderNo") String orderNo,
                                                                 @Query("changeOrder") int tranDeferCon);

    /**
     * 获取当前payOrderNum 状态
     */
    @POST("/backstage/xes/pay/v1/getPayState")
    Flowable<BaseResponse<AliPayStateBean>> getFuturePayState(@Body AliPayStateRequestBean bean);

    /**
     * 免息调起
     */
    @FormUrlEncoded
    @POST("/v1/py/futurePay/url")
    Flowable<BaseResponse<FutureModel>> futurePayUrl(@Field("orderNo") String orderNo,
                                                     @Field("orderInfo") String orderInfo,
                                                     @Field("payType") int payType,
                                                     @Field("clientType") String clientType,
                                                     @Field("amount") String amount,
                                                     @Field("returnUrl") String returnUrl);
    /**
     * 免息支付回调
     */
    @FormUrlEncoded
    @POST("/v1/py/futurePay/pre")
    Flowable<BaseResponse<SaveOrderResult>> newSaveOrder(@Field("orderNumber") String orderNumber,
                                                         @Field("payType") String payType,
                                                         @Field("returnUrl") String returnUrl);

    /**
     * 免息支付交易
     */
    @POST("/v1/py/futurePay/doTrade")
    Flowable<BaseResponse<PayTradeResult>> payTrade(@Body PayTradeParams params);


    /**
     * Visa支付回调接口
     */
    @FormUrlEncoded
    @POST("/v1/py/UnionPay/state")
    Flowable< BaseResponse<AliPayStateBean> > getVisaPayState(@Field("orderNumber") String orderNumber);


    // ================== 调用拼团相关接口 =============================
    /**
     * 订单数据页面
     */
    @POST("/backstage/xes/groupon/v1/order/prepareOrder")
    Flowable<BaseResponse<PurchaseOrderBean>> getPurchaseOrderInfo(@Body PurchaseOrderRequest orderRequest);

    /**
     * 分享图片返回
     */
    @POST("/backstage/xes/groupon/v1/sharedPicture")
    Flowable<BaseResponse<PurchaseShareImgResponse>> getPurchaseShareImg(@Body PurchaseOrderRequest orderRequest);
    /**
     * 提交曾销信息
     */
    @POST("/v1/py/groupon/submitOrder")
    Flowable<BaseResponse<OrderTokenBean>> submitPurchaseOrder(@Body SubmitPurchaseOrderRequestBean bean);

    /**
     * 团购邀请详情
     */
    @GET("/v1/py/groupon/info")
    Flowable<BaseResponse<PurchasePaySuccBean>> getPurchaseCondtion(@Query("course_id") String courseId,
                                                                    @Query("activity_id") String activityId,
                                                                    @Query("class_type") String classType);

    /**
     * This path has no leading slash, unlike the others here. Retrofit resolves it relative to the
     * base URL's path rather than from the host root, so a base URL that ends in a path segment
     * changes where this request goes. All six values are String query parameters. Any argument
     * passed as null is dropped from the URL instead of being sent empty.
     */
    @GET("v1/py/groupon/course_detail")
    Flowable<BaseResponse<PkgPtDetailInfoBean>> getPkgPtDetail(@Query("course_id") String courseId, @Query("activity_id") String activityId,
                                                               @Query("local_area_code") String localAreaCode, @Query("area_code") String areaCode,
                                                               @Query("teacher_id") String teacherId, @Query("class_type") String classType);



    /**
     * Loads one page of group-buy orders awaiting payment. This call and the two below take the
     * same Integer pageNo parameter and return the same List of TuanOrderWaitResult; only the path
     * differs, so one adapter can show all three. Because pageNo is boxed, a null value omits the
     * page parameter altogether.
     */
    @GET("/v1/py/groupon/student/payWaitIndentList")
    Flowable<BaseResponse<List<TuanOrderWaitResult>>> getTuanWaitOrder(@Query("pageNo") Integer pageNo);

    /**
     * Loads one page of paid group-buy orders. It has the same parameters and result type as the
     * wait and refund lists around it, so list code can be shared across the three tabs.
     */
    @GET("/v1/py/groupon/student/paidIndentList")
    Flowable<BaseResponse<List<TuanOrderWaitResult>>> getTuanFinishOrder(@Query("pageNo") Integer pageNo);

    /**
     * Loads one page of refunded group-buy orders. It shares the path prefix, pageNo parameter and
     * TuanOrderWaitResult element type of the two calls above.
     */
    @GET("/v1/py/groupon/student/rebateIndentList")
    Flowable<BaseResponse<List<TuanOrderWaitResult>>> getTuanRefundOrder(@Query("pageNo") Integer pageNo);

    /**
     * Posts a map of string pairs to the refund code endpoint. The result is the raw BaseResponse
     * with no type argument, so no typed payload is parsed and callers can only read the fields
     * BaseResponse itself declares.
     */
    @POST("/v2/py/refund/code")
    Flowable<BaseResponse> getCode(@Body Map<String,String> map);

    /**
     * Requests coupon choices for an order being confirmed. The payload is a Map from String keys
     * to OrderSelectCouponBean, so each coupon group arrives under its own key rather than in a
     * list. Callers look the groups up by key and must handle a missing key. This is the only
     * order endpoint here under a v2 path.
     */
    @POST("/backstage/xes/order/v2/order/selectCoupon")
    Flowable<BaseResponse<Map<String, OrderSelectCouponBean>>> getConfirmOrderSelectCouponList(@Body OrderSelectCouponRequestBean bean);

    /**
     * Cancels an order by posting an OrderCancle body. Like getCode it returns a raw BaseResponse
     * with no payload type, so the caller decides from the response wrapper alone whether the
     * cancel went through.
     */
    @POST("/backstage/xes/order/v1/cancel")
    Flowable<BaseResponse> pyOrderCancle(@Body OrderCancle bean);

    /**
     * Lists the payment records for a registration. registryIds, goodsType and orderDetailId are
     * all single String query values, so several registry ids have to be joined into one string
     * first. A null argument is omitted from the query string.
     */
    @GET("/backstage/xes/pay/v1/record")
    Flowable< BaseResponse<ArrayList<PayHistoryOrderItemBean> > > payHistory(@Query("registryIds") String registryIds, @Query("goodsType") String goodsType,
                                                                            @Query("orderDetailId") String orderDetailId);

    /**
     * 点击自动申退是否弹窗
     */
    @POST("/backstage/xes/order/v1/popupShow")
    Flowable< BaseResponse<OrderPayStay> > orderPayStay(@Body Map<String ,String > map);

    /**
     * 退费申请成功页推广信息
     */
    @POST("backstage/xes/order/v1/refund/popularize")
    Flowable<BaseResponse<RefundApplySuccRespBean>> getRefundApplySuccImgAdvertising(@Body RefundApplySuccReqBean bean);

    /**
     * 获取活动详情
     */
    @GET("/v1/py/groupon/activity_list")
    Flowable<BaseResponse<PurchaseListBean>> getListPurchase(@Query("page_no") int pageNo,@Query("page_size")int pageSize);

    /**
     * 获取科目
     */
    @GET("/v1/py/groupon/subject_list")
    Flowable<BaseResponse<List<SubjectBean>>> getSubject(@Query("activity_id") String activityId);
    /**
     * 获取拼团s可选列表
     */
    @GET("/v1/py/groupon/course_list")
    Flowable<BaseResponse<ActivityListBean>> getActivityList(@Query("activity_id") String activityId, @Query("subject_id") String subjectId,
                                                             @Query("page_no") int pageNo, @Query("page_size") int pageSize);

    /**
     * A POST with no parameters. Retrofit still sends a POST, with an empty request body. The
     * payload type EvauationInfo comes from a common module package rather than from the purchase
     * model packages that the other endpoints use.
     */
    @POST("/v1/evaluation/index")
    Flowable<BaseResponse<EvauationInfo>> getEvaluationInfo();

    /**
     * 获取支付方式列表
     */
    @GET("/backstage/xes/order/v1/order/queryGiftPaymentType")
    Flowable<BaseResponse<QueryPaymentType>> queryPaymentType(@Query("orderNo") String orderNo);

    /**
     * 获取订单详情
     */
    @GET("/backstage/xes/order/v1/saveOrderResult")
    Flowable<BaseResponse<PurchaseOrderBean>> queryPurchaseOrder(@Query("orderToken") String orderToken,
                                                                 @Query("platform") String platform);

    /**
     * Fetches the result of an exchange-code order by its orderToken. isPromptlyApply is sent as a
     * String query value, not a boolean, so the caller chooses its exact text form. It returns the
     * same PurchaseOrderBean as the membership and saveOrderResult lookups, so one result page can
     * render any of them.
     */
    @GET("/v1/exchangeCode/orderRes")
    Flowable<BaseResponse<PurchaseOrderBean>> requestOrderRes(@Query("orderToken") String orderToken,
                                                              @Query("isPromptlyApply") String isPromptlyApply);

    /**
     * 会员订单清算
     */
    @POST("/backstage/xes/membership/order/prepareOrder")
    Flowable<BaseResponse<CreateOrderResult>> getVipCreaterOrder(@Body CreateOrderRequest requestBean);

    /**
     * 保存会员订单
     */
    @POST("/backstage/xes/membership/order/saveOrder")
    Flowable<BaseResponse<SaveOrderResult>> doVipSaveOrder(@Body SaveOrderRequest request);

    /**
     * 获取会员订单结果
     */
    @GET("/backstage/xes/membership/order/orderRes")
    Flowable<BaseResponse<PurchaseOrderBean>> doVipOrderRes(@Query("orderNo") String orderNo);

    /**
     * Scholarship finished orders are paged with primitive int pageNo and pageSize. Both values
     * are therefore always present in the query and cannot be left out. The path starts at the
     * host root under xes, with no backstage prefix.
     */
    @GET("/xes/order/v1/scholarship/finishOrder")
    Flowable<BaseResponse<List<ScholarshipResponse>>> scholarshipFinishOrder(@Query("pageNo") int pageNo,@Query("pageSize") int pageSize);

    /**
     * Returns a wrapped Boolean for the given scene. BaseResponse holds it as an object, so a
     * missing field can come through as null and must be checked before unboxing. Otherwise a null
     * unboxed into a boolean throws a NullPointerException.
     */
    @GET("/xes/order/v1/scholarship/tab")
    Flowable<BaseResponse<Boolean>> scholarshipTab(@Query("scene") int scene);

    /**
     * The scholarship refund list names its page parameter page, while scholarshipFinishOrder
     * above uses pageNo. Code that shares paging between the two must send each endpoint its own
     * parameter name. Both parameters are primitive ints and are always sent.
     */
    @GET("/xes/refund/scholarship/refundList")
    Flowable<BaseResponse<List<ScholarshipResponse>>> scholarshipRefundList(@Query("page") int page,
                                                                      @Query("pageSize") int pageSize);

    /**
     * The four scholarship refund endpoints from here on each post a Map of string pairs and fix
     * the Content-Type header to JSON. The map's keys and values reach the server as they are, so
     * each caller must supply the exact keys that endpoint reads. This one returns a
     * ScholarshipPreRefundBean.
     */
    @Headers("Content-Type:application/json")
    @POST("/xes/refund/scholarship/refundApply")
    Flowable<BaseResponse<ScholarshipPreRefundBean>> getScholarshipPreRefund(@Body Map<String,String> map);

    /**
     * Submits the scholarship refund with the same Map body and fixed JSON header as the
     * pre-refund call above. The reply is parsed as ScholarShipSubmitResultBean.
     */
    @Headers("Content-Type:application/json")
    @POST("/xes/refund/scholarship/refundSubmit")
    Flowable<BaseResponse<ScholarShipSubmitResultBean>> commitScholarshipRefund(@Body Map<String,String> map);

    /**
     * Queries the scholarship refund result endpoint with a Map body under the same fixed JSON
     * header. The reply is parsed into ScholarShipLoopResultBean.
     */
    @Headers("Content-Type:application/json")
    @POST("/xes/refund/scholarship/refundRes")
    Flowable<BaseResponse<ScholarShipLoopResultBean>> getScholarShipRefundCommitResut(@Body Map<String,String> map);

    /**
     * Reads scholarship refund progress through the same Map body and JSON header convention. The
     * reply is a ScholarshipRefundProgressInfo, whose type comes from the group-buy model package
     * rather than the refund one.
     */
    @Headers("Content-Type:application/json")
    @POST("/xes/refund/scholarship/refundProgress")
    Flowable<BaseResponse<ScholarshipRefundProgressInfo>> getScholarShipRefundProgressInfo(@Body Map<String,String> map);

    /**
     * 提交申请
     */
    @POST("/backstage/xes/refund/v1/apply")
    Flowable<BaseResponse<TuifeiV2StagesBean>> getTuifeiDetial(@Body TuifeiApplyRequest request);

    /**
     * 查询分段进度
     */
    @GET("/backstage/xes/refund/v1/getDetails")
    Flowable<BaseResponse<TuifeiStagesBean>> getTuifeiProgress(@Query("registerId") String registerId,
                                                               @Query("goodsType") String goodsType,
                                                               @Query("orderDetailId") String orderDetailId);

    /**
     * 循环队列
     */
    @GET("/v2/py/refund/getRejectionResult")
    Flowable< BaseResponse< ArrayList<LoopRefundBean> > > loopRefundQueue(@Query("queryKey") String queryKey);
    /**
     * 退费借口
     */
    @POST("/v2/py/refund/rejectionSubmitV2")
    Flowable < BaseResponse<RefundLoopResponse> > submitTuifei(@Body SubmitRefund param);


    /**
     * 获取退费原因规则
     */
    @GET("/v1/py/policy/refund/getRefundSecondLevelReasons")
    Flowable< BaseResponse< List<RefundExpandReasonBean> > > getRefundReason(@Query("orgCode") String orgCode);

    /**
     * 退费详情
     */
    @GET("/v1/py/policy/moreRefund/detail")
    Flowable< BaseResponse<RefundDetialBean> > refundDetial(@Query("refundNo") String refundNo);

    /**
     * 手输邀请码
     */
    @POST("/v1/exchangeCode/submitOrder")
    Flowable<BaseResponse<GetOrderDetailRequest>> requestSubmitOrder(@Body SubmitOrderBean bean);

    /**
     * 选择拆单模式
     */
    @POST("/backstage/xes/pay/v1/switchSplitMode")
    Flowable<BaseResponse<SplitModeResponse>> switchSplitMode(@Body SplitModeParams params);
}
