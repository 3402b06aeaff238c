/*
 * Holds one resource item as a mutable, serializable record. Every text field is a nullable String
 * that defaults to an empty string, the two flags are Int values that default to 0, and two
 * Booleans default to false.
 */
package com.elbevio.discover.bean

import java.io.Serializable

/**
 * Data class equality and hashCode cover all eighteen properties, including isPlaying and
 * isSelected, so two items differing only in play or selection state compare unequal.
 */
data class ResourceContent(
        //资源id
        var resource_id: String? = "",
        //模块类型
        var resource_type: String? = "",
        //资源url
        var resource_url: String? = "",
        //名称
        var name: String? = "",
        //标题
        var title: String? = "",
        //标签
        var label: String? = "",
        //点击是否需要登录
        var need_login_click: Int = 0,
        //跳转url
        var url: String? = "",
        //图片
        var imag: String? = "",
        //颜色
        var color: String? = "",
        //标签
        var tag: String? = "",
        //时长
        var duration: String? = "",
        //参数
        var param: String? = "",
        //学科
        var subject: String? = "",
        var track_data: String? = "",
        //是否需要删除标志
        var delete_flag: Int = 0,
        //是否正在播放
        var isPlaying: Boolean = false,
        //是否选中
        var isSelected: Boolean = false
) : Serializable
