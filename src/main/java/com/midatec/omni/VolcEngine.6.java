package com.midatec.omni;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import com.midatec.omni.logger.Logger;
import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCVideo;
import com.ss.bytertc.engine.VideoCanvas;
import com.ss.bytertc.engine.VideoEncoderConfig;
import com.ss.bytertc.engine.data.AudioSourceType;
import com.ss.bytertc.engine.data.CameraId;
import com.ss.bytertc.engine.data.MirrorType;
import com.ss.bytertc.engine.data.RemoteStreamKey;
import com.ss.bytertc.engine.data.StreamIndex;
import com.ss.bytertc.engine.data.VideoSourceType;
import com.ss.bytertc.engine.type.AudioProfileType;
import com.ss.bytertc.engine.type.AudioScenarioType;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps the BaseRtcEngine calls onto RTCVideo and RTCRoom. Most calls do nothing on the engine
 * while mRTCVideo or mRTCRoom is null, though some still record state.
 */
public class VolcEngine extends BaseRtcEngine {
    private Context mContext;

    private RTCVideo mRTCVideo;

    private RTCRoom mRTCRoom;

    private long mUserid;

    private String mRoomid = "";

    private String mSessionId = "";

    private View mLocalRenderView;

    private boolean mPublishVideo = true;

    private boolean mPublishAudio = true;

    private int mFps = 15;

    /**
     * 1 = hidden, 2 = fit; read by startPreview when building the local canvas.
     */
    int mLocalRenderMode = 1;

    /**
     * Keyed by uid only, so one mode covers both the main and screen streams of a user.
     */
    Map<Long, Integer> mRemoteRenderModeMap = new HashMap<Long, Integer>();
    
    private boolean mUseFontCamera = true;
    
    private boolean mLocalMirror = false;

    /**
     * Returned as is by getConnectionState; starts at 1.
     */
    private int mCurrentConnectionState = 1;

