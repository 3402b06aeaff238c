/*
 * Immutable value holder pairing images and json strings with a cache key.
 */
package com.garrora.xol.newclass.online.notice.lottie.model

data class LottieResource(
        val images: String,
        val json: String,
        val cacheKey: String
)
