/*
 * Wraps one DefaultRabbitPlayerView so its mRabbitPlayer property can be passed around as a
 * readable and writable reference.
 */
package com.garrora.xes.app.player.rabbit

import com.elbevio.sdk.rabbitplayer.RabbitPlayer
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class RabbitPlayerDoWatchReportRef(view: DefaultRabbitPlayerView) : MutablePropertyReference0Impl(view, DefaultRabbitPlayerView::class.java, "mRabbitPlayer", "getMRabbitPlayer()Lcom/elbevio/sdk/rabbitplayer/RabbitPlayer;", 0) {

    override fun get(): Any? {
        return (receiver as DefaultRabbitPlayerView).mRabbitPlayer;
    }

    /**
     * A null or non-RabbitPlayer value fails the cast and throws.
     */
    override fun set(value: Any?) {
        (receiver as DefaultRabbitPlayerView).mRabbitPlayer = value as RabbitPlayer;
    }
}
