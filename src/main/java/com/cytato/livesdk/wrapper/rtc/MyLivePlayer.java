/*
 * Implements the media SDK's live player interface with empty bodies. Every action and setter
 * ignores its arguments, and every query returns false, zero, null or an empty array. No listener,
 * sink or snapshot callback passed in is stored or ever called, so nothing plays and no state
 * changes between calls.
 */
package com.cytato.livesdk.wrapper.rtc;

import com.garrora.mediasdk.CaptureCommon;
import com.garrora.mediasdk.ILivePlayer;
import com.garrora.mediasdk.PlayMediaStatistics;

/**
 * ILivePlayer 的空实现
 */
class MyLivePlayer implements ILivePlayer {
    @Override
    public void addListener(ILivePlayer.LivePlayerListener livePlayerListener) {
        
    }

    @Override
    public void removeListener(ILivePlayer.LivePlayerListener livePlayerListener) {

    }

    @Override
    public boolean setView(Object o) {
        // Reports the view as not bound, since nothing is kept.
        return false;
    }

    @Override
    public Object getView() {
        // Stays null even after setView, because no view is stored.
        return null;
    }

    @Override
    public void setURL(String url) {

    }

    @Override
    public int setExternalAudioSink(boolean b) {
        // Returns 0 without configuring any sink.
        return 0;
    }

    @Override
    public int setPlaybackAudioFrameParameters(int sampleRate, int channels, int isInterleaved) {
        return 0;
    }

    @Override
    public void setPresentTime(int i) {

    }

    @Override
    public void setAudioSink(CaptureCommon.PlayerAudioSinkListener playerAudioSinkListener) {

    }

    @Override
    public void setVideoSink(CaptureCommon.PlayerVideoSinkListener playerVideoSinkListener) {

    }

    @Override
    public boolean isPlaying() {
        // Stays false even after play(), since no playing state is tracked.
        return false;
    }

    @Override
    public void play() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void setClearWindowWhenStop(boolean b) {

    }

    @Override
    public void SetPlayerViewContentMode(int i) {

    }

    @Override
    public int GetPlayerViewContentMode() {
        return 0;
    }

    @Override
    public void enableChangePlaySpeed(boolean b) {

    }

    @Override
    public PlayMediaStatistics[] getStatistics() {
        // Returns a new empty array rather than null, so callers can loop over the result without
        // a null check.
        return new PlayMediaStatistics[0];
    }

    @Override
    public void setSnapshotListener(CaptureCommon.SnapshotListener snapshotListener) {

    }

    @Override
    public int snapshot(int i) {
        // Returns 0, and the snapshot listener is never invoked because setSnapshotListener
        // discards it.
        return 0;
    }

    @Override
    public void mute(boolean b) {

    }

    @Override
    public boolean isMuted() {
        // Mute setters keep nothing, so this and the other mute queries below report false
        // whatever was passed before.
        return false;
    }

    @Override
    public boolean muteStreamAudio(boolean b) {
        return false;
    }

    @Override
    public boolean isStreamAudioMuted() {
        return false;
    }

    @Override
    public void setVolume(int i) {

    }

    @Override
    public void setMaxBufferingTime(int i) {

    }

    @Override
    public boolean muteStreamVideo(boolean b) {
        return false;
    }

    @Override
    public boolean isStreamVideoMuted() {
        return false;
    }

    @Override
    public void removeAllListeners() {

    }
}
