package com.elbevio.discover.bean

import java.io.Serializable

/**
 * 发现页二级 tab(科目). isSelected is set on the client only.
 */
data class DiscoverSubjectBean(
    var id: String? = "",//二级 tab id
    var name: String? = "",//二级 tab 名称
    var isShowTab: Boolean = true,//是否展示
    var isModulePaging: Boolean = false,//模块是否分页
    var isHaveResPaging: Boolean = false,//资源是否分页
    var isSelected: Boolean = false,
) : Serializable
