package com.garrora.xes.business.course.mvvm.detail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrora.xes.app.common.ktx.mvvm.coupon.SendCouponRelease
import com.garrora.xes.business.course.mvvm.detail.entity.ClassDetailRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.CreateOrderResult
import com.garrora.xes.business.course.mvvm.detail.entity.DetailAttentionRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateListRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.PayTradeParams
import com.garrora.xes.business.course.mvvm.detail.entity.PayTradeResult
import com.garrora.xes.business.course.mvvm.detail.util.ImmediatePayHelper

/**
 * Each request reports to its own LiveData. A null id or body skips the call entirely, so that
 * LiveData receives no new value.
 */
class ClassDetailViewModel : BaseViewModel() {

    //region 获取课程详情页的数据
    @JvmField
    val classDetailLiveData = MutableLiveData<NetResultBean<ClassDetailResponseBean>>()

    @JvmField
    val bottomButtonLiveData = MutableLiveData<NetResultBean<DetailButtonResponseBean>>()

    @JvmField
    val evaluateListLiveData = MutableLiveData<NetResultBean<EvaluateListResponseBean>>()

    // 当前课程 id，用于拼装底部按钮请求
    var claId: String? = null

    /**
     * A null body sends nothing, and classDetailLiveData keeps its previous value.
     */
    fun requestClassDetail(body: ClassDetailRequestBean?) {
        body?.let {
            viewModelScope.safeApiCall({ api.postClassDetail(body) }, classDetailLiveData)
        }
    }

    /**
     * Builds its body from the claId property, not from an argument, so nothing is sent until
     * claId has been set. A null couponCode is passed through unchanged.
     */
    fun requestBottomButton(couponCode: String?) {
        claId?.let {
            val body = ClassDetailRequestBean(it, couponCode)
            viewModelScope.safeApiCall({ api.getDetailButtons(body) }, bottomButtonLiveData)
        }
    }

    fun requestEvaluate(body: EvaluateListRequestBean?) {
        body?.let {
            viewModelScope.safeApiCall({ api.postEvaluateList(body) }, evaluateListLiveData)
        }
    }
    //endregion

    //region 课程预报名
    @JvmField
    val stPreAddLiveData = MutableLiveData<NetResultBean<String>>()

    @ClickEvent(arg1 = "detail_bung")
    fun requestPreAdd(claId: String) {}

    //endregion

    //region 课程关注

    @JvmField
    val stAttentionAddLiveData = MutableLiveData<NetResultBean<DetailAttentionResponseBean>>()

    @JvmField
    val stAttentionCancelLiveData = MutableLiveData<NetResultBean<String>>()

    @ClickEvent(arg1 = "detail_bung")
    fun requestAttentionAdd(body: DetailAttentionRequestBean?) {
        body?.let {
            viewModelScope.safeApiCall({ api.postAttentionAdd(body) }, stAttentionAddLiveData)
        }
    }

    @ClickEvent(arg1 = "detail_bung")
    fun requestAttentionCancel(claId: String?) {
        // This parameter shadows the claId property. The cancel request uses the caller's id, and
        // the stored one is left unchanged.
        claId?.let {
            val param = HashMap<String, String>()
            // The id is sent as a one-entry map under the key "claId".
            param["claId"] = claId
            viewModelScope.safeApiCall({ api.postAttentionCancel(param) }, stAttentionCancelLiveData)
        }
    }

    //endregion

    //region 支付

    @JvmField
    val preAddPayLiveData = MutableLiveData<NetResultBean<PayTradeResult>>()

    fun requestDoTrade(
        immediatePayHelper: ImmediatePayHelper,
        context: Context,
        body: PayTradeParams?,
        createOrderResult: CreateOrderResult?
    ) {
        body?.let {
            viewModelScope.safeApiCall({ api.postDoTrade(it) }, { })
        }
    }
    //endregion

    //region 可转学币
    @JvmField
    val remainPriceResultLiveData = MutableLiveData<NetResultBean<String>>()

    fun getRemainPrice(classId: String?) {
        // A null classId skips the call.
        classId?.let {
            viewModelScope.safeApiCall({ api.getRemainPrice(classId) }, remainPriceResultLiveData)
        }
    }
    //endregion

    //region 优惠券
    @JvmField
    val couponResultLiveData = MutableLiveData<NetResultBean<SendCouponResultBean>>()

    fun requestCoupon(claId: String?) {
        claId?.let {
            viewModelScope.safeApiCall(
                { api.sendCoupon(SendCouponRelease(arrayListOf(claId))) },
                couponResultLiveData
            )
        }
    }
    //endregion
}
