// Stand-in for the outside SDK class com.ss.bytertc.engine.video.VideoFrame (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.video;

public class VideoFrame {
    public com.ss.bytertc.engine.data.VideoRotation rotation = com.ss.bytertc.engine.data.VideoRotation.VIDEO_ROTATION_0;
    public int getHeight() { return 0; }
    public java.nio.ByteBuffer getPlaneData(int a0) { return null; }
    public int getPlaneStride(int a0) { return 0; }
    public com.ss.bytertc.engine.data.VideoRotation getRotation() { return rotation; }
    public long getTimeStampUs() { return 0; }
    public int getWidth() { return 0; }
}
