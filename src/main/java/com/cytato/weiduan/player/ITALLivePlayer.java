/*
 * Declares the contract of a live-stream player that is also an IMiracastAudio. Callers create it,
 * call init, hand it lines and a render view, then play and stop. destroy can signal completion
 * through DestroyListener. Lines can be changed by hand with manualChangeLine, or automatically
 * when that is enabled. The nested enums name the events, errors, reasons, statuses and connect
 * types exchanged with listeners, and the string setters carry room, user and device fields.
 */
package com.cytato.weiduan.player;

import com.cytato.livesdk.miracast.interfaces.IMiracastAudio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface ITALLivePlayer extends IMiracastAudio {

    void init();

    void destroy();

    /**
     * Overload that accepts a DestroyListener, to be notified through onCompleted.
     */
    void destroy(DestroyListener completed);

    public interface DestroyListener{
        void onCompleted();
    }

    void updateLineInfoList(List<LineInfo> lines);

    LineInfo getCurrentLineInfo();

    Object getPlayerView();

    /**
     * @see PlayViewMode
     */
    void updatePlayView(Object playerView, int playViewMode);

    /**
     *设置监听线路状态
     */
    void setStatisticsListener(WCRPlayerStatisticsListener statiscticsListener);

    void setResolutionList(List<LineInfo> resolutionList);

    void activeControlAudioFocus(boolean enable);

    /**
     * mute, muteAudioRender and muteStreamAudio are three separate switches, while isMuted returns
     * a single boolean.
     */
    void mute(boolean mute);

    void muteAudioRender(boolean mute);

    void muteStreamAudio(boolean mute);

    boolean isMuted();

    void play();

    void stop();

    boolean isPlaying();

    void setUserId(String userid);

    void setUserName(String userName);

    /**
     * 是否需要自动切线
     */
    void setAutoChangeLineEnable(boolean autoChangeLineEnable);

    boolean isAutoChangeLineEnable();

    void setBufferReportEnable(boolean enable);

    boolean isBufferReportEnable();

    // 上报时的入口标记
    void setEntryMode(String entryMode);

    /**
     * 手动切线
     */
    void manualChangeLine(LineInfo lineInfo);

    void setProjectId(String projectId);

    void setVersion(String version);

    void setTeacherId(String teacherId);

    void setRoomId(String roomId);

    void setInstId(String instId);

    void setStreamId(String streamId);

    void setAssistantTeacher(String assistantTeacherId);

    /**
     * Takes one of the ClassStatus codes: 1 while class is in session, 0 after it ends.
     */
    void setClassStatus(int classStatus);

     int getClassStatus();

    public void setLiveId(String liveId);
    public void setOsVersion(String os_version);

    public void setDeviceType(String device_type);
    public void setGuid(String guid);

    void snapshot();

    /**
     * SOURCE retention means the annotation itself is dropped at compile time, while its int
     * constants stay usable as ordinary static fields.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ClassStatus {
        int CLASS_STATUS_END = 0;
        int CLASS_STATUS_IN = 1;
    }


    /**
     * String identifiers for player kinds; like PlayViewMode it declares no Retention, so the
     * default class-file retention applies.
     */
    public @interface PlayerType {
        String PLAYER_TYPE_ZEGO = "zego";
        String PLAYER_TYPE_TM = "tm";
        String PLAYER_TYPE_RTC = "rtc";
    }

    /**
     * Events delivered to listeners, for example through IAutoChangeLineListener.onPlayerEvent.
     * They cover serious buffering, manual and automatic line-change outcomes, replay timeout and
     * a resolution-change suggestion.
     */
    public static enum TALLivePlayerEvent {
        /**
         * 未知
         */
        TALLivePlayerEventUnknown,
        /**
         * 卡顿过于严重事件
         */
        TALLivePlayerEventSeriousBuffer,
        /**
         * 手动切线成功
         */
        TALLivePlayerEventManualChangeLineSuccess,

        /**
         * 手动切线超时
         */
        TALLivePlayerEventManualChangeLineTimeout,
        /**
         * 重新播放超时
         */
        TALivePlayerEventReplayTimeout,
        /**
         * 开始自动切线
         */
        TALLivePlayerEventAutoChangeLineStart,
        /**
         * 自动切线成功
         */
        TALLivePlayerEventAutoChangeLineSuccess,
        /**
         * 自动切线尝试次数超过上限
         */
        TALLivePlayerEventAutoChangeLineOverTimes,
        /**
         * 建议切换分辨率
         */
        TALLivePlayerEventSersolutionChangeSuggest

    }

    /**
     * NoError is distinct from Unknown, so callers can tell a result with no error from one that
     * is unclassified.
     */
    public static enum TALLivePlayerError {
        TALLivePlayerErrorUnknown,
        TALLivePlayerErrorNoError,
        TALLivePlayerErrorInternalError,
        TALLivePlayerErrorConnectStreamFailed,
        TALLivePlayerErrorBadStream,
        TALLivePlayerErrorEndOfStream,
        TALLivePlayerErrorForZego
    }

    /**
     * Each reason carries a fixed code from 1 to 9, returned by getValue. The code matches ordinal
     * plus one only because of the current declaration order: BufferTimeout has ordinal 3 and code
     * 4. Reordering the constants changes ordinals but not codes.
     */
    public static enum PlayerAutoChangeLineReason {

        PlayerAutoChangeLineReasonConnectTimeout(1),
        PlayerAutoChangeLineReasonFirstVideoSizeTimeout(2),
        PlayerAutoChangeLineReasonUpdateTimeout(3),
        PlayerAutoChangeLineReasonBufferTimeout(4),
        PlayerAutoChangeLineReasonConnectStreamFailedError(5),
        PlayerAutoChangeLineReasonBadStreamError(6),
        PlayerAutoChangeLineReasonEndOfStreamError(7),
        PlayerAutoChangeLineReasonInternalError(8),
        PlayerAutoChangeLineReasonZegoPlayError(9);

        private final int value;

        PlayerAutoChangeLineReason(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 播放器当前连接线路方式
     */
    public static enum CurrentConnectType {
        /**
         * How the current line was chosen: the default line, a manual change or an automatic
         * change; IAutoChangeLineListener.setConnectType writes it.
         */
        ConnectTypeDefault, ConnectTypeManual, ConnectTypeAuto
    }

    /**
     * 播放器状态
     */
    public static enum TALLivePlayerStatus {

        /**
         * 开始连接流
         */
        TALLivePlayerStatusStarted,
        /**
         * 开始缓冲
         */
        TALLivePlayerStatusStartBuffering,
        /**
         * 缓冲结束
         */
        TALLivePlayerStatusStopBuffering,
        /**
         * 播放停止
         */
        TALLivePlayerStatusStopped,
        /**
         * 视频分辨率生效
         */
        TALLivePlayerStatusVideoSize,
        /**
         * 网络连接成功
         */
        TALLivePlayerStatusNetworkConnected,
        /**
         * 开始拉流
         */
        TALLivePlayerStatusFirstPacket,
        /**
         * 渲染第一帧
         */
        TALLivePlayerRenderFirstFrame
    }

    /**
     * Render modes passed to updatePlayView and to the Builder: 0 keeps the aspect ratio with
     * black bars, 1 keeps it by cropping.
     */
    @interface PlayViewMode {
        int PLAYER_RENDER_KEEP_RATIO_BLACK = 0;
        int PLAYER_RENDER_KEEP_RATIO_CUT = 1;
    }

}
