/*
 * Declares the contract for a stream player. A caller binds a view and stream id, registers
 * listeners, then starts and stops playback with play and stop. Mute, volume, snapshot, sink and
 * content-mode calls adjust the player. Player events arrive through the nested listener
 * interfaces, each carrying an enum value, an int, a statistics object or a byte array.
 */
package com.garrora.mediasdk;

public interface IRtcPlayer {

	/**
	 * Int values for the render content mode taken and returned by SetPlayerViewContentMode and
	 * GetPlayerViewContentMode. Both keep the aspect ratio: one fills the spare area with black
	 * and the other cuts.
	 */
	public static final int PLAYER_RENDER_KEEP_RATIO_BLACK = 0;
	public static final int PLAYER_RENDER_KEEP_RATIO_CUT = 1;

	/**
	 * Passed one value at a time to OnErrorListener.onError.
	 */
	public enum TALPlayerError {
		TALMediaErrorUnknown, TALMediaErrorNoError, TALMediaErrorInternalError, TALMediaErrorBadNetwork, TALMediaErrorScheduleServer, TALMediaErrorRelayServer, TALMediaErrorNoAvailableRelayServer, TALMediaErrorResourceLowRelayServer,
		TALMediaNetworkResume, TALMediaNetworkDisconnected, TALMediaErrorInternal, TALMediaConnectionLost,
	}

	/**
	 * Sent to OnStatusChangedListener.onStatus together with an int param.
	 */
	public enum TALPlayerStatus {
		TALPlayerStatusStarted,    // 播放开始
		TALPlayerStatusStopped,
		TALPlayerStatusEndOfStream,
		TALPlayerStatusStreamNotReady,
		TALPlayerStatusStreamReady,
		TALPlayerStatusFirstRemoteAudioFrame,
		TALPlayerStatuVideoBreak,
		TALPlayerStatuVideoBreakEnd,
		TALPlayerStatuAudioBreak,
		TALPlayerStatuAudioBreakEnd
	}

	public interface OnStatusChangedListener {
		public void onStatus(TALPlayerStatus status, int param);
	}

	public interface OnErrorListener {
		public void onError(TALPlayerError error);
	}

	public interface OnPlayerStatisticsListener {
		public void onPlayerStatistics(PlayMediaStatistics statistics);
	}

	public interface OnPlayerRealTimeVolumeLevelChangeListener {
		public void onPlayerRealTimeVolumeLevelChange(int level);
	}

	public interface OnRecvMediaSideInfoListener {
		public void onRecvMediaSideInfo(byte[] content);
	}

	/**
	 * Status and error listeners are added and removed one by one or all at once. The statistics,
	 * volume-level and side-info listeners below are set and removed as single slots.
	 */
	void addStatusChangedListener(OnStatusChangedListener listener);
	void removeStatusChangedListener(OnStatusChangedListener listener);
	void removeAllStatusChangedListeners();
	void addErrorListener(OnErrorListener listener);
	void removeErrorListener(OnErrorListener listener);
	void removeAllErrorListeners();

	Object getView();
	boolean setView(Object videoView);
	void setStreamId(String streamId, String localStreamId);
	void setStreamId(String streamId);
	void SetPlayerViewContentMode(int contentMode);
	int GetPlayerViewContentMode();
	void setClearWindowWhenStop(boolean clear);
	void setSnapshotListener(CaptureCommon.SnapshotListener listener);
	int snapshot(int quality);

	void setVolume(int vol);

	boolean isPlaying();

	boolean muteStreamVideo(boolean mute);
	boolean isStreamVideoMuted();
	boolean muteStreamAudio(boolean mute);
	boolean isStreamAudioMuted();
	void setStatisticsListener(OnPlayerStatisticsListener listener);
	void removeStatisticsListener();
	void setAudioSink(CaptureCommon.PlayerAudioSinkListener listener);
	void setVideoSink(CaptureCommon.PlayerVideoSinkListener listener);
	int setExternalAudioSink(boolean enable);
	int setPlaybackAudioFrameParameters(int sampleRate, int channels, int mode);
	void setRealTimeVolumeLevelChangeListener(OnPlayerRealTimeVolumeLevelChangeListener listener);
	void removeRealTimeVolumeLevelChangeListener();
	void setRecvMediaSideInfoListener(OnRecvMediaSideInfoListener listener);
	void play();
	void stop();

	/**
	 * These deprecated calls overlap the stream mute methods and the statistics and volume
	 * listeners above.
	 */
	@Deprecated
	void mute(boolean mute);
	@Deprecated
	boolean isMuted();
	@Deprecated
	void muteAudio(boolean mute);
	@Deprecated
	boolean isMutedAudio();
	@Deprecated
	void muteVideo(boolean mute);
	@Deprecated
	boolean isMutedVideo();
	@Deprecated
	void controlPullAudioOnly(boolean pull);
	@Deprecated
	boolean isPullAudioOnly();
	@Deprecated
	PlayMediaStatistics[] getStatistics();
	@Deprecated
	int getRealTimeVolumeLevel();
}
