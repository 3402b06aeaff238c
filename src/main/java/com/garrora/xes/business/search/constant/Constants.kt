/*
 * Shared search constants: string keys for the query, the result query, history items and the
 * ad-calling flag, plus 100 as the search-result request code.
 */
package com.garrora.xes.business.search.constant

/**
 * Description: XES
 */
object Constants {
    const val SEARCH_QUERY = "SEARCH_QUERY"
    const val SEARCH_RESULT_QUERY = "SEARCH_RESULT_QUERY"
    const val SEARCH_HISTORY_ITEMS_KEY = "SEARCH_HISTORY_ITEMS"
    const val REQUEST_CODE_SEARCH_RESULT = 100 //搜索结果页
    const val IS_AD_CALLING = "is_ad_calling" //广告页
}
