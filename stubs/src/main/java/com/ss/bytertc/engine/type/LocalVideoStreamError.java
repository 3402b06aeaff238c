// Stand-in for the outside SDK class com.ss.bytertc.engine.type.LocalVideoStreamError (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.type;

public enum LocalVideoStreamError {
    LOCAL_VIDEO_STREAM_ERROR_CAPTURE_FAILURE(0), LOCAL_VIDEO_STREAM_ERROR_DEVICE_BUSY(1), LOCAL_VIDEO_STREAM_ERROR_DEVICE_DISCONNECTED(2), LOCAL_VIDEO_STREAM_ERROR_DEVICE_NOT_FOUND(3), LOCAL_VIDEO_STREAM_ERROR_DEVICE_NO_PERMISSION(4), LOCAL_VIDEO_STREAM_ERROR_ENCODE_FAILURE(5), LOCAL_VIDEO_STREAM_ERROR_OK(6), LOCAL_VIDEO_STREAM_ERROR_FAILURE(7);
    public final int value;
    LocalVideoStreamError(int value) { this.value = value; }
    public int value() { return value; }
    public int getValue() { return value; }
}
