// Stand-in for the outside SDK class com.ss.bytertc.engine.video.VideoCaptureConfig (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.video;

public class VideoCaptureConfig {
    public VideoCaptureConfig(int a0, int a1, int a2) {}
}
