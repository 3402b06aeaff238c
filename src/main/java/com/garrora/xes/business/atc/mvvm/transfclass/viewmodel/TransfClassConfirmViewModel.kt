/*
 * Loads and submits the data for a class transfer confirmation screen. Each method sends one call
 * on the shared course API through the base request helper, which delivers the result into a
 * LiveData that the screen observes. Order details come either from a registration and target
 * class or from an unpaid order number. Coupon selection, order submission and progress queries
 * each publish into their own state holder.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.business.atc.mvvm.transfclass.entity.AddressBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.CouponBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.CouponPolicy
import com.garrora.xes.business.atc.mvvm.transfclass.entity.CouponSelectedRespBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.OperaBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.PolicyDoChangeOrderResqBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfClassConfirmRespBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfCouponRequestBean
import com.garrora.xes.business.atc.net.CourseNetManager

class TransfClassConfirmViewModel : BaseViewModel() {
    /**
     * The API is taken once from the network manager singleton and reused by every request.
     */
    private val api = CourseNetManager.instance.api
    /**
     * Both displayOrderDetails and displayOrderDetailsFromUnpaid publish here, so an observer sees
     * whichever of the two last delivered.
     */
    var viewData = MutableLiveData<BaseMvvmUiState<TransfClassConfirmRespBean>>()
    var couponSelectedList = MutableLiveData<BaseMvvmUiState<CouponSelectedRespBean>>()
    var policyDoChangeOrder = MutableLiveData<BaseMvvmUiState<Map<Any?, Any?>>>()
    var policyQueryProgress = MutableLiveData<BaseMvvmUiState<OperaBean>>()

    //转班页数据具显
    fun displayOrderDetails(
        originalRegistId: String,
        originalClassId: String,
        targetClassId: String,
        selectedCoupons: List<CouponBean>
    ) {
        request({
            // Entries whose value equals the empty string are dropped, so with targetClassId ""
            // only three keys are sent; selectedCoupons is a list, never equals "", and is always
            // sent even when empty.
            mapOf(
                "originalRegistId" to originalRegistId,
                "originalClassId" to originalClassId,
                "targetClassId" to targetClassId,
                "selectedCoupons" to selectedCoupons
            ).filter {
                //过滤空字段
                it.value != ""
            }.let { params ->
                api.displayOrderDetails(params)
            }
        }, viewData)
    }

    //转班页数据具显
    fun displayOrderDetailsFromUnpaid(orderNo: String) {
        request({
            api.displayOrderDetailsFromUnpaid(orderNo)
        }, viewData)
    }


    // 优惠券抵扣选中
    fun couponSelectedList(transfCouponRequestBean: TransfCouponRequestBean) {
        request({
            api.couponSelectedList(transfCouponRequestBean)
        }, couponSelectedList)
    }

    //原报名id 想转班课程id 订单号 订单token 支付价格 地址下发数据 课程名称 优惠券列表数据
    fun policyDoChangeOrder(
        originalRegistId: String,
        targetClassId: String,
        orderNo: String,
        orderToken: String,
        sumPrice: String,
        orderAddress: AddressBean?,
        courseName: String,
        selectedCoupons: List<CouponBean>,
        kuabaoGroupId: String?,
        reserveId: String?
    ) {
        request({
            // A null address is sent as null, otherwise only its getEncryptObject form is sent.
            api.policyDoChangeOrder(
                PolicyDoChangeOrderResqBean(
                    originalRegistId,
                    targetClassId,
                    orderNo,
                    orderToken,
                    sumPrice,
                    orderAddress?.getEncryptObject(),
                    courseName,
                    mutableListOf<CouponPolicy>().apply {
                        // Each coupon is reduced to its code in the same order, and no coupons
                        // gives an empty list.
                        selectedCoupons.forEach {
                            add(CouponPolicy(it.couponCode))
                        }
                    },
                    kuabaoGroupId,
                    reserveId)
            )
        }, policyDoChangeOrder)
    }

    //查询转班进度
    fun policyQueryProgress(orderNo: String, registId: String) {
        // Unlike the other calls, this one also passes request a list of three Long values and an
        // operateStatus map set to "0".
        request({
            mapOf(
                "orderNo" to orderNo,
                "registId" to registId
            ).filter {
                // Same empty-string filter as above, so an empty registId leaves only orderNo.
                it.value != ""
            }.let { params ->
                api.policyQueryProgress(params)
            }
        }, policyQueryProgress,
            mutableListOf<Long>(800, 1500, 2000),
            mutableMapOf<String, String>("operateStatus" to "0"))
    }

}
