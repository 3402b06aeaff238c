/*
 * Wraps a media-library ILivePlayer behind the IBaseLivePlayer interface by routing each call
 * through the nested InnerLivePlayer, which forwards to the real player only when one was
 * supplied. With the no-argument constructor the real player is null, so each call does nothing
 * and each query answers false, null, 0 or an empty array. Listeners arrive as
 * WCRLivePlayerListener objects and are registered through their internal library-level listener
 * field. Snapshot results are handed to ThreadTransformUtils.transform before they reach the
 * caller's listener.
 */
package com.cytato.livesdk.wrapper.rtc;

import com.garrora.mediasdk.CaptureCommon;
import com.garrora.mediasdk.ILivePlayer;
import com.garrora.mediasdk.PlayMediaStatistics;
import com.cytato.livesdk.utils.ThreadTransformUtils;

public class WCRLivePlayer implements IBaseLivePlayer {

  /**
   * Assigned once in a constructor and never null itself; all handling of a missing backend lives
   * inside InnerLivePlayer rather than here.
   */
  private InnerLivePlayer player;

  /**
   * Builds a player with no real backend, so every control call is ignored and every query returns
   * its default: isPlaying() is false and getView() is null.
   */
  public WCRLivePlayer() {
    player = new InnerLivePlayer(null);
  }

  public WCRLivePlayer(ILivePlayer livePlayer) {
    player = new InnerLivePlayer(livePlayer);
  }

  @Override
  public void setMaxBufferingTime(int maxBufferingTime) {
    player.setMaxBufferingTime(maxBufferingTime);
  }

  @Override
  public void SetPlayerViewContentMode(int viewContentMode) {
    player.SetPlayerViewContentMode(viewContentMode);
  }

  @Override
  public boolean setView(Object view) {
    return player.setView(view);
  }

  @Override
  public void setClearWindowWhenStop(boolean clearWhenStop) {
    player.setClearWindowWhenStop(clearWhenStop);
  }

  @Override
  public int snapshot(int length) {
    return player.snapshot(length);
  }

  @Override
  public void stop() {
    player.stop();
  }

  @Override
  public void play() {
    player.play();
  }

  @Override
  public void mute(boolean bMute) {
    player.mute(bMute);
  }

  @Override
  public boolean isMuted() {
    return player.isMuted();
  }

  @Override
  public void updatePlayerView(Object playerView, int scaleMode) {

    // Sets the content mode first and then attaches the view. The boolean from setView is
    // discarded, so callers get no signal if attaching fails or there is no backend.
    player.SetPlayerViewContentMode(scaleMode);
    player.setView(playerView);
  }

  @Override
  public boolean isPlaying() {
    return player.isPlaying();
  }

  @Override
  public void removeAllListeners() {
    player.removeAllListeners();
  }

  /**
   * Returns the library player given to the constructor, or null for a player built without one.
   */
  public ILivePlayer getRelLivePlayer() {
    return player.livePlayer;
  }

  @Override
  public void addListener(WCRLivePlayerListener listener) {
    // Registers the bridge object held in listener.listener, not the WCRLivePlayerListener itself,
    // so library callbacks pass through that bridge's logging and thread hand-off. A null listener
    // throws NullPointerException here.
    player.addListener(listener.listener);
  }

  @Override
  public Object getView() {
    return player.getView();
  }

  @Override
  public boolean muteStreamAudio(boolean isMute) {
    return player.muteStreamAudio(isMute);
  }

  @Override
  public boolean isStreamAudioMuted() {
    return player.isStreamAudioMuted();
  }

  @Override
  public void setURL(String url) {
    player.setURL(url);
  }

  @Override
  public void setVolume(int i) {
    player.setVolume(i);
  }

  @Override
  public void setSnapshotListener(WCRRtcCommon.SnapshotListener snapshotListener) {

    // A new adapter is registered on every call, even when snapshotListener is null. The null
    // check runs later inside the task passed to ThreadTransformUtils.transform, so with a null
    // listener the result is dropped.
    player.setSnapshotListener((captureVideoFrame, bSuccess) -> ThreadTransformUtils.transform(() -> {

      if (snapshotListener != null) {
        snapshotListener.onSnapshot(captureVideoFrame, bSuccess);
      }
    }));
  }

  /**
   * Each method checks the final livePlayer field and forwards only when it is set; otherwise it
   * does nothing or returns false, null, 0 or an empty statistics array. As a non-static inner
   * class, each instance holds a reference to its enclosing WCRLivePlayer.
   */
  class InnerLivePlayer implements ILivePlayer {

    private final ILivePlayer livePlayer;

    public InnerLivePlayer(ILivePlayer livePlayer) {
      this.livePlayer = livePlayer;
    }

