/*
 * Holds one floating entrance's fields, with empty-string defaults and type defaulting to 1.
 */
package com.elbevio.business.floatwindow

data class FloatWindowInfo(
    val hoverId: String = "",
    val position: String = "",
    val type: Int = 1,
    val name: String = "",
    val imageUrl: String = "",
    val materialUrl: String = "",
)
