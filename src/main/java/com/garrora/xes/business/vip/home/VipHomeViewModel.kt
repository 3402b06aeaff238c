/*
 * Gives the VIP home screen three server calls, each paired with its own LiveData field. Each
 * method builds its call as a lambda on the shared VIP API and passes it, with that field, to the
 * common request helper. Callers therefore observe the field for the result instead of reading a
 * return value.
 */
package com.garrora.xes.business.vip.home

import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.business.vip.entity.RenewCardReqBean
import com.garrora.xes.business.vip.entity.SourseGoodsInfoBean
import com.garrora.xes.business.vip.entity.SubjectRespBean
import com.garrora.xes.business.vip.entity.VipHomeCardBean
import com.garrora.xes.business.vip.net.API
import com.garrora.xes.business.vip.net.VipNetManager

class VipHomeViewModel : BaseViewModel() {
    private val api: API = VipNetManager.getInstance().api

    val vipHomeMsgData: MutableLiveData<BaseMvvmUiState<VipHomeCardBean>> = MutableLiveData()
    fun getVipHomeMsg() {
        request(
            block = { api.getHomeCardMsg() },
            liveData = vipHomeMsgData,
        )
    }

    val renewCardData: MutableLiveData<BaseMvvmUiState<HashMap<String, String>>> = MutableLiveData()
    fun getRenewCardInfo(goodsId: String?, year: String?, gradeId: String?, quarterId: String?) {
        // The four source-goods values are wrapped unchanged in the request body, nulls included.
        val req = RenewCardReqBean(SourseGoodsInfoBean(goodsId, year, gradeId, quarterId))
        request(
            block = { api.getRenewCardInfo(req) },
            liveData = renewCardData,
        )
    }

    val subjectData: MutableLiveData<BaseMvvmUiState<List<SubjectRespBean>>> = MutableLiveData()
    fun getSubjectMsg() {
        request(
            block = { api.getSubjectList() },
            liveData = subjectData,
        )
    }

}
