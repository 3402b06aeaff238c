/*
 * Wraps one serializable page of DiscoverResourceBean items with paging counters; resourceDtoList
 * defaults to null, not an empty list.
 */
package com.elbevio.discover.bean

import java.io.Serializable

data class DiscoverResourceListBean(
    var pageNumber: Int = 0,//当前页码
    var totalPageNumber : Int= 0,//总页数
    var moduleId: String? = "",//模块id: 涵盖小班app 讲义
    var resourceDtoList: MutableList<DiscoverResourceBean>?= null,
): Serializable
