/*
 * Immutable value holder for an animation's type, level, url and identity.
 */
package com.garrora.xol.newclass.online.notice.lottie.model

data class LottieData(
        val type: String,
        val level: Int,
        val url: String,
        val identity: Int)
