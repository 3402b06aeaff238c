package com.evrirex.parentsmeeting.module.videoplayer.media;

/**
 * One captured I420 video frame handed to the native cut-video library, which reads these fields.
 */
public class RTCVideoData {
    public byte[] data;
    public int width;
    public int height;
    public int yStride;
    public int uStride;
    public int vStride;
    public int rotation;
    public long renderTimeMs;
}
