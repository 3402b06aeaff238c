package com.garrora.xes.app.player.util;

/**
 * Settings the player keeps for the app's run.
 */
public class PlayerConstants {
    /** The user agreed to play over mobile data; the player then no longer asks. */
    public static boolean IS_PLAY_ON_MOBILE_NETWORK = false;
}
