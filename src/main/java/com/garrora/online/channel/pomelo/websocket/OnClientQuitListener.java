package com.garrora.online.channel.pomelo.websocket;

/**
 * Told once when a client's socket has ended, whatever ended it.
 */
public interface OnClientQuitListener {

    void onClientQuitListener();
}
