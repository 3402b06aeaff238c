// Stand-in for the outside SDK class com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener (no registry serves it): only the members the app calls.
package com.hpplay.component.common.screencupture;

public interface IScreenCaptureCallbackListener {
    public default void onInfo(int a0, String a1) {}
    public default void onStart(int a0) {}
    public default void onStop(int a0) {}
}
