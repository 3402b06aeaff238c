/*
 * Tracks paging state: the page starts at 1, nextPage advances it, and reset returns it to 1
 * without touching the flags.
 */
package com.garrora.xes.app.common.ktx.entity

class PageInfo {
    var page = 1
    var pageSize = 20
    var isNoMore = false
    var isLoadingData = false

    fun nextPage() {
        page++
    }

    fun reset() {
        page = 1
    }

    val isFirstPage: Boolean
        get() = page == 1
}
