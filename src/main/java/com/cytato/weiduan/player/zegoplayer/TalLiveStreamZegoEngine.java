/*
 * Plays remote streams through the Zego engine by extending LiveStreamZegoEngine with this app's
 * SDK credentials and logging. startPlay records the request and hands it to the inner kit.
 * Play-quality updates are routed only to callbacks of the nested TalZegoCallback type.
 * TalZegoCallback supplies empty handlers for every engine event, so a listener such as the
 * player's overrides only the events it cares about.
 */
package com.cytato.weiduan.player.zegoplayer;

import android.graphics.Bitmap;

import com.cytato.livesdk.constant.SDKConfig;
import com.cytato.livesdk.entity.WCRLiveStreamQuality;
import com.cytato.livesdk.wrapper.zego.WCRZegoPlayStreamQuality;
import com.cytato.livesdk.wrapper.zego.WCRZegoStreamExtraPlayInfo;
import com.cytato.livestream.engine.AbstractLiveStreamEngine;
import com.cytato.livestream.engine.LiveStreamZegoEngine;
import com.cytato.livestream.interfaces.ILiveStreamCallBack;
import com.cytato.weiduan.manager.WeiduanManager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

class TalLiveStreamZegoEngine extends LiveStreamZegoEngine {

    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    /**
     * Stream ID, view and extra info of the most recent startPlay call, overwritten on each call.
     */
    private String streamID;
    private ScheduledFuture<?> joinChannelFuture;
    private Object playView;
    private WCRZegoStreamExtraPlayInfo info;

    /**
     * The app ID, sign key and business type all come from SDKConfig.ZegoSDKConfig, so that
     * configuration must be filled in before an engine is built.
     */
    public TalLiveStreamZegoEngine() {
        super(SDKConfig.ZegoSDKConfig.getAppID(), SDKConfig.ZegoSDKConfig.getSignKey(), SDKConfig.ZegoSDKConfig.getBusinessType());
        log("newInstance");
    }

    /**
     * Records the request, logs whether the engine reports a joined channel, then passes the
     * stream, view, view mode and extra info to the inner kit; playback results arrive later
     * through the registered callbacks, not as a return value.
     */
    public void startPlay(String streamid, Object playView, WCRZegoStreamExtraPlayInfo info, int mode) {
        this.streamID = streamid;
        this.playView = playView;
        this.info = info;
        log("startPlay [%s]", isJoinChannel());
        mZegoAVKit.startPlayInner(streamid, playView, mode, info);
    }


    @Override
    public boolean isJoinChannel() {
        return super.isJoinChannel();
    }


    /**
     * Replaces the base handling without calling super: only registered callbacks that are
     * TalZegoCallback instances receive the update, and any other callback type gets nothing from
     * here; an empty callback list skips the loop.
     */
    @Override
    public void onPlayQualityUpdate(String streamID, WCRLiveStreamQuality bean) {
        if (!liveStreamCallbacks.isEmpty()) {
            for (ILiveStreamCallBack callback : liveStreamCallbacks) {
                if (callback instanceof TalZegoCallback) {
                    ((TalZegoCallback) callback).onPlayQualityUpdate(streamID, bean);
                }
            }
        }
    }


    /**
     * Every override is an empty body, so an anonymous subclass can override just the events it
     * needs, and being this type is what qualifies a callback for play-quality updates.
     */
    public static class TalZegoCallback extends AbstractLiveStreamEngine.SimpleLiveStreamCallback {

        @Override
        public void onError(int code, String msg) {

        }


        @Override
        public void onPlaySuccess(String streamID) {

        }

        @Override
        public void onPlayStop(int code, String streamID) {


        }

        @Override
        public void onPublishStop(int code, String streamID) {

        }

        @Override
        public void onPublishSuccess(String streamID) {

        }

        @Override
        public void onRecvMediaSideInfo(String streamID, String mediaSideInfo) {

        }

        @Override
        public void onLoginChannelSuccess(String roomID) {

        }

        @Override
        public void onLoginChannelFail(String roomID) {

        }

        @Override
        public void onRecvRemoteVideoFirstFrame(String streamID) {

        }

        @Override
        public void onTakeRemoteViewSnapshot(Bitmap bitmap, String streamID) {

        }

        @Override
        public void onTakeLocalViewSnapshot(Bitmap bitmap) {

        }

        @Override
        public void onCaptureVideoSize(int width, int height) {

        }

        @Override
        public void onServerRecordStart(int code, String streamID, String url) {

        }

        @Override
        public void onServerRecordStop(int code, int reason, String streamID, String url) {

        }

        @Override
        public void onRenderRemoteVideoFirstFrame(String streamID) {

        }

        @Override
        public void onNetworkQuality(int uplinkQuality, int downlinkQuality, String userID) {

        }

        @Override
        public void onVideoSizeChanged(String streamID, int width, int height) {

        }

        @Override
        public void onPublishQualityUpdate(String streamID, WCRLiveStreamQuality quality) {

        }

        @Override
        public void onPlayQualityUpdate(String streamID, WCRZegoPlayStreamQuality zegoQuality) {

        }
    }


    /**
     * Both helpers pass the format string and its arguments unchanged to WeiduanManager, info
     * level here and error level below.
     */
    private void log(String tag, Object... args) {
        WeiduanManager.logInfo(tag, args);
    }

    private void error(String tag, Object... args) {
        WeiduanManager.e(tag, args);
    }
}
