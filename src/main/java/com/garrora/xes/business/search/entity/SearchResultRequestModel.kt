/*
 * Search request parameters, namely filter, paging, query, scene and optional lat/lng strings;
 * every field has a default.
 */
package com.garrora.xes.business.search.entity

data class SearchResultRequestModel(
        var filterItem: FilterItem? = null,
        var page:Int? = 0,
        var pageSize :Int? = 0,
        var query : String? = "",
        var scene : String? = "",
        var lat: String? = null,
        var lng: String? = null
)
