/*
 * Extends the base engine wrapper with remote-video calls that take a channel id. Each method
 * passes the remote uid and the channel id straight to the engine held by the parent wrapper, so
 * one engine can keep separate views and settings for users in several channels.
 */
package com.cytato.livesdk.wrapper.talrtc;

import android.view.SurfaceView;
import android.view.TextureView;

import com.midatec.omni.RTCEngine;

//支持新版rtcsdk
public class TalRTCEngineWrapperNew extends TalRTCEngineWrapper {
    public void setRemoteView(SurfaceView view, long uid, String channelId) {
        mRTCEngine.setupRemoteVideo(view, uid, channelId);
    }

    public void setRemoteView(long uid, TextureView view, String channelId) {
        mRTCEngine.setupRemoteVideo(view, uid, channelId);
    }

    /**
     * Any mode other than the engine's Fit value falls back to Hidden, including unknown integers.
     */
    public void setRemoteRenderMode(long uid, int mode, String channelId) {
        if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeFit.getValue()) {
            mRTCEngine.setRemoteRenderMode(uid, RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeFit, channelId);
        } else {
            mRTCEngine.setRemoteRenderMode(uid, RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeHidden, channelId);
        }
    }

    /**
     * Turns the engine's int result into a boolean, and only 0 counts as success.
     */
    public boolean takeRemoteViewSnapshot(long uid, String channelId) {
        int ret = mRTCEngine.takeRemoteViewSnapshot(uid, channelId);
        return ret == 0;
    }

    public int setRemoteVideoStreamType(long uid, int videoStreamType, String channelName) {
        return mRTCEngine.setRemoteVideoStreamType(uid, videoStreamType, channelName);
    }

    public int applyRemoteStreamSubscribeAdvice(long uid, int adviceQuality, String channelId) {
        return mRTCEngine.applyRemoteStreamSubscribeAdvice(uid, adviceQuality, channelId);
    }
}