    @Override
    public void addListener(LivePlayerListener listener) {

      if (livePlayer != null) {
        livePlayer.addListener(listener);
      }
    }

    @Override
    public void removeListener(LivePlayerListener listener) {

      if (livePlayer != null) {
        livePlayer.removeListener(listener);
      }
    }

    @Override
    public void removeAllListeners() {

      if (livePlayer != null) {
        livePlayer.removeAllListeners();
      }
    }

    @Override
    public boolean setView(Object view) {

      // Without a backend this returns false, the same value a failing backend call could return,
      // so the two cases look alike to the caller.
      return livePlayer != null ? livePlayer.setView(view) : false;
    }

    @Override
    public Object getView() {

      return livePlayer != null ? livePlayer.getView() : null;
    }

    @Override
    public void setURL(String url) {

      if (livePlayer != null) {
        livePlayer.setURL(url);
      }
    }

    @Override
    public void setMaxBufferingTime(int maxBufferingTime) {

      if (livePlayer != null) {
        livePlayer.setMaxBufferingTime(maxBufferingTime);
      }
    }

    @Override
    public void play() {

      if (livePlayer != null) {
        livePlayer.play();
      }
    }

    @Override
    public void stop() {

      if (livePlayer != null) {
        livePlayer.stop();
      }
    }

    @Override
    public boolean muteStreamVideo(boolean isMute) {

      return livePlayer != null ? livePlayer.muteStreamVideo(isMute) : false;
    }

    @Override
    public boolean isStreamVideoMuted() {

      return livePlayer != null ? livePlayer.isStreamVideoMuted() : false;
    }

    @Override
    public boolean muteStreamAudio(boolean isMute) {

      return livePlayer != null ? livePlayer.muteStreamAudio(isMute) : false;
    }

    @Override
    public void setVolume(int nVolume) {

      if (livePlayer != null) {
        livePlayer.setVolume(nVolume);
      }
    }

    @Override
    public boolean isStreamAudioMuted() {

      return livePlayer != null ? livePlayer.isStreamAudioMuted() : false;
    }

    @Override
    public boolean isPlaying() {

      return livePlayer != null ? livePlayer.isPlaying() : false;
    }

    @Override
    public void setClearWindowWhenStop(boolean clear) {

      if (livePlayer != null) {
        livePlayer.setClearWindowWhenStop(clear);
      }
    }

    @Override
    public void SetPlayerViewContentMode(int mode) {

      if (livePlayer != null) {
        livePlayer.SetPlayerViewContentMode(mode);
      }
    }

    @Override
    public int GetPlayerViewContentMode() {

      // Returns 0 when there is no backend.
      return livePlayer != null ? livePlayer.GetPlayerViewContentMode() : 0;
    }

    @Override
    public void setPresentTime(int presentTime) {

      if (livePlayer != null) {
        livePlayer.setPresentTime(presentTime);
      }
    }

    @Override
    public void setVideoSink(CaptureCommon.PlayerVideoSinkListener videoSinkListener) {

      if (livePlayer != null) {
        livePlayer.setVideoSink(videoSinkListener);
      }
    }

    @Override
    public void setAudioSink(CaptureCommon.PlayerAudioSinkListener audioSinkListener) {

      if (livePlayer != null) {
        livePlayer.setAudioSink(audioSinkListener);
      }
    }

    @Override
    public int setPlaybackAudioFrameParameters(int sampleRate, int channels, int isInterleaved) {

      return livePlayer != null ? livePlayer.setPlaybackAudioFrameParameters(sampleRate, channels, isInterleaved) : 0;
    }

    @Override
    public int setExternalAudioSink(boolean sessionEnable) {
      return livePlayer != null ? livePlayer.setExternalAudioSink(sessionEnable) : 0;
    }

    @Override
    public void setSnapshotListener(CaptureCommon.SnapshotListener snapshotListener) {

      if (livePlayer != null) {
        livePlayer.setSnapshotListener(snapshotListener);
      }
    }

    @Override
    public int snapshot(int orientation) {

      return livePlayer != null ? livePlayer.snapshot(orientation) : 0;
    }

    @Override
    public void enableChangePlaySpeed(boolean bEnable) {

      if (livePlayer != null) {
        livePlayer.enableChangePlaySpeed(bEnable);
      }
    }

    @Override
    public PlayMediaStatistics[] getStatistics() {

      // Returns a fresh zero-length array rather than null, so callers can iterate the result
      // without a null check.
      return livePlayer != null ? livePlayer.getStatistics() : new PlayMediaStatistics[0];
    }

    @Override
    public void mute(boolean bMute) {

      if (livePlayer != null) {
        livePlayer.mute(bMute);
      }
    }

    @Override
    public boolean isMuted() {

      return livePlayer != null ? livePlayer.isMuted() : false;
    }
  }
}
