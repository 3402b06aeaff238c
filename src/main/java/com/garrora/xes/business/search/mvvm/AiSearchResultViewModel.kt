/*
 * Holds the state for AI search. startListening builds a parameter map, and each new map makes
 * sseLiveData switch to a fresh server-sent stream from the ai/search endpoint. The other three
 * LiveData fields get results from ordinary API calls through the shared request helper.
 * postSearchCommon and postSearchCommonDetail send the same call but publish to different holders,
 * so each result reaches only that holder's observers.
 */
package com.garrora.xes.business.search.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.business.search.api.API
import com.garrora.xes.business.search.entity.AiSearchCommonRequestModel
import com.garrora.xes.business.search.entity.SearchContentResultResponse
import com.garrora.xes.business.search.net.SSERepository
import com.garrora.xes.business.search.net.SearchNetManager
import com.elbevio.business.Business

class AiSearchResultViewModel : BaseViewModel() {

    private val TAG: String = "AiSearchResultViewModel"

    private val api: API = SearchNetManager.getInstance().api

    /**
     * The URL is built once, when the view model is created, from the host that Business reports
     * at that moment.
     */
    private val aiSearchUrl = "${Business.getInstance().host}/backstage/xes/ai/search"

    /**
     * Only startListening writes this, and each new value triggers the switchMap below.
     */
    private val searchParams = MutableLiveData<Map<String, String>>()

    /**
     * switchMap replaces the previous stream with the one for the latest parameter map. Each
     * stream is collected in viewModelScope's context, so it ends when the view model is cleared.
     * Each item arrives wrapped in a Result<String>.
     */
    val sseLiveData: LiveData<Result<String>> = searchParams.switchMap { param ->
        LogUtil.e("Ai搜索相关:" + TAG, "sseLiveData=" + param)
        SSERepository.streamData(aiSearchUrl, param).asLiveData(viewModelScope.coroutineContext)
    }

    /**
     *  AI搜索内容
     */
    val aiSearchCommon = MutableLiveData<BaseMvvmUiState<SearchContentResultResponse>>()

    /**
     *  AI搜索内容详情
     */
    val aiSearchCourseDetail = MutableLiveData<BaseMvvmUiState<SearchContentResultResponse>>()

    /**
     * 搜索推荐
     */
    val aiRecommend = MutableLiveData<BaseMvvmUiState<List<String>>>()


    /**
     * Builds the parameter map and publishes it. For example, query "math" on page 2 with no
     * location gives {query=math, page=2, size=10}.
     */
    fun startListening(query: String, page: Int) {
        val longitude: String? = LatLngEncryptUtil.getLng(2)
        val latitude: String? = LatLngEncryptUtil.getLat(2)
        val searchParams1 = mapOf<String, String?>(
            "query" to query,
            "page" to page.toString(),
            "lng" to longitude,
            "lat" to latitude,
            "size" to "10"
        ).filterValues {
            // Drops null, empty or blank values, so a missing location is left out and never sent;
            // a blank query is also dropped.
            !it.isNullOrBlank()
        }
        // The unchecked cast holds because the filter above has already removed every null value.
        @Suppress("UNCHECKED_CAST")
        searchParams.value = searchParams1 as Map<String, String>
        searchParams.value?.forEach {
            val key = it.key
            val value = it.value
            LogUtil.e("Ai搜索相关:" + TAG, "入参的键值对：key=${key},value=${value}")
        }
        LogUtil.e("Ai搜索相关:" + TAG, "搜索aiSearchUrl=${aiSearchUrl}")
    }

    /**
     * Hands the AI search call to request along with aiSearchCommon, the holder that receives its
     * state.
     */
    fun postSearchCommon(requestModel: AiSearchCommonRequestModel) {
        request({
            api.aiSearchCommon(requestModel)
        }, aiSearchCommon)
    }

    /**
     * Makes the same API call as postSearchCommon; only the target holder, aiSearchCourseDetail,
     * is different.
     */
    fun postSearchCommonDetail(requestModel: AiSearchCommonRequestModel) {
        request({
            api.aiSearchCommon(requestModel)
        }, aiSearchCourseDetail)
    }

    /**
     * Takes no arguments; the recommendation list is published through aiRecommend.
     */
    fun getSearchRecommend() {
        request({
            api.getSearchRecommend()
        }, aiRecommend)
    }
}
