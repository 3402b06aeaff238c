/*
 * Gives the search screen its network requests and query handling as a view model. The suggestion,
 * recommendation, voice transfer and result calls each pair an API method from the
 * SearchNetManager singleton with its own LiveData of BaseMvvmUiState. Each pair is passed to the
 * shared request helper, so observers read outcomes from that LiveData rather than from return
 * values. The query, filter and pagination methods delegate one to one to a SearchDataHandler,
 * whose state lives as long as this view model.
 */
package com.garrora.xes.business.search.mvvm

import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.CourseSelectDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.CourseSelectItemList
import com.garrora.xes.business.search.api.API
import com.garrora.xes.business.search.entity.SearchRequestModel
import com.garrora.xes.business.search.entity.SearchResultRequestModel
import com.garrora.xes.business.search.entity.SearchResultResponse
import com.garrora.xes.business.search.entity.SearchSuggestResponse
import com.garrora.xes.business.search.entity.SearchVoiceTransferResponse
import com.garrora.xes.business.search.net.SearchNetManager

class SearchViewModel : BaseViewModel() {

    /**
     * Holds the query and filter state, so initCourseCondition must run before updateSift has any
     * effect, and updateQuery must run before getQuery.
     */
    private val handler: DataHandler = SearchDataHandler()

    private val api: API = SearchNetManager.getInstance().api

    val suggestViewData = MutableLiveData<BaseMvvmUiState<SearchSuggestResponse>>()

    fun getSuggestData(model: SearchRequestModel) {
        request({ api.suggest(model) }, suggestViewData)
    }

    val aiRecommend = MutableLiveData<BaseMvvmUiState<List<String>>>()

    fun getSearchRecommend(
    ) {
        request({ api.getSearchRecommend() }, aiRecommend)
    }

    val voiceViewData = MutableLiveData<BaseMvvmUiState<SearchVoiceTransferResponse>>()

    fun getVoiceTransferData(baseData: String?) {
        // The parameter map is built inside the lambda handed to request, and baseData goes in
        // even when null.
        request({
            val parameters = mapOf(
                "baseData" to baseData
            )
            api.voiceTransfer(parameters)
        }, voiceViewData)
    }

    val searchViewData = MutableLiveData<BaseMvvmUiState<SearchResultResponse>>()

    fun getSearchResultData(model: SearchResultRequestModel) {
        request({ api.search(model) }, searchViewData)
    }

    /**
     * Requires a non-null listener, although the handler's own signature accepts null.
     */
    fun initCourseCondition(siftView: CourseSelectItemList,data: List<String>,onRealSelectChangeListener: CourseSelectDialog.OnRealSelectChangeListener){
        handler.initCourseCondition(siftView,data,onRealSelectChangeListener)
    }

    fun updateSift(data: List<String>){
        handler.updateSift(data)
    }

    fun updateQuery(data: List<String>){
        handler.updateQuery(data)
    }

    fun updateQuery(str: String){
        handler.updateQuery(str)
    }

    fun getQuery():String{
        return handler.getQuery()
    }

    fun getQueryToSearchApi(data: List<String>):String{
        return handler.getQueryToSearchApi(data)
    }

    fun isFooterNoMoreState(data: SearchResultResponse,pageSize: Int):Boolean{
        return handler.isFooterNoMoreState(data,pageSize)
    }

}
