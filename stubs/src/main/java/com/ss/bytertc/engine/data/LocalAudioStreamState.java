// Stand-in for the outside SDK class com.ss.bytertc.engine.data.LocalAudioStreamState (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.data;

public enum LocalAudioStreamState {
    LOCAL_AUDIO_STREAM_STATE_ENCODING(0), LOCAL_AUDIO_STREAM_STATE_RECORDING(1);
    public final int value;
    LocalAudioStreamState(int value) { this.value = value; }
    public int value() { return value; }
    public int getValue() { return value; }
}