    @Override
    public void setLocalRenderMode(RTCEngine.RTCVideoRenderMode mode) {
        // 1 = hidden, 2 = fit
        int targetMode;
        // Any mode other than hidden or fit falls back to hidden (1).
        if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeHidden) {
            targetMode = 1;
        } else if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeFit) {
            targetMode = 2;
        }
        else {
            targetMode = 1;
        }

        if (mRTCVideo != null) {
            mRTCVideo.updateLocalVideoCanvas(StreamIndex.STREAM_INDEX_MAIN, targetMode, 0);
        }
        Logger.i("VolcEngine setLocalRenderMode "
                + " mode:" + mode.getValue()
                + " -> RTCVideo.updateLocalVideoCanvas"
                + " with targetMode:" + targetMode);

        // Kept even when no engine exists, so the next startPreview renders in this mode.
        mLocalRenderMode = targetMode;
    }

    @Override
    public void setupRemoteVideo(View renderView , long uid, String streamID) {
        Logger.i("VolcEngine setupRemoteVideo uid = " + uid + ","+  "streamID:" + streamID + ", mRoomid:" + mRoomid + " -> RTCVideo.setRemoteVideoCanvas");

        if (mRTCVideo != null) {
            VideoCanvas remoteCanvas = new VideoCanvas();
            // The mode comes from the last setRemoteRenderMode for this uid; an unseen uid renders
            // hidden (1).
            if (mRemoteRenderModeMap.containsKey(uid)) {
                remoteCanvas.renderMode = mRemoteRenderModeMap.get(uid);
            } else {
                remoteCanvas.renderMode = 1;
            }
            // A stream ID with five "_"-separated parts carries its room ID in the second part
            String roomId = mRoomid;
            // For example "a_room7_b_c_d" splits into five parts and targets room "room7"; any
            // other part count keeps mRoomid.
            String[] strArray = streamID.split("_");
            if (strArray.length == 5) {
                roomId = strArray[1];
            }

            remoteCanvas.renderView = renderView;

            boolean isMainStream = isMainStream(streamID);
            // Any stream that isMainStream rejects is bound as the screen-share stream.
            StreamIndex streamIndex = isMainStream ? StreamIndex.STREAM_INDEX_MAIN : StreamIndex.STREAM_INDEX_SCREEN;
            RemoteStreamKey remoteStreamKey = new RemoteStreamKey(roomId, String.valueOf(uid), streamIndex);
            Logger.i("VolcEngine setupRemoteVideo uid = " + uid + ","+  "streamID:" + streamID + ", isMainStream:" + isMainStream + ", roomId:" + roomId);
            mRTCVideo.setRemoteVideoCanvas(remoteStreamKey, remoteCanvas);
        }
    }

    @Override
    public int setupRemoteVideo(View renderView , long uid, String channelId, String streamID) {
        Logger.i("VolcEngine setupRemoteVideo with channelId uid = " + uid + "," + "channelId:" + channelId + ", streamID:" + streamID + " -> RTCVideo.setRemoteVideoCanvas");
        if (mRTCVideo != null) {
            VideoCanvas remoteCanvas = new VideoCanvas();
            if (mRemoteRenderModeMap.containsKey(uid)) {
                remoteCanvas.renderMode = mRemoteRenderModeMap.get(uid);
            } else {
                remoteCanvas.renderMode = 1;
            }
            remoteCanvas.renderView = renderView;

            boolean isMainStream = isMainStream(streamID);
            StreamIndex streamIndex = isMainStream ? StreamIndex.STREAM_INDEX_MAIN : StreamIndex.STREAM_INDEX_SCREEN;
            RemoteStreamKey remoteStreamKey = new RemoteStreamKey(channelId, String.valueOf(uid), streamIndex);
            Logger.i("VolcEngine setupRemoteVideo uid = " + uid + ","+  "streamID:" + streamID + ", isMainStream:" + isMainStream + ", channelId:" + channelId);
            mRTCVideo.setRemoteVideoCanvas(remoteStreamKey, remoteCanvas);
            // 0 when the canvas was set, -2 when there is no engine.
            return 0;
        }

        return -2;
    }

    @Override
    public void setRemoteRenderMode(long uid, RTCEngine.RTCVideoRenderMode mode, String streamID) {

        int targetMode;
        if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeHidden) {
            targetMode = 1;
        } else if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeFit) {
            targetMode = 2;
        } else {
            targetMode = 1;
        }

        boolean isMainStream = isMainStream(streamID);
        StreamIndex streamIndex = isMainStream ? StreamIndex.STREAM_INDEX_MAIN : StreamIndex.STREAM_INDEX_SCREEN;
        if (mRTCVideo != null) {
            // The canvas is updated under mRoomid, even where setupRemoteVideo bound it under a
            // room taken from the stream ID or a channelId.
            RemoteStreamKey remoteStreamKey = new RemoteStreamKey(mRoomid, String.valueOf(uid), streamIndex);
            mRTCVideo.updateRemoteStreamVideoCanvas(remoteStreamKey, targetMode, 0);
        }
        // Stored even with no engine, so a later setupRemoteVideo for this uid picks it up.
        mRemoteRenderModeMap.put(uid, targetMode);

        Logger.i("VolcEngine setRemoteRenderMode "
                + " mode:" + mode.getValue()
                + ", uid:" + uid
                + " -> RTCVideo.updateRemoteStreamVideoCanvas"
                + " targetMode:" + targetMode);
    }

    @Override
    public void setRemoteRenderMode(long uid, RTCEngine.RTCVideoRenderMode mode, int mirrorMode, String streamID) {

        int targetMode;
        if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeHidden) {
            targetMode = 1;
        } else if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeFit) {
            targetMode = 2;
        } else {
            targetMode = 1;
        }
        boolean isMainStream = isMainStream(streamID);
        StreamIndex streamIndex = isMainStream ? StreamIndex.STREAM_INDEX_MAIN : StreamIndex.STREAM_INDEX_SCREEN;
        if (mRTCVideo != null) {
            RemoteStreamKey remoteStreamKey = new RemoteStreamKey(mRoomid, String.valueOf(uid), streamIndex);
            mRTCVideo.updateRemoteStreamVideoCanvas(remoteStreamKey, targetMode, 0);
        }
        mRemoteRenderModeMap.put(uid, targetMode);

        Logger.i("VolcEngine setRemoteRenderMode "
                + " mode:" + mode.getValue()
                + ", uid:" + uid
                + " -> RTCVideo.updateRemoteStreamVideoCanvas"
                + " targetMode:" + targetMode + ", mirrorMode=" + mirrorMode);
    }

    @Override
    public int getConnectionState() {
        Logger.i("VolcEngine getConnectionState mCurrentConnectionState = " + mCurrentConnectionState);
        return mCurrentConnectionState;
    }

    /**
     * The int passed to setAudioProfile selects a constant here; getValue returns the stored
     * number.
     */
    public enum AudioProfile {
        DEFAULT(0),
        SPEECH_STANDARD(1),
        MUSIC_STANDARD(2),
        MUSIC_STANDARD_STEREO(3),
        MUSIC_HIGH_QUALITY(4),
        MUSIC_HIGH_QUALITY_STEREO(5);

        private int value;

        AudioProfile(int value) {
            this.value = value;
        }

        public static int getValue(AudioProfile audioProfile) {
            return audioProfile.value;
        }
    }

    public enum AudioScenario {
        DEFAULT(0),
        CHATROOM_ENTERTAINMENT(1),
        EDUCATION(2),
        GAME_STREAMING(3),
        SHOWROOM(4),
        CHATROOM_GAMING(5),
        IOT(6),
        /**
         * Values skip 7, so from MEETING on the stored value and ordinal() differ (MEETING has
         * ordinal 7, value 8).
         */
        MEETING(8);

        private int value;

        AudioScenario(int value) {
            this.value = value;
        }

        public static int getValue(AudioScenario audioScenario) {
            return audioScenario.value;
        }
    }

    @Override
    public int setAudioProfile(int profile, int scenario) {
        Logger.i("VolcEngine setAudioProfile profile = " + profile + " scenario = " + scenario);

        int realProfile = profile;
        AudioProfileType audioProfileType = AudioProfileType.AUDIO_PROFILE_DEFAULT;
        // The incoming profile is matched against each constant's ordinal(); anything unmatched,
        // including 0, keeps AUDIO_PROFILE_DEFAULT. MUSIC_STANDARD and MUSIC_HIGH_QUALITY both map
        // to AUDIO_PROFILE_HD_MONO.
        if (realProfile == AudioProfile.SPEECH_STANDARD.ordinal()) {
            audioProfileType = AudioProfileType.AUDIO_PROFILE_STANDARD;
        } else if (realProfile == AudioProfile.MUSIC_STANDARD.ordinal()) {
            audioProfileType = AudioProfileType.AUDIO_PROFILE_HD_MONO;
        } else if (realProfile == AudioProfile.MUSIC_STANDARD_STEREO.ordinal()) {
            audioProfileType = AudioProfileType.AUDIO_PROFILE_STANDARD_STEREO;
        } else if (realProfile == AudioProfile.MUSIC_HIGH_QUALITY_STEREO.ordinal()) {
            audioProfileType = AudioProfileType.AUDIO_PROFILE_HD;
        } else if (realProfile == AudioProfile.MUSIC_HIGH_QUALITY.ordinal()) {
            audioProfileType = AudioProfileType.AUDIO_PROFILE_HD_MONO;
        }
        if (mRTCVideo != null) {
            mRTCVideo.setAudioProfile(audioProfileType);
        }

        int realScenario = scenario;
        // Only CHATROOM_ENTERTAINMENT and GAME_STREAMING pick a scenario other than
        // AUDIO_SCENARIO_MUSIC; every other value, matched or not, ends up as music.
        AudioScenarioType audioScenarioType = AudioScenarioType.AUDIO_SCENARIO_MUSIC;
        if (realScenario == AudioScenario.CHATROOM_ENTERTAINMENT.ordinal()) {
            audioScenarioType = AudioScenarioType.AUDIO_SCENARIO_COMMUNICATION;
        } else if (realScenario == AudioScenario.EDUCATION.ordinal()) {
            audioScenarioType = AudioScenarioType.AUDIO_SCENARIO_MUSIC;
        } else if (realScenario == AudioScenario.GAME_STREAMING.ordinal()) {
            audioScenarioType = AudioScenarioType.AUDIO_SCENARIO_GAME_STREAMING;
        } else if (realScenario == AudioScenario.SHOWROOM.ordinal()) {
            audioScenarioType = AudioScenarioType.AUDIO_SCENARIO_MUSIC;
        } else if (realScenario == AudioScenario.CHATROOM_GAMING.ordinal()) {
            audioScenarioType = AudioScenarioType.AUDIO_SCENARIO_MUSIC;
        } else if (realScenario == AudioScenario.IOT.ordinal()) {
            audioScenarioType = AudioScenarioType.AUDIO_SCENARIO_MUSIC;
        } else if (realScenario == AudioScenario.MEETING.ordinal()) {
            audioScenarioType = AudioScenarioType.AUDIO_SCENARIO_MUSIC;
        }
        if (mRTCVideo != null) {
            mRTCVideo.setAudioScenario(audioScenarioType);
        }
        return 0;
    }

    @Override
    public View createRendererView() {
        Logger.i("VolcEngine createRendererView");
        SurfaceView surfaceView = new SurfaceView(mContext);
        // Places this surface above other SurfaceViews in the same window, so it can overlay
        // another video surface.
        surfaceView.setZOrderMediaOverlay(true);
        return surfaceView;
    }

    @Override
    public TextureView createTextureView() {
        return new TextureView(mContext);
    }

    @Override
    public String getChannelCallId() {
        return mSessionId;
    }

    @Override
    public void startPreview() {
        if (mRTCVideo != null) {
            if (mLocalRenderView == null) {
                Logger.i("VolcEngine startPreview "
                        + " mLocalRenderView is null");
            } else {
                // A view that is neither a TextureView nor a SurfaceView leaves this null, and
                // null is what gets passed to setLocalVideoCanvas.
                VideoCanvas localCanvas = null;
                if (mLocalRenderView instanceof TextureView) {
                    localCanvas = new VideoCanvas((TextureView)mLocalRenderView, mLocalRenderMode);
                } else if (mLocalRenderView instanceof SurfaceView) {
                    localCanvas = new VideoCanvas((SurfaceView)mLocalRenderView, mLocalRenderMode);
                } else {
                    Logger.e("startPreview is not SurfaceView!");
                }
                int ret = mRTCVideo.setLocalVideoCanvas(StreamIndex.STREAM_INDEX_MAIN, localCanvas);
                Logger.i("VolcEngine startPreview setLocalVideoCanvas"
                        + " renderView: " + mLocalRenderView
                        + ", uid: " + mUserid
                        + ", ret = " + ret
                        + " -> RTCVideo.setLocalVideoCanvas");
            }
            // Capture starts whenever the engine exists, with or without a local view.
            startVideoCapture();
        }
    }

    @Override
    public void stopPreview() {
        if (mRTCVideo != null) {
            // An empty canvas detaches the local view before capture stops.
            VideoCanvas localCanvas = new VideoCanvas();
            int ret = mRTCVideo.setLocalVideoCanvas(StreamIndex.STREAM_INDEX_MAIN, localCanvas);
            Logger.i("VolcEngine stopPreview "
                    + ", uid: " + mUserid
                    + ", ret = "+ ret
                    + " -> RTCVideo.setLocalVideoCanvas");
            stopVideoCapture();
        }
    }

    @Override
    public void switchCamera() {
        if (mRTCVideo != null) {
            // Toggled only when the engine exists, so the flag stays in step with the camera
            // actually selected; it starts on the front camera.
            mUseFontCamera = !mUseFontCamera;
            mRTCVideo.switchCamera(mUseFontCamera ? CameraId.CAMERA_ID_FRONT : CameraId.CAMERA_ID_BACK);
            Logger.i("VolcEngine switchCamera "
                    + " mUseFontCamera:" + mUseFontCamera
                    + " -> RTCVideo.switchCamera");
        }
    }

    @Override
    public void setMirror(boolean isMirror) {
        if (mRTCVideo != null) {
            // Recorded only when the engine exists.
            mLocalMirror = isMirror;
            mRTCVideo.setLocalVideoMirrorType(mLocalMirror ? MirrorType.MIRROR_TYPE_RENDER : MirrorType.MIRROR_TYPE_NONE);
        }
        Logger.i("VolcEngine setMirror "
                + " isMirror:" + isMirror
                + " -> RTCVideo.setLocalVideoMirrorType");
    }

    @Override
    public void setVideoEncoderConfiguration(String encoderConfig, int width, int height, RTCEngine.RTCEngineVideoBitrate bitrate, RTCEngine.RTC_ORIENTATION_MODE orientationMode) {
        if (mRTCVideo != null) {
            VideoEncoderConfig config = new VideoEncoderConfig();
            config.width = width;
            config.height = height;
            // This overload has no fps of its own; it reuses the last rate given to an fps-taking
            // overload, 15 before any.
            config.frameRate = mFps;
            config.maxBitrate = bitrate.getValue();
            mRTCVideo.setVideoEncoderConfig(config);
        }
        Logger.i("VolcEngine setVideoEncoderConfiguration width = %d height = %d bitrate = %d " + "  -> RTCVideo.setVideoEncoderConfig", width, height, bitrate);
    }

    @Override
    public void setVideoEncoderConfiguration(String encoderConfig, int width, int height, int fps, int bitrate, RTCEngine.RTC_ORIENTATION_MODE orientationMode) {
        if (mRTCVideo != null) {
            VideoEncoderConfig config = new VideoEncoderConfig();
            config.width = width;
            config.height = height;
            config.frameRate = fps;
            config.maxBitrate = bitrate;
            mRTCVideo.setVideoEncoderConfig(config);
            // Updated only after the config reached the engine, so a call with no engine leaves
            // the rate used by the bitrate-enum overload unchanged.
            mFps = fps;
        }
        Logger.i("VolcEngine setVideoEncoderConfiguration width = %d height = %d bitrate = %d fps=%d" + " -> RTCVideo.setVideoEncoderConfig", width, height, bitrate, fps);
    }

    @Override
    public void setVideoEncoderConfiguration(String encoderConfig, int width, int height, int fps, int bitrate, RTCEngine.RTC_ORIENTATION_MODE orientationMode, boolean isHorEncodeMirrored) {
        if (mRTCVideo != null) {
            VideoEncoderConfig config = new VideoEncoderConfig();
            config.width = width;
            config.height = height;
            config.frameRate = fps;
            config.maxBitrate = bitrate;
            mRTCVideo.setVideoEncoderConfig(config);
            mFps = fps;
        }
        Logger.i("VolcEngine setVideoEncoderConfiguration width = %d height = %d bitrate = %d fps=%d isHorEncodeMirrored = %d" + " -> RTCVideo.setVideoEncoderConfig", width, height, bitrate, fps, isHorEncodeMirrored ? 1 : 0);
    }

    @Override
    public void muteVideo(boolean isMuted) {
        // The flag is recorded even when there is no room yet.
        mPublishVideo = !isMuted;
        if (mRTCRoom != null) {
            mRTCRoom.publishStreamVideo(!isMuted);
        }
        Logger.i("VolcEngine muteVideo"
                + " muting = " + isMuted
                + (isMuted ? " -> RTCRoom.unpublishStream" : " -> RTCRoom.publishStream"));
    }

    @Override
    public void muteAudio(String streamID, boolean isMuted) {
        // One flag serves both the main and screen audio streams, so the last call wins for
        // either.
        mPublishAudio = !isMuted;
        if (isMainStream(streamID)) {
            if (mRTCRoom != null) {
                mRTCRoom.publishStreamAudio(!isMuted);
            }
        } else {
            if (mRTCRoom != null) {
                mRTCRoom.publishScreenAudio(!isMuted);
            }
        }

        Logger.i("VolcEngine muteAudio"
                + " muting = " + isMuted
                + (isMuted ? " -> RTCRoom.unpublishStream " : " -> RTCRoom.publishStream" ));
    }

    @Override
    public void enableExternalVideo(boolean enabled) {
        if (mRTCVideo != null) {
            // Only the screen stream's source is switched; the main camera stream stays as it was.
            mRTCVideo.setVideoSourceType(StreamIndex.STREAM_INDEX_SCREEN, enabled ? VideoSourceType.VIDEO_SOURCE_TYPE_EXTERNAL : VideoSourceType.VIDEO_SOURCE_TYPE_INTERNAL);
        }
        Logger.i("VolcEngine enableExternalVideo enable = " + enabled + " -> mRTCVideo.setVideoSourceType");
    }

    @Override
    public void enableExternalAudio(boolean enabled, int sampleRate, int channel) {
        if (mRTCVideo != null) {
            mRTCVideo.setAudioSourceType(enabled ? AudioSourceType.AUDIO_SOURCE_TYPE_EXTERNAL : AudioSourceType.AUDIO_SOURCE_TYPE_INTERNAL);
        }
        Logger.i("VolcEngine enableExternalVideo enable = " + enabled + " -> mRTCVideo.setVideoSourceType");
    }
}
