/*
 * Holds one search result section: a type code, the parsed response, a display list that starts
 * empty, and the page and paramId to use for paging.
 */
package com.garrora.xes.business.search.entity

open class AiSearchResultDataType(var contentType: Int? = null,
                                  var contentResult: SearchContentResultResponse? = null,
                                  var realDataList: MutableList<Any>? = mutableListOf(),
                                  var page: Int? = 1,
                                  var paramId: String? = ""
) {

    /**
     * Section codes that contentType can hold; getNormativeData copies the parsed response's own
     * type into contentType.
     */
    companion object {

        //课程组
        const val COURSE_GROUP = 101
        //老师
        const val TEACHERS = 102
        //学习计划
        const val DIAGNOSE = 103
        //服务
        const val SERVICE_CENTER = 104
    }
}
