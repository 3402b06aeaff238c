/*
 * Mutable holder of a medal's type, level, name and emblem URL, all non-null strings.
 */
package com.garrora.xol.base.business.global

data class PlaybackSeatPomeloMedalBean(var type: String, var level: String, var name: String, var emblemUrl: String)
