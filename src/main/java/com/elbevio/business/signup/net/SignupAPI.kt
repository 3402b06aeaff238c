/*
 * Declares the signup order endpoints as a Retrofit interface, where each call returns an RxJava
 * Flowable of BaseResponse wrapping the typed result. Prepare and submit each exist twice, under
 * an exchange path and an exchangeCode path, with the same PrepareOrderBean and SubmitOrderBean
 * bodies and the same result types. getOrderRes sends orderToken and isPromptlyApply as query
 * parameters, the same names SubmitOrderBean carries. The other calls fetch class detail, the
 * evaluation URL, trade results and floating window info.
 */
package com.elbevio.business.signup.net

import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.elbevio.business.floatwindow.FloatWindowInfo
import com.elbevio.business.signup.model.ClassDetailBean
import com.elbevio.business.signup.model.ClassDetailRequestBean
import com.elbevio.business.signup.model.CreateOrderResult
import com.elbevio.business.signup.model.EvauationUrl
import com.elbevio.business.signup.model.GetOrderDetailRequest
import com.elbevio.business.signup.model.PayTradeParams
import com.elbevio.business.signup.model.PayTradeResult
import com.elbevio.business.signup.model.PrepareOrderBean
import com.elbevio.business.signup.model.PurchaseOrderBean
import com.elbevio.business.signup.model.SubmitOrderBean
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SignupAPI {
    /**
     * 获取评估测试url
     */
    @GET("/v1/py/diagnose/state")
    fun getEvaluationUrl(@QueryMap params: MutableMap<String, String>): Flowable<BaseResponse<EvauationUrl>>

    /**
     * 课程详情-获取课程信息
     */
    @POST("/backstage/xes/course/v2/class/detail")
    fun postClassDetail(@Body body: ClassDetailRequestBean): Flowable<BaseResponse<ClassDetailBean>>

    /**
     * 准备订单-创建订单
     */
    @POST("/backstage/xes/order/v1/order/exchange/prepareOrder")
    fun postExchangeOrder(@Body body: PrepareOrderBean): Flowable<BaseResponse<CreateOrderResult>>

    /**
     * 提交订单
     */
    @POST("/backstage/xes/order/v1/order/exchange/submitOrder")
    fun postExchangeSubmitOrder(@Body body: SubmitOrderBean): Flowable<BaseResponse<GetOrderDetailRequest>>

    /**
     * 提交订单
     */
    @POST("/v1/exchangeCode/submitOrder")
    fun postSubmitOrder(@Body body: SubmitOrderBean): Flowable<BaseResponse<GetOrderDetailRequest>>

    /**
     * 准备订单-创建订单
     */
    @POST("/v1/exchangeCode/prepareOrder")
    fun postPrepareOrder(@Body body: PrepareOrderBean): Flowable<BaseResponse<CreateOrderResult>>

    /**
     * 获取订单信息
     */
    @GET("/v1/exchangeCode/orderRes")
    fun getOrderRes(@Query("orderToken") orderToken: String?, @Query("isPromptlyApply") isPromptlyApply: String?): Flowable<BaseResponse<PurchaseOrderBean>>
    //发起订单交易
    @POST("/v1/py/futurePay/doTrade")
    fun postDoTrade(@Body body: PayTradeParams): Flowable<BaseResponse<PayTradeResult>>

    /**
     * 获取浮窗信息
     */
    @POST("/backstage/xes/homepage/v1/floatingWindowInfo")
    fun floatingWindowInfo(@Body params: Map<String, String>): Flowable<BaseResponse<FloatWindowInfo>>
}
