// Stand-in for the outside SDK class com.zego.zegoavkit2.callback.IZegoUpdatePublishTargetCallback (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.callback;

public interface IZegoUpdatePublishTargetCallback {
    public default void onUpdatePublishTargetState(int a0, String a1) {}
}
