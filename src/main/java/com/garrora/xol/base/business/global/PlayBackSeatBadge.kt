/*
 * Immutable data pair of a badge name and url, both nullable.
 */
package com.garrora.xol.base.business.global

data class PlayBackSeatBadge(
    val name: String?,
    val url: String?
)
