/*
 * Wraps an IRtcPlayer so that callers work with their own listener types and status and error
 * enums rather than the media library's. Each public method on WCRRtcPlayer forwards to a private
 * Player, which forwards to the wrapped IRtcPlayer only when that reference is non-null and
 * otherwise returns a fixed fallback. The abstract listener classes each own an adapter field that
 * the outer class passes to the wrapped player. Those adapters translate library values into local
 * enums or types, then call the subclass's abstract method through ThreadTransformUtils.transform.
 * The volume callback goes through the same call, while the snapshot, video-frame and audio-frame
 * sinks call their listener directly on whatever thread the wrapped player uses.
 */
package com.cytato.livesdk.wrapper.rtc;

import com.garrora.mediasdk.CaptureCommon;
import com.garrora.mediasdk.IRtcPlayer;
import com.garrora.mediasdk.PlayMediaStatistics;
import com.cytato.livesdk.utils.ThreadTransformUtils;

public class WCRRtcPlayer {
    /**
     * Public int constants for callers; SetPlayerViewContentMode forwards whatever int it is
     * given, without checking it against these values.
     */
    public static final int PLAYER_RENDER_KEEP_RATIO_BLACK = 0;
    public static final int PLAYER_RENDER_KEEP_RATIO_CUT = 1;
    /**
     * Null-guarding delegate that every public method goes through; fixed at construction, so the
     * wrapped player cannot be swapped later.
     */
    private final WCRRtcPlayer.Player player;

    /**
     * A null player is accepted here: every later call then does nothing, or returns the fallback
     * defined in Player.
     */
    public WCRRtcPlayer(IRtcPlayer player) {
        this.player = new WCRRtcPlayer.Player(player);
    }

    /**
     * The boolean returned by Player.setView is not passed on, so callers cannot tell whether the
     * view was accepted.
     */
    public void setView(Object view) {
        player.setView(view);
    }

    public void setStreamId(String streamId) {
        player.setStreamId(streamId);
    }

    /**
     * Mode is forwarded as-is; no range check happens at this layer.
     */
    public void SetPlayerViewContentMode(int mode) {
        player.SetPlayerViewContentMode(mode);
    }


    /**
     * Removes every status listener registered on the wrapped player, including any added outside
     * this wrapper through getRelPlayer.
     */
    public void removeAllStatusChangedListeners() {
        this.player.removeAllStatusChangedListeners();
    }

    public void removeAllErrorListeners() {
        this.player.removeAllErrorListeners();
    }

    /**
     * Passes the subclass's private adapter rather than the subclass itself. The listener must be
     * non-null because its field is read before any call. Adding the same wrapper twice passes the
     * same adapter object twice.
     */
    public void addStatusChangedListener(WCRRtcPlayer.OnStatusChangedListener listener) {
        this.player.addStatusChangedListener(listener.listener);
    }

    /**
     * A lambda is registered even when listener is null. The null check runs on each callback, so
     * passing null installs a sink that ignores snapshots rather than clearing the one held by the
     * wrapped player.
     */
    public void setSnapshotListener(WCRRtcCommon.SnapshotListener listener) {
        this.player.setSnapshotListener((byte[] data, int value) -> {
            if (listener != null) {
                listener.onSnapshot(data, value);
            }
        });
    }

    /**
     * Each frame is converted by WCRRtcCommon.VideoFrame.transform before delivery, on the thread
     * that produced it. Unlike status or error events, frames are not routed through
     * ThreadTransformUtils.
     */
    public void setVideoSink(WCRRtcCommon.CaptureVideoSinkListener listener) {
        this.player.setVideoSink((frame) -> {
            if (listener != null) {
                listener.onCaptureFrame(WCRRtcCommon.VideoFrame.transform(frame));
            }
        });
    }

