package com.elbevio.quadelix.voice.recoding.recorder.recording;

import java.io.File;

/**
 * Static factory for the two file recorders; the private constructor prevents instantiation.
 */
public class MsRecorder {

    private MsRecorder() {
    }

    public static Recorder pcm(File file, AudioRecordConfig config, PullTransport pullTransport) {
        return new PcmRecorder(file, config, pullTransport);
    }

    public static Recorder wav(File file, AudioRecordConfig config, PullTransport pullTransport) {
        return new WavRecorder(file, config, pullTransport);
    }
}
