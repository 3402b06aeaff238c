/*
 * Sends a coupon claim through the api from CouponNetManager and publishes the outcome in
 * sendCourseRelease, which the dialog observes.
 */
package com.garrora.xes.app.common.ktx.mvvm.coupon

import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request

class CouponReleaseViewModel: BaseViewModel() {

    private val api = CouponNetManager.instance.api
    //领取优惠券
    val sendCourseRelease = MutableLiveData<BaseMvvmUiState<List<SendCouponReleaseResponse>>>()
    fun sendCouponReleaseList(sendCouponRelease: SendCouponRelease){
        request({api.sendCoupon(sendCouponRelease)},sendCourseRelease)
    }

    companion object{
        /**
         * Compared with BaseMvvmUiState.code as a String to choose the limit message.
         */
        const val CODE_COUPON_LIMIT = "60110260"
    }
}
