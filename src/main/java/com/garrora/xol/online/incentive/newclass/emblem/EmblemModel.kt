/*
 * Carries one emblem's name, type, level and image URL; isDegrade is the only mutable field and
 * defaults to false.
 */
package com.garrora.xol.online.incentive.newclass.emblem

data class EmblemModel(
    val name: String,
    val type: String,
    val level: Int,
    val emblemUrl: String,
    var isDegrade: Boolean = false
)
