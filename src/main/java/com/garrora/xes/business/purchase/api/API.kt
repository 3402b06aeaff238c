/*
 * Retrofit service interface for the order, cart, registration, class conflict and coupon backend
 * calls; Retrofit builds the implementation at runtime. Every method is a suspend function sent as
 * POST, so callers invoke it from a coroutine. Each result comes wrapped in BaseResponse, with the
 * payload type given as its type argument. Methods with a @Body parameter send that object as the
 * request body through the converter the Retrofit instance was built with, and methods without one
 * post an empty body.
 */
package com.garrora.xes.business.purchase.api

import com.garrora.xes.app.common.ktx.mvvm.coupon.CouponReleaseBean
import com.garrora.xes.app.common.ktx.mvvm.coupon.SendCouponRelease
import com.garrora.xes.app.common.ktx.mvvm.coupon.SendCouponReleaseResponse
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartAmountRequestBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartAmountResultBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOldClassBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOriginClassBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartPrepareOrderRequestBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartPrepareOrderResponseBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.ClassConflictBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.ClassConflictRequestBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.JoinComboGoodsRequestBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.JoinComboGoodsResponseBean

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

interface API {

    /**
     * Takes no parameters, and the payload type is nullable, so callers must handle a null list as
     * well as an empty one.
     */
    @POST("/backstage/xes/order/v1/order/list")
    suspend fun postOrderList(): BaseResponse<List<CartOrderListItemBean>?>

    @POST("/backstage/xes/order/v1/order/joinComboGoods")
    suspend fun postJoinComboGoods(@Body requestBean: JoinComboGoodsRequestBean): BaseResponse<JoinComboGoodsResponseBean>

    @POST("/backstage/xes/order/v1/regist/currentAmount")
    suspend fun postOrderCartSettle(@Body requestBean: CartAmountRequestBean): BaseResponse<CartAmountResultBean>

    /**
     * The body is a plain string map whose values may be null, and how a null value is written
     * depends on the converter in use.
     */
    @POST("/backstage/xes/regist/v1/cancel")
    suspend fun postRegistCancel(@Body params: HashMap<String, String?>): BaseResponse<Any>

    /**
     * Named get but sent as POST, and the nullable payload means a successful response can still
     * carry no conflict data.
     */
    @POST("/backstage/xes/study/v1/conflict/remind")
    suspend fun getClassConflictInfo(@Body classInfo: ClassConflictRequestBean): BaseResponse<ClassConflictBean?>

    @POST("/backstage/xes/order/v1/class/originClass")
    suspend fun getClassOldClassinfo(@Body bean: CartOriginClassBean): BaseResponse<CartOldClassBean>

    @POST("/backstage/xes/order/v1/order/prepareOrder")
    suspend fun postOrderPrepareOrder(@Body createOrderRequest: CartPrepareOrderRequestBean): BaseResponse<CartPrepareOrderResponseBean?>

    /**
     * POST with no body despite the get prefix.
     */
    @POST("/backstage/xes/order/v1/order/jointReportDetails")
    suspend fun getClassUniteInfo(): BaseResponse<List<CartOrderListItemBean.OrderGroupDataItem>>

    /**
     * The body parameter itself is nullable, and the returned list may also be null.
     */
    @POST("/backstage/xes/coupon/v1/sendCoupon")
    suspend fun sendCoupon(@Body sendCouponRelease: SendCouponRelease?): BaseResponse<List<SendCouponReleaseResponse>?>

    /**
     * The map's keys are declared as nullable strings, each mapped to a list of strings, and the
     * whole map is sent as one body object.
     */
    @POST("/backstage/xes/coupon/v1/queryBuyClassGetCouponReleaseList")
    suspend fun postCouponReleaseList(@Body params: HashMap<String?, ArrayList<String>>): BaseResponse<List<CouponReleaseBean>>

    /**
     * Takes the same string map shape as postRegistCancel, but its payload is a single String.
     */
    @POST("/backstage/xes/coupon/v1/virtual/cancel")
    suspend fun postCouponVirtualCancel(@Body params: HashMap<String, String?>): BaseResponse<String>
}
