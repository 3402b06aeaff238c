package com.elbevio.quadelix.voice.recoding.recorder.recording;

import android.media.AudioRecord;
import android.media.audiofx.NoiseSuppressor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Records the microphone into a file on a thread of its own: startRecording opens the microphone as the config
 * says and the transport pulls its data into the file until stopRecording.
 */
public class BaseDataRecorder implements Recorder {

    private final File file;
    private final AudioRecordConfig config;
    private final PullTransport pullTransport;
    private final int pullSizeInBytes;
    private AudioRecord audioRecord;
    private NoiseSuppressor noiseSuppressor;
    private OutputStream outputStream;
    private Thread thread;

    protected BaseDataRecorder(File file, AudioRecordConfig config, PullTransport pullTransport) {
        this.file = file;
        this.config = config;
        this.pullTransport = pullTransport;
        this.pullSizeInBytes = Math.max(AudioRecord.getMinBufferSize(config.frequency(),
                config.channelPositionMask(), config.audioEncoding()), 1);
    }

    public File getFile() {
        return file;
    }

    public AudioRecordConfig getConfig() {
        return config;
    }

    @Override
    public void startRecording(boolean isNoise) {
        if (thread != null) {
            return;
        }
        thread = new Thread(() -> {
            try {
                outputStream = new FileOutputStream(file);
                audioRecord = new AudioRecord(config.audioSource(), config.frequency(),
                        config.channelPositionMask(), config.audioEncoding(), pullSizeInBytes);
                if (isNoise && NoiseSuppressor.isAvailable()) {
                    noiseSuppressor = NoiseSuppressor.create(audioRecord.getAudioSessionId());
                    if (noiseSuppressor != null) {
                        noiseSuppressor.setEnabled(true);
                    }
                }
                pullTransport.start(audioRecord, pullSizeInBytes, outputStream);
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }, "BaseDataRecorder");
        thread.start();
    }

    /** Stops the pull, waits for the recording thread and closes the microphone and the file. */
    @Override
    public void stopRecording() {
        pullTransport.stop();
        if (thread != null) {
            try {
                thread.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
        if (noiseSuppressor != null) {
            noiseSuppressor.release();
            noiseSuppressor = null;
        }
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            audioRecord.release();
            audioRecord = null;
        }
        if (outputStream != null) {
            try {
                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            outputStream = null;
        }
    }
}
