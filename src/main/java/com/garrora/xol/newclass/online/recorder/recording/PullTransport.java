package com.garrora.xol.newclass.online.recorder.recording;

import android.media.AudioRecord;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Pulls the microphone's data from an AudioRecord into a stream until stopped; while paused,
 * reads are dropped.
 */
public interface PullTransport {

    void start(AudioRecord audioRecord, int pullSizeInBytes, OutputStream outputStream) throws IOException;

    void stop();

    void pause(boolean pause);

    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk chunk);

        void onVolumebD(double vb);
    }

    class Default implements PullTransport {

        private volatile boolean pulling = true;
        private volatile boolean paused;
        private OnAudioChunkPulledListener listener;

        public Default setOnAudioChunkPulledListener(OnAudioChunkPulledListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void start(AudioRecord audioRecord, int pullSizeInBytes, OutputStream outputStream) throws IOException {
            synchronized (this) {
                if (!pulling) {
                    pulling = true;
                    return;
                }
                audioRecord.startRecording();
            }
            byte[] buffer = new byte[pullSizeInBytes];
            while (pulling) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read < 0) {
                    pulling = false;
                    throw new IOException("AudioRecord read failed with code " + read);
                }
                if (read == 0 || paused) {
                    continue;
                }
                AudioChunk chunk = new AudioChunk(buffer, read);
                if (listener != null) {
                    listener.onAudioChunkPulled(chunk);
                    listener.onVolumebD(chunk.volumeDb());
                }
                outputStream.write(buffer, 0, read);
            }
            pulling = true;
        }

        @Override
        public synchronized void stop() {
            pulling = false;
        }

        @Override
        public void pause(boolean pause) {
            paused = pause;
        }
    }
}
