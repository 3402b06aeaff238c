package com.midatec.omni;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import com.midatec.omni.utils.DataUtils;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoAudioSourceType;
import im.zego.zegoexpress.constants.ZegoOrientationMode;
import im.zego.zegoexpress.constants.ZegoVideoBufferType;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.constants.ZegoVideoSourceType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

// This file is an excerpt of the ZegoEngine class: the part that handles local and remote video
// views and render modes, camera and mirror control, video and audio encoder and capture
// configuration, custom capture data, per-stream volume, channels, and SEI and timestamp sending.
// Members used here but declared in other parts:
//   private String getRemoteStreamIDFromBusiness(String, long, String)
//   public int startPlayMusic(String, boolean, boolean, int)
//   private void onLocalDeviceStateChange(int, int, boolean, boolean)
//   public static class ZegoLogger
public class ZegoEngine extends BaseRtcEngine {

    private final Map<String, ZegoCanvas> mRemoteCanvasMap;

    /**
     * A key present here means that stream ID is currently being played.
     */
    private final Map<String, Long> mPlayStreamTimeMap;

    private final Map<String, Integer> mPlayVolumeMap;

    private final Context mContext;

    private final ZegoExpressEngine mExpressEngine;

    public Map<String, ZegoChannel> mZegoChannelMap;
    private String mRoomID;
    private boolean isLoginedRoom;

    public boolean isDefaultMuteAllRemoteVideo;

    private boolean isUseFrontCamera;
    private boolean isCustomVideoCapture;

    private boolean isCustomAudioCapture;
    private ZegoAudioFrameParam mCustomAudioFrameParam;

    private ZegoVideoConfig mZegoVideoConfig;
    private ZegoAudioConfig mZegoAudioConfig;
    private RTCEngine.RTC_ORIENTATION_MODE mOrientationMode;

    /**
     * -1 in either field means no camera capture resolution has been set.
     */
    private int mSetCameraCaptureWidth;
    private int mSetCameraCaptureHeight;


    private ZegoCanvas mPreviewCanvas;

    @Override
    public int setDefaultMuteAllRemoteVideoStreams(boolean isMuted) {
        ZegoLogger.i("ZGEngineWrapper", "setDefaultMuteAllRemoteVideoStreams:%b", isMuted);
        // Only the flag is stored here. No stream is muted by this call.
        isDefaultMuteAllRemoteVideo = isMuted;
        return 0;
    }

    @Override
    public int setupLocalVideo(View view) {
        ZegoLogger.i("ZGEngineWrapper", "setupLocalVideo view: " + view);
        // A setter may see a canvas that an earlier call created with a null view. Only the view
        // is replaced, so a render mode set earlier is kept.
        if (mPreviewCanvas == null) {
            mPreviewCanvas = new ZegoCanvas(view);
        } else {
            mPreviewCanvas.view = view;
        }
        updatePreviewState();
        return 0;
    }

    @Override
    public int setupLocalVideo(TextureView textureView) {
        ZegoLogger.i("ZGEngineWrapper", "setupLocalVideo view: " + textureView);
        if (mPreviewCanvas == null) {
            mPreviewCanvas = new ZegoCanvas(textureView);
        } else {
            mPreviewCanvas.view = textureView;
        }
        updatePreviewState();
        return 0;
    }

