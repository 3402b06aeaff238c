// Stand-in for the outside SDK class com.ss.bytertc.engine.VideoCanvas (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine;

public class VideoCanvas {
    public VideoCanvas() {}
    public VideoCanvas(android.view.SurfaceView a0, int a1) { renderView = a0; renderMode = a1; }
    public VideoCanvas(android.view.TextureView a0, int a1) { renderView = a0; renderMode = a1; }
    public int renderMode;
    public android.view.View renderView;
}
