/*
 * Declares a Retrofit service whose suspend call POSTs a coupon send request body and returns a
 * wrapped list of results.
 */
package com.garrora.xes.app.common.ktx.mvvm.coupon

import com.garrora.xes.app.netbusiness.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface API {

    /**
     * 领取优惠券
     */
    @POST("/backstage/xes/coupon/v1/sendCoupon")
    suspend fun sendCoupon(@Body sendCouponRelease: SendCouponRelease): BaseResponse<List<SendCouponReleaseResponse>>
}
