/*
 * Contract for the events an engine delivers to its registered listeners. These cover user
 * presence, publish and play lifecycle, first frames and buffering, snapshots, raw recorded audio,
 * quality and network reports, media side info, server recording and AIGC text, status and TTS.
 * The integer constants and the nested code set give names to numeric codes. Only the
 * WCRZegoPlayStreamQuality overload of onPlayQualityUpdate has a default body, so an implementer
 * must supply every other method. AbstractLiveStreamEngine.SimpleLiveStreamCallback gives empty
 * bodies for all of them.
 */
package com.cytato.livestream.interfaces;

import android.graphics.Bitmap;

import com.cytato.livesdk.entity.AigcStatus;
import com.cytato.livesdk.entity.AigcTextStatus;
import com.cytato.livesdk.entity.WCRLiveStreamEvent;
import com.cytato.livesdk.entity.WCRLiveStreamQuality;
import com.cytato.livesdk.wrapper.zego.WCRZegoPlayStreamQuality;

public interface ILiveStreamCallBack {

    /**
     * Interface fields are implicitly public static final, and every implementer inherits them.
     * The values run 1 to 10 and then jump to 12 and 13, leaving 11 unassigned in this list.
     */
    int Play_BeginRetry = 1;
    int Play_RetrySuccess = 2;
    int Publish_BeginRetry = 3;
    int Publish_RetrySuccess = 4;
    int Play_TempDisconnected = 5;
    int Publish_TempDisconnected = 6;
    int Play_VideoBreak = 7;
    int Play_VideoBreakEnd = 8;
    int Play_AudioBreak = 9;
    int Play_AudioBreakEnd = 10;
    int TRACE_EVENT_ADJ_BREAK_CANCEL = 12;

    int TRACE_EVENT_VDJ_BREAK_CANCEL = 13;


    /**
     * The annotation type only groups these constants, and its fields are implicitly public static
     * final. No parameter in this file is annotated with it, so nothing checks that a passed code
     * comes from the set. The values are not in numeric order.
     */
    @interface PlayingStopedErrorCode {
        int PLAYING_STOPED_ERROR_CODE_NOMAL = 0;
        int PLAYING_STOPED_ERROR_CODE_INTERNAL_ERROR = 1002;
        int PLAYING_STOPED_ERROR_CODE_BAD_NETWORK = 1001;
        int PLAYING_STOPED_ERROR_CODE_NOAVAILABLE_RELAY_SERVER = 1005;
        int PLAYING_STOPED_ERROR_CODE_RELAY_SERVERL_ERROR = 1004;
        int PLAYING_STOPED_ERROR_CODE_SCHEDULE_SERVERL_ERROR = 1003;

        int PLAYING_STOPED_ERROR_CODE_EndOfStream = 2004;//End Of Stream
        int PLAYING_STOPED_ERROR_CODE_STREAM_NOT_READY = 2003;
    }

    /**
     * 用户加入房间
     *
     * @param recvUserId
     * @param errorCode
     */
    void onUserJoined(String recvUserId, long errorCode);

    void onCaptureVideoSize(int userwidth, int userheight);

    /**
     * 用户离开房间回调
     *
     * @param userId
     * @param errorCode
     */
    void onUserOffline(String userId, long errorCode);


    void onPublishSuccess(String recvStreamId);

    void onPublishStop(int errorCode, String recvStreamId);

    void onPlaySuccess(String recvStreamId);

    void onPlayStop(int errorCode, String recvStreamId);

    void onTeacherStreamOffline(String recvStreamId);

    void onTeacherStreamJoined(String recvStreamId);

    /**
     * 远端用户声音静音状态变化
     *
     * @param recvStreamId
     * @param muteUserId
     * @param mute
     */
    void onRemoteAudioMuted(String recvStreamId, String muteUserId, boolean mute);

    /**
     * 远端用户视频关闭状态变化
     *
     * @param recvStreamId
     * @param muteUserId
     * @param mute
     */
    void onRemoteVideoMuted(String recvStreamId, String muteUserId, boolean mute);

    /**
     * 有音频帧返回
     *
     * @param recvStreamId
     */
    void onPlayAudioFrame(String recvStreamId);

    /**
     * 有视频帧返回
     *
     * @param recvStreamId
     */
    void onPlayVideoFrame(String recvStreamId);

    void onError(int result, String errorMsg);

    /**
     * 登录成功回调
     */
    void onLoginChannelSuccess(String channelId);

    void onLoginChannelFail(String errorMsg);

    /**
     * 引擎切换通知
     */
    void onEngineChangeNotify();

    void onAudioBufferingStateChanged(String streamData, int type);

    void onVideoBufferingStateChanged(String streamData, int type);

    void onVideoSizeChanged(String streamData, int width, int height);

    void onRecvRemoteAudioFirstFrame(String streamData);

    void onRecvRemoteVideoFirstFrame(String streamId);


    void onRenderRemoteVideoFirstFrame(String rtmpUrl);


    void onServerRecordStart(int errorCode, String taskId, String rtmpUrl);

    void onServerRecordStop(int reason, int errorCode, String taskId, String rtmpUrl);


    void onTakeLocalViewSnapshot(Bitmap viewbmp);//预览返回

    void onTakeRemoteViewSnapshot(Bitmap viewbmp, String recvStreamId);//播放返回


    /**
     * 音频录制数据回调
     *
     * @param byte_array
     * @param byte_len
     * @param audio_frameType
     */
    void onAudioRecordCallback(byte[] byte_array, int byte_len, int audio_frameType);

    /**
     * 推流质量回调
     *
     * @param quality
     */
    void onPublishQualityUpdate(String streamID, WCRLiveStreamQuality quality);

    /**
     * 拉流质量回调
     *
     * @param quality
     */
    void onPlayQualityUpdate(String streamID, WCRLiveStreamQuality quality);

    /**
     * 推流状态回调
     *
     * @param state
     */
    void onPublishStatusChange(int state, String streamID);


    /**
     * 网络质量回调
     *
     * @param up_quality
     * @param down_quality
     */
    void onNetworkQuality(int up_quality, int down_quality, String user_id);

    /**
     * 接收辅助数据sei信息回调
     *
     * @param recvStreamId
     * @param sei
     */
    void onRecvMediaSideInfo(String recvStreamId, String sei);


    /**
     * 直播事件回调
     *
     * @param liveEvent 事件对象
     */
    void onReportLogEvent(WCRLiveStreamEvent liveEvent);

    /**
     * This overload has a default empty body, so an implementer that does not override it silently
     * drops Zego play-quality reports. Overload choice follows the argument's static type, so
     * passing a bare null to onPlayQualityUpdate is a compile-time ambiguity.
     */
    default void onPlayQualityUpdate(String streamId, WCRZegoPlayStreamQuality quality){

    }


    /**
     * aigc 文本消息
     *
     * @param taskId
     * @param type
     * @param text
     */
    void onAigcText(String taskId, AigcTextStatus type, String text);


    /**
     * aigc 提示消息
     *
     * @param status
     * @param text
     */
    void onAigcStatus(AigcStatus status, String text);


    /**
     * aigc TTS 消息
     *
     * @param taskId
     * @param text
     */
    void onAigcTTSMessage(String taskId, String text);
}
