package com.cytato.livecore.network.reporter;

import com.cytato.livecore.listener.ILogReporterInterceptor;
import com.cytato.livecore.viewmodel.ReporterViewModel;

/**
 * Reporting entry points for room, stream, device and channel events, plus start and stop of the
 * periodic heartbeat.
 */
public interface IGroupLogReporter {

    /**
     * Codes passed to reportJoinRoomResult. Zero is the only success value, and each other value
     * names the joining step that failed.
     */
    @interface JoinRoomResultCode {
        int JOIN_ROOM_RESULT_CODE_SUCCESS = 0;
        int JOIN_ROOM_RESULT_CODE_CLOUD_INIT_ERROR = 1;
        int JOIN_ROOM_RESULT_CODE_CHANNEL_URL_GET_FAIL = 2;
        int JOIN_ROOM_RESULT_CODE_CHANNEL_CONNECT_ERROR = 3;
        int JOIN_ROOM_RESULT_CODE_CHANNEL_AUTHENTICATE_ERROR = 4;
        int JOIN_ROOM_RESULT_CODE_SEND_JOINROOM_MESSAGE_ERROR = 5;
        int JOIN_ROOM_RESULT_CODE_STREAM_SDK_INIT_ERRROR = 6;
    }

    /**
     * 设置拦截器
     *
     * @param interceptor
     */
    public void setReporterInterceptor(ILogReporterInterceptor interceptor);

    /**
     * 进入教室之前上报此动作
     */
    void reportJoinRoomEvent();

    /**
     * 离开教室，并且上报此动作
     */
    void reportLeaveRoomEvent();

    /**
     * 进入教室过程报告
     *
     * @param code
     */
    void reportJoinRoomResult(@JoinRoomResultCode int code);

    /**
     * 开始拉流
     *
     * @param streamId
     * @param streamUserId
     */
    void reportStartPull(String streamId, String streamUserId);

    /**
     * @param streamId
     * @param streamUserId
     */
    void reportStopPull(String streamId, String streamUserId);

    /**
     * 拉流结果
     *
     * @param streamId
     * @param streamUserId
     * @param type
     * @param errMsg       错误信息
     */
    void reportPullResult(String streamId, String streamUserId, String type,
                          String errMsg);

    /**
     * @param streamId
     */
    void reportStartPublish(String streamId);

    /**
     * @param streamId
     */
    void reportStopPublish(String streamId);

    /**
     * @param streamId
     * @param result
     * @param audio
     * @param video
     */
    void reportPublishResult(String streamId, int result, boolean audio, boolean video);

    /**
     * @param result
     * @param streamId
     * @param streamUserId
     * @param message
     */
    void ReportFirstFrame(int result, String streamId, String streamUserId, String message);

    /**
     * @param streamId
     * @param streamUserId
     */
    void ReportFirstFrame(String streamId, String streamUserId);

    /**
     * 设置采集音量
     *
     * @param data
     */
    void reportSetPushVoice(String data);

    /**
     * 设置播放音量
     *
     * @param streamId
     * @param data
     */
    void reportSetPullVoice(String streamId, String streamUserId, String data);

    /**
     * @param type
     * @param deviceID
     */
    void reportDeviceChange(String type, String deviceID);

    /**
     * @param type
     * @param deviceID
     * @param errorCode
     */
    void reportDeviceError(String type, String deviceID, String errorCode);

    /**
     * @param isSuccess
     */
    void reportOpenCamera(boolean isSuccess, String errorMsg);

    /**
     * 麦克风音频检测
     */
    void reportDeviceTestEvent(boolean isSuccess, boolean isMic, boolean isSpeaker);

    /**
     * 两个直播间推拉流切换完成
     *
     * @param newStreamId 新的streamId
     * @param oldStreamId 老的streamId
     */
    void reportChangeStreamSDK(String newStreamId, String oldStreamId);

    /**
     * 自定义上报
     * @param builder
     */
    void reportCustom(ReporterViewModel.ParamBuilder builder);

    /**
     * 开启心跳定时上报
     */
    void startHeartBeatTimer();

    /**
     * 停止心跳上报
     */
    void stopHeartBeatTimer();

    /**
     * 房间通道SDK连接状态
     *
     * @param status
     * @param errMsg
     */
    void reportChannelStateEvent(int status, String errMsg);

    /**
     * 房间通道消息溢出
     */
    void reportChannelMessageOverflowEvent();

    /**
     *
     * @param channelName 频道名字
     * @param result 结果码
     * @param rtcUid rtc用户的uid
     */
    void reportRtcJoinChannelResult(String channelName, int result, int rtcUid);

    /**
     * 释放reporter
     */
    void destory();
}
