/*
 * Contract for handing out RabbitPlayer instances by page index and releasing them all at once.
 */
package com.garrora.xes.business.course.mvvm.shortvideo.utils

import com.elbevio.sdk.rabbitplayer.RabbitPlayer

interface VideoPlayerPool {
    fun getVideoPlayer(index: Int): RabbitPlayer

    fun clearPool()
}
