/*
 * Records 16 kHz mono 16-bit PCM from the microphone, reporting each chunk's loudness in decibels
 * and, once stopped, the whole take as one Base64 string. startRecord frees any earlier recorder,
 * takes audio focus and starts a thread that runs writeDataToBuffer. stopRecord only sets status
 * to STOP; that thread stops the recorder after its next read and leaves its loop once a read
 * returns no data. status is written by both the caller and the recording thread.
 */
package com.garrora.xes.business.search.utils

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Base64
import com.garrora.xes.app.common.utils.LogUtil
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.math.log10

class AudioRecorder(context: Context) {
    private var audioRecord: AudioRecord? = null
    /**
     * 16000 bytes is 8000 samples, half a second of audio; it is both the recorder's buffer size
     * and the size of each read.
     */
    private val bufferSizeInBytes = 16000
    private var status: Status = Status.STATUS_NO_READY

    private val audioFocusManager: AudioFocusManager

    companion object {
        /**
         * 音频采样率
         */
        private const val AUDIO_SAMPLE_RATE = 16000

        /**
         * 音频输入通道
         */
        private const val AUDIO_CHANNEL = AudioFormat.CHANNEL_IN_MONO

        /**
         * 音频输入格式
         */
        private const val AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT
        private const val AUDIO_INPUT = MediaRecorder.AudioSource.MIC
        private var audioRecorder: AudioRecorder? = null

        /**
         * Later calls return the first instance and ignore their context.
         */
        fun getInstance(context: Context): AudioRecorder? {
            if (audioRecorder == null) {
                audioRecorder = AudioRecorder(context)
            }
            return audioRecorder
        }
    }

    init {
        status = Status.STATUS_READY
        audioFocusManager = AudioFocusManager(context.applicationContext)
    }

    /**
     * 开始录音
     */
    fun startRecord(listener: RecordStreamListener?, recordDbListener: RecordDbListener?) {
        // Only STATUS_START blocks; READY, STOP and NO_READY all allow a new session.
        if (status == Status.STATUS_START) {
            throw IllegalStateException("正在录音")
        }
        // Releases any earlier recorder, ending its thread's reads; that thread then sees
        // audioRecord replaced and leaves the new session's status alone.
        canel()
        audioFocusManager.requestFocus()
        audioRecord = AudioRecord(
            AUDIO_INPUT, AUDIO_SAMPLE_RATE, AUDIO_CHANNEL,
            AUDIO_ENCODING, bufferSizeInBytes
        )
        if (audioRecord?.state != AudioRecord.STATE_INITIALIZED) {
            throw IllegalStateException("录音尚未初始化,请检查是否禁止了录音权限~")
        }
        LogUtil.d("AudioRecorder===startRecord===" + audioRecord?.state)
        audioRecord?.startRecording()
        object : Thread() {
            override fun run() {
                writeDataToBuffer(listener, recordDbListener)
            }
        }.start()
    }

    /**
     * 将录音数据写入到缓冲区
     *
     * @param listener
     * 回调监听
     */
    private fun writeDataToBuffer(
        listener: RecordStreamListener?,
        recordDbListener: RecordDbListener?
    ) {
        val audiodata = ByteArray(bufferSizeInBytes)
        var readsize = 0
        // Captured once, so this loop keeps using its own recorder even after startRecord replaces
        // audioRecord.
        val record = audioRecord!!
        status = Status.STATUS_START
        readsize = record.read(audiodata, 0, bufferSizeInBytes)
        val buffer = ByteArrayOutputStream()
        while (readsize > 0) {
            if (readsize > 0) {
                val newBuffer = ByteArray(readsize)
                System.arraycopy(
                    audiodata, 0, newBuffer, 0,
                    readsize
                )
                buffer.write(audiodata, 0, readsize)
                var sum: Long = 0

                // Squares 16-bit little-endian samples. An all-zero read gives log10(0), negative
                // infinity.
                for (i in 0..< readsize / 2) {
                    // Example: bytes 0x34 then 0x12 give 0x1234, which is 4660. The high byte
                    // keeps its sign, so 0xFF, 0xFF gives -1.
                    val sample = (audiodata[2 * i + 1].toInt() shl 8) or (audiodata[2 * i].toInt() and 0xff)
                    sum += (sample * sample).toLong() // 累加求平方
                }
                // Mean square per sample; 8000 samples of value 100 give 10000, so volume is 40.
                val amplitude = sum.toDouble() / ((readsize / 2).toLong()) // 求平均值（2次方）
                val volume = 10 * log10(amplitude) // 分贝公式 10*lg(A)

                recordDbListener?.call(volume)
            }
            readsize = record.read(audiodata, 0, bufferSizeInBytes)

            // The flag is checked after each read, so the chunk just read is still counted before
            // the recorder is stopped.
            if (status == Status.STATUS_STOP) {
                try {
                    record.stop()
                } catch (e: Exception) {
                    LogUtil.e("audioRecord Exception")
                }
            }
        }
        // A session ended by canel, release or a failed read leaves status other than STOP, so no
        // Base64 is delivered; NO_WRAP keeps the string on one line.
        if (listener != null && status == Status.STATUS_STOP) {
            listener.call(Base64.encodeToString(buffer.toByteArray(), Base64.NO_WRAP))
            try {
                buffer.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Every session ends by releasing its recorder; status returns to READY only if no newer session began.
        if (audioRecord === record) {
            canel()
        } else {
            record.release()
        }
    }

    /**
     * 录音状态
     *
     */
    enum class Status {
        // 未开始
        STATUS_NO_READY,

        // 预备
        STATUS_READY,

        // 录音
        STATUS_START,

        // 停止
        STATUS_STOP
    }

    /**
     * 停止录音
     */
    fun stopRecord() {
        audioFocusManager.releaseAudioFocus()
        status = Status.STATUS_STOP
    }

    /**
     * 取消录音
     */
    fun canel() {
        // The released recorder stays referenced here; only release() sets audioRecord to null.
        if (audioRecord != null) {
            audioRecord!!.release()
        }
        status = Status.STATUS_READY
        audioFocusManager.releaseAudioFocus()
    }

    /**
     * 释放资源
     *
     */
    fun release() {
        if (audioRecord != null) {
            audioRecord!!.release()
            audioRecord = null
        }
        audioFocusManager.releaseAudioFocus()
        status = Status.STATUS_NO_READY
    }

    abstract class RecordStreamListener() {
        abstract fun call(data: String?)
    }

    abstract class RecordDbListener() {
        abstract fun call(db:Double)
    }
}
