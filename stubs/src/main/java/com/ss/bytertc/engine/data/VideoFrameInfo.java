// Stand-in for the outside SDK class com.ss.bytertc.engine.data.VideoFrameInfo (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.data;

public class VideoFrameInfo {
    public com.ss.bytertc.engine.data.VideoRotation rotation;
    public int getHeight() { return 0; }
    public int getWidth() { return 0; }
}