    /**
     * Same null-tolerant pattern as the video sink: an anonymous adapter always replaces the
     * wrapped player's sink, and it forwards data, bit depth and channel count unchanged.
     */
    public void setAudioSink(WCRRtcCommon.PlayerAudioSinkListener listener) {
        this.player.setAudioSink(new CaptureCommon.PlayerAudioSinkListener() {
            public void onAudioFrame(byte[] data, int bits, int channel) {
                if (listener != null) {
                    listener.onAudioFrame(data, bits, channel);
                }

            }
        });
    }

    /**
     * The int status returned by the wrapped player is dropped here.
     */
    public void setPlaybackAudioFrameParameters(int sampleRate, int channels, int mode) {
        this.player.setPlaybackAudioFrameParameters(sampleRate, channels, mode);
    }

    public void muteStreamVideo(boolean mute) {
        this.player.muteStreamVideo(mute);
    }

    public void muteStreamAudio(boolean mute) {
        this.player.muteStreamAudio(mute);
    }

    /**
     * Exposes the raw IRtcPlayer, which is null if the wrapper was built with null; calls made on
     * it bypass the null guards in Player.
     */
    public IRtcPlayer getRelPlayer() {
        return this.player.player;
    }

    /**
     * Forwards to isMutedVideo, the getter that Player pairs with muteVideo, not
     * isStreamVideoMuted, which pairs with muteStreamVideo.
     */
    public boolean isMutedVideo() {
        return this.player.isMutedVideo();
    }

    public boolean isStreamAudioMuted() {
        return this.player.isStreamAudioMuted();
    }

    /**
     * The int returned by Player.snapshot is discarded; any image data arrives through the
     * listener set with setSnapshotListener.
     */
    public void snapshot(int value) {
        this.player.snapshot(value);
    }

    public void stop() {
        this.player.stop();
    }

    public void addErrorListener(WCRRtcPlayer.OnErrorListener listener) {
        this.player.addErrorListener(listener.listener);
    }

    /**
     * The level is passed through ThreadTransformUtils.transform before the listener sees it. A
     * null listener still registers an adapter, so level updates keep arriving but reach no one.
     */
    public void setRealTimeVolumeLevelChangeListener(WCRRtcPlayer.OnPlayerRealTimeVolumeLevelChangeListener listener) {
        this.player.setRealTimeVolumeLevelChangeListener((level) -> {
            ThreadTransformUtils.transform(() -> {
                if (listener != null) {
                    listener.onPlayerRealTimeVolumeLevelChange(level);
                }

            });
        });
    }

    /**
     * A null listener is ignored outright, so no call reaches the wrapped player; use
     * removeStatisticsListener to detach.
     */
    public void setStatisticsListener(WCRRtcPlayer.OnStatisticsListener listener) {
        if (listener != null) {
            this.player.setStatisticsListener(listener.listener);
        }

    }

    /**
     * Same null handling as setStatisticsListener. There is no matching remove method at this
     * layer.
     */
    public void setRecvMediaSideInfoListener(WCRRtcPlayer.OnRecvMediaSideInfoListener listener) {
        if (listener != null) {
            this.player.setRecvMediaSideInfoListener(listener.listener);
        }

    }

    public void play() {
        this.player.play();
    }

    /**
     * Volume is forwarded unchecked; any range is enforced, if at all, by the wrapped player.
     */
    public void setVolume(int volume) {
        this.player.setVolume(volume);
    }

    public Object getView() {
        return this.player.getView();
    }

    public void setClearWindowWhenStop(boolean clear) {
        this.player.setClearWindowWhenStop(clear);
    }

    /**
     * Whole-player mute; this is separate from muteStreamAudio and muteStreamVideo, which go to
     * their own methods on the wrapped player.
     */
    public void mute(boolean mute) {
        this.player.mute(mute);
    }

    public boolean isMuted() {
        return this.player.isMuted();
    }

    /**
     * Two-argument form; extra is forwarded verbatim alongside the stream id.
     */
    public void setStreamId(String streamId, String extra) {
        this.player.setStreamId(streamId, extra);
    }

