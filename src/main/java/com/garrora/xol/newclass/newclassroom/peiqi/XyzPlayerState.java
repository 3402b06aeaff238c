/*
 * Four player modes, starting with UNKNOWN, passed through IDispatchCallBack and IDispatchManager.
 */
package com.garrora.xol.newclass.newclassroom.peiqi;

public enum XyzPlayerState {
    UNKNOWN, X_PLAYER, Y_PLAYER, Z_PLAYER

}
