/*
 * Receives events, errors and status changes from an ITALLivePlayer; onPlayerEvent may carry zero
 * or more auto line-change reasons.
 */
package com.garrora.xol.newclass.online.live;

import com.cytato.weiduan.player.ITALLivePlayer;

public interface ILiveManagerCallback {

    void onPlayerEvent(ITALLivePlayer.TALLivePlayerEvent aliLivePlayerEvent, ITALLivePlayer.PlayerAutoChangeLineReason... change);

    void onPlayError(ITALLivePlayer.TALLivePlayerError aliLivePlayerError);

    void onStatusChanged(ITALLivePlayer.TALLivePlayerStatus aliLivePlayerStatus);
}
