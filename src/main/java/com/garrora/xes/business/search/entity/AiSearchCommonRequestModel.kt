/*
 * Request body for a paged search, defaulting to page 1 of 10 items, type 0, empty query and
 * paramId, and coordinates from LatLngEncryptUtil.getLng(2) and getLat(2).
 */
package com.garrora.xes.business.search.entity

import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil

data class AiSearchCommonRequestModel(

    var page: Int? = 1,
    var size: Int? = 10,
    var type: Int? = 0,
    var lng: String? = LatLngEncryptUtil.getLng(2),
    var lat: String? = LatLngEncryptUtil.getLat(2),
    var query: String? = "",
    var paramId: String? = "",
    var subjectId: List<String>? = null,
    var termId: List<String>? = null
)
