/*
 * Base for player implementations that keeps a list of Listener callbacks and fans each player
 * event out to them. Implementations call the notify methods when their state changes. Each notify
 * method locks the list, copies it and calls the matching Listener method with this player as the
 * first argument. The registration methods take the same lock, so registration and dispatch never
 * run at the same time.
 */
package com.elbevio.sdk.rabbitplayer.base

import java.util.ArrayList

private typealias Listener = InternalPlayer.Listener

abstract class InternalPlayer : Player {
    /**
     * The list itself is the lock object for every access, so it must stay the same instance. It
     * holds no duplicates because addListener checks first.
     */
    private var listeners = ArrayList<Listener>()

    /**
     * Empties the list exactly as removeAllListener does.
     */
    open fun clearListener() {
        synchronized(listeners) {
            listeners.clear()
        }
    }

    open fun addListener(listener: Listener) {
        synchronized(listeners) {
            // Adding a listener that is already present does nothing, so each listener gets one
            // call per event.
            listeners.takeIf { it.contains(listener).not() }?.add(listener)
        }
    }

    open fun removeListener(listener: Listener) {
        synchronized(listeners) {
            listeners.takeIf { it.contains(listener) }?.remove(listener)
        }
    }

    open fun removeAllListener() {
        synchronized(listeners) {
            listeners.clear()
        }
    }

    /**
     * Callbacks run while the lock is held, so other threads block until all listeners return. A
     * listener may add or remove listeners from inside a callback; dispatch iterates over a
     * snapshot, so such changes apply from the next event.
     */
    fun notifyPlayStateChanged(state: PlaybackState) {
        synchronized(listeners) {
            listeners.toList().forEach { listener ->
                listener.onPlayStateChanged(this, state)
            }
        }
    }

    /**
     * This method and the notify methods below use the same lock and snapshot dispatch as
     * notifyPlayStateChanged.
     */
    fun notifyVideoSizeChanged(videoSize: VideoSize) {
        synchronized(listeners) {
            listeners.toList().forEach { listener ->
                listener.onVideoSizeChanged(this, videoSize)
            }
        }
    }

    fun notifyPreloadVideoSizeChanged(videoSize: VideoSize) {
        synchronized(listeners) {
            listeners.toList().forEach { listener ->
                listener.onPreloadVideoSizeChanged(this, videoSize)
            }
        }
    }

    fun notifyPlayerCreated(preload: Boolean) {
        synchronized(listeners) {
            listeners.toList().forEach { listener ->
                listener.onPlayerCreated(this, preload)
            }
        }
    }

    fun notifyPlayerFlip() {
        synchronized(listeners) {
            listeners.toList().forEach { listener ->
                listener.onPlayerFlip(this)
            }
        }
    }

    fun notifyPlayerPrepare() {
        synchronized(listeners) {
            listeners.toList().forEach { listener ->
                listener.onPlayerPrepare(this)
            }
        }
    }

    fun notifyRenderedFirstFrame() {
        synchronized(listeners) {
            listeners.toList().forEach { listener ->
                listener.onRenderedFirstFrame(this)
            }
        }
    }

    /**
     * A null error is passed on to listeners as is.
     */
    fun notifyPlaybackError(error: PlaybackException?) {
        synchronized(listeners) {
            listeners.toList().forEach { listener ->
                listener.onPlayerError(this, error)
            }
        }
    }

    /**
     * The reason code is forwarded unchanged; its meaning is set by the caller.
     */
    fun notifyMediaItemTransition(reason: Int) {
        synchronized(listeners) {
            listeners.toList().forEach { listener ->
                listener.onMediaItemTransition(this, reason)
            }
        }
    }

    /**
     * Every callback gets the player that raised it, so one listener can be registered on several
     * players and tell them apart.
     */
    interface Listener {

        fun onPlayStateChanged(player: InternalPlayer, state: PlaybackState)

        fun onVideoSizeChanged(player: InternalPlayer, videoSize: VideoSize)

        fun onPreloadVideoSizeChanged(player: InternalPlayer, videoSize: VideoSize)

        fun onPlayerCreated(player: InternalPlayer, preload: Boolean)

        fun onPlayerPrepare(player: InternalPlayer)

        fun onPlayerFlip(player: InternalPlayer)

        fun onRenderedFirstFrame(player: InternalPlayer)

        fun onPlayerError(player: InternalPlayer, error: PlaybackException?)

        fun onMediaItemTransition(player: InternalPlayer, reason: Int)
    }
}
