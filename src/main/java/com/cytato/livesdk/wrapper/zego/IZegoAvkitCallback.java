package com.cytato.livesdk.wrapper.zego;

import android.graphics.Bitmap;

import com.cytato.livesdk.entity.WCRLiveStreamQuality;

import java.util.HashMap;

/**
 * Callback 回调合集
 * ZegoRoomCallback (onLiveEvent、onError)
 * ZegoDeviceEventCallback (onDeviceError)
 * ZegoVideoCallback (onCaptureVideoSize、onTakeLocalViewSnapshot、onTakeRemoteViewSnapshot、onVideoSizeChanged)
 * ZegoLiveCallback (onPlaySucc、onPlayStop、onLoginChannel、onPublishSucc、onPublishStop、onRecvMixStreamUserData)
 * ZegoLiveQualityCallback (onPublishQualityUpdate、onPlayQualityUpdate)
 * ZegoSoundLevelCallback (onSoundLevelUpdate、onCaptureSoundLevelUpdate)
 * ZegoLiveRealTimeSequentialDataCallback (onRecvRemoteAudioFirstFrame、onRecvRemoteVideoFirstFrame、onRenderRemoteVideoFirstFrame)
 * ZegoAudioRecordCallback (onAudioRecordCallback)
 */
public interface IZegoAvkitCallback {

    /**
     * Scale modes; 0 and 1 are the only values defined here.
     */
    int ZEGO_MODE_ASPECT_FIT = 0;
    int ZEGO_MODE_ASPECT_FILL = 1;

    //-------- ZegoVideoCallback 视频类回调

    /**
     * 视频采集分辨率改变回调
     * @param frameWidth 原始视频帧宽
     * @param fieldHeight 原始视频帧高
     */
    public void onCaptureVideoSize(int frameWidth, int fieldHeight);

    /**
     * SDK 截图回调数据
     * @param image 视频截图数据
     */
    public void onTakeLocalViewSnapshot(Bitmap image);

    /**
     * SDK 截图回调数据
     * @param image 视频截图数据
     * @param streamId 播放的媒体串 ID
     */
    public void onTakeRemoteViewSnapshot(Bitmap image, String streamId);

    /**
     * 拉流视频分辨率改变回调
     */
    public void onVideoSizeChanged(String streamID, int width, int height);


    //-------- ZegoLiveCallback 拉流，推流类回调
    /**
     * 拉流成功回调
     */
    void onPlaySucc(String streamId, String msg);

    /**
     * 拉流已停止回调
     */
    void onPlayStop(int errorCode,String streamId,String msg);

    /**
     * 登录频道回调
     */
    void onLoginChannel(String roomId, int errorCode);

    /**
     * 推流成功回调
     */
    void onPublishSucc(String streamId,HashMap<String, Object> apiMaps);

    /**
     * 推流失败回调
     */
    void onPublishStop(int errorCode,String streamId);

    /**
     * Delivers user data carried in a mixed stream, keyed by stream ID.
     */
    void onRecvMixStreamUserData(String streamId, String userData);

    //-------- ZegoRoomCallback 房间类回调
    /**
     * 连接状态变化回调
     */
    public void onLiveEvent(int event_type, HashMap<String,String> info); // TODO enum 封装

    /**
     * 错误回调
     */
    public void onError(int errorCode,String ErrorStr);

    //-------- ZegoLiveQualityCallback 网络，流质量类回调
    /**
     * 推流质量
     */
    public void onPublishQualityUpdate(String streamID, WCRLiveStreamQuality quality);

    /**
     * 拉流质量
     */
    public default void onPlayQualityUpdate(String streamID, WCRLiveStreamQuality quality){};

    /**
     * Overload of the default above, taking the play-quality wrapper type. Both defaults do
     * nothing, so an implementer overrides only the variant it uses. A call passing a bare null
     * quality will not compile without a cast, because both overloads match.
     */
    public  default void onPlayQualityUpdate(String streamID, WCRZegoPlayStreamQuality quality){};


    //-------- ZegoDeviceEventCallback 设备类回调
    /**
     * 采集设备错误回调
     *
     * 当指定设备不存在且打开、采集设备被禁用或占用等情况时，会回调此通知
     */
    public void onDeviceError(String deviceName, int errorCode);

    /**
     * 拉流首帧音频数据回调
     * @param streamIiD 拉流的媒体串ID
     */
    void onRecvRemoteAudioFirstFrame(String streamIiD);

    /**
     * 拉流首帧视频数据回调(从数据维度回调，参考：onRenderRemoteVideoFirstFrame)
     * @param streamIiD 拉流的媒体串ID
     */
    void onRecvRemoteVideoFirstFrame(String streamIiD);

    /**
     * 拉流首帧视频数据回调(从渲染维度回调，参考：onRecvRemoteVideoFirstFrame)
     * @param streamIiD 拉流的媒体串ID
     */
    void onRenderRemoteVideoFirstFrame(String streamIiD);

    /**
     * 当前本地拉流的音量大小
     */
    void onSoundLevelUpdate(WCRZegoSoundLevelInfo[] datas);

    /**
     * 本地采集数据的音量大小
     */
    void onCaptureSoundLevelUpdate(WCRZegoSoundLevelInfo streamInfo);

    /**通过前置自定义回调获取到的并经过sdk处理过后PCM音频数据
     *
     * @param data 音频buf
     * @param length buf长度
     * @param sampleRate 采样率
     * @param channel 声道数
     * @param bitDepth 采样精度
     *
     */
    void onAudioRecordCallback(byte[] data, int length, int sampleRate, int channel, int bitDepth);

    /**
     * Delivers side information sent along with a played stream, keyed by stream ID.
     */
    void onRecvMediaSideInfo(String streamID, String mediaInfo);

    /**
     * Final notification; after it, the implementer should release what it holds for these
     * callbacks.
     */
    void onDestroy();
}
