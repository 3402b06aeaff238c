/*
 * Declares what a live stream player offers on top of the audio contract it extends: a source URL,
 * play and stop, binding a view, snapshots, listeners, volume and mute control, and a cap on
 * buffering delay.
 */
package com.cytato.livesdk.wrapper.rtc;

import com.cytato.livesdk.miracast.interfaces.IMiracastAudio;

public interface IBaseLivePlayer extends IMiracastAudio {

  // 用户播放url视频地址
  void setURL(String url);

  void play();

  // 停止播放
  void stop();

  // 停止播放时是否清空画面
  void setClearWindowWhenStop(boolean clear) ;

  boolean isPlaying();

  /**
   * The view is typed as a plain Object, so each implementation decides which view types it
   * accepts; the boolean result reports whether binding happened.
   */
  boolean setView(Object view);

  void updatePlayerView(Object view, int mode) ;

  void SetPlayerViewContentMode(int mode) ;

  Object getView() ;

  // 设置截图监听回调
  void setSnapshotListener(WCRRtcCommon.SnapshotListener listener) ;

  // 开始截图
  int snapshot(int pos) ;

  void addListener(WCRLivePlayerListener listener) ;

  void removeAllListeners() ;

  // 设置播放音量大小
  void setVolume(int volume) ;

  // 该接口已经废弃, 请使用muteStreamAudio替代
  @Deprecated
  void mute(boolean mute) ;

  // 是否静音状态
  boolean isMuted() ;

  // 开启或关闭音频播放
  boolean muteStreamAudio(boolean mute) ;


  // 播放音频是否已经关闭
  boolean isStreamAudioMuted() ;

  // 最大的缓存延迟
  void setMaxBufferingTime(int time) ;
}
