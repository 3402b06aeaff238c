/*
 * Backs the transfer-class dialog by comparing the original and target class, checking time
 * conflicts, submitting the transfer and then querying its outcome. Each call posts into its own
 * LiveData. Every method drops parameters whose value is an empty string before calling the api,
 * so blank arguments are left out of the request rather than sent empty. addChangeClass fills the
 * queryKey LiveData, while queryChangeClassResult takes a query key string from the caller and
 * fills queryResult.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.business.atc.mvvm.transfclass.entity.OperaBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransfClassTimeConflict
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransferClassDialogRespBean
import com.garrora.xes.business.atc.net.CourseNetManager

class TransferClassDialogViewModule : BaseViewModel() {
    private val api = CourseNetManager.instance.api
    /**
     * These fields are declared var, so reassigning one would leave observers attached to the old
     * instance.
     */
    var viewData = MutableLiveData<BaseMvvmUiState<TransferClassDialogRespBean>>()
    var conflictData = MutableLiveData<BaseMvvmUiState<TransfClassTimeConflict>>()
    var queryKey =
        MutableLiveData<BaseMvvmUiState<OperaBean>>() // addChangeClass 返回共用bean
    var queryResult =
        MutableLiveData<BaseMvvmUiState<OperaBean>>() // queryChangeClassResult 返回共用bean

    // 转班前差异对比
    fun queryCourseDiff(originalClassId: String, targetClassId: String, registerId: String) {
        request(
            {
                val paramsSrc = mapOf(
                    "originalClassId" to originalClassId,
                    "targetClassId" to targetClassId,
                    "registerId" to registerId
                )
                // Example: registerId = "" leaves only originalClassId and targetClassId in the
                // map.
                val params = paramsSrc.filter { it.value != "" }
                api.queryCourseDiff(params)
            },
            viewData
        )
    }

    // 转班相关时间冲突
    fun queryConflict(
        targetClassId: String,
        registerId: String,
    ) {
        request(
            {
                val paramsSrc = mapOf(
                    "registerId" to registerId,
                    "targetClassId" to targetClassId,
                )
                val params = paramsSrc.filter { it.value != "" }
                api.queryConflictT(params)
            },
            conflictData
        )
    }

    // 转班接口
    fun addChangeClass(
        registId: String,
        sourceClassId: String,
        targetClassId: String,
        operationType: String,
        beginNum: String,
    ) {
        request(
            {
                // This endpoint uses the keys registId and sourceClassId, unlike registerId and
                // originalClassId in the two queries above.
                val paramsSrc = mapOf(
                    "registId" to registId,
                    "sourceClassId" to sourceClassId,
                    "targetClassId" to targetClassId,
                    "operationType" to operationType,
                    "beginNum" to beginNum,
                )
                val params = paramsSrc.filter { it.value != "" }
                api.addChangeClass(params)
            },
            queryKey
        )
    }

    // 转班结果轮询查询
    fun queryChangeClassResult(registId: String, queryKey: String) {
        // Here queryKey names the String parameter, which shadows the LiveData property of the
        // same name; the result goes to queryResult. The extra arguments passed to request are the
        // three Long values 800, 1500 and 2000 and an operateStatus entry of 5001, and request
        // decides how they are used.
        request(
            {
                val paramsSrc = mapOf(
                    "registId" to registId,
                    "queryKey" to queryKey,
                )
                val params = paramsSrc.filter { it.value != "" }
                api.queryChangeClassResult(params)
            },
            queryResult,
            mutableListOf(800L, 1500L, 2000L),
            mutableMapOf("operateStatus" to "5001")
        )
    }
}
