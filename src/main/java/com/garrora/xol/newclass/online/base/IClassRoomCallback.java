/*
 * State-recovery callback that adds onError, reported by the static one-off recoverClassState on
 * failure.
 */
package com.garrora.xol.newclass.online.base;

public interface IClassRoomCallback extends IClassRoomStateListener {
    void onError();
}
