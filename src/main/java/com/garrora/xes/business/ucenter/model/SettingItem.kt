/*
 * Holds one row of a settings list. getItemType hands itemTypeValue to the multi-item adapter
 * support of BaseRecyclerViewAdapterHelper, which picks the row layout from the TYPE_ constants.
 * groupId and cornerType mark where a row sits within its group, using the CORNER_ values.
 */
package com.garrora.xes.business.ucenter.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 设置项数据模型，支持分组和圆角样式
 */
data class SettingItem(
    val itemTypeValue: Int,
    var title: String,
    var subTitle: String? = null,
    var desc: String? = null,
    var titleColor: Int? = null,
    var subTitleColor: Int? = null,
    var isChecked: Boolean = false,
    var showLoading: Boolean = false,
    val actionId: String? = null,
    val showArrow: Boolean = true,
    var showRedDot: Boolean = false,
    val groupId: Int = 0,
    var cornerType: Int = 0 // 0: 无圆角, 1: 顶部圆角, 2: 底部圆角, 3: 全圆角
) : MultiItemEntity {

    /**
     * Returns the constructor value unchanged, so a row's type is fixed at creation even though
     * most other fields are var.
     */
    override fun getItemType(): Int = itemTypeValue

    companion object {
        // 列表项类型
        const val TYPE_NAV = 1          // 导航项
        const val TYPE_SWITCH = 2       // 开关项
        const val TYPE_CACHE = 3        // 缓存项
        const val TYPE_BUTTON = 4       // 按钮项
        const val TYPE_DIVIDER = 5      // 分割线

        // 圆角类型
        const val CORNER_NONE = 0
        /**
         * cornerType is a plain Int, so nothing holds it to the 0..3 range these constants cover.
         */
        const val CORNER_TOP = 1
        const val CORNER_BOTTOM = 2
        const val CORNER_ALL = 3
    }
}