    public void removeStatisticsListener() {
        this.player.removeStatisticsListener();
    }

    public void removeRealTimeVolumeLevelChangeListener() {
        this.player.removeRealTimeVolumeLevelChangeListener();
    }

    public interface OnPlayerRealTimeVolumeLevelChangeListener {
        void onPlayerRealTimeVolumeLevelChange(int level);
    }

    /**
     * Subclasses implement onRecvMediaSideInfo. Each instance builds its own adapter at
     * construction, and setRecvMediaSideInfoListener registers that adapter.
     */
    public abstract static class OnRecvMediaSideInfoListener {
        /**
         * The adapter forwards the same byte array it received, with no copy made here, through
         * ThreadTransformUtils.transform. A caller that keeps the array should not assume the
         * library leaves it unchanged.
         */
        IRtcPlayer.OnRecvMediaSideInfoListener listener = new IRtcPlayer.OnRecvMediaSideInfoListener() {
            public void onRecvMediaSideInfo(final byte[] bytes) {
                ThreadTransformUtils.transform(new Runnable() {
                    public void run() {
                        OnRecvMediaSideInfoListener.this.onRecvMediaSideInfo(bytes);
                    }
                });
            }
        };

        public OnRecvMediaSideInfoListener() {
        }

        public abstract void onRecvMediaSideInfo(byte[] bytes);
    }

    public abstract static class OnStatisticsListener {
        /**
         * Converts each PlayMediaStatistics with WCRPlayMediaStatistics.transform inside the
         * transformed runnable, so the conversion runs where the callback is delivered, not on the
         * library's calling thread.
         */
        IRtcPlayer.OnPlayerStatisticsListener listener = new IRtcPlayer.OnPlayerStatisticsListener() {
            public void onPlayerStatistics(final PlayMediaStatistics playMediaStatistics) {
                ThreadTransformUtils.transform(new Runnable() {
                    public void run() {
                        OnStatisticsListener.this.onPlayerStatistics(WCRPlayMediaStatistics.transform(playMediaStatistics));
                    }
                });
            }
        };

        public OnStatisticsListener() {
        }

        public abstract void onPlayerStatistics(WCRPlayMediaStatistics statistics);
    }

    /**
     * Subclasses receive PlayerError values rather than the library's error enum; the conversion
     * lives in the private adapter below.
     */
    public abstract static class OnErrorListener {
        /**
         * Maps library errors by name to the local enum. For example, TALMediaErrorBadNetwork
         * becomes PlayerError.TALMediaErrorBadNetwork, and the mapping and onError call both run
         * inside ThreadTransformUtils.transform.
         */
        private IRtcPlayer.OnErrorListener listener = (error) -> {
            ThreadTransformUtils.transform(() -> {
                WCRRtcPlayer.OnErrorListener.PlayerError playerError;
                switch (error) {
                    case TALMediaErrorNoError:
                        playerError = WCRRtcPlayer.OnErrorListener.PlayerError.TALMediaErrorNoError;
                        break;
                    case TALMediaErrorBadNetwork:
                        playerError = WCRRtcPlayer.OnErrorListener.PlayerError.TALMediaErrorBadNetwork;
                        break;
                    case TALMediaErrorRelayServer:
                        playerError = WCRRtcPlayer.OnErrorListener.PlayerError.TALMediaErrorRelayServer;
                        break;
                    case TALMediaErrorInternalError:
                        playerError = WCRRtcPlayer.OnErrorListener.PlayerError.TALMediaErrorInternalError;
                        break;
                    case TALMediaErrorScheduleServer:
                        playerError = WCRRtcPlayer.OnErrorListener.PlayerError.TALMediaErrorScheduleServer;
                        break;
                    case TALMediaErrorNoAvailableRelayServer:
                        playerError = WCRRtcPlayer.OnErrorListener.PlayerError.TALMediaErrorNoAvailableRelayServer;
                        break;
                    // Any library value without a case above, including ones the library may add
                    // later, is reported as TALMediaErrorUnknown rather than dropped.
                    default:
                        playerError = WCRRtcPlayer.OnErrorListener.PlayerError.TALMediaErrorUnknown;
                }

                this.onError(playerError);
            });
        };

