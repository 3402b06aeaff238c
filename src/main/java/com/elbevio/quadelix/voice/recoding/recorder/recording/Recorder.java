package com.elbevio.quadelix.voice.recoding.recorder.recording;

/** A recorder of the microphone into a file. */
public interface Recorder {

    /** Starts recording; isNoise asks for the platform's noise suppression where the device has it. */
    void startRecording(boolean isNoise);

    void stopRecording();
}
