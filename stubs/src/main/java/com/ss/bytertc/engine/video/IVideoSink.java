// Stand-in for the outside SDK class com.ss.bytertc.engine.video.IVideoSink (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.video;

public interface IVideoSink {
    public default int getRenderElapse() { return 0; }
    public default void onFrame(com.ss.bytertc.engine.video.VideoFrame videoFrame) {}
}
