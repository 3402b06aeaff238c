/*
 * Receives the first itsInfo string of each instance recovery, on the main thread.
 */
package com.garrora.xol.newclass.online.base;

public interface IClassRoomItsListener {
    void onReceiveNewState(String itsInfo);
}