        public OnErrorListener() {
        }

        public abstract void onError(WCRRtcPlayer.OnErrorListener.PlayerError error);

        /**
         * Declaration order differs from the switch above; the code maps by name, so no ordinal is
         * relied on.
         */
        public static enum PlayerError {
            TALMediaErrorUnknown,
            TALMediaErrorNoError,
            TALMediaErrorInternalError,
            TALMediaErrorBadNetwork,
            TALMediaErrorScheduleServer,
            TALMediaErrorRelayServer,
            TALMediaErrorNoAvailableRelayServer;

            private PlayerError() {
            }
        }
    }

    /**
     * Subclasses receive PlayerStatus values; the private adapter translates the library's status
     * enum and is registered by addStatusChangedListener.
     */
    public abstract static class OnStatusChangedListener {
        private IRtcPlayer.OnStatusChangedListener listener = new IRtcPlayer.OnStatusChangedListener() {
            // The extra int supplied with each status is not passed on to onStatus.
            public void onStatus(final com.garrora.mediasdk.IRtcPlayer.TALPlayerStatus playerStatus, int extra) {
                ThreadTransformUtils.transform(new Runnable() {
                    public void run() {
                        PlayerStatus status;
                        // Library names spelled with "Statu" map to local names spelled "Status".
                        // For example, TALPlayerStatuVideoBreak becomes TALPlayerStatusVideoBreak,
                        // and TALPlayerStatuAudioBreakEnd becomes TALPlayerStatusAudioBreakEnd.
                        switch (playerStatus) {
                            case TALPlayerStatusStarted:
                                status = PlayerStatus.TALPlayerStatusStarted;
                                break;
                            case TALPlayerStatusStopped:
                                status = PlayerStatus.TALPlayerStatusStopped;
                                break;
                            case TALPlayerStatusStreamReady:
                                status = PlayerStatus.TALPlayerStatusStreamReady;
                                break;
                            case TALPlayerStatusEndOfStream:
                                status = PlayerStatus.TALPlayerStatusEndOfStream;
                                break;
                            case TALPlayerStatusStreamNotReady:
                                status = PlayerStatus.TALPlayerStatusStreamNotReady;
                                break;
                            case TALPlayerStatusFirstRemoteAudioFrame:
                                status = PlayerStatus.TALPlayerStatusFirstRemoteAudioFrame;
                                break;
                            case TALPlayerStatuVideoBreak:
                                status = PlayerStatus.TALPlayerStatusVideoBreak;
                                break;
                            case TALPlayerStatuVideoBreakEnd:
                                status = PlayerStatus.TALPlayerStatusVideoBreakEnd;
                                break;
                            case TALPlayerStatuAudioBreak:
                                status = PlayerStatus.TALPlayerStatusAudioBreak;
                                break;
                            case TALPlayerStatuAudioBreakEnd:
                                status = PlayerStatus.TALPlayerStatusAudioBreakEnd;
                                break;
                            // Unmatched library statuses become TALPlayerStatusUNKnow, so onStatus
                            // always gets a non-null value.
                            default:
                                status = PlayerStatus.TALPlayerStatusUNKnow;
                                break;
                        }

                        OnStatusChangedListener.this.onStatus(status);
                    }
                });
            }
        };

        public OnStatusChangedListener() {
        }

        public abstract void onStatus(WCRRtcPlayer.OnStatusChangedListener.PlayerStatus status);

