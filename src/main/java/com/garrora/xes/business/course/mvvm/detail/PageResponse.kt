package com.garrora.xes.business.course.mvvm.detail

/**
 * One page of a paged list: its items and whether it is the last page.
 */
class PageResponse<T> {
    var list: MutableList<T>? = null
    var noMore: Boolean = false
}
