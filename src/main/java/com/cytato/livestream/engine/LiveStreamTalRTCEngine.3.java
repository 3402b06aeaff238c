package com.cytato.livestream.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.midatec.omni.RTCChannel;
import com.cytato.livesdk.wrapper.talrtc.TalRTCChannelWrapper;
import com.cytato.livesdk.wrapper.talrtc.TalRTCEngineWrapperNew;
import com.cytato.livestream.interfaces.ILiveStreamEngine;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/*
 * Public control calls are posted to the local handler as messages with a numeric code;
 * receiveMessage dispatches them on the handler's thread.
 */
public class LiveStreamTalRTCEngine extends AbstractLiveStreamEngine
        implements TalRTCChannelWrapper.OnRtcChannelWrapperCallBack {

    /**
     * Static lock shared by all instances. It guards the destroy flag, push state and the pause
     * maps, so one engine's calls can block another's.
     */
    private static final Object API_LOCK = new Object();
    /**
     * Static, so it is shared by every engine instance. joinRoomSuccess reports true for any
     * stream id another instance has mapped to a channel.
     */
    private static final ConcurrentHashMap<String, RTCChannel> CHANNEL_MAPPING = new ConcurrentHashMap<>();

    private final HashMap<String, Boolean> mAudioPlayPauseStateMap = new HashMap<>();
    private final HashMap<String, Boolean> mVideoPlayPauseStateMap = new HashMap<>();
    private boolean mIsAudioLocalMuted;
    private boolean mIsVideoLocalPushed;
    private String mPushStreamId;
    private boolean mIsDestroy;
    private TalRTCEngineWrapperNew mTalEngine;
    private String mChannelId;
    private String mInstitutionID;

    private LocalHandler mLocalHandler;

    private static class LocalHandler extends Handler {

        /**
         * Weak reference so that queued messages do not keep the engine alive. Messages that
         * arrive after the engine is collected are dropped.
         */
        private final WeakReference<LiveStreamTalRTCEngine> mOutReference;

        LocalHandler(Looper looper, LiveStreamTalRTCEngine engine) {
            super(looper);
            mOutReference = new WeakReference<>(engine);
        }

        @Override
        public void handleMessage(Message msg) {
            LiveStreamTalRTCEngine engine = mOutReference.get();
            if (engine == null) {
                return;
            }
            engine.receiveMessage(msg);
        }
    }

    public void setInstitutionID(String institutionID) {
        mInstitutionID = institutionID;
    }

    public boolean joinRoomSuccess(String streamId) {
        return CHANNEL_MAPPING.get(streamId) != null;
    }

    @Override
    public void startPlay(String streamId, FrameLayout playView, int playMode, String roomId, String actorType) {
        interfaceLogI("streamId: " + streamId + ", playView: " + playView + ", mode: " + playMode
                + ", roomId: " + roomId + ", actorType: " + actorType);
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        SurfaceView renderView = null;
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            // The render view is created and attached on the calling thread, under the lock,
            // before posting. With a null playView, a null renderView is posted with code 7.
            if (playView != null) {
                renderView = mTalEngine.createRendererView();
                // Drops any earlier render view, so each container holds only the newest one.
                playView.removeAllViews();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Must be set before the view is attached to a window, which is why it comes ahead
                // of addView below.
                renderView.setZOrderMediaOverlay(true);
                renderView.setLayoutParams(params);
                playView.addView(renderView);
            }
        }

        // The handler is read into a local once, so the null check and the send use the same
        // reference.
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            // Payload order is {streamId, renderView, playMode, actorType}; receiveMessage reads
            // it by index for code 7.
            Message.obtain(handler, 7,
                    new Object[]{streamId, renderView, playMode, actorType}).sendToTarget();
        }
    }

    /**
     * There is no lock or destroy check here. The TextureView is passed unchanged, and the handler
     * runs on its own thread.
     */
    @Override
    public void startPlay(String streamId, TextureView playView, int playMode, String roomId, String actorType) {
        interfaceLogI("streamId: " + streamId + ", playView: " + playView + ", mode: " + playMode
                + ", roomId: " + roomId + ", actorType: " + actorType);
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            // Payload order is {streamId, TextureView, playMode, actorType} for code 8.
            Message.obtain(handler, 8,
                    new Object[]{streamId, playView, playMode, actorType}).sendToTarget();
        }
    }

    /**
     * No destroy check; the message is posted even after destroy.
     */
    @Override
    public void setPlayMode(String streamID, int playMode) {
        interfaceLogI("streamId: " + streamID + ", mode: " + playMode);
        if (TextUtils.isEmpty(streamID)) {
            return;
        }

        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            // Payload is {streamId, playMode}; playMode is boxed as Integer.
            Message.obtain(handler, 400, new Object[]{streamID, playMode}).sendToTarget();
        }
    }

    @Override
    public void stopPlay(String streamId) {
        interfaceLogI("streamId: " + streamId);
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 9, streamId).sendToTarget();
        }
    }


    @Override
    public void startPushStream(String pushStreamId) {
        interfaceLogI("streamId: " + pushStreamId);
        if (TextUtils.isEmpty(pushStreamId)) {
            return;
        }
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            // Only one push stream at a time. A second call is ignored until stopPush resets the
            // id to an empty string.
            if (!TextUtils.isEmpty(mPushStreamId)) {
                return;
            }
            mPushStreamId = pushStreamId;
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 5, pushStreamId).sendToTarget();
        }
    }

    @Override
    public void stopPush() {
        interfaceLogI("");
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            if (TextUtils.isEmpty(mPushStreamId)) {
                return;
            }
            // Resets to an empty string rather than null; startPushStream tests for emptiness.
            mPushStreamId = "";
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            // Code 6 carries no payload; the push id has already been cleared under the lock.
            Message.obtain(handler, 6).sendToTarget();
        }
    }


    @Override
    public void pauseVideoPush(boolean pause) {
        interfaceLogI("paused: " + pause + ", currentIsVideoLocalPushed: " + mIsVideoLocalPushed
                + ", pushStreamId: " + mPushStreamId);
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            // mIsVideoLocalPushed holds the inverse of pause. For example, with pushed=true,
            // pause(true) sets pushed=false and posts 103. A repeated pause(true) returns without
            // posting.
            if (mIsVideoLocalPushed == !pause) {
                return;
            }
            mIsVideoLocalPushed = !pause;
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 103, pause).sendToTarget();
        }
    }

    @Override
    public void pauseAudioPush(boolean pause) {
        interfaceLogI("pause: " + pause + ", currentIsAudioLocalMuted: " + mIsAudioLocalMuted
                + ", currentPushStreamId: " + mPushStreamId);
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            // pauseAudioPush, enableMicrophone and muteStreamAudio share mIsAudioLocalMuted. After
            // muteStreamAudio(true), pauseAudioPush(true) and enableMicrophone(false) post
            // nothing, because the flag already matches.
            if (mIsAudioLocalMuted == pause) {
                return;
            }
            mIsAudioLocalMuted = pause;
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 100, pause).sendToTarget();
        }
    }

    @Override
    public void pauseVideoPlay(String streamId, boolean pause) {
        interfaceLogI("streamId: " + streamId + ", pause: " + pause);
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            // Stored before posting and never deduplicated, so a repeated value still posts 104.
            // isMuteVideo reads this map.
            mVideoPlayPauseStateMap.put(streamId, pause);
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            // Payload is {streamId, pause} with pause boxed as Boolean.
            Message.obtain(handler, 104, new Object[]{streamId, pause}).sendToTarget();
        }
    }

    @Override
    public void pauseAudioPlay(String streamId, boolean pause) {
        interfaceLogI("streamId: " + streamId + ", pause: " + pause);
        if (TextUtils.isEmpty(streamId)) {
            return;
        }
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            // Stored before posting; isMuteAudio reads this map. Repeated values still post 101.
            mAudioPlayPauseStateMap.put(streamId, pause);
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 101, new Object[]{streamId, pause}).sendToTarget();
        }
    }


    @Override
    public void pauseAllVideoPlay(boolean pause) {
        interfaceLogI("pause: " + pause);
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            // Only streams already in the map are updated. A stream never paused on its own stays
            // absent, so isMuteVideo still returns false for it after pauseAllVideoPlay(true).
            for (Map.Entry<String, Boolean> entry : mVideoPlayPauseStateMap.entrySet()) {
                entry.setValue(pause);
            }
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 105, pause).sendToTarget();
        }
    }

    @Override
    public void pauseAllAudioPlay(boolean pause) {
        interfaceLogI("pause: " + pause);
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            // Same as for video: only stream ids previously passed to pauseAudioPlay are updated.
            for (Map.Entry<String, Boolean> entry : mAudioPlayPauseStateMap.entrySet()) {
                entry.setValue(pause);
            }
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 102, pause).sendToTarget();
        }
    }

    /**
     * Only logs; no message is posted.
     */
    @Override
    public void activeControlAudioFocus(boolean active) {
        interfaceLogI("active: " + active);
    }

    @Override
    public void joinChannel(String channelId, String userId, String userName) {
        interfaceLogI("roomId: " + channelId + ", userId: " + userId + ", userName: " + userName);
        // Stored on the calling thread without the lock and without an empty check, before the
        // join message is posted.
        mChannelId = channelId;
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 1, new Object[]{channelId, userId, userName}).sendToTarget();
        }

    }

    @Override
    public void leaveChannel() {
        interfaceLogI("");
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 2).sendToTarget();
        }
    }

    @Override
    public boolean startPreview(String previewStreamId, FrameLayout previewView) {
        interfaceLogI("streamId: " + previewStreamId + ", preView: " + previewView);
        // Returns true even when the arguments are rejected or no handler exists; callers cannot
        // detect either case.
        if (!TextUtils.isEmpty(previewStreamId) && previewView != null) {
            LocalHandler handler = mLocalHandler;
            if (handler != null) {
                Message.obtain(handler, 202,
                        new Object[]{previewStreamId, previewView}).sendToTarget();
            }
        }

        return true;
    }

    @Override
    public boolean startPreview(String previewStreamId, TextureView previewView) {
        interfaceLogI("streamId: " + previewStreamId + ", preview: " + previewView);
        if (!TextUtils.isEmpty(previewStreamId) && previewView != null) {
            LocalHandler handler = mLocalHandler;
            if (handler != null) {
                Message.obtain(handler, 203,
                        new Object[]{previewStreamId, previewView}).sendToTarget();
            }
        }

        return true;
    }

    @Override
    public boolean startPreview(String previewStreamId, TextureView previewView, int resolutionMode) {
        interfaceLogI("streamId: " + previewStreamId + ", preview: " + previewView + ", mode: " + resolutionMode);
        if (!TextUtils.isEmpty(previewStreamId) && previewView != null) {
            LocalHandler handler = mLocalHandler;
            if (handler != null) {
                Message.obtain(handler, 204,
                        new Object[]{previewStreamId, previewView, resolutionMode}).sendToTarget();
            }
        }

        return true;
    }

    @Override
    public boolean startPreview(String previewStreamId, FrameLayout previewView, int resolutionMode) {
        interfaceLogI("streamId: " + previewStreamId + ", preview: " + previewView + ", mode: " + resolutionMode);
        // Invalid arguments still return true. False is returned only when the engine is
        // destroyed.
        if (TextUtils.isEmpty(previewStreamId) || previewView == null) {
            return true;
        }

        // Unlike the two-argument FrameLayout overload, which posts the container itself with 202,
        // this one builds and attaches a renderer here and posts the SurfaceView with 205.
        SurfaceView renderView;
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return false;
            }
            previewView.removeAllViews();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            renderView = mTalEngine.createRendererView();
            renderView.setZOrderMediaOverlay(true);
            renderView.setLayoutParams(params);
            previewView.addView(renderView);
        }

        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 205,
                    new Object[]{previewStreamId, renderView, resolutionMode}).sendToTarget();
        }

        return true;
    }

    @Override
    public boolean setAudioMixMode(int mixMode, String[] streamIDs) {
        interfaceLogI("mixMode: " + mixMode + ", streamIds: " + (streamIDs == null ? "null" : Arrays.toString(streamIDs)));
        // Null is replaced by an empty array, so the handler always receives a non-null array.
        if (streamIDs == null) {
            streamIDs = new String[0];
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 244,
                    new Object[]{mixMode, streamIDs}).sendToTarget();
        }
        return true;
    }

    @Override
    public boolean stopPreView() {
        interfaceLogI("");
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 220).sendToTarget();
        }
        return true;
    }

    @Override
    public boolean startServerRecord(String recordUrl, ILiveStreamEngine.RecordListener recordListener) {
        interfaceLogI("recordUrl: " + recordUrl + ", recordListener: " + recordListener
                + ", pushStreamId: " + mPushStreamId);
        // False only for an empty URL. True is returned even when no handler exists to post to.
        if (TextUtils.isEmpty(recordUrl)) {
            return false;
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 500, new Object[]{recordUrl, recordListener})
                    .sendToTarget();
        }
        return true;
    }

    @Override
    public void stopServerRecord(String recordUrl, ILiveStreamEngine.RecordListener recordListener) {
        interfaceLogI("recordUrl: " + recordUrl + ", recordListener: " + recordListener
                + ", pushStreamId: " + mPushStreamId);
        if (TextUtils.isEmpty(recordUrl)) {
            return;
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 501, new Object[]{recordUrl, recordListener})
                    .sendToTarget();
        }
    }

    @Override
    public void stopAllServerRecord() {
        interfaceLogI("size: " + recordUrls.size() + ", pushStreamId: " + mPushStreamId);
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 502).sendToTarget();
        }
    }

    @Override
    public void enableMicrophone(boolean openOrClose) {
        interfaceLogI("openOrClose: " + openOrClose + ", currentIsAudioLocalMuted: "
                + mIsAudioLocalMuted + ", currentPushStreamId: " + mPushStreamId);
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
            // openOrClose is the inverse of muted. For example, enableMicrophone(true) while muted
            // clears the flag and posts 200 with true.
            if (mIsAudioLocalMuted == !openOrClose) {
                return;
            }
            mIsAudioLocalMuted = !openOrClose;
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 200, openOrClose).sendToTarget();
        }
    }

    @Override
    public void muteStreamAudio(boolean mute) {
        interfaceLogI("mute: " + mute + ", currentIsAudioLocalMuted " + mIsAudioLocalMuted
                + ", currentPushStreamId: " + mPushStreamId);
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }

            if (mIsAudioLocalMuted == mute) {
                return;
            }
            mIsAudioLocalMuted = mute;
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 201, mute)
                    .sendToTarget();
        }
    }

    @Override
    public void setAudioVolume(String streamID, int volume) {
        interfaceLogI("streamId: " + streamID + ", volume: " + volume);
        if (TextUtils.isEmpty(streamID)) {
            return;
        }

        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            // Payload is {streamId, volume}; volume is passed unchecked.
            Message.obtain(handler, 245, new Object[]{streamID, volume}).sendToTarget();
        }
    }

    @Override
    public void setPlayVolume(int volume) {
        interfaceLogI("volume: " + volume);
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 260, volume).sendToTarget();
        }
    }

    @Override
    public void toggleScreenCasting(boolean enable) {
        interfaceLogI("enable: " + enable);
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 261, enable).sendToTarget();
        }
    }

    @Override
    public void setPreviewResolution(int width, int height) {
        interfaceLogI("width: " + width + ", height: " + height);
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            // Payload is {width, height}, passed without range checks.
            Message.obtain(handler, 221, new Object[]{width, height})
                    .sendToTarget();
        }
    }

    @Override
    public void restoreDefaultPreviewResolution() {
        interfaceLogI("");
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 223).sendToTarget();
        }
    }

    @Override
    public void setPushingResolution(int width, int height) {
        interfaceLogI("width: " + width + ", height: " + height);
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            // Payload is {width, height}, passed without range checks.
            Message.obtain(handler, 224, new Object[]{width, height}).sendToTarget();
        }
    }

    @Override
    public void restoreDefaultPushingResolution() {
        interfaceLogI("");
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 225).sendToTarget();
        }
    }

    @Override
    public void setVideoBitRate(int videoBitRate) {
        interfaceLogI("bitrate: " + videoBitRate);
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 240, videoBitRate).sendToTarget();
        }
    }

    @Override
    public void setVideoToDefaultBitRate() {
        interfaceLogI("");
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 241).sendToTarget();
        }
    }

    @Override
    public boolean setCameraPosition(int cameraPosition) {
        interfaceLogI("cameraPos: " + cameraPosition);
        LocalHandler handler = mLocalHandler;
        // Always returns true, whether or not the message was posted.
        if (handler != null) {
            Message.obtain(handler, 242, cameraPosition).sendToTarget();
        }
        return true;
    }

    @Override
    public boolean switchCamera() {
        interfaceLogI("");
        // Always returns true, whether or not the message was posted.
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 243).sendToTarget();
        }
        return true;
    }

    @Override
    public boolean isMutePushVideo() {
        interfaceLogI("currentIsVideoLocalPushed: " + mIsVideoLocalPushed + ", pushStreamId: " + mPushStreamId);
        synchronized (API_LOCK) {
            // Returns the inverse of the pushed flag, so it is true until video push has been
            // enabled once.
            return !mIsVideoLocalPushed;
        }
    }

    @Override
    public boolean isMutePushAudio() {
        interfaceLogI("currentIsAudioLocalMuted: " + mIsAudioLocalMuted + ", pushStreamId: " + mPushStreamId);
        synchronized (API_LOCK) {
            return mIsAudioLocalMuted;
        }
    }

    @Override
    public boolean isMuteVideo(String streamID) {
        if (TextUtils.isEmpty(streamID)) {
            return false;
        }
        boolean retVal = false;
        boolean isFind;
        synchronized (API_LOCK) {
            // An unknown stream reports false (not muted), and isFind is false in the log.
            Boolean obj = mVideoPlayPauseStateMap.get(streamID);
            isFind = obj != null;
            if (obj != null) {
                retVal = obj;
            }
        }
        interfaceLogI("streamId: " + streamID + ", muted: " + retVal + ", isFind: " + isFind);
        return retVal;
    }

    @Override
    public void pause() {
        interfaceLogI("pushStreamId: " + mPushStreamId);
        // Only the destroy flag is checked; no state changes here, so repeated calls each post
        // 106.
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 106).sendToTarget();
        }
    }

    @Override
    public void resume() {
        interfaceLogI("pushStreamId: " + mPushStreamId);
        // Only the destroy flag is checked; repeated calls each post 107.
        synchronized (API_LOCK) {
            if (mIsDestroy) {
                return;
            }
        }
        LocalHandler handler = mLocalHandler;
        if (handler != null) {
            Message.obtain(handler, 107).sendToTarget();
        }
    }

    @Override
    public boolean isMuteAudio(String streamID) {
        if (TextUtils.isEmpty(streamID)) {
            return false;
        }
        boolean retVal = false;
        boolean isFind;
        synchronized (API_LOCK) {
            // An unknown stream reports false (not muted), and isFind is false in the log.
            Boolean obj = mAudioPlayPauseStateMap.get(streamID);
            isFind = obj != null;
            if (obj != null) {
                retVal = obj;
            }
        }
        interfaceLogI("streamId: " + streamID + ", muted: " + retVal + ", isFind: " + isFind);
        return retVal;
    }

}
