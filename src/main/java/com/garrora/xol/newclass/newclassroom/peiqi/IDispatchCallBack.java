/*
 * Listener through which a dispatcher hands over a player mode change as an XyzPlayerState.
 */
package com.garrora.xol.newclass.newclassroom.peiqi;

public interface IDispatchCallBack {
    void onPlayerModeChange(XyzPlayerState currentMode);
}
