/*
 * Callbacks for dispatching an int state, showing tips, passing an audio-control dialog and
 * requesting login.
 */
package com.garrora.xes.app.player.listener;

import com.garrora.xes.app.player.player.ControlAudioDialog;

public interface OnPlayManagerListener {
    void dispatch(int state);

    void showTips();

    void controlAudioDialog(ControlAudioDialog controlAudioDialog);

    void toLogin();
}
