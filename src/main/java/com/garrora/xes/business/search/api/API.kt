/*
 * Declares the Retrofit suspend endpoints for search: suggestions, recommended terms,
 * voice-to-text conversion, result search and AI common search. Each call returns its payload
 * wrapped in BaseResponse, and POST bodies are serialized from the given model by the Retrofit
 * instance's converter.
 */
package com.garrora.xes.business.search.api

import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.business.search.entity.AiSearchCommonRequestModel
import com.garrora.xes.business.search.entity.SearchContentResultResponse
import com.garrora.xes.business.search.entity.SearchRequestModel
import com.garrora.xes.business.search.entity.SearchResultRequestModel
import com.garrora.xes.business.search.entity.SearchResultResponse
import com.garrora.xes.business.search.entity.SearchSuggestResponse
import com.garrora.xes.business.search.entity.SearchVoiceTransferResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Description: XES
 */
interface API {

    @POST("/backstage/xes/course/v2/datacube/suggest")
    suspend fun suggest(@Body model: SearchRequestModel): BaseResponse<SearchSuggestResponse>

    @GET("/backstage/xes/ai/search/recommend")
    suspend fun getSearchRecommend(): BaseResponse<List<String>>

    /**
     * JvmSuppressWildcards keeps the Java parameter type as Map<String, String> without a
     * wildcard, because Retrofit rejects wildcard parameter types. Map values may be null.
     */
    @POST("/backstage/xes/course/v1/datacube/voiceTransfer")
    suspend fun voiceTransfer(@Body baseData: @JvmSuppressWildcards Map<String, String?>): BaseResponse<SearchVoiceTransferResponse>

    @POST("/backstage/xes/course/v2/datacube/search")
    suspend fun search(@Body requestModel:SearchResultRequestModel): BaseResponse<SearchResultResponse>

    @POST("/backstage/xes/ai/search/common")
    suspend fun aiSearchCommon(@Body requestModel:AiSearchCommonRequestModel): BaseResponse<SearchContentResultResponse>

}
