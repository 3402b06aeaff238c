package com.garrora.xol.newclass.online.recorder.recording;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * How the recorders open the microphone: source, sample rate, channel mask and encoding.
 */
public interface AudioRecordConfig {

    int audioSource();

    int frequency();

    int channelPositionMask();

    int audioEncoding();

    /**
     * Bits of one sample: 16 for PCM 16 bit, else 8.
     */
    default byte bitsPerSample() {
        return (byte) (audioEncoding() == AudioFormat.ENCODING_PCM_16BIT ? 16 : 8);
    }

    default int channelCount() {
        return channelPositionMask() == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
    }

    /**
     * The microphone, 16 kHz, mono, PCM 16 bit.
     */
    class Default implements AudioRecordConfig {

        @Override
        public int audioSource() {
            return MediaRecorder.AudioSource.MIC;
        }

        @Override
        public int frequency() {
            return 16000;
        }

        @Override
        public int channelPositionMask() {
            return AudioFormat.CHANNEL_IN_MONO;
        }

        @Override
        public int audioEncoding() {
            return AudioFormat.ENCODING_PCM_16BIT;
        }
    }
}
