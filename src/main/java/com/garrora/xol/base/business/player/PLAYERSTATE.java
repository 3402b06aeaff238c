/*
 * Player states: prepare, playing, pause, end and error.
 */
package com.garrora.xol.base.business.player;

@SuppressWarnings("all")
public enum PLAYERSTATE {
    PREPARE,
    PLAYING,
    PAUSE,
    END,
    ERR,
}
