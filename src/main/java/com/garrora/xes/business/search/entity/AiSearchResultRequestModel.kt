/*
 * Search request holding the query, paging values and coordinates; only lat is non-null.
 */
package com.garrora.xes.business.search.entity

data class AiSearchResultRequestModel(
    var query: String,
    var page: Int?,
    var lng: String?,
    var lat: String,
    var size: Int?)