        /**
         * Declaration order does not follow the switch; values are chosen by name only.
         */
        public static enum PlayerStatus {
            TALPlayerStatusStarted,
            TALPlayerStatusStopped,
            TALPlayerStatusEndOfStream,
            TALPlayerStatusStreamNotReady,
            TALPlayerStatusStreamReady,
            TALPlayerStatusFirstRemoteAudioFrame,
            TALPlayerStatusVideoBreak,
            TALPlayerStatusVideoBreakEnd,
            TALPlayerStatusAudioBreak,
            TALPlayerStatusAudioBreakEnd,
            TALPlayerStatusUNKnow;

            private PlayerStatus() {
            }
        }
    }

    /**
     * Inner, non-static implementation of IRtcPlayer that forwards each call to the wrapped player
     * when it is non-null. When it is null, void methods do nothing and value methods return
     * false, null, 0 or an empty array, so a null player never throws from this layer.
     */
    private class Player implements IRtcPlayer {
        /**
         * Same reference returned by getRelPlayer; null here switches every method to its
         * fallback.
         */
        private final IRtcPlayer player;

        public Player(IRtcPlayer player) {
            this.player = player;
        }


        public void addStatusChangedListener(IRtcPlayer.OnStatusChangedListener listener) {
            if (this.player != null) {
                this.player.addStatusChangedListener(listener);
            }

        }

        public void removeStatusChangedListener(IRtcPlayer.OnStatusChangedListener listener) {
            if (this.player != null) {
                this.player.removeStatusChangedListener(listener);
            }

        }

        public void removeAllStatusChangedListeners() {
            if (this.player != null) {
                this.player.removeAllStatusChangedListeners();
            }

        }

        public void addErrorListener(IRtcPlayer.OnErrorListener listener) {
            if (this.player != null) {
                this.player.addErrorListener(listener);
            }

        }

        public void removeErrorListener(IRtcPlayer.OnErrorListener listener) {
            if (this.player != null) {
                this.player.removeErrorListener(listener);
            }

        }

        public void removeAllErrorListeners() {
            if (this.player != null) {
                this.player.removeAllErrorListeners();
            }

        }

        public void setStatisticsListener(IRtcPlayer.OnPlayerStatisticsListener listener) {
            if (this.player != null) {
                this.player.setStatisticsListener(listener);
            }

        }

        public void removeStatisticsListener() {
            if (this.player != null) {
                this.player.removeStatisticsListener();
            }

        }

        public void setRealTimeVolumeLevelChangeListener(IRtcPlayer.OnPlayerRealTimeVolumeLevelChangeListener listener) {
            if (this.player != null) {
                this.player.setRealTimeVolumeLevelChangeListener(listener);
            }

        }

        public void removeRealTimeVolumeLevelChangeListener() {
            if (this.player != null) {
                this.player.removeRealTimeVolumeLevelChangeListener();
            }

        }

        public void setRecvMediaSideInfoListener(IRtcPlayer.OnRecvMediaSideInfoListener listener) {
            if (this.player != null) {
                this.player.setRecvMediaSideInfoListener(listener);
            }

        }

        /**
         * Returns false when there is no wrapped player, matching the failure result a caller
         * would check for.
         */
        public boolean setView(Object view) {
            return this.player != null ? this.player.setView(view) : false;
        }

        public Object getView() {
            return this.player != null ? this.player.getView() : null;
        }

        public void setStreamId(String streamId) {
            if (this.player != null) {
                this.player.setStreamId(streamId);
            }

        }

        public void setStreamId(String streamId, String extra) {
            if (this.player != null) {
                this.player.setStreamId(streamId, extra);
            }

        }

        public void play() {
            if (this.player != null) {
                this.player.play();
            }

        }

        public void stop() {
            if (this.player != null) {
                this.player.stop();
            }

        }

        public boolean isPlaying() {
            return this.player != null ? this.player.isPlaying() : false;
        }

        public boolean muteStreamAudio(boolean mute) {
            return this.player != null ? this.player.muteStreamAudio(mute) : false;
        }

