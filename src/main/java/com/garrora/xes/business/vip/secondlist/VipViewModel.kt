/*
 * Fetches the data for the VIP second-level page through the shared request helper and posts each
 * result into LiveData. The dialog condition list for one equityNameId goes to vipConditionsData,
 * and one page of equity contents goes to vipEquityData.
 */
package com.garrora.xes.business.vip.secondlist

import androidx.lifecycle.MutableLiveData

import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.business.vip.entity.VipConditionsResponseBean
import com.garrora.xes.business.vip.entity.VipEquityRequestBean
import com.garrora.xes.business.vip.entity.VipEquityResponseBean
import com.garrora.xes.business.vip.net.API
import com.garrora.xes.business.vip.net.VipNetManager

class VipViewModel : BaseViewModel() {

    /**
     * Read once from the VipNetManager singleton when the view model is created, and used for both
     * calls.
     */
    private val api: API = VipNetManager.getInstance().api

    val vipConditionsData: MutableLiveData<BaseMvvmUiState<List<VipConditionsResponseBean>>> = MutableLiveData()
    val vipEquityData: MutableLiveData<BaseMvvmUiState<VipEquityResponseBean>> = MutableLiveData()

    /**
     * 获取弹框列表
     */
    fun getContentConditions(equityNameId: String) {
        request({ api.getContentConditions(equityNameId) }, vipConditionsData)
    }

    /**
     * 获取权益列表
     */
    fun getEquityContents(equityBean: VipEquityRequestBean) {
        val map = HashMap<String, String>()
        // The query map holds only String values, so page and pageSize are converted to text.
        map["page"] = equityBean.page.toString()
        map["pageSize"] = equityBean.pageSize.toString()
        // Null ids are sent as empty strings rather than left out, so the map always holds all
        // four keys.
        map["equityNameId"] = equityBean.equityNameId ?: ""
        map["goodsId"] = equityBean.goodsId ?: ""
        request({ api.getEquityContents(map) }, vipEquityData)
    }

}
