/*
 * Carries the settings for one remote video stream in public, mutable fields: channel name, uid,
 * device id, render view and renderer. Each constructor fills a different subset of these fields.
 */
package com.bribetix.myvideoimprove.bean;

import com.bribetix.myvideoimprove.render.RemoteVideoRenderer;
import com.bribetix.myvideoimprove.view.VideoRenderView;

/**
 * 远端视频模块配置类
 */

public class RemoteVideoModuleConfigureBean extends BaseVideoModuleConfigureBean {

    public String mChannelName;
    public long mUid;
    public String mDeviceId;
    public VideoRenderView mVideoRenderView;
    public RemoteVideoRenderer mRemoteVideoRenderer;

    public RemoteVideoModuleConfigureBean() {
    }

    /**
     * Fields that no constructor argument covers keep Java defaults, so here mUid is 0 and the
     * reference fields are null.
     */
    public RemoteVideoModuleConfigureBean(String channelName) {
        this.mChannelName = channelName;
    }

    public RemoteVideoModuleConfigureBean(String channelName, String deviceId) {
        this.mChannelName = channelName;
        this.mDeviceId = deviceId;
    }

    /**
     * None of the constructors sets mRemoteVideoRenderer, so callers must assign it directly.
     */
    public RemoteVideoModuleConfigureBean(String channelName, long uid, String deviceId, VideoRenderView videoRenderView) {
        this.mChannelName = channelName;
        this.mUid = uid;
        this.mDeviceId = deviceId;
        this.mVideoRenderView = videoRenderView;
    }

    /**
     * Only mDeviceId is wrapped in single quotes, so a null device id prints as 'null'.
     */
    @Override
    public String toString() {
        return "RemoteVideoModuleConfigureBean{" +
                "mChannelName=" + mChannelName +
                ", mUid=" + mUid +
                ", mDeviceId='" + mDeviceId + '\'' +
                ", mVideoRenderView=" + mVideoRenderView +
                ", mRemoteVideoRenderer=" + mRemoteVideoRenderer +
                '}';
    }
}
