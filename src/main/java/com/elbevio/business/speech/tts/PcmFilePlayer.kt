package com.elbevio.business.speech.tts

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Plays a whole PCM file (16-bit mono at [sampleRate]) on its own thread, for the audio downloaded
 * from a synthesis result URL. A new play() stops the one before.
 */
class PcmFilePlayer(private val sampleRate: Int = 16000) {

    interface Callback {
        fun onPlayStart()
        fun onPlayComplete()
        fun onError(error: Throwable)
    }

    private var audioTrack: AudioTrack? = null
    private var playThread: Thread? = null
    private var isPlaying = AtomicBoolean(false)

    @Synchronized
    fun play(file: File, callback: Callback) {
        stop()
        val track = try {
            val bufferSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
                .coerceAtLeast(4096)
            AudioTrack.Builder()
                .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                .setAudioFormat(AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(sampleRate).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
                .setBufferSizeInBytes(bufferSize)
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build()
        } catch (e: Exception) {
            callback.onError(e)
            return
        }
        audioTrack = track
        val playing = AtomicBoolean(true)
        isPlaying = playing
        playThread = Thread({
            try {
                FileInputStream(file).use { input ->
                    track.play()
                    callback.onPlayStart()
                    val buffer = ByteArray(4096)
                    while (playing.get()) {
                        val read = input.read(buffer)
                        if (read <= 0) break
                        track.write(buffer, 0, read)
                    }
                }
                // A stop() in between ends playback without a completion.
                if (playing.getAndSet(false)) {
                    callback.onPlayComplete()
                }
            } catch (e: Exception) {
                if (playing.getAndSet(false)) {
                    callback.onError(e)
                }
            } finally {
                releaseTrack(track)
            }
        }, "PcmFilePlayer")
        playThread?.start()
    }

    @Synchronized
    fun stop() {
        isPlaying.set(false)
        audioTrack?.let { releaseTrack(it) }
        audioTrack = null
        playThread = null
    }

    fun release() = stop()

    private fun releaseTrack(track: AudioTrack) {
        try {
            if (track.playState != AudioTrack.PLAYSTATE_STOPPED) track.stop()
        } catch (_: Exception) {
        }
        track.release()
    }
}
