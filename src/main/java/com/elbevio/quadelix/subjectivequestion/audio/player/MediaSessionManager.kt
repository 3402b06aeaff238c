/*
 * Holds one MediaSessionCompat that exposes AudioPlayer to system media controls and hardware
 * buttons. init must run before the other calls take effect. Until then the null-safe calls ignore
 * updates and the token is null, which MediaService treats as having no session. AudioPlayer state
 * and track details are pushed in through updatePlaybackState and updateMetadata, and the callback
 * routes transport commands from the session back to AudioPlayer.
 */
package com.elbevio.quadelix.subjectivequestion.audio.player

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.PlaybackStateCompat.ACTION_PAUSE
import android.support.v4.media.session.PlaybackStateCompat.ACTION_PLAY
import android.support.v4.media.session.PlaybackStateCompat.ACTION_PLAY_PAUSE
import android.support.v4.media.session.PlaybackStateCompat.ACTION_SEEK_TO
import android.support.v4.media.session.PlaybackStateCompat.ACTION_SKIP_TO_NEXT
import android.support.v4.media.session.PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
import android.support.v4.media.session.PlaybackStateCompat.ACTION_STOP

import com.elbevio.quadelix.subjectivequestion.audio.bean.ImmersiveAudioBean
import com.elbevio.quadelix.subjectivequestion.audio.util.ImmersiveAudioPlayer

object MediaSessionManager {
    private const val TAG = "MediaSessionManager"
    private var mediaSession: MediaSessionCompat? = null
    /**
     * Bit flags OR-ed into one Long and advertised with every playback state, whatever the current
     * state is.
     */
    private const val MEDIA_SESSION_ACTIONS = ACTION_PLAY or
            ACTION_PAUSE or
            ACTION_PLAY_PAUSE or
            ACTION_SKIP_TO_NEXT or
            ACTION_SKIP_TO_PREVIOUS or
            ACTION_SEEK_TO or
            ACTION_STOP


    fun init(context: Context) {
        mediaSession = MediaSessionCompat(context, TAG)
        mediaSession?.apply {
            //FLAG_HANDLES_MEDIA_BUTTONS：支持硬件按钮控制（如蓝牙耳机的播放/暂停按钮）
            //FLAG_HANDLES_TRANSPORT_CONTROLS：支持传输控制命令。
            setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
            setCallback(callback)
            isActive = true
        }
    }

    fun updatePlaybackState() {
        // The when covers all four PlayState values, so a new state needs a new mapping here.
        // PREPARING is reported as buffering.
        val state2Compat = when (AudioPlayer.currentState) {
            ImmersiveAudioPlayer.PlayState.PLAYING -> PlaybackStateCompat.STATE_PLAYING
            ImmersiveAudioPlayer.PlayState.PAUSED -> PlaybackStateCompat.STATE_PAUSED
            ImmersiveAudioPlayer.PlayState.STOPPED -> PlaybackStateCompat.STATE_STOPPED
            ImmersiveAudioPlayer.PlayState.PREPARING -> PlaybackStateCompat.STATE_BUFFERING
        }
        // The position is read from AudioPlayer at the moment of the call, and the speed is fixed
        // at 1.0f.
        val playbackState = PlaybackStateCompat.Builder()
                .setState(state2Compat, AudioPlayer.getAudioPosition(), 1.0f)
                // 设置可用操作
                .setActions(MEDIA_SESSION_ACTIONS)
                .build()
        mediaSession?.setPlaybackState(playbackState)
    }

    /**
     * A null author falls back to a fixed string. The title and duration are passed as they are.
     */
    fun updateMetadata(bean: ImmersiveAudioBean) {
        val metadata = MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, bean.title)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, bean.author ?: "示例出品")
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, bean.duration)
                .build()
        mediaSession?.setMetadata(metadata)
    }

    private val callback = object : MediaSessionCompat.Callback() {
        override fun onPlay() {
            AudioPlayer.play()
        }

        override fun onPause() {
            AudioPlayer.pause()
        }

        override fun onSkipToNext() {
            AudioPlayer.next()
        }

        override fun onSkipToPrevious() {
            AudioPlayer.previous()
        }

        // Stop from a controller destroys the player, after which MediaService ignores further
        // notification actions.
        override fun onStop() {
            AudioPlayer.destroy()
        }

        override fun onSeekTo(pos: Long) {
            AudioPlayer.seekTo(pos)
        }
    }

    fun getMediaSessionToken(): MediaSessionCompat.Token? = mediaSession?.sessionToken

    /**
     * The callback is cleared first so that no transport command reaches AudioPlayer while the
     * session shuts down.
     */
    fun release() {
        mediaSession?.setCallback(null)
        mediaSession?.isActive = false
        mediaSession?.release()
    }
}
