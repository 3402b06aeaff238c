/*
 * Loads card, advisor, button and order-preparation data for the purchase screen, one request per
 * method. Each request publishes its result state to its own LiveData for the screen to observe.
 * Every request's Job is added to requestJobs so stopAllJobs can cancel whatever is still running.
 */
package com.garrora.xes.business.vip.purchase

import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.business.vip.net.VipBaseViewModel
import com.garrora.xes.business.vip.purchase.entity.PurchaseButtonInfoRequestBean
import com.garrora.xes.business.vip.purchase.entity.PurchaseButtonResponseBean
import com.garrora.xes.business.vip.purchase.entity.VipAdvisorInfoRequestBean
import com.garrora.xes.business.vip.purchase.entity.VipAdvisorInfoResponseBean
import com.garrora.xes.business.vip.purchase.entity.VipCardInfoRequstBean
import com.garrora.xes.business.vip.purchase.entity.VipCardInfoResponseBean
import com.garrora.xes.business.vip.purchase.entity.VipOrderRequestBean
import com.garrora.xes.business.vip.purchase.entity.VipOrderResponseBean
import kotlinx.coroutines.Job
import java.util.ArrayList

/**
 * 会员购买Vm
 */
class VipPurchaseViewModel : VipBaseViewModel() {
    val vipCardInfo = MutableLiveData<BaseMvvmUiState<VipCardInfoResponseBean>>()
    val vipAdvisorInfo = MutableLiveData<BaseMvvmUiState<VipAdvisorInfoResponseBean>>()
    var purchaseButtonInfo = MutableLiveData<BaseMvvmUiState<PurchaseButtonResponseBean>>()
    var orderResultBean = MutableLiveData<BaseMvvmUiState<VipOrderResponseBean>>()
    /**
     * Grows with each call. Calling the same method again adds another Job and does not cancel the
     * earlier request.
     */
    val requestJobs = ArrayList<Job>()

    fun getCardInfo(goodsId: String){
        val job = request(
            block = { api.getCardInfo(VipCardInfoRequstBean(goodsId)) },
            liveData = vipCardInfo
        )
        requestJobs.add(job)
    }
    fun getAdvisorInfo(){
        val job = request(
            block = { api.getAdvisorInfo(VipAdvisorInfoRequestBean()) },
            liveData = vipAdvisorInfo
        )
        requestJobs.add(job)
    }

    fun getPurchaseButtonInfo(goodsId: String){
        val job = request(
            block = { api.getPurchaseButtonInfo(PurchaseButtonInfoRequestBean(goodsId)) },
            liveData = purchaseButtonInfo
        )
        requestJobs.add(job)
    }

    fun prepareOrder(goodsId: String){
        val job = request(
            block = { api.prepareVipOrder(VipOrderRequestBean(goodsId)) },
            liveData = orderResultBean
        )
        requestJobs.add(job)
    }

    /**
     * Cancels each recorded Job. Cancelling one that has already finished has no effect, and the
     * list keeps all its entries.
     */
    fun stopAllJobs() {
        requestJobs.forEach {
            it.cancel()
        }
    }
}
