/*
 * Open base for search result items with type codes 101–104; mHighlightList throws if it is read
 * before being assigned.
 */
package com.garrora.xes.business.search.entity

open class SearchResultDataType{


    companion object{
        const val COURSE_GROUP = 101
        const val TEACHERS = 102
        const val DIAGNOSE = 103
        const val HIGHLIGHT_TIPS = 104 // 列表高亮搜索词提示item的数据类型
    }
    /**
     * 关键字
     */
    lateinit var mHighlightList:List<String>

    var page = 1 // 在初始化的时候进行赋值

    var displayPosition = 0
}
