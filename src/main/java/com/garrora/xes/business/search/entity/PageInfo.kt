/*
 * Tracks list paging as a page number starting at 1, with a fixed page size of 20.
 */
package com.garrora.xes.business.search.entity

class PageInfo {
    var page = 1
    val pageSize = 20
    var isNoMore = false //是否已无更多数据
    var isLoadingData = false

    fun nextPage() {
        page++
    }

    /**
     * Only page is restored here; isNoMore and isLoadingData keep their values.
     */
    fun reset() {
        page = 1
    }

    fun isFirstPage(): Boolean {
        return page == 1
    }

}
