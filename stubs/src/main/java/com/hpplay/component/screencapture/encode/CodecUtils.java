// Stand-in for the outside SDK class com.hpplay.component.screencapture.encode.CodecUtils (no registry serves it): only the members the app calls.
package com.hpplay.component.screencapture.encode;

public class CodecUtils {
    public int inputSurface;
    public void configure(int a0, int a1, int a2, int a3, int a4, String a5, boolean a6, Object a7) {}
    public int getBitrate() { return 0; }
    public boolean getIFrameInterval() { return false; }
    public static void isSupportedType(String a0) {}
    public boolean requestKeyFrame() { return false; }
    public void setBitrate(int a0) {}
    public void setIFrameInterval(int a0) {}
    public void setOptBitrate(boolean a0) {}
    public void setRgbDataListener(com.hpplay.component.screencapture.encode.RGBDataListener a0) {}
}
