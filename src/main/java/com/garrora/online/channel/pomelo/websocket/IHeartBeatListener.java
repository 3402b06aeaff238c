package com.garrora.online.channel.pomelo.websocket;

/**
 * Heartbeats of a client: each one the server answers, and the one it let time out.
 */
public interface IHeartBeatListener {

    void onHeartBeatTimeoutListener();

    void onHeartBeatListener();
}
