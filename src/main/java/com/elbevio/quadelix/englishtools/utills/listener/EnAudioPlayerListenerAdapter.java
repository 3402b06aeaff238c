package com.elbevio.quadelix.englishtools.utills.listener;

import com.elbevio.quadelix.englishtools.utills.utils.EnComAudioPlayer;

/**
 * No-op implementation of every player callback, so a listener can extend this and override only
 * the ones it needs.
 */
public class EnAudioPlayerListenerAdapter implements EnComAudioPlayer.OnEnAudioPlayerListener{
    @Override
    public void onAudioPreparing(String url) {
    }

    @Override
    public void onAudioReady(String url) {
    }

    @Override
    public void onAudioFinished(String url) {
    }

    @Override
    public void onPauseListener(String url) {
    }

    @Override
    public void onErrorListener(String url) {
    }

    @Override
    public void play(String url) {
    }

    @Override
    public void stop() {
    }
}
