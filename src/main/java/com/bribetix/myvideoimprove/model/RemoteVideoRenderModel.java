/*
 * Mutable holder for one remote video stream: who sent it (channel, user id, device id), its frame
 * size and modes, and the view and renderer paired with it. Fields are public with no checks, and
 * toString joins all nine into one string.
 */
package com.bribetix.myvideoimprove.model;

import com.bribetix.myvideoimprove.render.RemoteVideoRenderer;
import com.bribetix.myvideoimprove.view.VideoRenderView;

public class RemoteVideoRenderModel {

    public String mChannelName;//频道名
    public long mUid;// 用户id
    public String mDeviceId;//设备id

    public int mWidth;// 宽
    public int mHeight;// 高
    /**
     * Both modes are plain ints; this class never checks or interprets their values.
     */
    public int mRenderMode; // 渲染模式
    public int mMirrorMode;// 镜像模式

    public VideoRenderView mVideoRenderView; //渲染视图
    public RemoteVideoRenderer mRemoteVideoRenderer; //渲染器

    @Override
    public String toString() {
        // A null string field prints as 'null' in quotes. The view and renderer appear through
        // their own toString.
        return "RemoteVideoRenderModel{" +
                "mChannelName='" + mChannelName + '\'' +
                ", mUid=" + mUid +
                ", mDeviceId='" + mDeviceId + '\'' +
                ", mWidth=" + mWidth +
                ", mHeight=" + mHeight +
                ", mRenderMode=" + mRenderMode +
                ", mMirrorMode=" + mMirrorMode +
                ", mVideoRenderView=" + mVideoRenderView +
                ", mRemoteVideoRenderer=" + mRemoteVideoRenderer +
                '}';
    }
}
