package com.cytato.weiduan.publisher;

import com.cytato.weiduan.bean.WCRVideoFrame;

import java.util.List;

/**
 * PublisherFacotry calls the identity setters and adds the status listener before init(). Mirror
 * mode takes WCRMirrorMode flags, and getCameraPosition returns WCRCameraPosition values.
 * isDestroy reports whether destroy() has run, and startPublish takes the line list, usually after
 * PublisherLineDispatcher has filled in ngbUrl.
 */
public interface ILivePublisher {



    /**
     * 设置用户ID
     *
     * @param userId
     */
    void setUserId(String userId);

    /**
     * PublisherFacotry sets this from Builder.setOsVersion. The value is null unless that setter
     * was called before build().
     */
    void setOsVersion(String osVersion);

    /**
     * PublisherFacotry sets this from Builder.setGuid. The value is null when that setter was not
     * called.
     */
    void setGuid(String guid);

    /**
     * PublisherFacotry sets this from Builder.setDeviceType. The value is null when that setter
     * was not called.
     */
    void setDeviceType(String deviceType);

    /**
     * 设置项目ID
     *
     * @param projectId
     */
    void setProjectId(String projectId);


    /**
     * @param version 推流接口版本号
     */
    void setVersion(String version);



    /**
     * 添加推流事件监听器
     *
     * @param listener 监听器
     */
    void addLivePublisherStatusListener(CommonPublisherInerf.WCRLivePublisherStatusListener listener);

    /**
     * 设置老师ID
     *
     * @param teacherId
     */
    void setTeacherId(String teacherId);

    /**
     * 设置机构ID
     *
     * @param instId
     */
    void setInstId(String instId);


    /**
     * 设置 gop
     *
     * @param gop
     */
    void setGop(int gop);

    /**
     * 设置助教ID
     *
     * @param assistantTeacherId
     */
    void setAssistantTeacher(String assistantTeacherId);

    /**
     * 设置推流用户角色
     *
     * @param userRole
     */
    void setUserRole(String userRole);


    /**
     * 设置视频镜像模式
     *
     * @param mirrorMode 镜像模式
     */
    void setMirrorMode(int mirrorMode);

    /**
     * 是否开启外部视频数据采集
     *
     * @param enable
     */
    void enableExternalVideoSource(boolean enable);
    /**
     * 添加外部视频数据
     *
     * @param wcrVideoFrame
     */
    void pushExternalVideoFrame(WCRVideoFrame wcrVideoFrame);

    /**
     * 获取预览视图
     *
     * @return 预览视图
     */
    Object getPreviewView();

    /**
     * 设置分辨率
     *
     * @param width  视频码流的宽度，单位：px
     * @param height 视频码流的高度，单位：px
     */
    void setVideoEncoderConfiguration(int width, int height);

    /**
     * 设置本地预览分辨率
     *
     * @param width  视频采集宽度
     * @param height 视频采集高度
     */
    void setCameraCapturerConfiguration(int width, int height);


    /**
     * 创建推流器
     */
    void  init();

    /**
     * 销毁推流器
     *
     */
    void  destroy();

    /**
     * 本地是否销毁
     */
    boolean isDestroy();

    /**
     * 更新预览窗口布局
     *
     * @param contentMode
     */
    void updatePreviewContentMode(int contentMode);

    /**
     * 开始本地视频预览
     *
     * @param renderView    预览视图
     * @param localRenderMode 显示模式
     */
    void startPreview(Object renderView, int localRenderMode);

    /**
     * 取消预览
     */
    void stopPreview();

    /**
     * 是否正在预览
     *
     * @return boolean 是否正在预览
     */
    boolean isPreviewing();


    /**
     * 设置旋转方向
     * @param rotate 旋转角度
     */
    void setRotate(int rotate);

    /**
     * 开始推流
     * @param pushLineInfos
     */
    void startPublish(List<PublisherLineInfo> pushLineInfos);



    /**
     * 推流停止
     */
    void stopPublish();

    /**
     * 重新推流
     */
    public void restartPublish();

    /**
     * 是否正在直播
     *
     * @return boolean 直播状态
     */
    boolean isPublishing();

    /**
     * 切换输入摄像头方向
     */
    void switchCamera();

    /**
     * 获得摄像头前后位置
     *
     * @return int 前后摄像头
     */
    int getCameraPosition();

    /**
     * 本地视频是否已静音
     *
     * @return boolean 是否已静音
     */
    boolean isLocalVideoMuted();

    /**
     * 是否静音本地视频流
     *
     * @param bMuted true：停止发送视频流; false：允许发送视频流
     * @return boolean 是否成功
     */
    boolean muteLocalVideo(boolean bMuted);

    /**
     * 本地音频是否已静音
     *
     * @return boolean 是否已静音
     */
    boolean isLocalAudioMuted();

    /**
     * 是否静音本地音频输入（包括预览和推流）， false：开启麦克风采集，true：关闭麦克风采集
     *
     * @param muted 是否静音
     * @return boolean 是否成功
     */
    boolean muteLocalAudio(boolean muted);

    /**
     * 直播流音频是否已静音
     *
     * @return boolean 是否已静音
     */
    boolean isStreamAudioMuted();

    /**
     * 是否静音直播流音频
     *
     * @param muted 是否静音
     * @return boolean 是否成功
     */
    boolean muteStreamAudio(boolean muted);

    /**
     * 设置推流统计回调
     *
     * @param mStatisticsListener 回调
     */
    void setStatisticsListener(CommonPublisherInerf.WCRPublisherStatisticsListener mStatisticsListener);

    /**
     * <p>
     * 恢复默认预览分辨率
     * </p>
     */
    void restoreDefaultPreviewResolution();


    /**
     * 移除推流线路
     */
    void removeAllPushLines();
}
