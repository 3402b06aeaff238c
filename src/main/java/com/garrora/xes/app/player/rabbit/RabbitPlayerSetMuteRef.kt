/*
 * Mutable reference to mRabbitPlayer on the DefaultRabbitPlayerView it receives; both accessors
 * act on that instance.
 */
package com.garrora.xes.app.player.rabbit

import com.elbevio.sdk.rabbitplayer.RabbitPlayer
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The view passed as receiver binds the reference, so get needs no argument.
 */
internal class RabbitPlayerSetMuteRef(view: DefaultRabbitPlayerView) : MutablePropertyReference0Impl(view, DefaultRabbitPlayerView::class.java, "mRabbitPlayer", "getMRabbitPlayer()Lcom/elbevio/sdk/rabbitplayer/RabbitPlayer;", 0) {

    override fun get(): Any? {
        return (receiver as DefaultRabbitPlayerView).mRabbitPlayer;
    }

    override fun set(value: Any?) {
        (receiver as DefaultRabbitPlayerView).mRabbitPlayer = value as RabbitPlayer;
    }
}
