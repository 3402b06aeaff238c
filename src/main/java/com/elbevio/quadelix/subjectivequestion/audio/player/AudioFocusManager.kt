package com.elbevio.quadelix.subjectivequestion.audio.player

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

import androidx.annotation.RequiresApi

/**
 * Receives focus changes for both request paths and forwards them to AudioPlayer; ducking pauses
 * playback like a transient loss.
 */
class AudioFocusManager(context: Context) : AudioManager.OnAudioFocusChangeListener {
    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun requestAudioFocus(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestAudioFocusLegacy()
        } else {
            requestAudioFocusOreo()
        }
    }

    /**
     * Releases focus by building a fresh request that carries this same listener.
     */
    fun abandonAudioFocus() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocus(this)
        } else {
            audioManager.abandonAudioFocusRequest(buildAudioFocusRequest())
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            // Pause playback because your Audio Focus was temporarily stolen, but will be back soon.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> AudioPlayer.pause(releaseFocus = false)
            // Audio Focus was lost, pause playback.
            AudioManager.AUDIOFOCUS_LOSS -> AudioPlayer.pause()
            // The AUDIOFOCUS_GAIN case means we have regained focus and can resume playback.
            AudioManager.AUDIOFOCUS_GAIN -> AudioPlayer.realPlay()
        }
    }

    /**
     * Requests permanent focus on the music stream. Only GRANTED counts as success.
     */
    private fun requestAudioFocusLegacy(): Boolean {
        val res = audioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN)
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == res
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun requestAudioFocusOreo(): Boolean {
        // With delayed gain accepted, AUDIOFOCUS_REQUEST_DELAYED returns false here; the focus
        // then arrives later as AUDIOFOCUS_GAIN, which resumes through realPlay.
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.requestAudioFocus(
                buildAudioFocusRequest())
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun buildAudioFocusRequest(): AudioFocusRequest {
        // Pausing when ducked stops the system from lowering the volume by itself.
        return AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(this)
                .setAcceptsDelayedFocusGain(true)
                .setWillPauseWhenDucked(true)//是否支持降低音量
                .build()
    }
}
