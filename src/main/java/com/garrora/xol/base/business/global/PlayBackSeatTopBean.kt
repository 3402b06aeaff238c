/*
 * Immutable item pairing an Int type with a non-null String value.
 */
package com.garrora.xol.base.business.global

data class PlayBackSeatTopBean(
    val type: Int,
    val value: String
)
