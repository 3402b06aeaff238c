package com.cytato.livestream.interfaces;

import android.view.TextureView;
import android.widget.FrameLayout;

import com.cytato.livesdk.entity.AigcConfig;
import com.cytato.livesdk.entity.AigcMessageInfo;
import com.cytato.livesdk.miracast.interfaces.IMiracastAudio;
import com.cytato.livesdk.wrapper.zego.ICaptureVideoDataCallback;
import com.cytato.livesdk.wrapper.zego.IMiracastAudioPostpCallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Engine abstraction shared by all stream vendors. It extends IMiracastAudio but gives no-op
 * defaults for enablePostP, enableSpeaker, setAudioPostCallBack and setPlayVolume, so engines
 * without that support need not implement them.
 */
public interface ILiveStreamEngine extends IMiracastAudio {

    /**
     * CameraPosition is an empty, source-only marker. The actual values are CAMERA_FRONT and
     * CAMERA_BACK at interface level, and nothing checks that an argument is one of them.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface CameraPosition {
    }

    /**
     * 前置摄像头
     */
    int CAMERA_FRONT = 0;

    /**
     * 后置摄像头
     */
    int CAMERA_BACK = 1;

    /**
     * ViewMode works like CameraPosition. Its values are MODE_ASPECT_FIT and MODE_ASPECT_FILL at
     * interface level, and they are not checked.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ViewMode {
    }

    /**
     * 预览画面按比例适应窗口，可能会有黑边
     */
    int MODE_ASPECT_FIT = 0;

    /**
     * 预览画面按比例填充窗口，可能会有裁剪
     */
    int MODE_ASPECT_FILL = 1;

    /**
     * Unlike the other markers, this one holds its own constants. They combine as flags: 1 is
     * preview, 2 is remote, and 3 = 1 | 2 turns both on.
     */
    @interface MirrorMode {

        int Video_Mirror_None = 0;//不开启镜像

        int Video_Mirror_Only_Preview = 1;//只开启本地镜像

        int Video_Mirror_Only_Remote = 2;//只开启远程镜像

        int Video_Mirror_Preview_Remote = 3;//开启远程和本地镜像

    }

    /**
     * 加入课堂
     *
     * @param userId 用户id
     * @param roomId roomId
     * @param token
     */
    void joinChannel(String userId, String roomId, String token);

    /**
     * 离开课堂
     */
    void leaveChannel();

    /**
     * 启动预览
     *
     * @param streamId
     * @param previewUIParent 预览父视图
     */
    boolean startPreview(String streamId, TextureView previewUIParent);

    /**
     * 启动预览
     *
     * @param previewUIParent 预览父视图
     * @param viewMode        显示模式
     */
    boolean startPreview(String streamId, TextureView previewUIParent, int viewMode);

    /**
     * 启动预览
     *
     * @param streamId
     * @param previewUIParent 预览父视图
     */
    boolean startPreview(String streamId, FrameLayout previewUIParent);

    /**
     * 启动预览
     *
     * @param previewUIParent 预览父视图
     * @param viewMode        显示模式
     */
    boolean startPreview(String streamId, FrameLayout previewUIParent, int viewMode);

    /**
     * 停止预览
     */
    boolean stopPreView();

    /**
     * 推流
     *
     * @param streamID
     */
    void startPushStream(String streamID);

    /**
     * 停止推流
     */
    void stopPush();

    /**
     * 播放流
     *
     * @param streamId        string
     * @param playUIParent    播放父视图
     * @param aspect_ratio    显示模式
     * @param remoteViewParam json
     * @param remoteInfo      json
     */
    void startPlay(String streamId, TextureView playUIParent, int aspect_ratio, String remoteViewParam, String remoteInfo);

