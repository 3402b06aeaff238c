// Stand-in for the outside SDK class com.hpplay.component.common.screencupture.IScreenCapture (no registry serves it): only the members the app calls.
package com.hpplay.component.common.screencupture;

public class IScreenCapture {
    public void consumeAbility(int decodeFps, int decodeQueueSize) {}
    public void disPlayReuse(boolean displayReuse) {}
    public int getBitrate() { return 0; }
    public int getFps() { return 0; }
    public String getMirrorMode() { return null; }
    public String getResolution() { return null; }
    public android.hardware.display.VirtualDisplay getVirtualDisplay() { return null; }
    public void hideMirrorScreen(android.graphics.Bitmap bitmapLandscape, android.graphics.Bitmap bitmapPortrait) {}
    public void init(android.content.Context context, com.hpplay.component.common.ParamsMap paramsMap) {}
    public boolean isRunning() { return false; }
    public boolean isSupportEncodeType(String type) { return false; }
    public void isUseGlSurface(boolean useGlSurface) {}
    public boolean isVertical() { return false; }
    public void pauseEncoder(boolean enableSound) {}
    public void requestKeyFrame() {}
    public void resetCapture(android.content.Intent intent) {}
    public void resetEncoder() {}
    public void resetEncoder(String encodeType, int width, int height) {}
    public void resize() {}
    public void resize(int resizeType, boolean unfold) {}
    public void resumeEncoder() {}
    public void screenRecord(String url) {}
    public void screenShot(String path, int width, int height) {}
    public void setAudioSwitch(int source, int type, boolean audioEnable, boolean bluetoothHeadsetEnable) {}
    public void setBitRate(int bitRate) {}
    public void setCaptureSource(int sourceFlag) {}
    public void setChannelMode(int channelFormat) {}
    public void setDisplayDpi(int dpi) {}
    public void setEncodeFormat(int audioFormat) {}
    public void setExpansionScreenInfo(android.app.Activity activity, android.view.View view) {}
    public void setFrameCallbackListener(com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener pictureListener) {}
    public void setFrameInterval(int iFrameInterval) {}
    public void setFrameRate(int frameRate) {}
    public void setFullScreenMode(boolean fullScreen) {}
    public void setMirrorMode(String mode) {}
    public void setMirrorType(int type) {}
    public void setRenderMode(int mode) {}
    public void setResolution(int width, int height, int pixelFormat) {}
    public void setRotation(int rotation, boolean pictureAdjust) {}
    public void setSampleRate(int audioSampleRate) {}
    public void setScreenSize(int with, int height) {}
    public void setSecondMirrorView(android.view.View view) {}
    public void setVideoEncodeType(String videoEncodeType) {}
    public void setWatermarkInfo(android.graphics.Bitmap bitmap, android.graphics.Rect rect, float x, float y, int watermarkFlag) {}
    public void showMirrorScreen() {}
    public boolean startCapture(android.content.Intent intent) { return false; }
    public boolean stopCapture() { return false; }
    public void switchExpansionScreen(boolean screen) {}
    public void updatePCMData(int format, int channelConfig, int sampleRate, byte[] data, int dataformat, int length) {}
    public void updateVideoData(byte[] data, int frameType, int flag) {}
    public void watermarkInvisible() {}
    public void watermarkVisible() {}
}
