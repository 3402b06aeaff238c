/*
 * Forwards every broadcast it receives, whatever its action or extras, to the shared AudioPlayer
 * as one play/pause toggle.
 */
package com.elbevio.english.enpassivelisten.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elbevio.english.enpassivelisten.player.AudioPlayer;

public class AudioReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AudioPlayer.get().playPause();

    }
}
