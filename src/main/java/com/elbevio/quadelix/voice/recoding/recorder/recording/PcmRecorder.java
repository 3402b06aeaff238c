package com.elbevio.quadelix.voice.recoding.recorder.recording;

import java.io.File;

/**
 * Adds nothing to BaseDataRecorder; it is the type that MsRecorder.pcm returns.
 */
public class PcmRecorder extends BaseDataRecorder {

    public PcmRecorder(File file, AudioRecordConfig config, PullTransport pullTransport) {
        super(file, config, pullTransport);
    }


}