    /**
     * 播放流
     *
     * @param streamId        string
     * @param playUIParent    播放父视图
     * @param aspect_ratio    显示模式
     * @param remoteViewParam json
     * @param remoteInfo      json
     */
    void startPlay(String streamId, FrameLayout playUIParent, int aspect_ratio, String remoteViewParam, String remoteInfo);

    /**
     * 停止播放流
     */
    void stopPlay(String streamID);

    /**
     * 静音流音频
     */
    void muteStreamAudio(boolean mute);

    boolean startServerRecord(String taskId, RecordListener listener);


    void stopAllServerRecord();

    void stopServerRecord(String taskId, RecordListener listener);

    /**
     * 麦克风开关
     *
     * @param enable
     */
    void enableMicrophone(boolean enable);

    /**
     * 主动控制音频焦点
     *
     * @param enable
     */
    void activeControlAudioFocus(boolean enable);

    /**
     * 音频录制数据回调开关
     *
     * @param enable
     */
    void enableSelectedAudioRecord(boolean enable, int channelCount, int frameRate);

    /**
     * 设置媒体补充数据
     * <p>
     * 用于配合接口onRecvMediaSideInfo接口
     *
     * @param sendInfo
     */
    void sendMediaSideInfo(String sendInfo);

    String getStreamService();

    /**
     * 销毁引擎
     *
     * @param callBack
     */
    void destroy(IEngineDestroyCallBack callBack);

    /**
     * 添加回调事件
     *
     * @param callBack
     */
    void addLiveStreamCallBack(ILiveStreamCallBack callBack);

    /**
     * 添加回调事件
     *
     * @param callBack
     */
    void addSoundLevelUpdateCallBack(ISoundLevelCallBack callBack);

    /**
     * 添加设备错误回调
     *
     * @param callback 错误回调
     */
    void addOnDeviceErrorCallback(OnDeviceErrorCallback callback);

    /**
     * 删除回调事件
     *
     * @param callBack
     */
    void removeLiveStreamCallback(ILiveStreamCallBack callBack);

    /**
     * 删除回调事件
     *
     * @param callBack
     */
    void removeSoundCallback(ISoundLevelCallBack callBack);

    /**
     * 删除设备错误回调
     *
     * @param callback 错误回调
     */
    void removeDeviceErrorCallback(OnDeviceErrorCallback callback);

    /**
     * 删除所有回调
     */
    void removeAllLiveStreamCallback();

    /**
     * 删除所有回调
     */
    void removeAllSoundCallback();

    /**
     * 删除所有设备错误回调
     */
    void removeAllDeviceErrorCallback();


    String getSdkVersion();

    String getSdkCustomInfo();

    /**
     * 静音其他人声音
     *
     * @param muteAudio
     */
    void pauseAllAudioPlay(boolean muteAudio);

    /**
     * 静音其他人声音
     *
     * @param muteAudio
     */
    void pauseAudioPlay(String recvStreamId, boolean muteAudio);

    /**
     * 隐藏其他人画面
     *
     * @param hideVideo
     */
    void pauseAllVideoPlay(boolean hideVideo);


    /**
     * 隐藏画面
     *
     * @param recvStreamId
     * @param hideVideo
     */
    void pauseVideoPlay(String recvStreamId, boolean hideVideo);

    /**
     * 静音自己输出音频
     *
     * @param muteAudio
     */
    void pauseAudioPush(boolean muteAudio);

    /**
     * 隐藏自己输出视频
     *
     * @param hideVideo
     */
    void pauseVideoPush(boolean hideVideo);

    /**
     * 获取静音自己输出音频
     */
    boolean isMutePushAudio();

    /**
     * 获取隐藏自己输出视频
     */
    boolean isMutePushVideo();


    /**
     * 该流视频是否隐藏
     *
     * @return
     */
    boolean isMuteVideo(String recvStreamId);

    /**
     * 该流音频是否静音
     *
     * @return
     */
    boolean isMuteAudio(String recvStreamId);

    /**
     * 暂停
     */
    void pause();

