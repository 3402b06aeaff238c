/*
 * Connects the Java side of the SDK to the ZegoAVKit native library. A static initializer tries to
 * load the library once, when the class is first used. ensureSoLoaded can then make further load
 * attempts, first from a custom path and then from a default file name. A lazily created singleton
 * holds one ZegoLiveCallback_jni listener, and the public on* methods, which are meant to be
 * invoked from the native layer, forward each event to it. A few of these repackage arguments into
 * maps or pick a success or stop callback by error code. The remaining members are native
 * declarations, which need the library loaded first; events that arrive before a listener is set
 * are dropped.
 */
package com.zego.zegoavkit2;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.zego.zegoavkit2.callback.ZegoLiveCallback_jni;
import com.zego.zegoavkit2.entities.ZegoPlayStats;
import com.zego.zegoavkit2.entities.ZegoPlayStreamQuality;
import com.zego.zegoavkit2.entities.ZegoPublishStreamQuality;
import com.zego.zegoavkit2.entity.ZegoAudioFrame;
import com.zego.zegoavkit2.entity.ZegoExtPrepSet;
import com.zego.zegoavkit2.utils.SoLoadUtil;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Package-private, so only code in com.zego.zegoavkit2 reaches it directly. Instance natives go
 * through getInstance, while static natives can be called on the class itself.
 */
class ZegoAVKitJNI {

    /**
     * The one listener that every on* method forwards to. While it is null, void callbacks do
     * nothing and value-returning ones fall back to -1, null or the unchanged input frame.
     */
    private ZegoLiveCallback_jni mZegoLiveCallback_jni;
    /**
     * Created on the first getInstance call and never cleared by this class. The constructor is
     * implicit, and nothing else in the class creates instances.
     */
    private static ZegoAVKitJNI sInstance;
    /**
     * True once the native library is known to be loaded. It is volatile so that a load done by
     * ensureSoLoaded on one thread is seen by other threads. While it is false, any native call
     * would fail with UnsatisfiedLinkError.
     */
    private static volatile boolean hasInitSuccess;

    static {
        try {
            // The runtime maps the name ZegoAVKit to libZegoAVKit.so and searches the app's native
            // library directories for it.
            System.loadLibrary("ZegoAVKit");
            hasInitSuccess = true;
        } catch (UnsatisfiedLinkError error) {
            // Only a link error is caught and logged, so class initialization still completes and
            // ensureSoLoaded can retry later instead of the class becoming unusable.
            Log.e("Java_ZegoAVKit", "load ZegoAVKit native library failed", error);
            hasInitSuccess = false;
        }
    }

    // 用于从外部进行library加载的方法
    static int ensureSoLoaded(Context ctx, String customizeSoPath) {
        // Result codes: 0 means the library was already loaded and nothing was tried, 1 means a
        // custom-path load succeeded, and 2 or -2 mean the default-file load succeeded or failed.
        // A failed custom load falls through to the default attempt, which overwrites its -1. With
        // a bad custom path and a working default file, the caller gets 2.
        int retCode = 0;
        // TextUtils.isEmpty is true for both null and empty strings. The custom path is therefore
        // tried only when it is non-empty and only while nothing is loaded yet.
        if (!hasInitSuccess && !TextUtils.isEmpty(customizeSoPath)){
            hasInitSuccess = SoLoadUtil.loadSpecialLibrary(customizeSoPath, ctx);

            retCode = hasInitSuccess? 1 : -1;
        }

        // Re-reads the flag, so this fallback runs both when the custom load failed and when no
        // custom path was given.
        if (!hasInitSuccess) {
            hasInitSuccess = SoLoadUtil.loadSoFile("libZegoAVKit.so", ctx);

            retCode = hasInitSuccess? 2 : -2;
        }
        return retCode;
    }

    /**
     * Double-checked creation: the lock is taken only while sInstance is still null, and the
     * second check stops two racing threads from both constructing an instance.
     */
    public static ZegoAVKitJNI getInstance() {
        if (sInstance == null) {
            synchronized (ZegoAVKitJNI.class) {
                if (sInstance == null) {
                    sInstance = new ZegoAVKitJNI();
                }
            }
        }
        return sInstance;
    }

