// Stand-in for the outside SDK class com.zego.zegoavkit2.callback.IZegoUpdatePublishTargetCallback (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.callback;

/**
 * Result of adding or deleting a publish target of a stream.
 */
public interface IZegoUpdatePublishTargetCallback {
    void onUpdatePublishTargetState(int errorCode, String streamID);
}
