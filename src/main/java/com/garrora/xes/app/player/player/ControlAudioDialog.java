package com.garrora.xes.app.player.player;

/**
 * Asks a screen to show (true) or take away (false) the floating audio controller.
 */
public class ControlAudioDialog {
    public boolean showAudioDialog = false;
}
