/*
 * Adds a status listener setter and destroy to the base live player contract. addListener defaults
 * to doing nothing, so implementors need not handle WCRLivePlayerListener.
 */
package com.cytato.weiduan.player.rtcplayer;

import com.cytato.livesdk.wrapper.rtc.IBaseLivePlayer;
import com.cytato.livesdk.wrapper.rtc.WCRLivePlayerListener;
import com.cytato.weiduan.player.TALLivePlayer;

public interface ITalRtcPlayer extends IBaseLivePlayer {
    void setLivePlayerListener(TALLivePlayer.PlayerStatusListener livePlayerListener);
    @Override
    default void addListener(WCRLivePlayerListener listener){

    }
    void destroy();
}
