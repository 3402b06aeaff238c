/*
 * Holds a button's name, icon URL, link, jump state and type, each nullable and null by default.
 */
package com.elbevio.quadelix.classlearn.bean

data class EvaluateBtn(
    /**
     * 按钮名称
     */
    var buttonName: String? = null,
    var iconUrl: String? = null,
    /**
     * 点击跳转链接地址
     */
    var itemUrl: String? = null,
    /**
     * 点击跳转状态
     */
    var jumpState: Int? = null,
    /**
     * 按钮类型
     */
    var type: Int? = null
)
