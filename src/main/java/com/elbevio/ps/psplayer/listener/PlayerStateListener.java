package com.elbevio.ps.psplayer.listener;

import com.elbevio.ps.psplayer.BasePlayer;
import com.elbevio.ps.psplayer.TalMMPController;

/** What the player manager reports about the media it plays, each time with the media id. */
public interface PlayerStateListener {
    void onPlayerState(BasePlayer.PLAYER_STATUS status, String id);

    void OnCurrentPosition(long position, String id, long bufferProgress, long duration);

    void OnError(int code, String id, TalMMPController.TalErrorInfo info);

    void OnLogger(String msg);

    void OnMediaIdChanged(String id);

    void onTalMMPURLChange(String id, String origUrl, String newUrl);
}
