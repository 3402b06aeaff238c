/*
 * Turns InternalPlayer callbacks into RabbitPlayer.Events and delivers them to each registered
 * RabbitPlayer.Listener on the main thread, together with a snapshot of the player's state. Each
 * callback builds an event set and passes it to dispatchEvents. dispatchEvents captures the state
 * on the calling thread and then posts delivery to a Handler on the main looper. The listener list
 * is locked on itself, so add, remove, clear and delivery never overlap. onPlayStateChanged
 * remembers the last state and playWhenReady, so it reports only real changes.
 */
package com.elbevio.sdk.rabbitplayer.player

import android.os.Handler
import android.os.Looper
import com.elbevio.sdk.rabbitplayer.RabbitPlayer
import com.elbevio.sdk.rabbitplayer.base.InternalPlayer
import com.elbevio.sdk.rabbitplayer.base.MediaItemType
import com.elbevio.sdk.rabbitplayer.base.PlaybackException
import com.elbevio.sdk.rabbitplayer.base.PlaybackState
import com.elbevio.sdk.rabbitplayer.base.PlayerMonitorParams
import com.elbevio.sdk.rabbitplayer.base.VideoSize
import com.elbevio.sdk.rabbitplayer.utils.Log

class EventDispatcher(val player: RabbitPlayer) : InternalPlayer.Listener {

    /**
     * Because delivery is posted to the main looper, onEvents always runs on the UI thread,
     * whatever thread the callback came from.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val listeners: ArrayList<RabbitPlayer.Listener> = ArrayList()
    /**
     * Both fields are null until the first onPlayStateChanged call, so the first state and the
     * first READY playWhenReady always count as changes.
     */
    private var lastPlayState: PlaybackState? = null
    private var lastPlayWhenReady: Boolean? = null

    fun addListener(listener: RabbitPlayer.Listener) {
        synchronized(listeners) {
            // A listener that is added twice is stored once, so it gets each event once.
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    fun removeListener(listener: RabbitPlayer.Listener) {
        synchronized(listeners) {
            if (listeners.contains(listener)) {
                listeners.remove(listener)
            }
        }
    }

    fun removeAllListeners() {
        synchronized(listeners) {
            listeners.clear()
        }
    }

    fun dispatchEvents(events: RabbitPlayer.Events) {
        // An empty event set posts nothing.
        if (events.size() == 0) return
        val state = try {
            //避免与player当前事件的状态不一致
            RabbitPlayer.EventState(
                System.currentTimeMillis(),
                player.playbackState,
                player.currentPosition,
                player.bufferedPosition,
                player.duration,
                player.playbackSpeed,
                player.currentMediaItem?.type ?: MediaItemType.SINGLE,
                player.currentMediaItem,
                player.mediaItemIndex,
                player.subMediaItem,
                player.subMediaItemIndex,
                player.playerMonitorParams
            )
        } catch (e: Exception) {
            // If reading any field throws, listeners still get the events. The fallback state
            // re-reads only playbackState and uses 0 for positions and duration, speed 1, SINGLE
            // and no media item.
            Log.e { "[dispatchEvents]: Exception " + e.message }
            RabbitPlayer.EventState(
                System.currentTimeMillis(),
                player.playbackState,
                0,
                0,
                0,
                1f,
                MediaItemType.SINGLE,
                null,
                0,
                null,
                0,
                PlayerMonitorParams()
            )
        }
        Log.i { "[dispatchEvents]: events=$events， state=${player.playbackState}" }
        handler.post {
            synchronized(listeners) {
                // The loop runs over a copy, so a listener may remove itself inside onEvents; the
                // lock is reentrant on the same thread. Calls from other threads wait until
                // delivery ends.
                listeners.toList().forEach {
                    player?.let { p -> it.onEvents(p, events, state) }
                }
            }
        }
    }


    fun dispatchEvents(vararg event: RabbitPlayer.Event) {
        dispatchEvents(RabbitPlayer.Events(*event))
    }

    override fun onPlayStateChanged(player: InternalPlayer, state: PlaybackState) {
        val events = RabbitPlayer.Events()
        // The state-changed event is added only when the state differs from the last one; for
        // example, READY followed by READY adds nothing.
        events.addIf(RabbitPlayer.Event.EVENT_PLAYBACK_STATE_CHANGED, state != lastPlayState)
        lastPlayState = state
        val whenReady = player.getPlayWhenReady()
        when (state) {
            PlaybackState.STATE_READY -> {
                // In READY, EVENT_IS_PLAYING_CHANGED is added only when playWhenReady flips. For
                // example, READY with false after READY with true adds it.
                events.addIf(RabbitPlayer.Event.EVENT_IS_PLAYING_CHANGED, whenReady != lastPlayWhenReady)
                lastPlayWhenReady = whenReady
            }

            PlaybackState.STATE_ENDED -> {
                // ENDED always reports a playing change and resets lastPlayWhenReady to false, so
                // a later READY with playWhenReady true reports playing again.
                events.addAll(RabbitPlayer.Event.EVENT_IS_PLAYING_CHANGED)
                lastPlayWhenReady = false
            }

            else -> {}
        }
        // If neither event was added, dispatchEvents returns without posting.
        dispatchEvents(events)
    }

    /**
     * The error object is not passed on; listeners get only the event and the state snapshot.
     */
    override fun onPlayerError(player: InternalPlayer, error: PlaybackException?) {
        dispatchEvents(RabbitPlayer.Event.EVENT_PLAYBACK_ERROR)
    }

    override fun onRenderedFirstFrame(player: InternalPlayer) {
        dispatchEvents(RabbitPlayer.Event.EVENT_RENDERED_FIRST_FRAME)
    }

    override fun onVideoSizeChanged(player: InternalPlayer, videoSize: VideoSize) {
        dispatchEvents(RabbitPlayer.Event.EVENT_VIDEO_SIZE_CHANGED)
    }

    override fun onPreloadVideoSizeChanged(player: InternalPlayer, videoSize: VideoSize) {
        dispatchEvents(RabbitPlayer.Event.EVENT_PRELOAD_VIDEO_SIZE_CHANGED)
    }

    override fun onPlayerCreated(player: InternalPlayer, preload: Boolean) {
        dispatchEvents(RabbitPlayer.Event.EVENT_PLAYER_CREATED)
    }

    override fun onPlayerFlip(player: InternalPlayer) {
        dispatchEvents(RabbitPlayer.Event.EVENT_PLAYER_FLIP)
    }

    override fun onPlayerPrepare(player: InternalPlayer) {
        dispatchEvents(RabbitPlayer.Event.EVENT_PLAYER_PREPARE)
    }

    override fun onMediaItemTransition(player: InternalPlayer, reason: Int) {
        dispatchEvents(RabbitPlayer.Event.EVENT_MEDIA_ITEM_TRANSITION)
    }
}
