/*
 * Integer message codes that the Zego player posts to its dispatch handler as playback events.
 */
package com.cytato.weiduan.player.zegoplayer;

public interface TalZegoPlayStatus {

    int PLAY_START = 1;
    int PLAY_STOP = 2;


    int PLAY_START_BUFFERING = 3;
    int PLAY_STOP_BUFFERING = 4;
    int NETWORK_CONNECTED = 5;
    int FIRST_PACKET = 6;
    int VIDEO_SIZE = 7;
    int PLAY_ERROR = 8;
    int VIDEO_FIRST_FRAME = 9;

}
