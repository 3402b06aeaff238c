/*
 * Callback through which LiveManager delivers each ping value it computes.
 */
package com.garrora.xol.newclass.online.live;

public interface PingCallback {
    void onUpdate(int ping);
}
