// Stand-in for the outside SDK class com.hpplay.component.screencapture.glutils.MirrorEglController (no registry serves it): only the members the app calls.
package com.hpplay.component.screencapture.glutils;

public class MirrorEglController {
    public MirrorEglController(int a0, int a1, int a2, int a3, boolean a4, android.view.Surface a5, com.hpplay.component.screencapture.glutils.MirrorEglController.IEglPrepareListener a6) {}
    public void getFrameRate() {}
    public void hideWatermark() {}
    public boolean isFrameLocked() { return false; }
    public boolean isRatioLocked() { return false; }
    public void refresh() {}
    public void release(com.hpplay.component.screencapture.encode.OnReleaseCompletionListener a0) {}
    public void screenShot(String a0, int a1, int a2, com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener a3) {}
    public void setBitrate(int a0) {}
    public void setCallbackListener(com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener a0) {}
    public void setEncodeType(String a0) {}
    public void setFrameRate(int a0) {}
    public void setHideBitmap(Object a0) {}
    public void setMirrorMode(String a0) {}
    public void setPaused(boolean a0) {}
    public void setSecondMirrorView(com.hpplay.component.screencapture.view.SecondMirrorView a0) {}
    public void setShowPictureInterval(int a0) {}
    public void setWatermark(android.graphics.Bitmap a0, android.graphics.Rect a1, float a2, float a3, int a4) {}
    public void showWatermark() {}
    public void start() {}
    public static interface IEglPrepareListener {
        public default void onExit() {}
        public default void onStart(android.view.Surface surface) {}
    }

}
