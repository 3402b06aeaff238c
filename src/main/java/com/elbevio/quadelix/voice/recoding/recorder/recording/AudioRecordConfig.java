package com.elbevio.quadelix.voice.recoding.recorder.recording;

import android.media.AudioFormat;

/** How the microphone is opened: source, sample rate, channels and sample format. */
public interface AudioRecordConfig {

    int audioSource();

    int frequency();

    int channelPositionMask();

    int audioEncoding();

    default byte bitsPerSample() {
        return (byte) (audioEncoding() == AudioFormat.ENCODING_PCM_16BIT ? 16 : 8);
    }

    default int channelCount() {
        return channelPositionMask() == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
    }

    /** 16 kHz, 16-bit mono from the given MediaRecorder.AudioSource. */
    class Default implements AudioRecordConfig {
        private final int audioSource;

        public Default(int audioSource) {
            this.audioSource = audioSource;
        }

        @Override
        public int audioSource() {
            return audioSource;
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