    @Override
    public void setLocalRenderMode(RTCEngine.RTCVideoRenderMode mode) {
        ZegoLogger.i("ZGEngineWrapper", "setLocalRenderMode:%s", mode);
        if (mPreviewCanvas == null) {
            // A canvas with no view is created so the mode is remembered. updatePreviewState then
            // stops the preview until a view is set.
            mPreviewCanvas = new ZegoCanvas(null);
        }
        if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeFit) {
            mPreviewCanvas.viewMode = ZegoViewMode.ASPECT_FIT;
        } else if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeHidden) {
            mPreviewCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        }
        updatePreviewState();
    }

    /**
     * The preview runs only while the canvas has a view. Passing a null view stops it.
     */
    private void updatePreviewState() {
        if (mPreviewCanvas == null) {
            return;
        }
        if (mPreviewCanvas.view != null) {
            mExpressEngine.startPreview(mPreviewCanvas);
        } else {
            mExpressEngine.stopPreview();
        }
    }

    @Override
    public void setupRemoteVideo(View view, long uid, String businessId) {
        ZegoLogger.i("ZGEngineWrapper", "setupRemoteVideo uid:%d businessId:%s", uid, businessId);
        setRemotePlayingView(view, uid, businessId);
    }

    @Override
    public int setupRemoteVideo(View view, long uid, String roomID, String businessId) {
        ZegoLogger.i("ZGEngineWrapper", "setupRemoteVideo uid:%d channelID:%s businessId:%s", uid, roomID, businessId);
        // The main room is handled here. Other room IDs go to their channel, and an unknown room
        // ID is ignored.
        if (TextUtils.equals(roomID, mRoomID)) {
            setRemotePlayingView(view, uid, businessId);
        } else {
            ZegoChannel channel = mZegoChannelMap.get(roomID);
            if (channel != null) {
                channel.setupRemoteVideo(uid, view, businessId);
            }
        }
        return 0;
    }


    private boolean containsPlayingStream(String streamID) {
        return mPlayStreamTimeMap.containsKey(streamID);
    }

    private void setRemotePlayingView(View view, long uid, String businessId) {

        ZegoLogger.i("ZGEngineWrapper", "setRemotePlayingView view: " + view + ", uid: " + uid + ", businessId: " + businessId + ", isLoginedRoom: " + isLoginedRoom);

        // Remote view and mode calls are ignored before login, because the canvas key is derived
        // from mRoomID.
        if (!isLoginedRoom) {
            return;
        }

        String remoteCanvasKey = getRemoteStreamIDFromBusiness(mRoomID, uid, businessId);

        ZegoLogger.d("ZGEngineWrapper", "setRemotePlayingView remoteCanvasKey:%s", remoteCanvasKey);

        // The canvas is kept by stream ID, so a view or mode set before playback survives. It goes
        // to the engine right away only if the stream is already playing.
        ZegoCanvas zegoCanvas = mRemoteCanvasMap.get(remoteCanvasKey);
        if (zegoCanvas == null) {
            zegoCanvas = new ZegoCanvas(null);
            mRemoteCanvasMap.put(remoteCanvasKey, zegoCanvas);
        }

        zegoCanvas.view = view;

        if (containsPlayingStream(remoteCanvasKey)) {
            mExpressEngine.updatePlayingCanvas(remoteCanvasKey, zegoCanvas);
        }

    }

    private void setRemotePlayingMode(long uid, RTCEngine.RTCVideoRenderMode mode, String businessId) {

        ZegoLogger.i("ZGEngineWrapper", "setRemotePlayingMode uid: " + uid + ", mode: " + mode + ", businessId: " + businessId + ", isLoginedRoom: " + isLoginedRoom);

        if (!isLoginedRoom) {
            return;
        }

        String remoteCanvasKey = getRemoteStreamIDFromBusiness(mRoomID, uid, businessId);

        ZegoCanvas zegoCanvas = mRemoteCanvasMap.get(remoteCanvasKey);
        if (zegoCanvas == null) {
            zegoCanvas = new ZegoCanvas(null);
            mRemoteCanvasMap.put(remoteCanvasKey, zegoCanvas);
        }

        if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeFit) {
            zegoCanvas.viewMode = ZegoViewMode.ASPECT_FIT;
        } else if (mode == RTCEngine.RTCVideoRenderMode.RTCVideoRenderModeHidden) {
            zegoCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        }

        if (containsPlayingStream(remoteCanvasKey)) {
            mExpressEngine.updatePlayingCanvas(remoteCanvasKey, zegoCanvas);
        }

    }

    @Override
    public void setRemoteRenderMode(long uid, RTCEngine.RTCVideoRenderMode mode, String businessId) {
        ZegoLogger.i("ZGEngineWrapper", "setRemoteRenderMode uid:%d businessId:%s mode:%s", uid, businessId, mode);

        setRemotePlayingMode(uid, mode, businessId);
    }

    @Override
    public void setRemoteRenderMode(long uid, RTCEngine.RTCVideoRenderMode mode, int mirrorMode, String businessId) {
        ZegoLogger.i("ZGEngineWrapper", "setRemoteRenderMode uid:%d businessId:%s mode:%s mirrorMode:%d", uid, businessId, mode, mirrorMode);

        setRemotePlayingMode(uid, mode, businessId);
    }

    @Override
    public View createRendererView() {
        ZegoLogger.i("ZGEngineWrapper", "createRendererView");
        SurfaceView surfaceView = new SurfaceView(mContext);
        // The renderer surface is layered above another SurfaceView in the same window.
        surfaceView.setZOrderMediaOverlay(true);

        return surfaceView;
    }

    @Override
    public void switchCamera() {
        ZegoLogger.i("ZGEngineWrapper", "switchCamera isUseFrontCamera:%b", isUseFrontCamera);

        if (mExpressEngine != null) {
            // The flag is flipped only when an engine exists, so it keeps tracking the camera that
            // was last requested.
            isUseFrontCamera = !isUseFrontCamera;
            mExpressEngine.useFrontCamera(isUseFrontCamera);
            onLocalDeviceStateChange(0, 0, true, false);
        }
    }

    @Override
    public void setMirror(boolean mirror) {
        ZegoLogger.i("ZGEngineWrapper", "setVideoMirrorMode:%b", mirror);

        if (mExpressEngine != null) {
            // Mirroring affects only the local preview. The published stream is never mirrored.
            mExpressEngine.setVideoMirrorMode(mirror ? ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR : ZegoVideoMirrorMode.NO_MIRROR);
        }
    }

    @Override
    public void setVideoEncoderConfiguration(String streamID, int width, int height, RTCEngine.RTCEngineVideoBitrate bitrate, RTCEngine.RTC_ORIENTATION_MODE mode) {
        setVideoEncoderConfiguration(streamID, width, height, 0, bitrate.getValue(), mode, false);
    }

    @Override
    public void setVideoEncoderConfiguration(String streamID, int width, int height, int fps, int bitrate, RTCEngine.RTC_ORIENTATION_MODE mode) {
        setVideoEncoderConfiguration(streamID, width, height, fps, bitrate, mode, false);
    }

    @Override
    public void setVideoEncoderConfiguration(String channel, int width, int height, int fps, int bitrate, RTCEngine.RTC_ORIENTATION_MODE orientationMode, boolean isHorEncodeMirrored) {

        ZegoLogger.i("ZGEngineWrapper",
                "setVideoEncoderConfiguration streamId:%s %dx%d fps:%d bitrate:%d orientationMode:%s isHorEncodeMirrored:%b",
                channel, width, height, fps, bitrate, orientationMode, isHorEncodeMirrored);

        if (mExpressEngine == null) {
            return;
        }

        // -1 in either stored field means no explicit camera capture size. Capture then uses the
        // encode size passed here.
        boolean isExistSetCameraCaptureResolution = mSetCameraCaptureWidth != -1 && mSetCameraCaptureHeight != -1;
        int captureWidth = isExistSetCameraCaptureResolution ? mSetCameraCaptureWidth : width;
        int captureHeight = isExistSetCameraCaptureResolution ? mSetCameraCaptureHeight : height;

        // An fps of 0 keeps the fps already in mZegoVideoConfig. The bitrate-enum overload relies
        // on this by passing 0.
        if (fps != 0) {
            mZegoVideoConfig.fps = fps;
        }

        mZegoVideoConfig.bitrate = bitrate;

        mOrientationMode = orientationMode;

        setVideoConfigWithOrientationMode(captureWidth, captureHeight, width, height, orientationMode);
    }

    private void setVideoConfigWithOrientationMode(int captureWidth, int captureHeight, int encodeWidth, int encodeHeight, RTCEngine.RTC_ORIENTATION_MODE orientationMode) {

        // Adaptive mode lets the engine align output with the app orientation. The fixed modes
        // swap capture and encode sizes independently so that the long side matches the
        // orientation. For example, 720x1280 becomes 1280x720 in landscape. Square sizes are never
        // swapped.
        if (orientationMode == RTCEngine.RTC_ORIENTATION_MODE.RTC_ORIENTATION_MODE_ADAPTIVE) {
            mExpressEngine.setAppOrientationMode(ZegoOrientationMode.ALIGNMENT);
        } else {
            mExpressEngine.setAppOrientationMode(ZegoOrientationMode.FIXED_RESOLUTION_RATIO);

            switch (orientationMode) {
                case RTC_ORIENTATION_MODE_FIXED_LANDSCAPE:
                    if (captureWidth < captureHeight) {
                        // 横版推流，采集分辨率为竖版
                        int temp = captureWidth;
                        captureWidth = captureHeight;
                        captureHeight = temp;
                    }
                    if (encodeWidth < encodeHeight) {
                        // 横版推流，编码分辨率为竖版
                        int temp = encodeWidth;
                        encodeWidth = encodeHeight;
                        encodeHeight = temp;
                    }

                    break;
                case RTC_ORIENTATION_MODE_FIXED_PORTRAIT:

                    if (captureWidth > captureHeight) {
                        // 竖版推流，采集分辨率为横版
                        int temp = captureWidth;
                        captureWidth = captureHeight;
                        captureHeight = temp;
                    }

                    if (encodeWidth > encodeHeight) {
                        // 竖版推流，编码分辨率为横版
                        int temp = encodeWidth;
                        encodeWidth = encodeHeight;
                        encodeHeight = temp;
                    }

                    break;
                default:
                    break;
            }
        }

        // Both resolutions are written into the shared config and then pushed as a whole, so
        // earlier fps and bitrate changes are sent along with them.
        mZegoVideoConfig.setCaptureResolution(captureWidth, captureHeight);
        mZegoVideoConfig.setEncodeResolution(encodeWidth, encodeHeight);
        mExpressEngine.setVideoConfig(mZegoVideoConfig);
    }

    @Override
    public void enableExternalVideo(boolean enabled) {

        if (mExpressEngine == null) {
            return;
        }

        ZegoLogger.i("ZGEngineWrapper", "enableExternalVideo:%b", enabled);

        this.isCustomVideoCapture = enabled;
        // The source type and the custom capture switch are changed together. The buffer type is
        // always raw data, which is what sendCustomVideoData supplies.
        mExpressEngine.setVideoSource(enabled ? ZegoVideoSourceType.CUSTOM : ZegoVideoSourceType.CAMERA);

        ZegoCustomVideoCaptureConfig videoCaptureConfig = new ZegoCustomVideoCaptureConfig();
        videoCaptureConfig.bufferType = ZegoVideoBufferType.RAW_DATA;

        mExpressEngine.enableCustomVideoCapture(enabled, videoCaptureConfig);
    }

    @Override
    public boolean sendCustomVideoData(byte[] data, int format, int width, int height, int rotation) {
        if (mExpressEngine != null && isCustomVideoCapture) {
            int dataLen = data.length;
            // The frame is copied into a fresh direct buffer on each call, and flip() sets the
            // limit to dataLen before it is handed over. A null array throws here.
            ByteBuffer _data = ByteBuffer.allocateDirect(dataLen);
            _data.put(data);
            _data.flip();

            ZegoVideoFrameParam param = new ZegoVideoFrameParam();
            param.width = width;
            param.height = height;
            // The luma stride equals the width. I420 has separate U and V planes at half width, so
            // width 640 gives strides 640/320/320. NV21 has one interleaved VU plane at full
            // width, so 640/640. An odd width rounds down, so 641 gives 320.
            param.strides[0] = width;
            param.rotation = rotation;

            // 1: I420, 3: NV21
            if (format == 1) {
                param.strides[1] = width / 2;
                param.strides[2] = width / 2;
                param.format = ZegoVideoFrameFormat.I420;
            } else if (format == 3) {
                param.strides[1] = width;
                param.format = ZegoVideoFrameFormat.NV21;
            }

            // The timestamp is milliseconds since boot, including deep sleep. It keeps increasing
            // even if the wall clock changes.
            long timestamp = SystemClock.elapsedRealtime();
            mExpressEngine.sendCustomVideoCaptureRawData(_data, dataLen, param, timestamp);
        }

        return false;
    }

    @Override
    public void enableExternalAudio(boolean enabled, int sampleRate, int channels) {

        if (mExpressEngine == null) {
            return;
        }

        ZegoLogger.i("ZGEngineWrapper", "enableExternalAudio:%b sr:%d c:%d", enabled, sampleRate, channels);

        isCustomAudioCapture = enabled;
        mExpressEngine.setAudioSource(enabled ? ZegoAudioSourceType.CUSTOM : ZegoAudioSourceType.MICROPHONE);

        // One frame param is created once and reused. Later calls only change its channel and
        // sample rate.
        if (mCustomAudioFrameParam == null) {
            mCustomAudioFrameParam = new ZegoAudioFrameParam();
        }

        mCustomAudioFrameParam.channel = ZegoAudioChannel.getZegoAudioChannel(channels);
        mCustomAudioFrameParam.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sampleRate);
    }

    @Override
    public void sendCustomPCMData(byte[] data) {
        // isCustomAudioCapture only becomes true in enableExternalAudio, which also fills
        // mCustomAudioFrameParam. Frames are dropped silently until then.
        if (mExpressEngine != null && isCustomAudioCapture) {
            int dataLen = data.length;
            ByteBuffer _data = ByteBuffer.allocateDirect(dataLen);
            _data.put(data);
            _data.flip();

            mExpressEngine.sendCustomAudioCapturePCMData(_data, dataLen, mCustomAudioFrameParam);
        }
    }

    @Override
    public void setVolume(long uid, String businessId, int volume) {
        setVolume(uid, businessId, volume, mRoomID);
    }

    @Override
    public void setVolume(long uid, String businessId, int volume, String roomID) {
        ZegoLogger.i("ZGEngineWrapper", "setVolume uid:%d businessId:%s roomId:%s volume:%d", uid, businessId, roomID, volume);

        if (mExpressEngine == null) {
            return;
        }

        String streamId = getRemoteStreamIDFromBusiness(roomID, uid, businessId);

        // A volume for the main room is recorded in mPlayVolumeMap. Volumes for other rooms go to
        // their channel, and an unknown room is ignored.
        if (TextUtils.equals(mRoomID, roomID)) {
            mExpressEngine.setPlayVolume(streamId, volume);

            mPlayVolumeMap.put(streamId, volume);
        } else {
            ZegoChannel channel = mZegoChannelMap.get(roomID);
            if (channel != null) {
                channel.setVolume(streamId, volume);
            }
        }
    }

    @Override
    public BaseRTCChannel createChannel(String channelID) {
        ZegoLogger.i("ZGEngineWrapper", "createChannel: " + channelID + ", mRoomID: " + mRoomID);

        // The main room gets no channel object and returns null. Repeated calls for the same ID
        // return the same channel.
        if (TextUtils.equals(mRoomID, channelID)) {
            return null;
        }

        ZegoChannel channel = mZegoChannelMap.get(channelID);

        if (channel == null) {
            channel = new ZegoChannel(this, channelID);
            mZegoChannelMap.put(channelID, channel);
        }

        return channel;
    }

    @Override
    public int setAudioEncoderConfiguration(int bitrate, int audioProcessMode) {
        ZegoLogger.i("ZGEngineWrapper", "setAudioEncoderConfiguration bitrate:%d processmode:%d", bitrate, audioProcessMode);
        if (mExpressEngine != null) {
            mZegoAudioConfig.bitrate = bitrate;
            mExpressEngine.setAudioConfig(mZegoAudioConfig);
        }
        return 0;
    }

    @Override
    public int setTimestamp(long ts) {
        if (mExpressEngine == null) {
            return -1;
        }

        byte[] irc_uuid = new byte[]{
                -88, 95, -28, -23, 27, 105, 17, -24,
                -123, -126, 0, 80, -62, 73, 0, 72,
                0, 0, 0, 0, 0, 0, 0, 0,
        };

        // The first 16 bytes are a fixed header. The 8 timestamp bytes overwrite the trailing zero
        // slots at offsets 16..23, which gives the same header-plus-long layout that sendSEIInner
        // uses.
        System.arraycopy(DataUtils.LongToBytes(ts), 0, irc_uuid, 16, 8);
        mExpressEngine.sendSEI(irc_uuid);
        return 0;
    }

    @Override
    public int sendStreamMessage(long roomID, byte[] msg) {
        return sendSEIInner(roomID, msg);
    }

    public int sendSEIInner(long roomID, byte[] msg) {

        if (mExpressEngine == null) {
            return -2;
        }

        // Payload limit: 4072 bytes plus the 24-byte header gives at most 4096 bytes of SEI. A
        // longer message returns -114 and nothing is sent; a missing engine returns -2.
        if (msg.length > 4072) {
            return -114;
        }

        // SEI layout: bytes 0..15 hold the fixed EngineConfig.SEI_IRC_UUID header, bytes 16..23
        // the room ID from DataUtils.LongToBytes, and the message starts at byte 24. For example,
        // a 10-byte message makes a 34-byte buffer.
        byte[] seiData = new byte[msg.length + 24];
        byte[] roomIDByte = DataUtils.LongToBytes(roomID);

        System.arraycopy(EngineConfig.SEI_IRC_UUID, 0, seiData, 0, 16);
        System.arraycopy(roomIDByte, 0, seiData, 16, 8);
        System.arraycopy(msg, 0, seiData, 24, msg.length);

        mExpressEngine.sendSEI(seiData);
        return 0;
    }

    public HashMap<Integer, Long> mMetadataRecTimestampMap;
    public HashMap<Integer, Long> mRecTimestampMap;

    public final Object mTimestampRecLock;

    @Override
    public long getTimestamp(int msgType) {
        long msgTimestamp = 0;

        // Both maps are read under one lock, so the timestamp and its arrival time form a pair,
        // provided writers hold mTimestampRecLock too.
        synchronized (mTimestampRecLock) {
            Long receivedTimeStamp = mMetadataRecTimestampMap.get(msgType);
            Long recDeviceTime = mRecTimestampMap.get(msgType);
            if (receivedTimeStamp == null || recDeviceTime == null) {
                return msgTimestamp;
            }
            if (receivedTimeStamp != 0 && recDeviceTime != 0) {
                // This extrapolates the sender's timestamp by the local time elapsed since it
                // arrived. For example, received 1000, stored device time 5000 and now 5300 give
                // 1300. A missing or zero entry in either map returns 0.
                msgTimestamp = receivedTimeStamp + System.currentTimeMillis() - recDeviceTime;
            }
        }
        return msgTimestamp;
    }

    @Override
    public int startPlayMusic(String path) {
        startPlayMusic(path, false, false, 1);
        return 0;
    }
}
