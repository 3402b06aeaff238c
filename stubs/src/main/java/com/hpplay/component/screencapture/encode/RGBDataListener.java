// Stand-in for the outside SDK class com.hpplay.component.screencapture.encode.RGBDataListener (no registry serves it): only the members the app calls.
package com.hpplay.component.screencapture.encode;

public class RGBDataListener {
    public RGBDataListener(int a0, int a1, com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener a2) {}
}
