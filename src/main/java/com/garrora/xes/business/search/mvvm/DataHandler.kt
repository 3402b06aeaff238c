/*
 * Declares the query-state operations a search screen depends on. The query text can be read,
 * replaced whole or rebuilt from a list of terms, and such a list can also be turned into the API
 * query string. A response is checked against the page size to choose the footer state.
 */
package com.garrora.xes.business.search.mvvm

import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.CourseSelectDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.CourseSelectItemList
import com.garrora.xes.business.search.entity.SearchResultResponse

interface DataHandler {

    fun getQuery(): String

    fun updateQuery(query: String)
    fun updateQuery(queryBaleList: List<String>)
    fun updateSift(queryBaleList: List<String>)

    fun getQueryToSearchApi(queryBaleList: List<String>): String
    fun isFooterNoMoreState(data: SearchResultResponse, pageSize: Int): Boolean

    fun initCourseCondition(siftView: CourseSelectItemList, queryArray: List<String>, onRealSelectChangeListener: CourseSelectDialog.OnRealSelectChangeListener?)
}
