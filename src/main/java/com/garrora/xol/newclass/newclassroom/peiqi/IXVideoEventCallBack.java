/*
 * Listener for a video player's status changes, error codes with messages, log lines, position
 * updates with duration and playable position, and media id changes.
 */
package com.garrora.xol.newclass.newclassroom.peiqi;

import com.garrora.xol.newclass.newclassroom.peiqi.model.XPlayerCurrentInfo;

public interface IXVideoEventCallBack {
    void onPlayerState(XPlayerCurrentInfo.PLAYER_STATUS status, String mediaId);

    void OnError(int code, String msg);

    void OnLogger(String log);

    void OnCurrentPosition(long currentPos, String mediaId, long duration,  long playablePosition);

    void OnMediaIdChanged(String mediaId);
}
