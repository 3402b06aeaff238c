// Stand-in for the outside SDK class com.ss.bytertc.engine.type.LocalVideoStreamState (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.type;

public enum LocalVideoStreamState {
    LOCAL_VIDEO_STREAM_STATE_ENCODING(0), LOCAL_VIDEO_STREAM_STATE_RECORDING(1);
    public final int value;
    LocalVideoStreamState(int value) { this.value = value; }
    public int value() { return value; }
    public int getValue() { return value; }
}
