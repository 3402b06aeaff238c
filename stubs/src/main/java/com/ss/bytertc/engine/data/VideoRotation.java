// Stand-in for the outside SDK class com.ss.bytertc.engine.data.VideoRotation (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.data;

public enum VideoRotation {
    VIDEO_ROTATION_0(0), VIDEO_ROTATION_90(90), VIDEO_ROTATION_180(180), VIDEO_ROTATION_270(270);
    public final int value;
    VideoRotation(int value) { this.value = value; }
    public int value() { return value; }
    public int getValue() { return value; }
}
