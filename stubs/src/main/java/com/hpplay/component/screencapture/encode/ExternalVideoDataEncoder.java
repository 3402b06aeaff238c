// Stand-in for the outside SDK class com.hpplay.component.screencapture.encode.ExternalVideoDataEncoder (no registry serves it): only the members the app calls.
package com.hpplay.component.screencapture.encode;

public class ExternalVideoDataEncoder {
    public void encodeData(byte[] a0, int a1, int a2) {}
    public void setCallbackListener(com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener a0) {}
    public void start() {}
    public void stop() {}
}
