package com.elbevio.discover.bean

import java.io.Serializable

/**
 * 发现页一级 tab
 */
data class DiscoverTabBean(
    var id: String? = "",//tab id
    var name: String? = "",//tab 名称
) : Serializable
