/*
 * Receives player errors and state changes, each tagged with its mediaId.
 */
package com.elbevio.ps.psplayer;

public interface PlayerStatusListener {
    public void  onError(String mediaId, int percent, TalMMPController.TalErrorInfo talError);
    public void  onPlayerState(BasePlayer.PLAYER_STATUS status,String mediaId);
}