    /**
     * 恢复
     */
    void resume();

    /**
     * 恢复默认配置
     */
    void restoreDefaultPreviewResolution();

    /**
     * 恢复默认配置
     */
    void restoreDefaultPushingResolution();

    /**
     * 水平镜像
     *
     * @param mirrorMode {@link MirrorMode}
     * @return
     */
    boolean setMirrorMode(int mirrorMode);

    /**
     * 前后置摄像头切换
     *
     * @param cameraPosition {@link CameraPosition}
     * @return
     */
    boolean setCameraPosition(int cameraPosition);

    /**
     * 切换摄像头
     */
    boolean switchCamera();

    /**
     * 设置优先播放模式
     *
     * @param streamdata
     * @param mode
     */
    void setPlayMode(String streamdata, int mode);

    /**
     * 设置预览分辨率
     *
     * @param width
     * @param height
     */
    void setPreviewResolution(int width, int height);

    /**
     * 设置推流分辨率
     *
     * @param width
     * @param height
     */
    void setPushingResolution(int width, int height);

    /**
     * 设置视频码率
     *
     * @param bitRate
     */
    void setVideoBitRate(int bitRate);

    /**
     * 恢复默认视频码率
     */
    void setVideoToDefaultBitRate();

    /**
     * 是否开启录屏
     *
     * @param open 是否开启
     */
    default void toggleScreenCasting(boolean open){

    }

    /**
     * 音频混音
     *
     * @param enable
     * @return true 成功
     */
    boolean setAudioMixMode(int enable, String[] files);

    /**
     * Completion listener for server recording. RecordSimpleListener below is a no-op adapter for
     * it.
     */
    interface RecordListener {

        void onRecordSuccess();

        /**
         * 录制结束
         *
         * @param type 结束类型
         */
        void onRecordStop(int type);
    }

    /**
     * All three values are strings, including the error code, so compare them with equals() and
     * not as numbers.
     */
    interface OnDeviceErrorCallback {
        /**
         * 出错回调
         *
         * @param errorCode 错误码
         * @param code      错误扩展码
         * @param reason    错误描述
         */
        void onError(String errorCode, String code, String reason);
    }

    /**
     * 开启本地数摄像头数据回调
     * android回调，Ios不回调
     *
     * @param isEnable
     */
    default void enableCaptureVideoDataCallback(boolean isEnable) {

    }

    /**
     * 设置本地数摄像头数据回调
     * android回调，Ios不回调
     */
    default void setCaptureVideoDataCallback(ICaptureVideoDataCallback callback) {

    }

    /**
     * 开启服务 并返回服务ID
     *
     * @see AigcConfig
     */
    String startAigc(AigcConfig config);

    /**
     * 发送文字和语音类型文本
     */
    void sendAigcMessage(AigcMessageInfo msg);

    /**
     * 关闭服务
     */
    void stopAigc();

    /**
     * These no-op defaults mean engines that do not handle miracast audio silently ignore these
     * calls.
     */
    @Override
    default void enablePostP(String streamId, boolean enable) {
    }

    @Override
    default void enableSpeaker(boolean enableSpeaker) {
    }

    @Override
    default void setAudioPostCallBack(IMiracastAudioPostpCallback callback) {
    }


    class RecordSimpleListener implements RecordListener {

        @Override
        public void onRecordSuccess() {

        }

        @Override
        public void onRecordStop(int type) {

        }
    }

    boolean takeLocalViewSnapshot();

    boolean takeRemoteViewSnapshot(String ownerId);

    /**
     * 获取拉流成功的流列表
     *
     * @return
     */
    List<String> getPlaySuccessStreamList();

    /**
     * The default ignores the global volume. The per-stream setAudioVolume below has no default
     * and must be implemented.
     */
    @Override
    default void setPlayVolume(int volume) {
    }

    /**
     * @param volume
     */
    void setAudioVolume(String streamId, int volume);
}
