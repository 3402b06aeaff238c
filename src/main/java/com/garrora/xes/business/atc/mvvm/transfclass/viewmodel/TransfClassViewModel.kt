/*
 * Fetches data for the transferable-class list, the transfer detail, the transfer success page and
 * an NPS survey. Each method builds its parameters inside a block and calls one endpoint of the
 * shared course api. It then hands that block to request together with its own LiveData, so each
 * screen observes a separate field. The methods share no state beyond api and can be called in any
 * order.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.entity.nps.NPSRequestBean
import com.garrora.xes.app.common.ktx.entity.nps.NPSResponseBean
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.Occasion
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfClassesBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfCourseBale
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfSuccBean
import com.garrora.xes.business.atc.net.CourseNetManager

class TransfClassViewModel : BaseViewModel() {
    /**
     * Shared by all four requests below.
     */
    private val api = CourseNetManager.instance.api

    val transfClassesData = MutableLiveData<BaseMvvmUiState<TransfClassesBean>>()
    val transfDetailData = MutableLiveData<BaseMvvmUiState<List<TransfCourseBale>>>()
    val transfSuccData = MutableLiveData<BaseMvvmUiState<TransfSuccBean>>()
    val transfSuccNpsViewData = MutableLiveData<BaseMvvmUiState<ArrayList<NPSResponseBean>>>()

    /**
     * 可转班级页数据
     * */
    fun getTransfClassesData(page: Int) {
        request(
            {
                // Page size is fixed at 10 here; only the page number comes from the caller.
                val params = mapOf(
                    "page" to page,
                    "pageSize" to 10
                )
                api.getCourseList(params)
            },
            transfClassesData
        )
    }

    /**
     * 转班详情页数据
     * */
    fun getTransfDetailData(registerID: String?) {
        request(
            {
                // Null ids are not filtered out here, unlike in the dialog ViewModel: a null
                // registerID goes into the map as a null value. The key is spelled registId.
                val params = mapOf(
                    "registId" to registerID
                )
                api.getChangeClassList(params)
            },
            transfDetailData
        )
    }

    /**
     * 转班成功页数据
     * */
    fun getTransfSuccessData(originalClassId: String?, targetClassId: String?) {
        request(
            {
                val params = mapOf(
                    "originalClassId" to originalClassId,
                    "targetClassId" to targetClassId
                )
                api.getSuccessPage(params)
            },
            transfSuccData
        )
    }

    fun requestNPS() {
        val requestBean = NPSRequestBean()
        // Only the transfer-class occasion id is requested.
        requestBean.occasionIds = arrayListOf(Occasion.transformClassId)
        request(
            {
                api.requestNPS(requestBean)
            },
            transfSuccNpsViewData
        )
    }
}
