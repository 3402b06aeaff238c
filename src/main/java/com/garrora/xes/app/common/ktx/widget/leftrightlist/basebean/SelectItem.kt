package com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean

import java.io.Serializable

/**
 * 多级选择view的实体顶级基类
 * id:用于区分实体唯一性
 * name: 用于展示
 * isSelect: 用于选中区别
 * isClick: 用于点击样式区别
 */
open class SelectItem @JvmOverloads constructor(
    var id: String? = null, var name: String? = null, var isSelect: Boolean = false,
    var isClick: Boolean = false, var selectSize: Int = 0, var isCanSelect: Boolean = true
) : Serializable {

    /**
     * 监听点击事件
     * 默认布尔值取相反值
     */
    open fun onClick() {
        // Only the click style flips; isSelect is left unchanged, so selection must be set
        // separately.
        isClick = !isClick
    }
}