        public boolean isStreamAudioMuted() {
            return this.player != null ? this.player.isStreamAudioMuted() : false;
        }

        public boolean muteStreamVideo(boolean mute) {
            return this.player != null ? this.player.muteStreamVideo(mute) : false;
        }

        public boolean isStreamVideoMuted() {
            return this.player != null ? this.player.isStreamVideoMuted() : false;
        }

        public void setVolume(int volume) {
            if (this.player != null) {
                this.player.setVolume(volume);
            }

        }

        public void setClearWindowWhenStop(boolean clear) {
            if (this.player != null) {
                this.player.setClearWindowWhenStop(clear);
            }

        }

        public void SetPlayerViewContentMode(int mode) {
            if (this.player != null) {
                this.player.SetPlayerViewContentMode(mode);
            }

        }

        /**
         * Falls back to 0, which equals PLAYER_RENDER_KEEP_RATIO_BLACK's value, so a null player
         * reports that mode.
         */
        public int GetPlayerViewContentMode() {
            return this.player != null ? this.player.GetPlayerViewContentMode() : 0;
        }

        public void setVideoSink(CaptureCommon.PlayerVideoSinkListener listener) {
            if (this.player != null) {
                this.player.setVideoSink(listener);
            }

        }

        public void setAudioSink(CaptureCommon.PlayerAudioSinkListener listener) {
            if (this.player != null) {
                this.player.setAudioSink(listener);
            }

        }

        /**
         * Returns 0 when no player is wrapped.
         */
        public int setPlaybackAudioFrameParameters(int sampleRate, int channels, int mode) {
            return this.player != null ? this.player.setPlaybackAudioFrameParameters(sampleRate, channels, mode) : 0;
        }

        public int setExternalAudioSink(boolean enable) {
            return this.player != null ? this.player.setExternalAudioSink(enable) : 0;
        }

        public void setSnapshotListener(CaptureCommon.SnapshotListener listener) {
            if (this.player != null) {
                this.player.setSnapshotListener(listener);
            }

        }

        public int snapshot(int value) {
            return this.player != null ? this.player.snapshot(value) : 0;
        }

        public int getRealTimeVolumeLevel() {
            return this.player != null ? this.player.getRealTimeVolumeLevel() : 0;
        }

        /**
         * Returns a new zero-length array instead of null, so callers can iterate without a null
         * check.
         */
        public PlayMediaStatistics[] getStatistics() {
            return this.player != null ? this.player.getStatistics() : new PlayMediaStatistics[0];
        }

        /**
         * Reachable only through this inner class or getRelPlayer; the outer wrapper has no method
         * that calls it.
         */
        public void controlPullAudioOnly(boolean audioOnly) {
            if (this.player != null) {
                this.player.controlPullAudioOnly(audioOnly);
            }

        }

        public boolean isPullAudioOnly() {
            return this.player != null ? this.player.isPullAudioOnly() : false;
        }

        /**
         * Distinct from muteAudio and muteVideo below; each pair forwards to its own method on the
         * wrapped player.
         */
        public void mute(boolean mute) {
            if (this.player != null) {
                this.player.mute(mute);
            }

        }

        public boolean isMuted() {
            return this.player != null ? this.player.isMuted() : false;
        }

        public void muteAudio(boolean mute) {
            if (this.player != null) {
                this.player.muteAudio(mute);
            }

        }

        public boolean isMutedAudio() {
            return this.player != null ? this.player.isMutedAudio() : false;
        }

        public void muteVideo(boolean mute) {
            if (this.player != null) {
                this.player.muteVideo(mute);
            }

        }

        /**
         * Reports the state set by muteVideo, which WCRRtcPlayer.isMutedVideo exposes; it returns
         * false when no player is wrapped.
         */
        public boolean isMutedVideo() {
            return this.player != null ? this.player.isMutedVideo() : false;
        }
    }
}
