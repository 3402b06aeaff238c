/*
 * Callback carrying an error code and stream ID for an update of a publish target state.
 */
package com.cytato.livesdk.wrapper.zego;

public interface IWCRZegoUpdatePublishTargetCallback {
  void onUpdatePublishTargetState(int errorCode, String streamId);
}
