/*
 * Holds a button's icon, label, link, type and jump state, all nullable.
 */
package com.elbevio.quadelix.classlearn.bean

data class AuditBtn(
    var iconUrl: String? = null,
    var buttonName: String? = null,
    var itemUrl: String? = null,
    var type: Int? = null,
    var jumpState: Int? = null
)