    /**
     * Replaces any earlier listener. Passing null turns forwarding off for every callback below.
     */
    public void setZegoLiveCallback_jni(ZegoLiveCallback_jni zegoLiveCallback_jni) 
    {
        mZegoLiveCallback_jni = zegoLiveCallback_jni;
    }

    // 供jni层回调的接口
    public void onRemoteCameraStatusUpdate(String streamID, int status, int errorCode)
    {
        // Every forwarding method repeats this null check, so a native event that arrives before
        // registration is ignored instead of throwing.
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onRemoteCameraStatusUpdate(streamID, status, errorCode);
        }
    }

    public void onLocalCameraStatusUpdate(int channelIndex, int status, int reason)
    {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onLocalCameraStatusUpdate(channelIndex, status, reason);
        }
    }

    public void onRemoteMicStatusUpdate(String streamID, int status, int errorCode)
    {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onRemoteMicStatusUpdate(streamID, status, errorCode);
        }
    }

    public void onLocalMicStatusUpdate(int channelIndex, int status, int reason)
    {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onLocalMicStatusUpdate(channelIndex, status, reason);
        }
    }

    public void onRemoteSpeakerStatusUpdate(String streamID, int status, int errorCode)
    {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onRemoteSpeakerStatusUpdate(streamID, status, errorCode);
        }
    }

    public void onLocalSpeakerStatusUpdate(int channelIndex, int status, int reason)
    {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onLocalSpeakerStatusUpdate(channelIndex, status, reason);
        }
    }

    public void onRecvRemoteAudioFirstFrame(String streamID)
    {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onRecvRemoteAudioFirstFrame(streamID);
        }
    }

    public void onRecvRemoteVideoFirstFrame(String streamID)
	{
		if (mZegoLiveCallback_jni != null) {
			mZegoLiveCallback_jni.onRecvRemoteVideoFirstFrame(streamID);
		}
	}

    public void onRenderRemoteVideoFirstFrame(String streamID)
    {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onRenderRemoteVideoFirstFrame(streamID);
        }

    }

    public void onVideoSizeChanged(String streamID, int width, int height)
    {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onVideoSizeChanged(streamID, width, height);
        }
    }


    /**
     * Forwards under a different name: render snapshots reach the listener as
     * onTakeRemoteViewSnapshot, and onPreviewSnapshot below maps to onTakeLocalViewSnapshot.
     */
    public void onRenderSnapshot(Bitmap img, int index) {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onTakeRemoteViewSnapshot(img, index);
        }
    }

    public void onLoginChannel(String roomID, int errorCode) {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onLoginChannel(roomID, errorCode);
        }
    }

    public void onPreviewSnapshot(Bitmap img, int index) {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onTakeLocalViewSnapshot(img, index);
        }
    }

    /**
     * An error code of 0 is the only success case. Any other value, positive or negative, goes to
     * onPublishStop with just the code, stream ID and index, and the URL arrays are dropped.
     */
    public void onPublishStateUpdate(int errorCode, String streamID, String mixStreamID, String[] rtmpUrls, String[] flvUrls, String[] hlsUrls, int index) {
        if (mZegoLiveCallback_jni != null) {
            if (errorCode == 0) {
                HashMap<String, Object> streamInfo = new HashMap<>();
                streamInfo.put("streamID", streamID);
                // mixStreamID is added only when it is non-empty, so the listener must check for
                // the key. For example, errorCode 0 with mixStreamID "" yields a map holding only
                // streamID, rtmpList, flvList and hlsList.
                if (!TextUtils.isEmpty(mixStreamID)) {
                    streamInfo.put("mixStreamID", mixStreamID);
                }
                // The URL arrays are stored as received, so a null array from the native side
                // appears as a null value under its key.
                streamInfo.put("rtmpList", rtmpUrls);
                streamInfo.put("flvList", flvUrls);
                streamInfo.put("hlsList", hlsUrls);

                mZegoLiveCallback_jni.onPublishSucc(streamID, streamInfo, index);
            } else {
                mZegoLiveCallback_jni.onPublishStop(errorCode, streamID, index);
            }
        }
    }

    /**
     * Unlike publish state, this builds the map for every error code and passes the code along,
     * leaving the listener to decide success. The stream ID appears both as an argument and under
     * the mixStreamID key.
     */
    public void onMixStreamConfigUpdate(int errorCode, String streamID, String[] rtmpUrls, String[] flvUrls, String[] hlsUrls) {
        if (mZegoLiveCallback_jni != null) {
            HashMap<String, Object> streamInfo = new HashMap<String, Object>();
            streamInfo.put("mixStreamID", streamID);
            streamInfo.put("rtmpList", rtmpUrls);
            streamInfo.put("flvList", flvUrls);
            streamInfo.put("hlsList", hlsUrls);

            mZegoLiveCallback_jni.onMixStreamConfigUpdate(errorCode, streamID, streamInfo);
        }
    }

    /**
     * Same split as publish state: 0 calls onPlaySucc, and any other code calls onPlayStop with
     * that code.
     */
    public void onPlayStateUpdate(int errorCode, String streamID, String streamAlias) {
        if (mZegoLiveCallback_jni != null) {
            if (errorCode == 0) {
                mZegoLiveCallback_jni.onPlaySucc(streamID, streamAlias);
            } else {
                mZegoLiveCallback_jni.onPlayStop(errorCode, streamID, streamAlias);
            }
        }
    }

    public void onCaptureVideoSizeChanged(int width, int height, int channelIndex)
    {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onCaptureVideoSizeChanged(width, height, channelIndex);
        }
    }

    public void onCaptureVideoFirstFrame(int channelIndex) {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onCaptureVideoFirstFrame(channelIndex);
        }
    }

    public void onPreviewVideoFirstFrame(int channelIndex) {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onPreviewVideoFirstFrame(channelIndex);
        }
    }

    public void onSendLocalAudioFirstFrame(int channelIndex) {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onSendLocalAudioFirstFrame(channelIndex);
        }
    }

    public void onSendLocalVideoFirstFrame(int channelIndex) {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onSendLocalVideoFirstFrame(channelIndex);
        }
    }

    public void onUpdatePublishTargetState(int errorCode, String target, int seq) {
        if(mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onUpdatePublishTargetState(errorCode, target, seq);
        }
    }

    public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality quality)
    {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onPlayQualityUpdate(streamID, quality);
        }
    }

    public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality quality, int channelIndex)
    {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onPublishQualityUpdate(streamID, quality, channelIndex);
        }
    }

    public void onPlayStatsUpdate(ZegoPlayStats stats) {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onPlayStatsUpdate(stats);
        }
    }

    /**
     * Without a listener this reports -1 and getInputBuffer below returns null, so the caller
     * receives no buffer to fill.
     */
    public int dequeueInputBuffer(int width, int height, int stride) {
        if (mZegoLiveCallback_jni != null) {
            return mZegoLiveCallback_jni.dequeueInputBuffer(width, height, stride);
        }
        return -1;
    }

    public ByteBuffer getInputBuffer(int bufferIdx) {
        if (mZegoLiveCallback_jni != null) {
            return mZegoLiveCallback_jni.getInputBuffer(bufferIdx);
        }
        return null;
    }

    /**
     * Passes the buffer index back together with the frame width, height, stride and channel. With
     * no listener the call does nothing.
     */
    public void queueInputBuffer(int bufferIndex, int channelIndex, int width, int height, int stride) {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.queueInputBuffer(bufferIndex, channelIndex, width, height, stride);
        }
    }

    public void onAudioRecordCallback(byte[] data, int sampleRate, int channelCount, int bitDepth, int type) {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onAudioRecordCallback(data, sampleRate, channelCount, bitDepth, type);
        }
    }

    public void onLiveEvent(final int type, String[] keys, String[] values) {
        if (mZegoLiveCallback_jni != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            // Keys and values are paired by position up to the shorter array, and extras in the
            // longer one are ignored. With 3 keys and 2 values, only the first two pairs are kept.
            // A repeated key keeps the later value.
            int size = keys.length <= values.length ? keys.length : values.length;
            for(int i = 0;i < size;i++) {
                map.put(keys[i], values[i]);
            }
            mZegoLiveCallback_jni.onLiveEvent(type, map);
        }
    }


    public void onDeviceError(String deviceName, int errorCode) {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onDeviceError(deviceName, errorCode);
        }
    }

    public void onAVEngineStart() {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onAVEngineStart();
        }
    }

    public void onAVEngineStop() {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onAVEngineStop();
        }
    }

    // without a callback the frame is passed through unchanged
    public ZegoAudioFrame onAudioPostp(ZegoAudioFrame inFrame, String streamID) {
        // Whatever frame the listener returns, including a different object or null, goes back to
        // the caller as it is.
        if (mZegoLiveCallback_jni != null) {
            return mZegoLiveCallback_jni.onAudioPostp(inFrame, streamID);
        }
        return inFrame;
    }

    /**
     * Same return rule as onAudioPostp, but without a stream ID.
     */
    public ZegoAudioFrame onAudioPrepNew(ZegoAudioFrame inFrame) {
        if (mZegoLiveCallback_jni != null) {
            return mZegoLiveCallback_jni.onAudioPrepNew(inFrame);
        }
        return inFrame;
    }

    /**
     * Same rule again: each of the three frame hooks returns inFrame itself when no listener is
     * set.
     */
    public ZegoAudioFrame onAudioProc(ZegoAudioFrame inFrame) {
        if (mZegoLiveCallback_jni != null) {
            return mZegoLiveCallback_jni.onAudioProc(inFrame);
        }
        return inFrame;
    }

    public void onLogWillOverwrite() {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onLogWillOverwrite();
        }
    }

    public void onAudioRouteChange(int route) {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onAudioRouteChange(route);
        }
    }

    public void onNetTypeChange(int netType) {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onNetTypeChange(netType);
        }
    }

    public void onSendRealtimeSequentialData(int seq, int errorCode) {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onSendRealtimeSequentialData(seq, errorCode);
        }
    }

    public void onRecvRealtimeSequentialData(ByteBuffer data, String streamID) {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onRecvRealtimeSequentialData(data, streamID);
        }
    }

    public void onVideoEncoderError(int codecID, int errorCode, int channelIndex) {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onVideoEncoderError(codecID, errorCode, channelIndex);
        }
    }

    public void onVideoDecoderError(int codecID, int errorCode, String streamID) {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onVideoDecoderError(codecID, errorCode, streamID);
        }
    }

    public void onVideoEncoderChanged(int fromCodecID, int toCodecID, int channelIndex) {
        if (mZegoLiveCallback_jni != null) {
            mZegoLiveCallback_jni.onVideoEncoderChanged(fromCodecID, toCodecID, channelIndex);
        }
    }

    /**
     * Static and package-private, so it can be called before getInstance has ever been used.
     */
    static native void setChannelExtraParam(String key, int index);

    /**
     * Like every native method here, calling this before the library is loaded throws
     * UnsatisfiedLinkError. The load in the static block or in ensureSoLoaded must succeed first.
     */
    public native boolean initAVKit(int appId, byte[] signKey, Context ctx, ClassLoader loader);

    public native boolean unInitAVKit();

    public native String version();

    public native void setVerbose(boolean verbose);

    public native void setTestEnv(boolean testEnv);

    public native void setBusinessType(int businessType);

    public native boolean setLogLevel(String logPath, int logSize, String bizeName, Context ctx);

    public native boolean loginChannel(String streamID, String userID, String userName, int channelIndex);

    public native boolean logoutChannel();

    public native void setNetworConnected(boolean connected);

    public native boolean setVideoResolution(int index, int channelIndex);

    public native boolean setVideoCaptureResolution(int width, int height, int channelIndex);

    public native boolean setVideoEncodeResolution(int width, int height, int channelIndex);

    public native void setVideoEncoderRateControlConfig(int type, int value, int channelIndex);

    public native boolean setVideoFPS(int index, int channelIndex);

    public native boolean setVideoBitrate(int bitrate, int channelIndex);

    public native boolean enableRateControl(boolean enable, int channelIndex);

    /**
     * Static natives such as this one need no Java instance, so they work without getInstance, but
     * they still need the library loaded.
     */
    public native static void setLatencyMode(int mode);

    public native static void setLatencyModeByChannel(int mode, int channelIndex);

    public native static void enableDTX(boolean enable);

    public native static boolean enableSelectedAudioRecord(int selectMask, int publishSampleRate, int recordSampleRate);

    public native static boolean setAudioBitrate(int index, int channelIndex);

    public native boolean setFrontCam(boolean frontCam, int channelIndex);

    public native boolean enableTorch(boolean enable, int channelIndex);

    public native boolean setAppOrientation(int mode, int channelIndex);

    public native boolean setCaptureFrameRotation(int rotation, int channelIndex);

    public native boolean startPublishMixStream(String mixStreamID, String inputList, String outputList, int width, int height, int channelIndex);

    public native boolean startPreview(int channelIndex);

    public native boolean stopPreview(int channelIndex);

    public native static void setPreviewWaterMarkRect(int x, int y, int width, int height, int channelIndex);

    public native static void setPreviewCropRect(int srcX, int srcY, int srcWidth, int srcHeight, int tgtWidth, int tgtHeight, int channelIndex);

    public native boolean startPublishWithTitle(String streamId, String title, int streamType, int channelIndex);

    public native static void setViewCropRect(int srcX, int srcY, int srcWidth, int srcHeight, int tgtWidth, int tgtHeight, int channelIndex);

    public native boolean setLocalViewMode(int mode, int channelIndex);

    public native boolean setRemoteViewMode(int mode, int channelIndex);

    public native boolean setLocalViewRotation(int rotation);

    public native boolean setRemoteViewRotation(int rotation, int channelIndex);

    public native boolean setLocalView(Object view, int channelIndex);

    /**
     * The argument order differs from setLocalView: here the int comes first and the view object
     * second.
     */
    public native boolean setRemoteView(int view, Object surface);

    public native boolean setFilter(int type, int channelIndex);

    public native boolean setPolishStep(float step, int channelIndex);

    public native boolean setPolishFactor(float factor, int channelIndex);

    public native boolean setSharpenFactor(float factor, int channelIndex);

    public native boolean setWhitenFactor(float factor, int channelIndex);

    public native boolean enableBeautifying(int feature, int channelIndex);

    public native boolean setLocalViewBackgroundColor(int bkColor, int channelIndex);

    public native boolean setRemoteViewBackgroundColor(int bkColor, int channelIndex);

    public native boolean setVideoMirrorMode(int mirrorMode, int channelIndex);

    public native boolean enableCaptureMirror(boolean enable, int channelIndex);

    public native boolean enablePreviewMirror(boolean enable, int channelIndex);

    public native boolean enableRemoteViewMirror(boolean enable, int index);

    public native boolean stopPublish(int channelIndex, String extraInfo, int streamSource);

    public native boolean startPlayStream(String streamName, int channelIndex, ZegoStreamExtraPlayInfo extraPlayInfo);

    public native boolean stopPlayStream(String streamName);

    public native boolean takeLocalViewSnapshot(int channel);

    public native boolean takeRemoteViewSnapshot(int index);

    public native static void setPlayVolume(int volume);

    public native static void setPlayVolume2(int volume, int index);

    public native void setCaptureVolume(int volume);

    public native void setLoopbackVolume(int volume);

    /**
     * Package-private and takes an int array of stream types, so only classes in this package can
     * call it.
     */
    native boolean setAudioMixMode(int audioMixMode, int[] streamTypes);

    public native boolean enableMic(boolean enable);

    public native static boolean enableMicDevice(boolean enable);

    public native boolean enableCamera(boolean enable, int channelIndex);

    public native boolean setBuiltInSpeakerOn(boolean on);

    public native boolean enableSpeaker(boolean enable);

    public native float getCaptureSoundLevel();

    public native float getRemoteSoundLevel(int index);

    public native boolean enableNoiseSuppress(boolean enable);

    public native static boolean enableAGC(boolean enable);

    public native static void enableAEC(boolean enable);

    public native static void enableVAD(final boolean enable);

    public native static void setAECMode(final int aecMode);

    public native static int getMaxPlayChannelCount();

    public native boolean setNoiseSuppressMode(int mode);

    public native boolean enableTransientNoiseSuppress(boolean enable);

    public native static void setAudioCaptureShiftOnMix(int value);

    /****AV Engine API begin****/
    public native static void setAudioChannelCount(int channelCount);

    public native static void setAudioChannelCountByChannel(int channelCount, int index);

    /**
     * This group returns an int code instead of a boolean, so callers read the result as a status
     * value, not a true/false flag.
     */
    native int activateAudioPlayStream(int index, boolean active);

    native int activateVideoPlayStream(int index, boolean active);

    native int activateVideoPlayStreamEx(int index, boolean active, int type);

    native int muteVideoPublish(boolean mute, int channelIndex);

    native int muteAudioPublish(boolean mute, int channelIndex);

    native boolean setPlayStreamFocus(int nStream);

    native int activateAllVideoPlayStream(boolean enableZERO);

    native int activateAllAudioPlayStream(boolean enableZERO);

    // pa* function of av engine.
    native static void setAudioPrepAfterLoopbackCallback(boolean enable, ZegoExtPrepSet prepSet);

    /**
     * The prep and postp registrations take an enable flag plus a ZegoExtPrepSet. Being static,
     * they can be set before any instance exists.
     */
    native static void setAudioPrepCallback(boolean enable, ZegoExtPrepSet prepSet);

    native static void setAudioPostpCallback(boolean enable, ZegoExtPrepSet prepSet);

    native static void enableAudioRouteCallback(boolean enable);

    native static void enableAECWhenHeadsetDetected(boolean enable);

    native static void enableNetTypeCallback(boolean enable);

    native static void enableAudioPostp(boolean enable, String channelSuffix);

    native static void enableRealtimeSequentialDataCallback(boolean enable);

    /**
     * The length is passed separately from the ByteBuffer, and the int result reaches the caller
     * unchanged.
     */
    native static int sendRealtimeSequentialData(ByteBuffer byteBuffer, int length, int type);

    public native static void logVNotice(String log);

    public native static void setDummyCaptureImagePath(String imgPath, int channelIndex);

    public native static void setWaterMarkImagePath(final String imagePath, final int channelIndex);

    public native static void setPublishWaterMarkRect(int x, int y, int width, int height, final int channelIndex);

    public native static void enableTrafficControl(int property, boolean enable, int channelIndex);

    public native static void setMinVideoBitrateForTrafficControl(int bitrate, int mode, int channelIndex);

    public native static void setTrafficControlFocusOn(int mode, int channelIndex);

    public native static void setCDNPublishTarget(String rtmpUrl, int channelIndex);

    native boolean setVideoSource(int source, int width, int height);

    public native static void setCapturePipelineScaleMode(int mode);

    native boolean setAudioSource(int source, int index);

    public native static void enableCheckPoc(boolean enable);

    native static void enableScreenCaptureEncodeOptimization(boolean enable, int channelIndex);

    public native static void setPublishConfig(String config, int channelIndex);

    public native static void setConfig(String config);

    public native static void setAudioDeviceMode(int mode);

    public native static boolean enableLoopback(boolean enable);

    /**
     * The cycle is given in milliseconds, as the parameter name says. The publish variant below
     * takes the same unit.
     */
    public native static boolean setPlayQualityMonitorCycle(int timeInMs);

    public native static boolean setPublishQualityMonitorCycle(int timeInMs);

    /**
     * Adding and deleting a publish target both pair a target URL with a stream ID and return an
     * int code.
     */
    public native static int addPublishTarget(String targetUrl, String streamID);

    public native static int deletePublishTarget(String targetUrl, String streamID);

    native boolean setRecvBufferLevelLimit(int type, int minBufferLevel, int maxBufferLevel);

    public native static boolean setAudioDevice(int type, String deviceId);

    public native static boolean requireHardwareEncoder(boolean bRequire);

    public native static boolean requireHardwareDecoder(boolean bRequire);

    native static boolean requireHardwareEncoderByChannel(boolean bRequire, int index);

    native static boolean requireHardwareDecoderByChannel(boolean bRequire, int index);

    native boolean setVideoCodecId(int codecId, int index);

    public native static boolean enableH265EncodeFallback(boolean enable);

    native boolean enablePlayVirtualStereo(boolean enable, int angle, int index);

    public native static void pauseModule(int moduleType);

    public native static void resumeModule(int moduleType);

    public native  void uploadLog();

    // engine capabilities
    public native static boolean isVideoDecoderSupported(int codecId);

    public native static boolean isVideoEncoderSupported(int codecId);

    /**
     * Unlike the two static capability checks above, this is an instance method and returns its
     * whole list as a single string.
     */
    native String getVideoCodecCapabilityList();

    /**
     * Takes an enable flag and an alignment value and returns an int code.
     */
    public native static int enablePublishStreamAlignment(boolean enable, int alignValue);

}
