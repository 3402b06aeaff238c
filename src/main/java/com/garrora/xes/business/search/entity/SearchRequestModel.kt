package com.garrora.xes.business.search.entity

/**
 * Body of the search suggestion request: the typed words and the (encrypted) location.
 */
data class SearchRequestModel(
        var query: String? = "",
        var lat: String? = null,
        var lng: String? = null
)
