package com.elbevio.discover.bean

import java.io.Serializable

/**
 * One page of the modules of a second level tab.
 */
data class DiscoverModuleListBean(
    var pageNumber: Int = 0,//当前页码
    var totalPageNumber: Int = 0,//总页数
    var moduleDtoList: List<DiscoverCommonBean>? = null,
) : Serializable
