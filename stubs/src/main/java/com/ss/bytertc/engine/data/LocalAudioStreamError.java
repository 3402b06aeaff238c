// Stand-in for the outside SDK class com.ss.bytertc.engine.data.LocalAudioStreamError (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.data;

public enum LocalAudioStreamError {
    LOCAL_AUDIO_STREAM_ERROR_ENCODE_FAILURE(0), LOCAL_AUDIO_STREAM_ERROR_OK(1), LOCAL_AUDIO_STREAM_ERROR_FAILURE(2), LOCAL_AUDIO_STREAM_ERROR_DEVICE_NO_PERMISSION(3), LOCAL_AUDIO_STREAM_ERROR_DEVICE_BUSY(4);
    public final int value;
    LocalAudioStreamError(int value) { this.value = value; }
    public int value() { return value; }
    public int getValue() { return value; }
}
