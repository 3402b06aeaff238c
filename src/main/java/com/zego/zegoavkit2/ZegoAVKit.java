/*
 * Wraps a native audio/video live-streaming engine behind a Java facade: most public methods check
 * their arguments, log through the native bridge and forward to the ZegoAVKitJNI singleton, and
 * overloads without a channel index pass 0. The same object is registered with that bridge as its
 * event receiver, so native events come back through the overridden methods, which usually hand
 * them to the registered listener on the main thread through a Handler. App id, sign, log
 * settings, business type, test flag and the channel-0 AV config are cached on the Java side so
 * reInitAvKit can replay them, and unInit resets them. Publish-target add and delete requests are
 * matched to their later results through a sequence-keyed map that caller threads and native
 * callback threads share. The call order is setSDKContext to load the native library, then
 * construction, then init, which checks the library version and sets up logging before native
 * initialization.
 */
package com.zego.zegoavkit2;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.projection.MediaProjection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.zego.zegoavkit2.callback.IZegoAudioPostpCallback;
import com.zego.zegoavkit2.callback.IZegoAudioPrepCallback2;
import com.zego.zegoavkit2.callback.IZegoAudioProcCallback;
import com.zego.zegoavkit2.callback.IZegoUpdatePublishTargetCallback;
import com.zego.zegoavkit2.callback.ZegoAVEngineCallback;
import com.zego.zegoavkit2.callback.ZegoAudioRecordCallback;
import com.zego.zegoavkit2.callback.ZegoAudioRecordCallback2;
import com.zego.zegoavkit2.callback.ZegoAudioRouteCallback;
import com.zego.zegoavkit2.callback.ZegoDeviceEventCallback;
import com.zego.zegoavkit2.callback.ZegoExternalRenderCallback;
import com.zego.zegoavkit2.callback.ZegoLiveCallback;
import com.zego.zegoavkit2.callback.ZegoLiveCallback2;
import com.zego.zegoavkit2.callback.ZegoLiveCallback_jni;
import com.zego.zegoavkit2.callback.ZegoLiveEventCallback;
import com.zego.zegoavkit2.callback.ZegoNetTypeCallback;
import com.zego.zegoavkit2.callback.ZegoRealtimeSequentialDataCallback;
import com.zego.zegoavkit2.entities.ZegoPlayStats;
import com.zego.zegoavkit2.entities.ZegoPlayStreamQuality;
import com.zego.zegoavkit2.entities.ZegoPublishStreamQuality;
import com.zego.zegoavkit2.entity.ZegoAudioFrame;
import com.zego.zegoavkit2.entity.ZegoAudioRecordConfig;
import com.zego.zegoavkit2.entity.ZegoCodecCapabilityInfo;
import com.zego.zegoavkit2.entity.ZegoExtPrepSet;
import com.zego.zegoavkit2.entity.ZegoUser;
import com.zego.zegoavkit2.utils.ZegoLogUtil;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class ZegoAVKit implements ZegoLiveCallback_jni {
    /**
     * Equals 3,145,728 bytes. The per-instance default in mLogSize is 5,242,880 bytes, and init
     * applies that field, not this constant.
     */
    public static final int LOG_FILE_MAX_SIZE = 3 * 1024 * 1024; // 3M

    public static final int LOG_LEVEL_GRIEVOUS = 0;
    public static final int LOG_LEVEL_ERROR = 1;
    public static final int LOG_LEVEL_WARNING = 2;
    public static final int LOG_LEVEL_GENERIC = 3;
    public static final int LOG_LEVEL_DEBUG = 4;

    /**
     * Static, so one context serves every instance. Only setSDKContext writes or reads it in this
     * class.
     */
    private static SDKContext mSDKContext;

    /**
     * Listener fields are written on caller threads and read on native callback threads. The
     * dispatch methods either re-read them inside the posted Runnable or copy them to a local
     * first, so a cleared listener is skipped rather than dereferenced.
     */
    private ZegoLiveCallback mZegoLiveCallback = null;
    /**
     * Every event handler that knows both live listeners prefers this one and falls back to
     * mZegoLiveCallback only when this is null.
     */
    private ZegoLiveCallback2 mZegoLiveCallback2 = null;
    /**
     * Read synchronously by dequeueInputBuffer, getInputBuffer and queueInputBuffer on the native
     * calling thread, not through the main-thread handler.
     */
    private ZegoExternalRenderCallback mZegoExternalRenderCallback = null;
    @Deprecated
    private ZegoAudioRecordCallback mZegoAudioRecordCallback = null;
    /**
     * Takes priority over mZegoAudioRecordCallback in onAudioRecordCallback; only this listener
     * receives the type argument.
     */
    private ZegoAudioRecordCallback2 mZegoAudioRecordCallback2 = null;
    private ZegoLiveEventCallback mZegoLiveEventCallback = null;
    private ZegoDeviceEventCallback mZegoDeviceEventCallback = null;
    /**
     * Volatile because the engine start and stop handlers read it from native threads; each
     * handler reads it once into a local before posting.
     */
    private volatile ZegoAVEngineCallback mZegoAVEngineCallback = null;
    private ZegoAudioRouteCallback mZegoAudioRouteCallback = null;
    private ZegoNetTypeCallback mZegoNetTypeCallback = null;
    private ZegoRealtimeSequentialDataCallback mZegoRealtimeSequentialDataCallback = null;

    private Context mContext = null;
    /**
     * Bound to the main looper no matter which thread builds the object, so every posted listener
     * call runs on the main thread in posting order.
     */
    private Handler mUIHandler;

    /**
     * The three audio processing hooks are volatile because native code calls the matching on*
     * method from its own thread while a setter may run on another. Each hook method reads its
     * field once so a concurrent clear cannot null it between the check and the call.
     */
    private volatile IZegoAudioPostpCallback mZegoAudioPostpCB = null;
    private volatile IZegoAudioPrepCallback2 mAudioPrepCBNew = null;
    private volatile IZegoAudioProcCallback mAudioProcCB = null;

    /**
     * Maps the sequence number returned by a native add or delete request to the callback that
     * waits for its result. Created in the constructor and never replaced, so it is also the lock
     * that guards itself.
     */
    private Map<Integer, IZegoUpdatePublishTargetCallback> mMapUpdatePublishTargetCallback = null;

    /**
     * Starts at 1, the same value as LIVE_MODE_CAMERA; unInit sets it back to 1 and getLiveMode
     * reports it.
     */
    private int mLiveMode = 1;
    public static final int LIVE_MODE_CAMERA = 1;
    public static final int LIVE_MODE_SCREEN_CAPTURE = 2;
    /**
     * Held as a long so init can range-check it before narrowing it to int; kept with mAppSign so
     * reInitAvKit can call native init again.
     */
    private long mAppID = 0;
    private byte[] mAppSign = null;

    /**
     * Filled by createLog. A null directory here is replaced by a default path the next time
     * createLog runs with an empty path.
     */
    private String mLogDir = null;
    /**
     * Default log size limit of 5 * 1024 * 1024 = 5,242,880 bytes, restored by unInit.
     */
    private int mLogSize = 5*1024*1024;
    private String mLogSubFolder = null;

    /**
     * Only channel 0 is cached here, by setAVConfig; reInitAvKit re-applies it after native init.
     */
    private ZegoAvConfig mZegoAvConfig = null;
    private Object mZegoScreenCaptureFactory = null;
    /**
     * These two values are recorded by setTestEnv and setBusinessType so reInitAvKit can replay
     * them before native init.
     */
    private boolean mUseTestEnv = false;
    private int mBusinessType = 0;
    private int mCamType = -1;
    private ZegoAVKitJNI mZegoAVKitJNI = null;

    /**
     * The context is stored statically and its getters are called at once, so a null context
     * throws NullPointerException. The native loader's code is returned unchanged: a negative
     * value is logged as a load failure, a positive one as a successful reload, and 0 is not
     * logged.
     */
    public static int setSDKContext(SDKContext sdkContext) {
        mSDKContext = sdkContext;

        int ret = ZegoAVKitJNI.ensureSoLoaded(mSDKContext.getAppContext(), mSDKContext.getSoFullPath());

        if (ret < 0) {
            Log.e("Java_ZegoAVKit", "load zegoavkit native library failed, errorCode: " + ret);
        }

        if (ret > 0 ) {
            Log.v("Java_ZegoAVKit", "Reload zegoavkit native library success with code: " + ret);
        }

        return ret;
    }

    /**
     * Binds this instance to the shared native bridge as the receiver of native events, so the
     * overridden callback methods below start to fire. The handler and the publish-target map are
     * created here, so both are non-null for the whole life of the object.
     */
    public ZegoAVKit() {
        mZegoAVKitJNI = ZegoAVKitJNI.getInstance();
        mZegoAVKitJNI.setZegoLiveCallback_jni(this);
        mUIHandler = new Handler(Looper.getMainLooper());
        mMapUpdatePublishTargetCallback = new HashMap<>();
    }

    /**
     * Legacy listener. It is only used when no ZegoLiveCallback2 is set, and for events that carry
     * a channel index it only receives channel 0.
     */
    @Deprecated
    public void setZegoLiveCallback(ZegoLiveCallback callback) {
        mZegoLiveCallback = callback;
    }

    public void setZegoLiveCallback(ZegoLiveCallback2 callback) {
        mZegoLiveCallback2 = callback;
    }

    @Deprecated
    public void setZegoExternalRenderCallback(ZegoExternalRenderCallback zegoExternalRenderCallback) {
        mZegoExternalRenderCallback = zegoExternalRenderCallback;
    }

    @Deprecated
    public void setZegoAudioRecordCallback(ZegoAudioRecordCallback zegoAudioRecordCallback) {
        mZegoAudioRecordCallback = zegoAudioRecordCallback;
    }

    public void setZegoAudioRecordCallback(ZegoAudioRecordCallback2 zegoAudioRecordCallback) {
        mZegoAudioRecordCallback2 = zegoAudioRecordCallback;
    }

    /**
     * Read into a local in onLiveEvent; a null value stops new events from being posted.
     */
    public void setZegoLiveEventCallback(ZegoLiveEventCallback zegoLiveEventCallback) {
        mZegoLiveEventCallback = zegoLiveEventCallback;
    }

    public void setZegoDeviceEventCallback(ZegoDeviceEventCallback zegoDeviceEventCallback) {
        mZegoDeviceEventCallback = zegoDeviceEventCallback;
    }

    /**
     * The listener is stored before native emission is enabled, so a route event that arrives just
     * after enabling already finds it. Passing null turns native route events off.
     */
    public void setZegoAudioRouteCallback(ZegoAudioRouteCallback callback) {
        mZegoAudioRouteCallback = callback;
        if (mZegoAudioRouteCallback != null) {
            ZegoAVKitJNI.enableAudioRouteCallback(true);
        } else {
            ZegoAVKitJNI.enableAudioRouteCallback(false);
        }

    }

    /**
     * Same store-then-toggle order as the audio route setter: null disables native network-type
     * events, non-null enables them.
     */
    public void setZegoNetTypeCallback(ZegoNetTypeCallback callback) {
        mZegoNetTypeCallback = callback;

        if (mZegoNetTypeCallback != null) {
            ZegoAVKitJNI.enableNetTypeCallback(true);
        } else {
            ZegoAVKitJNI.enableNetTypeCallback(false);
        }
    }

    /**
     * The length passed is data.limit(). A buffer whose limit is 100 and capacity 1024 sends a
     * length of 100. A null buffer throws NullPointerException before the native call.
     */
    public int sendRealtimeSequentialData(ByteBuffer data, int channelIndex) {
        return ZegoAVKitJNI.sendRealtimeSequentialData(data, data.limit(), channelIndex);
    }

    /**
     * Enables native sequential-data events only while a listener is set. Both the send-result and
     * receive events read this same field.
     */
    public void setZegoRealtimeSequentialDataCallback(ZegoRealtimeSequentialDataCallback callback) {
        mZegoRealtimeSequentialDataCallback = callback;

        if (mZegoRealtimeSequentialDataCallback != null) {
            ZegoAVKitJNI.enableRealtimeSequentialDataCallback(true);
        } else {
            ZegoAVKitJNI.enableRealtimeSequentialDataCallback(false);
        }
    }

    public void setZegoAVEngineCallback(ZegoAVEngineCallback callback) {
        mZegoAVEngineCallback = callback;
    }

    /**
     * Native init needs a non-null context and an app id that fits in 32 unsigned bits. On any
     * rejected argument the method returns false and leaves the cached state untouched.
     */
    public boolean init(long appID, byte[] appSign, Context context) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_init], appID:" + appID + ", appSign:" + appSign + ", context:" + context);

        // Compares the native library's version string with the one this Java layer expects. A
        // mismatch throws RuntimeException instead of returning false, so a mismatched pair never
        // reaches native init.
        if (!"6.38.60.47850".equals(version())) {
            throw new RuntimeException("[ZEGO] The version of SDK jar and native shared library (.so) does not match!");
        }

        // 4294967295 is the largest unsigned 32-bit value: that id is accepted and 4294967296 is
        // rejected. Negative ids are not caught by this check.
        if (context == null || appID > 4294967295L) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_init] invalid params, context is null or appID overflow");
            return false;
        }

        // Stored only after validation, so a rejected call keeps the context, id and sign of any
        // earlier successful init.
        mContext = context;

        mAppID = appID;
        mAppSign = appSign;

        // Uses the log settings cached by an earlier setLogDirAndSize, or the defaults. Its
        // boolean result is ignored here, so a log setup failure does not stop init.
        setLogInfoInner(context, mLogDir, mLogSize, mLogSubFolder);

        // The cast keeps the low 32 bits. 3000000000L becomes -1294967296, which has the same bit
        // pattern the unsigned value had.
        return mZegoAVKitJNI.initAVKit((int)appID, appSign, mContext, getClass().getClassLoader());//init 之前要setLogInfo
    }

    /**
     * Java-side state is reset before the native engine is shut down. The try block means an
     * exception while clearing still lets the native unInit run, and its result is what the caller
     * gets.
     */
    public boolean unInit() {

        try {
            mContext = null;

            mAppID = 0;
            mAppSign = null;

            mZegoScreenCaptureFactory = null;
            mZegoAvConfig = null;

            mLogDir = null;
            mLogSubFolder = null;
            mLogSize = 5*1024*1024;

            mLiveMode = 1;

            mUseTestEnv = false;
            mBusinessType = 0;

            // Clearing the live listeners makes Runnables that were already posted find null when
            // they re-check inside run, so those queued events are dropped instead of delivered.
            mZegoLiveCallback = null;
            mZegoLiveCallback2 = null;
            mZegoExternalRenderCallback = null;
            mZegoAudioRecordCallback = null;
            mZegoAudioRecordCallback2 = null;
            mZegoLiveEventCallback = null;
            mZegoDeviceEventCallback = null;
            mZegoAVEngineCallback = null;
            mZegoAudioRouteCallback = null;
            mZegoNetTypeCallback = null;

            mZegoRealtimeSequentialDataCallback = null;
            // map 释放

            synchronized (mMapUpdatePublishTargetCallback) {
                // Cleared under the map's own lock so it cannot interleave with addPublishTarget,
                // deletePublishTarget or onUpdatePublishTargetState. Any pending publish-target
                // callbacks will never be called after this.
                mMapUpdatePublishTargetCallback.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mZegoAVKitJNI.unInitAVKit();
    }

    /**
     * Rebuilds native state from the cached fields. Business type, test flag and log settings are
     * applied before native init, and the channel-0 AV config after it. Native init's result is
     * ignored. Only channel 0 is restored because setAVConfig caches no other channel.
     */
    private void reInitAvKit( boolean enableAEC ) {

        setBusinessType(mBusinessType);
        setTestEnv(mUseTestEnv);

        setLogInfoInner(mContext, mLogDir, mLogSize, mLogSubFolder);

        mZegoAVKitJNI.initAVKit((int)mAppID, mAppSign, mContext, getClass().getClassLoader());

        // A local copy, so the null check and the call see the same config even if setAVConfig
        // replaces the field at the same time.
        ZegoAvConfig zegoAvConfig = mZegoAvConfig;
        if (zegoAvConfig != null) {
            setAVConfig(zegoAvConfig);
        }

        // AEC is applied last, after the engine and its config are back in place.
        ZegoAVKitJNI.enableAEC(enableAEC);

    }

    /**
     * Hands the projection to the screen-capture factory by reflection. The method looks up a
     * public setMediaProjection(MediaProjection) on the factory's runtime class. It returns true
     * only when that call finishes without an exception. Missing method and other invoke failures
     * are logged separately and both return false.
     */
    public boolean setMediaProjection(MediaProjection mediaProjection) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setMediaProjection], mediaProjection:" + mediaProjection + ", mZegoScreenCaptureFactory:" + mZegoScreenCaptureFactory);
        if (mediaProjection != null && mZegoScreenCaptureFactory != null) {
            try {
                Method method = mZegoScreenCaptureFactory.getClass().getMethod("setMediaProjection", MediaProjection.class);
                method.invoke(mZegoScreenCaptureFactory, mediaProjection);

                return true;
            } catch (NoSuchMethodException e) {
                ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setMediaProjection] failed, no setMediaProjection method");
                return false;
            } catch (Exception e) {
                ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setMediaProjection] failed, invoke setMediaProjection exception");
                return false;
            }
        }

        // Reached when either the projection or the factory is null; nothing is invoked.
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setMediaProjection] invalid params, mediaProjection is null or mZegoScreenCaptureFactory is null");

        return false;
    }

    public int getLiveMode() { return mLiveMode; }

    /**
     * Recorded first so reInitAvKit can replay the same type before native init.
     */
    public void setBusinessType(int type) {
        mBusinessType = type;
        mZegoAVKitJNI.setBusinessType(type);
    }

    /**
     * Negative view indexes are rejected on the Java side. The view is typed as Object and passed
     * through unchecked, including null.
     */
    public boolean setRemoteView(int idx, Object view) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setRemoteView], idx:" + idx + ", view:" + view);

        if (idx < 0) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setRemoteView] invalid params, viewIndex < 0");

            return false;
        }

        return mZegoAVKitJNI.setRemoteView(idx, view);
    }

    /**
     * Both a negative index and a null mode are rejected. Otherwise only the enum's code is sent
     * to native.
     */
    public boolean setRemoteViewMode(int idx, ZegoAVKitCommon.ZegoVideoViewMode mode) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setRemoteViewMode], idx:" + idx + ", mode:" + mode);

        if (idx < 0 || mode == null) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setRemoteViewMode] invalid params, viewIndex < 0 or mode is null");

            return false;
        }

        return mZegoAVKitJNI.setRemoteViewMode(idx, mode.code);
    }

    /**
     * Only a negative index is rejected here. Unlike its siblings it writes no log line on the
     * success path.
     */
    public boolean setRemoteViewBackgroundColor(int idx, int color) {
        if (idx < 0) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setRemoteViewBackgroundColor] invalid params, viewIndex is null");

            return false;
        }

        return mZegoAVKitJNI.setRemoteViewBackgroundColor(idx, color);
    }

    /**
     * Takes the rotation before the index, the reverse of the other remote-view setters. A null
     * rotation or a negative index returns false.
     */
    public boolean setRemoteViewRotation(ZegoAVKitCommon.ZegoCameraCaptureRotation rotation, int idx) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setRemoteViewRotation], rotation:" + rotation + ", index:" + idx);

        if (rotation == null || idx < 0) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setRemoteViewRotation] invalid params, rotation or index is null");

            return false;
        }

        return mZegoAVKitJNI.setRemoteViewRotation(rotation.code, idx);
    }

    /**
     * Only the index is checked; the enable flag is forwarded as given.
     */
    public boolean enableRemoteViewMirror(boolean enable, int idx) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_enableRemoteViewMirror],  enable:" + enable + ", index:" + idx);

        if (idx < 0) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_enableRemoteViewMirror] invalid params, index < 0");

            return false;
        }

        return mZegoAVKitJNI.enableRemoteViewMirror(enable, idx);
    }

    /**
     * Channel 0 form; the two-argument overload accepts any channel index without checks.
     */
    public boolean setLocalView(Object view) {
        return mZegoAVKitJNI.setLocalView(view, 0);
    }

    public boolean setLocalView(Object view, int channelIndex) {
        return mZegoAVKitJNI.setLocalView(view, channelIndex);
    }

    public boolean setLocalViewMode(ZegoAVKitCommon.ZegoVideoViewMode mode) {
        return this.setLocalViewMode(mode, 0);
    }

    /**
     * A null mode is rejected before the channel index is used; the index itself is not
     * range-checked.
     */
    public boolean setLocalViewMode(ZegoAVKitCommon.ZegoVideoViewMode mode, int channelIndex) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setLocalViewMode], mode:" + mode + "; chn: " + channelIndex);

        if (mode == null) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setLocalViewMode] invalid params, mode is null");

            return false;
        }

        return mZegoAVKitJNI.setLocalViewMode(mode.code, channelIndex);
    }

    public boolean setLocalViewBackgroundColor(int color) {
        return mZegoAVKitJNI.setLocalViewBackgroundColor(color, 0);
    }

    public boolean setLocalViewBackgroundColor(int color, int channelIndex) {
        return mZegoAVKitJNI.setLocalViewBackgroundColor(color, channelIndex);
    }

    /**
     * Deprecated and without a channel index, unlike the other local-view setters.
     */
    @Deprecated
    public boolean setLocalViewRotation(ZegoAVKitCommon.ZegoCameraCaptureRotation rotation) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setLocalViewRotation], rotation:" + rotation);

        if (rotation == null) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setLocalViewRotation] invalid params, rotation is null");

            return false;
        }

        return mZegoAVKitJNI.setLocalViewRotation(rotation.code);
    }

    public boolean setAVConfig(ZegoAvConfig config) {
        return this.setAVConfig(config, 0);
    }

    /**
     * A null config returns false before anything is cached or sent.
     */
    public boolean setAVConfig(ZegoAvConfig config, int channelIndex) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setAVConfig], config:" + config + "; chn: " + channelIndex);

        if (config == null) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setAVConfig] invalid params, config is null");

            return false;
        }

        // Only channel 0 is remembered for reInitAvKit. A config applied to channel 1 takes effect
        // now but is not restored after a re-init.
        if (channelIndex == 0) {
            mZegoAvConfig = config; // re-applied by reInitAvKit
        }

        // stops at the first setting that fails
        return mZegoAVKitJNI.setVideoEncodeResolution(config.getVideoEncodeResolutionWidth(), config.getVideoEncodeResolutionHeight(), channelIndex)
                && mZegoAVKitJNI.setVideoCaptureResolution(config.getVideoCaptureResolutionWidth(), config.getVideoCaptureResolutionHeight(), channelIndex)
                && mZegoAVKitJNI.setVideoFPS(config.getVideoFPS(), channelIndex)
                && mZegoAVKitJNI.setVideoBitrate(config.getVideoBitrate(), channelIndex);
    }

    /**
     * Channel 0 preview. The int overload below previews any capture channel.
     */
    public boolean startPreview() {
        return mZegoAVKitJNI.startPreview( 0 );
    }

    public boolean startPreview( int channelIdx ) {
        return mZegoAVKitJNI.startPreview( channelIdx );
    }

    public boolean stopPreview() {
        return mZegoAVKitJNI.stopPreview( 0 );
    }

    public boolean stopPreview( int channelIdx ) {
        return mZegoAVKitJNI.stopPreview( channelIdx );
    }

    /**
     * Front camera choice for channel 0; the two-argument form targets a given capture channel.
     */
    public boolean setFrontCam(boolean bFront) {
        return mZegoAVKitJNI.setFrontCam(bFront, 0);
    }

    public boolean setFrontCam( boolean bFront, int channelIndex) {
        return mZegoAVKitJNI.setFrontCam(bFront, channelIndex);
    }

    /**
     * Microphone switch has no channel argument and applies engine-wide.
     */
    public boolean enableMic(boolean enable) {
        return mZegoAVKitJNI.enableMic(enable);
    }

    /**
     * The two-argument form fixes the instance ID at 0 and moves index to the third position, so
     * setVideoSource(t, i) becomes setVideoSource(t, 0, i).
     */
    public boolean setVideoSource(int type, int index) {
        return this.setVideoSource(type, 0, index);
    }

    public boolean setVideoSource(int type, int instanceID, int index) {
        return mZegoAVKitJNI.setVideoSource(type, instanceID, index);
    }

    public boolean setAudioSource(int type, int index) {
        return mZegoAVKitJNI.setAudioSource(type, index);
    }

    /**
     * Returns a boolean, not an image. Snapshot images come to listeners through
     * onTakeRemoteViewSnapshot on the main thread.
     */
    public boolean takeRemoteViewSnapshot(int idx) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_takeRemoteViewSnapshot], idx:" + idx);

        if (idx < 0) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_takeRemoteViewSnapshot] invalid params, viewIndex is null");
            return false;
        }

        return mZegoAVKitJNI.takeRemoteViewSnapshot(idx);
    }

    /**
     * Channel 0 snapshot; the image comes back through onTakeLocalViewSnapshot.
     */
    public boolean takeLocalViewSnapshot() {
        return mZegoAVKitJNI.takeLocalViewSnapshot( 0 );
    }

    public boolean takeLocalViewSnapshot( int channelIdx ) {
        return mZegoAVKitJNI.takeLocalViewSnapshot( channelIdx );
    }

    /**
     * Torch control for channel 0; the overload below targets a given capture channel.
     */
    public boolean enableTorch(boolean enable) {
        return mZegoAVKitJNI.enableTorch(enable, 0);
    }

    public boolean enableTorch(boolean enable, int channelIndex) {
        return mZegoAVKitJNI.enableTorch(enable, channelIndex);
    }

    public boolean enableSpeaker(boolean enable) {
        return mZegoAVKitJNI.enableSpeaker(enable);
    }

    public boolean setBuiltInSpeakerOn(boolean enable) {
        return mZegoAVKitJNI.setBuiltInSpeakerOn(enable);
    }

    /**
     * Only a null user is rejected; a null or empty channel name is forwarded. The user's id and
     * name are sent with a fixed flag value.
     */
    public boolean loginChannel(ZegoUser user, String channel) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_loginChannel], user:" + user + ", liveChannel:" + channel);

        if (user == null) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_loginChannel] invalid params, user is null");

            return false;
        }

        return mZegoAVKitJNI.loginChannel(user.getUserId() , user.getUserName() , channel , 0x20);
    }

    public boolean logoutChannel() {
        return mZegoAVKitJNI.logoutChannel();
    }

    /**
     * Both short overloads fill in flag 0, and this one also fills in channel 0. All of them end
     * in startPublishWithTitle.
     */
    public boolean startPublish(String streamTitle, String streamID) {
        return this.startPublish(streamTitle, streamID, 0, 0);
    }

    public boolean startPublish(String streamTitle, String streamID, int channelIndex) {
        return this.startPublish(streamTitle, streamID, 0, channelIndex);
    }

    public boolean startPublish(String streamTitle, String streamID, int flag, int channelIndex) {
        return mZegoAVKitJNI.startPublishWithTitle(streamTitle, streamID, flag, channelIndex);
    }

    @Deprecated
    public boolean startPublishMixStream(String streamTitle, String originStreamID, String targetStreamID, int encodeWidth, int encodeHeight, int flag) {
        return mZegoAVKitJNI.startPublishMixStream(streamTitle, originStreamID, targetStreamID, encodeWidth, encodeHeight, flag);
    }

    /**
     * Stopping without a message sends flag 0 and a null message. The WithMsg forms let the caller
     * set both.
     */
    public boolean stopPublish() {
        return mZegoAVKitJNI.stopPublish(0, null, 0);
    }

    public boolean stopPublish(int channelIndex) {
        return mZegoAVKitJNI.stopPublish(0, null, channelIndex);
    }

    public boolean stopPublishWithMsg(int flag, String msg) {
        return mZegoAVKitJNI.stopPublish(flag, msg, 0);
    }

    public boolean stopPublishWithMsg(int flag, String msg, int channelIndex) {
        return mZegoAVKitJNI.stopPublish(flag, msg, channelIndex);
    }

    /**
     * Same index check as the extra-info overload. This one sends null as the extra play info.
     */
    public boolean startPlayStream(String streamID, int idx) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_startPlayStream], streamID:" + streamID + ", index:" + idx);

        if (idx < 0) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_startPlayStream] invalid params, viewIndex < 0");

            return false;
        }

        return mZegoAVKitJNI.startPlayStream(streamID, idx, null);
    }

    /**
     * The extra info is forwarded as given, including null.
     */
    public boolean startPlayStream(String streamID, int idx, ZegoStreamExtraPlayInfo extra) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_startPlayStream], streamID:" + streamID + ", index:" + idx + " with extra info");

        if (idx < 0) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_startPlayStream] invalid params, viewIndex < 0");

            return false;
        }

        return mZegoAVKitJNI.startPlayStream(streamID, idx, extra);
    }

    /**
     * Stops by stream ID, not by view index, so no index check is needed.
     */
    public boolean stopPlayStream(String streamID) {
        return mZegoAVKitJNI.stopPlayStream(streamID);
    }

    /**
     * No index check here, unlike most view-index methods in this class.
     */
    public boolean setPlayStreamFocus(int idx) {
        return mZegoAVKitJNI.setPlayStreamFocus(idx);
    }

    /**
     * Beauty features, filter and the polish, whiten and sharpen factors below all default to
     * channel 0 when no channel is given.
     */
    public boolean enableBeautifying(int feature) {
        return this.enableBeautifying( feature, 0 );
    }

    public boolean enableBeautifying(int feature, int channelIdx) {
        return mZegoAVKitJNI.enableBeautifying( feature, channelIdx );
    }

    public boolean setFilter(ZegoAVKitCommon.ZegoFilter filter) {
        return this.setFilter(filter, 0);
    }

    /**
     * A null filter returns false; otherwise only its code crosses to native.
     */
    public boolean setFilter(ZegoAVKitCommon.ZegoFilter filter, int channelIndex) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setFilter], filter:" + filter + "; chn: " + channelIndex);

        if (filter == null) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setFilter] invalid params, filter is null");

            return false;
        }

        return mZegoAVKitJNI.setFilter(filter.code, channelIndex);
    }

    /**
     * Step and factor values are forwarded without range checks.
     */
    public boolean setPolishStep(float step) {
        return mZegoAVKitJNI.setPolishStep(step, 0);
    }

    public boolean setPolishStep(float step, int channelIndex) {
        return mZegoAVKitJNI.setPolishStep(step, channelIndex);
    }

    public boolean setPolishFactor( float factor) {
        return mZegoAVKitJNI.setPolishFactor(factor, 0);
    }

    public boolean setPolishFactor( float factor, int channelIdx) {
        return mZegoAVKitJNI.setPolishFactor(factor, channelIdx);
    }

    public boolean setWhitenFactor( float factor) {
        return mZegoAVKitJNI.setWhitenFactor(factor, 0);
    }

    public boolean setWhitenFactor( float factor, int channelIdx) {
        return mZegoAVKitJNI.setWhitenFactor(factor, channelIdx);
    }

    public boolean setSharpenFactor( float factor) {
        return mZegoAVKitJNI.setSharpenFactor(factor, 0);
    }

    public boolean setSharpenFactor( float factor, int channelIdx) {
        return mZegoAVKitJNI.setSharpenFactor(factor, channelIdx);
    }

    /**
     * The level argument is only logged, never applied. The size is fixed at 5,242,880 bytes and
     * no subfolder is used.
     */
    @Deprecated
    public boolean setLogLevel(Context context, int type, String filePath) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setLogLevel], context:" + context + ", logLevel:" + type + ", logDir:" + filePath);

        return setLogInfoInner(context, filePath, 5*1024*1024, null);
    }

    /**
     * Also caches the directory, size and subfolder through createLog, so a later init or
     * reInitAvKit reuses them.
     */
    public boolean setLogDirAndSize(Context context, String logPath,int size,String subFolder) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setLogDirAndSize], context:" + context + ", logDir:" + logPath + ", logSize: " + size + ", subFolder: " + subFolder);

        return setLogInfoInner(context, logPath, size, subFolder);
    }

    /**
     * A null context returns false before createLog runs, so the cached log fields keep their
     * earlier values.
     */
    private boolean setLogInfoInner(Context context, String logPath,int size,String subFolder) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setLogInfoInner], context:" + context + ", logDir:" + logPath + ", logSize: " + size + ", subFolder: " + subFolder);

        if (context == null) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setLogInfoInner] invalid params, context is null");

            return false;
        }

        return createLog(context, logPath, size, subFolder);

    }

    /**
     * Asks native to upload the current log files. Its outcome is not reported here.
     */
    public void uploadLog() {
        mZegoAVKitJNI.uploadLog();
    }

    /**
     * Static, so it can be queried before any instance is initialized.
     */
    public static int getMaxPlayChannelCount() { return ZegoAVKitJNI.getMaxPlayChannelCount(); }

    public void setCapturePipelineScaleMode(int mode)  {
        ZegoAVKitJNI.setCapturePipelineScaleMode(mode);
    }

    public boolean enableAGC(boolean enable) {
        return ZegoAVKitJNI.enableAGC(enable);
    }

    /**
     * Channel 0 form. setAudioBitrateByChannel passes the caller's channel to the same native
     * call.
     */
    public boolean setAudioBitrate(int nKbps) {
        return ZegoAVKitJNI.setAudioBitrate(nKbps, 0);
    }

    public boolean setAudioBitrateByChannel(int nKbps, int channelIndex) {
        return ZegoAVKitJNI.setAudioBitrate(nKbps, channelIndex);
    }

    public static void enableCheckPoc(boolean enable) {
        ZegoAVKitJNI.enableCheckPoc(enable);
    }

    /**
     * A null mode is logged and ignored rather than reported to the caller; the method has no
     * return value.
     */
    public void setLatencyMode(ZegoAVKitCommon.ZegoLatencyMode mode) {
        if (mode == null ) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setLatencyMode] invalid params, mode is null");

            return;
        }

        ZegoAVKitJNI.setLatencyMode(mode.code);
    }

    /**
     * Same null handling as setLatencyMode; the channel number is forwarded without checks.
     */
    public void setLatencyModeByChannel(ZegoAVKitCommon.ZegoLatencyMode mode, int channel) {
        if (mode == null) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setLatencyModeByChannel] invalid params, mode is null");

            return;
        }

        ZegoAVKitJNI.setLatencyModeByChannel(mode.code, channel);
    }

    public void setPublishConfig( Map<String, Object> config) {
        setPublishConfig(config, 0);
    }

    /**
     * Each of the two keys is read and applied separately, so a map with only the CDN key sets
     * only the CDN target. Values must be Strings: another type throws ClassCastException at the
     * cast. Missing or empty values are skipped.
     */
    public void setPublishConfig(Map<String, Object> config, int index) {
        if (config == null) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setPublishConfig] invalid params, config is null");

            return;
        }

        String url = (String)config.get("publish_custom_target");

        if (!TextUtils.isEmpty(url)) {
            ZegoAVKitJNI.setPublishConfig(url, index);
        }

        url = (String)config.get("publish_cdn_target");

        if (!TextUtils.isEmpty(url)) {
            ZegoAVKitJNI.setCDNPublishTarget(url, index);
        }
    }

    /**
     * The native request and the map insert happen under the map lock. onUpdatePublishTargetState
     * takes the same lock to remove the entry, so a result that arrives quickly still finds its
     * callback. A sequence of -1 means the request failed and nothing is stored.
     */
    public boolean addPublishTarget( String target ,String streamID ,final IZegoUpdatePublishTargetCallback cb) {
        if (cb == null) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_addPublishTarget] failed, callback is null");

            return false;
        }

        synchronized (mMapUpdatePublishTargetCallback) {
            final int seq = ZegoAVKitJNI.addPublishTarget(target, streamID);

            if (seq != -1) {
                final IZegoUpdatePublishTargetCallback callback = mMapUpdatePublishTargetCallback.get(seq);

                // A live entry under the same sequence is only logged and then replaced, so the
                // earlier callback will never be called.
                if (callback != null) {
                    ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_addPublishTarget], unfinished add publish target, seq:" + seq);
                }

                mMapUpdatePublishTargetCallback.put(seq, cb);
            } else {
                ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_addPublishTarget] failed, seq:" + seq);

                return false;
            }
        }

        return true;
    }

    /**
     * Uses the same map and lock as addPublishTarget, so results of both kinds are matched by
     * sequence number alone.
     */
    public boolean deletePublishTarget( String target ,String streamID, final IZegoUpdatePublishTargetCallback cb) {
        if (cb == null) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_deletePublishTarget] failed, callback is null");

            return false;
        }

        synchronized (mMapUpdatePublishTargetCallback) {
            final int seq = ZegoAVKitJNI.deletePublishTarget(target, streamID);

            if (seq != -1) {
                final IZegoUpdatePublishTargetCallback callback = mMapUpdatePublishTargetCallback.get(seq);

                if (callback != null) {
                    ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_deletePublishTarget], unfinished delete publish target, seq:" + seq);
                }

                mMapUpdatePublishTargetCallback.put(seq, cb);
            } else {
                ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_deletePublishTarget] failed, seq:" + seq);

                return false;
            }
        }

        return true;
    }

    /**
     * Both DTX and VAD switches are engine-wide; neither reports success.
     */
    public void enableDTX(boolean enable) {
        ZegoAVKitJNI.enableDTX(enable);
    }

    public void enableVAD(boolean enable) {
        ZegoAVKitJNI.enableVAD(enable);
    }

    /**
     * Traffic-control settings without a channel apply to channel 0 through the three-argument
     * forms.
     */
    public void enableTrafficControl(int property, boolean bEnable) { this.enableTrafficControl(property, bEnable, 0); }

    public void enableTrafficControl(int property, boolean bEnable, int channelIndex) { ZegoAVKitJNI.enableTrafficControl(property, bEnable, channelIndex); }

    public void setMinVideoBitrateForTrafficControl(int bitrate,  int mode) { this.setMinVideoBitrateForTrafficControl(bitrate, mode,0); }

    public void setMinVideoBitrateForTrafficControl(int bitrate, int mode, int channelIndex) { ZegoAVKitJNI.setMinVideoBitrateForTrafficControl(bitrate, mode, channelIndex);    }

    public void setTrafficControlFocusOn( int focusOn) { this.setTrafficControlFocusOn(focusOn, 0); }

    public void setTrafficControlFocusOn( int focusOn, int channelIndex) { ZegoAVKitJNI.setTrafficControlFocusOn(focusOn, channelIndex); }

    /**
     * Static and engine-wide; no instance or init is needed to call it.
     */
    public static void setAudioDeviceMode( int mode ) {
        ZegoAVKitJNI.setAudioDeviceMode(mode);
    }

    /**
     * Only device types 0 and 1 reach native. A type of 2 logs a warning through android.util.Log
     * and returns false.
     */
    public static boolean setAudioDevice( int deviceType, String deviceID ) {
        if(deviceType !=0 && deviceType != 1){
            Log.w("ZEGO", String.format("deviceType: %d invalid when setAudioDevice", deviceType));
            return false;
        }
        return ZegoAVKitJNI.setAudioDevice(deviceType, deviceID);
    }

    /**
     * This form sets one volume for all playback and returns nothing. The overload below targets
     * one view index.
     */
    public void setPlayVolume( int volume ) {
        ZegoAVKitJNI.setPlayVolume( volume );
    }

    /**
     * Returns true as soon as the call is forwarded with a valid index; the native result is not
     * checked.
     */
    public boolean setPlayVolume( int volume, int viewIndex ) {
        if (viewIndex < 0) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setPlayVolume] invalid params, viewIndex < 0");

            return false;
        }

        ZegoAVKitJNI.setPlayVolume2( volume,viewIndex );

        return true;
    }

    public void setLoopbackVolume( int volume ) {
        mZegoAVKitJNI.setLoopbackVolume( volume );
    }

    public void setCaptureVolume( int volume ) {
        mZegoAVKitJNI.setCaptureVolume( volume );
    }

    /**
     * Loopback switch and the volume setters above carry no channel index.
     */
    public boolean enableLoopback(boolean bLoopback) {
        return ZegoAVKitJNI.enableLoopback(bLoopback);
    }

    /**
     * Pause and resume take the same module value and pass it to native unchanged.
     */
    public void pauseModule( int module ) {
        ZegoAVKitJNI.pauseModule( module );
    }

    public void resumeModule( int module ) {
        ZegoAVKitJNI.resumeModule( module );
    }

    public boolean enableMicDevice(boolean bEnable) {
        return ZegoAVKitJNI.enableMicDevice( bEnable );
    }

    /**
     * setAudioChannelCountByChannel is the per-channel form of this engine-wide setter.
     */
    public void setAudioChannelCount(int count) {
        ZegoAVKitJNI.setAudioChannelCount( count );
    }

    public void setAudioChannelCountByChannel(int count, int channelIndex) { ZegoAVKitJNI.setAudioChannelCountByChannel(count, channelIndex);}

    /**
     * The activate calls return native's int result unchanged and do not check the index.
     */
    public int activateAudioPlayStream(int viewIndex, boolean active) {
        return mZegoAVKitJNI.activateAudioPlayStream(viewIndex, active);
    }

    public int activateAllAudioPlayStream(boolean active) { return mZegoAVKitJNI.activateAllAudioPlayStream(active); }

    public int activateVideoPlayStream(int viewIndex, boolean active) {
        return mZegoAVKitJNI.activateVideoPlayStream(viewIndex, active);
    }

    /**
     * A null layer throws NullPointerException when its code is read.
     */
    public int activateVideoPlayStream(int viewIndex, boolean active, ZegoAVKitCommon.VideoStreamLayer layer) {
        return mZegoAVKitJNI.activateVideoPlayStreamEx(viewIndex, active, layer.code);
    }

    public int activateAllVideoPlayStream(boolean active) {
        return mZegoAVKitJNI.activateAllVideoPlayStream(active);
    }

    /**
     * Both limits and the view index are forwarded without checks.
     */
    public boolean setRecvBufferLevelLimit(int minLevel, int maxLevel, int viewIndex) {
        return mZegoAVKitJNI.setRecvBufferLevelLimit(minLevel, maxLevel, viewIndex);
    }

    /**
     * Mute overloads without a channel target channel 0.
     */
    public int muteVideoPublish(boolean bOn) { return this.muteVideoPublish(bOn, 0); }

    public int muteVideoPublish( boolean bOn, int channelIndex ) {
        return mZegoAVKitJNI.muteVideoPublish(bOn, channelIndex);
    }

    public int muteAudioPublish(boolean bOn) { return this.muteAudioPublish(bOn, 0); }

    public int muteAudioPublish( boolean bOn, int channelIndex ) {
        return mZegoAVKitJNI.muteAudioPublish(bOn, channelIndex);
    }

    /**
     * A null codec throws NullPointerException; the two overloads differ only in the channel
     * index.
     */
    public boolean setVideoCodecId(ZegoAVKitCommon.VideoCodecAvc codecId) {
        return mZegoAVKitJNI.setVideoCodecId(codecId.code, 0);
    }

    public boolean setVideoCodecId(ZegoAVKitCommon.VideoCodecAvc codecId, int channelIndex) {
        return mZegoAVKitJNI.setVideoCodecId(codecId.code, channelIndex);
    }

    /**
     * Parses the native list into objects. For example, "0,1;2,0" gives two entries, codec 0 with
     * isHardware 1 and codec 2 with isHardware 0. A null or empty string gives an empty array.
     */
    public ZegoCodecCapabilityInfo[] getVideoCodecCapabilityList() {
        String strCodecList = mZegoAVKitJNI.getVideoCodecCapabilityList();

        if (strCodecList == null || strCodecList.length() == 0) {
            return new ZegoCodecCapabilityInfo[0];
        }

        // format: "codecId,isHardware;codecId,isHardware;..."
        String[] codecs = strCodecList.split(";");
        ZegoCodecCapabilityInfo[] ret = new ZegoCodecCapabilityInfo[codecs.length];

        for (int i = 0; i < codecs.length; i++) {
            // An entry without a comma throws ArrayIndexOutOfBoundsException at detail[1]. A
            // non-numeric part throws NumberFormatException. Either one ends the whole call.
            String[] detail = codecs[i].split(",");
            ret[i] = new ZegoCodecCapabilityInfo();
            ret[i].codecId = Integer.parseInt(detail[0]);
            ret[i].isHardware = Integer.parseInt(detail[1]);
        }

        return ret;
    }

    /**
     * A null index array is replaced by an empty one, so native always gets an array.
     */
    public boolean setAudioMixMode(int mixMode, int[] streamIndexs) {
        if (streamIndexs == null) {
            streamIndexs = new int[0];
        }

        return mZegoAVKitJNI.setAudioMixMode(mixMode,streamIndexs);
    }

    /**
     * Enable flag, angle and stream index pass through without checks.
     */
    public boolean enablePlayVirtualStereo(boolean enable, int angle, int streamIndex) {
        return mZegoAVKitJNI.enablePlayVirtualStereo(enable, angle, streamIndex);
    }

    public void enableAECWhenHeadsetDetected(boolean enable) {
        ZegoAVKitJNI.enableAECWhenHeadsetDetected(enable);
    }

    public void enableAEC(boolean enable) {
        ZegoAVKitJNI.enableAEC(enable);
    }

    public void setAECMode(int aecMode) {
        ZegoAVKitJNI.setAECMode(aecMode);
    }

    /**
     * Static; the config string is forwarded as given.
     */
    public static void setConfig(final String configStr) {
        ZegoAVKitJNI.setConfig(configStr);
    }

    public void enableScreenCaptureEncodeOptimization(boolean enable, int channelIndex) {
        ZegoAVKitJNI.enableScreenCaptureEncodeOptimization(enable, channelIndex);
    }

    public void setChannelExtraParam(String param_config, int channel_index) {
        ZegoAVKitJNI.setChannelExtraParam(param_config, channel_index);
    }

    public void setAudioCaptureShiftOnMix(int shiftAudioCapMS) {
        ZegoAVKitJNI.setAudioCaptureShiftOnMix(shiftAudioCapMS);
    }

    /**
     * Takes no channel from the caller and always sends -1 as the second native argument.
     */
    public int enablePublishStreamAlignment(boolean enable) {
        return ZegoAVKitJNI.enablePublishStreamAlignment(enable, -1);
    }

    public boolean enableH265EncodeFallback(boolean bEnable) {
        return ZegoAVKitJNI.enableH265EncodeFallback(bEnable);
    }

    /**
     * The encoder and decoder support checks both throw NullPointerException on a null codec.
     */
    public boolean isVideoEncoderSupported(ZegoAVKitCommon.VideoCodecAvc codecID) {
        return ZegoAVKitJNI.isVideoEncoderSupported(codecID.code);
    }

    public boolean isVideoDecoderSupported(ZegoAVKitCommon.VideoCodecAvc codecID) {
        return ZegoAVKitJNI.isVideoDecoderSupported(codecID.code);
    }


    /**
     * Also used by init to check that the loaded native library matches this class.
     */
    public String version() {
        return mZegoAVKitJNI.version();
    }

    /**
     * Recorded so reInitAvKit applies the same environment before native init.
     */
    public void setTestEnv(boolean bTest)
    {
        mUseTestEnv = bTest;

        mZegoAVKitJNI.setTestEnv(bTest);
    }

    public void setVerbose(boolean openVerbose) {
        mZegoAVKitJNI.setVerbose(openVerbose);
    }

    /**
     * A null config returns false. Otherwise its mask, sample rate and channel count are sent as
     * separate values.
     */
    public boolean enableSelectedAudioRecord(ZegoAudioRecordConfig config) {
        if (null == config) {
            return false;
        }
        return ZegoAVKitJNI.enableSelectedAudioRecord(config.mask, config.sampleRate, config.channels);
    }

    /**
     * The mirror setters without a channel target channel 0.
     */
    public boolean enablePreviewMirror(boolean enable) {
        return mZegoAVKitJNI.enablePreviewMirror(enable, 0);
    }

    public boolean enablePreviewMirror(boolean enable, int channelIndex) {
        return mZegoAVKitJNI.enablePreviewMirror(enable, channelIndex);
    }

    public boolean enableCaptureMirror(boolean enable) {
        return mZegoAVKitJNI.enableCaptureMirror(enable, 0);
    }

    public boolean enableCaptureMirror(boolean enable, int channelIndex) {
        return mZegoAVKitJNI.enableCaptureMirror(enable, channelIndex);
    }

    public boolean setVideoMirrorMode(int mode, int channelIndex) {
        return mZegoAVKitJNI.setVideoMirrorMode(mode, channelIndex);
    }

    public float getCaptureSoundLevel() {
        return mZegoAVKitJNI.getCaptureSoundLevel();
    }

    /**
     * A negative index returns 0.0f without calling native, so the caller cannot tell it apart
     * from a level of 0.0.
     */
    public float getRemoteSoundLevel(int viewIndex) {
        if (viewIndex < 0) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_getRemoteSoundLevel] invalid params, index < 0");

            return 0.0f;
        }
        return mZegoAVKitJNI.getRemoteSoundLevel(viewIndex);
    }

    public boolean enableRateControl(boolean enable) {return mZegoAVKitJNI.enableRateControl(enable, 0);}

    public boolean enableRateControl(boolean enable, int channelIndex) {return mZegoAVKitJNI.enableRateControl(enable, channelIndex);}

    public void setVideoEncoderRateControlConfig(ZegoAVKitCommon.VideoEncoderRateControlStrategy strategy ,int encoderCRF) {  this.setVideoEncoderRateControlConfig(strategy, encoderCRF, 0); }

    /**
     * A null strategy throws NullPointerException when its code is read.
     */
    public void setVideoEncoderRateControlConfig(ZegoAVKitCommon.VideoEncoderRateControlStrategy strategy ,int encoderCRF, int channelIndex) {
        mZegoAVKitJNI.setVideoEncoderRateControlConfig(strategy.code, encoderCRF, channelIndex);
    }

    /**
     * Finds the filter factory type and a static setVideoFilterFactory(factory, int) by class name
     * and calls it with channel 0. Missing class, missing method and invoke errors are each
     * logged, and all three return false.
     */
    @Deprecated
    public boolean setVideoFilterFactory(Object videoFilterFactory) {
        try {
            Class<?> videoFilterFactoryClz = Class.forName("com.zego.zegoavkit2.videofilter.ZegoVideoFilterFactory");
            Class<?> externalVideoFilterClz = Class.forName("com.zego.zegoavkit2.videofilter.ZegoExternalVideoFilter");

            Method method = externalVideoFilterClz.getMethod("setVideoFilterFactory", videoFilterFactoryClz, int.class);

            return (boolean)method.invoke(null, videoFilterFactory, 0);
        } catch (ClassNotFoundException e) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setVideoFilterFactory] failed, class not found exception");
        } catch (NoSuchMethodException e) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setVideoFilterFactory] failed, no such method exception");
        } catch (Exception e) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setVideoFilterFactory] failed, invoke method exception: " + e);
        }

        return false;
    }

    /**
     * Both monitor-cycle setters are static; the cycle value is not validated here.
     */
    public static boolean setPlayQualityMonitorCycle(int cycle) {
        return ZegoAVKitJNI.setPlayQualityMonitorCycle(cycle);
    }

    public static boolean setPublishQualityMonitorCycle(int cycle) {
        return ZegoAVKitJNI.setPublishQualityMonitorCycle(cycle);
    }

    /**
     * Returns true after forwarding, whatever native does with the path.
     */
    public static boolean setDummyCaptureImagePath(String imagePath, int index) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setDummyCaptureImagePath], imagePath:" + imagePath + "; chn: " + index);

        ZegoAVKitJNI.setDummyCaptureImagePath(imagePath, index);

        return true;
    }

    public static boolean setDummyCaptureImagePath(Uri imageUri, int index) {
        // A null Uri is passed on as an empty path rather than rejected, unlike the watermark Uri
        // overloads.
        if (imageUri == null) {
            return setDummyCaptureImagePath("", index);
        }

        return setDummyCaptureImagePath(imageUri.toString(), index);
    }

    /**
     * The one-argument Uri form rejects null and otherwise targets channel 0.
     */
    public static boolean setWaterMarkImagePath(Uri imageUri) {
        if (imageUri == null) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setWaterMarkImagePath] invalid params, imageUri is null");

            return false;
        }

        return setWaterMarkImagePath(imageUri.toString(), 0);
    }

    public static boolean setWaterMarkImagePath(String imagePath) {
        return setWaterMarkImagePath(imagePath, 0);
    }

    /**
     * TextUtils.isEmpty rejects both null and "". Once forwarded, the method always returns true.
     */
    public static boolean setWaterMarkImagePath(String imagePath, int index) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setWaterMarkImagePath], imagePath:" + imagePath + "; chn: " + index);

        if (TextUtils.isEmpty(imagePath)) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setWaterMarkImagePath] invalid params, imagePath is null");

            return false;
        }

        ZegoAVKitJNI.setWaterMarkImagePath(imagePath, index);

        return true;
    }

    /**
     * Converts the Uri with toString and reuses the string overload's checks.
     */
    public static boolean setWaterMarkImagePath(Uri imageUri, int index) {
        if (imageUri == null) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setWaterMarkImagePath] invalid params, imageUri is null");

            return false;
        }

        return setWaterMarkImagePath(imageUri.toString(), index);
    }


    public static boolean setPreviewWaterMarkRect(Rect rect) {
        return setPreviewWaterMarkRect(rect, 0);
    }

    /**
     * Sends the rect's edge coordinates in the order left, top, right, bottom, not width and
     * height. Rect(10, 20, 110, 70) sends 10, 20, 110, 70.
     */
    public static boolean setPreviewWaterMarkRect(Rect rect, int index) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setPreviewWaterMarkRect], rect:" + rect + "; chn: " + index);

        if (rect == null) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setPreviewWaterMarkRect] invalid params, rect is null");

            return false;
        }

        ZegoAVKitJNI.setPreviewWaterMarkRect(rect.left, rect.top, rect.right, rect.bottom, index);

        return true;
    }

    public static boolean setPublishWaterMarkRect(Rect rect) {
        return setPublishWaterMarkRect(rect, 0);
    }

    /**
     * Same edge order and null handling as the preview rect, but for the published stream.
     */
    public static boolean setPublishWaterMarkRect(Rect rect, int index) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setPublishWaterMarkRect], rect:" + rect + "; chn: " + index);

        if (rect == null) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setPublishWaterMarkRect] invalid params, rect is null");

            return false;
        }

        ZegoAVKitJNI.setPublishWaterMarkRect(rect.left, rect.top, rect.right, rect.bottom, index);

        return true;
    }

    /**
     * The global hardware switches are static. The ByChannel forms need an instance and take a
     * channel or stream index.
     */
    public static boolean requireHardwareEncoder( boolean isRequired )
    {
        return ZegoAVKitJNI.requireHardwareEncoder(isRequired);
    }

    public boolean requireHardwareEncoderByChannel( boolean bHardware, int channelIndex )
    {
        return ZegoAVKitJNI.requireHardwareEncoderByChannel(bHardware, channelIndex);
    }

    public static boolean requireHardwareDecoder( boolean isRequired ) { return ZegoAVKitJNI.requireHardwareDecoder(isRequired); }

    public boolean requireHardwareDecoderByChannel( boolean bHardware, int streamIndex ) { return ZegoAVKitJNI.requireHardwareDecoderByChannel( bHardware, streamIndex ); }

    /**
     * Noise-suppress switches and mode are engine-wide and have no channel argument.
     */
    public boolean enableTransientNoiseSuppress(boolean enable) { return mZegoAVKitJNI.enableTransientNoiseSuppress(enable); }

    public boolean enableNoiseSuppress(boolean enable) { return mZegoAVKitJNI.enableNoiseSuppress(enable); }

    public boolean setNoiseSuppressMode(int mode) { return mZegoAVKitJNI.setNoiseSuppressMode(mode); }

    /**
     * Camera switch for channel 0; the overload below takes a capture channel.
     */
    public boolean enableCamera(boolean enable) { return mZegoAVKitJNI.enableCamera(enable, 0); }

    public boolean enableCamera(boolean enable, int channelIndex) { return mZegoAVKitJNI.enableCamera(enable, channelIndex); }

    public boolean setAppOrientation(int orientation) { return setAppOrientation(orientation, 0);}

    public boolean setAppOrientation(int orientation, int channelIndex) {
        ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setAppOrientation], orientation:" + orientation + "; chn: " + channelIndex);

        // Android's Surface.ROTATION_0 through ROTATION_270 are 0 to 3, so 1 (ROTATION_90) is
        // accepted and 4 or -1 returns false.
        if (orientation < Surface.ROTATION_0 || orientation > Surface.ROTATION_270) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setAppOrientation] invalid params,  orientation < Surface.ROTATION_0 or orientation > Surface.ROTATION_270");

            return false;
        }

        return mZegoAVKitJNI.setAppOrientation(orientation, channelIndex);
    }

    /**
     * A null rotation returns false; the channel index is forwarded without checks.
     */
    public boolean setCaptureFrameRotation(ZegoAVKitCommon.ZegoCameraCaptureRotation rotation, int channelIndex) {
        if (rotation == null) {
            ZegoAVKitJNI.logVNotice("[Java_ZegoAVKit_setCaptureFrameRotation] invalid params, rotation is null");

            return false;
        }

        return mZegoAVKitJNI.setCaptureFrameRotation(rotation.code, channelIndex);
    }

    /**
     * An empty or null path falls back to ZegoLogUtil's directory for the context. The subfolder
     * is stored even when null. All three values are cached before the native call, so they are
     * kept even if native rejects them.
     */
    private boolean createLog(Context context, String logPath,int size,String subFolder) {

        if(!TextUtils.isEmpty(logPath)) {
            mLogDir = logPath;
        }else {
            mLogDir = ZegoLogUtil.getLogPath(context);
        }

        mLogSubFolder = subFolder;

        int nLimitSize = size;

        mLogSize = size;

        return mZegoAVKitJNI.setLogLevel(mLogDir,nLimitSize,subFolder,context);

    }

    // ZegoLiveCallback_jni interface
    @Override
    public void onLoginChannel(final String liveChannel, final int retCode) {
        // The outer check avoids posting when no listener is set. The check inside run is repeated
        // because a listener may be replaced or cleared, for example by unInit, before the main
        // thread runs the Runnable. The listener in place at that moment is the one that gets the
        // event.
        if (mZegoLiveCallback != null || mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onLoginChannel(liveChannel, retCode);
                    } else if (mZegoLiveCallback != null) {
                        mZegoLiveCallback.onLoginChannel(liveChannel, retCode);
                    }
                }
            });
        }
    }

    /**
     * Legacy listeners only hear about channel 0. A success on channel 1 with only
     * ZegoLiveCallback set is dropped.
     */
    @Override
    public void onPublishSucc(final String streamID, final HashMap<String, Object> info, final int channelIdx) {
        if (mZegoLiveCallback != null || mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onPublishSucc(streamID, info, channelIdx);
                    } else if (mZegoLiveCallback != null && channelIdx == 0) {
                        mZegoLiveCallback.onPublishSucc(streamID, info);
                    }
                }
            });
        }
    }

    /**
     * Same channel-0 restriction for legacy listeners as onPublishSucc.
     */
    @Override
    public void onPublishStop(final int retCode, final String streamID, final int channelIdx) {
        if (mZegoLiveCallback != null || mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onPublishStop(retCode, streamID, channelIdx);
                    } else if (mZegoLiveCallback != null && channelIdx == 0) {
                        mZegoLiveCallback.onPublishStop(retCode, streamID);
                    }
                }
            });
        }
    }

    /**
     * Mix-stream updates have no channel, so both listener kinds receive them.
     */
    @Override
    public void onMixStreamConfigUpdate(final int retCode, final String mixStreamID, final HashMap<String, Object> info) {
        if (mZegoLiveCallback != null || mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onMixStreamConfigUpdate(retCode, mixStreamID, info);
                    } else if (mZegoLiveCallback != null) {
                        mZegoLiveCallback.onMixStreamConfigUpdate(retCode, mixStreamID, info);
                    }
                }
            });
        }
    }

    /**
     * Play events are keyed by stream ID and live channel, with no capture channel, so legacy
     * listeners get every one.
     */
    @Override
    public void onPlaySucc(final String streamID, final String liveChannel) {
        if (mZegoLiveCallback != null || mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onPlaySucc(streamID, liveChannel);
                    } else if (mZegoLiveCallback != null) {
                        mZegoLiveCallback.onPlaySucc(streamID, liveChannel);
                    }
                }
            });
        }
    }

    /**
     * Same fallback as onPlaySucc.
     */
    @Override
    public void onPlayStop(final int retCode, final String streamID, final String liveChannel) {
        if (mZegoLiveCallback != null || mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onPlayStop(retCode, streamID, liveChannel);
                    } else if (mZegoLiveCallback != null) {
                        mZegoLiveCallback.onPlayStop(retCode, streamID, liveChannel);
                    }
                }
            });
        }
    }

    /**
     * Video size is reported per played stream, so it goes to either listener kind.
     */
    @Override
    public void onVideoSizeChanged(final String streamID, final int width, final int height) {
        if (mZegoLiveCallback != null || mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onVideoSizeChanged(streamID, width, height);
                    } else if (mZegoLiveCallback != null) {
                        mZegoLiveCallback.onVideoSizeChanged(streamID, width, height);
                    }
                }
            });
        }
    }

    /**
     * The bitmap is handed to the listener on the main thread; this class keeps no reference to
     * it.
     */
    @Override
    public void onTakeRemoteViewSnapshot(final Bitmap img, final int idx) {
        if (mZegoLiveCallback != null || mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onTakeRemoteViewSnapshot(img, idx);
                    } else if (mZegoLiveCallback != null) {
                        mZegoLiveCallback.onTakeRemoteViewSnapshot(img, idx);
                    }
                }
            });
        }
    }

    /**
     * The legacy form of this event has no channel parameter, so it fires only for channel 0.
     */
    @Override
    public void onTakeLocalViewSnapshot(final Bitmap img, final int channelIdx) {
        if (mZegoLiveCallback != null || mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onTakeLocalViewSnapshot(img, channelIdx);
                    } else if (mZegoLiveCallback != null && channelIdx == 0) {
                        mZegoLiveCallback.onTakeLocalViewSnapshot(img);
                    }
                }
            });
        }
    }

    /**
     * Legacy listeners receive this through a differently named method, onCaptureVideoSize, and
     * only for channel 0.
     */
    @Override
    public void onCaptureVideoSizeChanged(final int width, final int height, final int channelIdx) {
        if (mZegoLiveCallback != null || mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onCaptureVideoSizeChanged(width, height, channelIdx);
                    } else if (mZegoLiveCallback != null && channelIdx == 0) {
                        mZegoLiveCallback.onCaptureVideoSize(width, height);
                    }
                }
            });
        }
    }

    /**
     * The legacy form takes no arguments and only fires for channel 0.
     */
    @Override
    public void onCaptureVideoFirstFrame(final int channelIdx) {
        if (mZegoLiveCallback != null || mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onCaptureVideoFirstFrame(channelIdx);
                    } else if (mZegoLiveCallback != null && channelIdx == 0) {
                        mZegoLiveCallback.onCaptureVideoFirstFrame();
                    }
                }
            });
        }
    }

    /**
     * Only ZegoLiveCallback2 has this event, so with only the legacy listener set nothing is
     * posted.
     */
    @Override
    public void onPreviewVideoFirstFrame(final int channelIdx) {
        if (mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onPreviewVideoFirstFrame(channelIdx);
                    }
                }
            });
        }
    }

    /**
     * ZegoLiveCallback2-only event, like the send-video first-frame event below.
     */
    @Override
    public void onSendLocalAudioFirstFrame(final int channelIdx) {
        if (mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onSendLocalAudioFirstFrame(channelIdx);
                    }
                }
            });
        }
    }

    @Override
    public void onSendLocalVideoFirstFrame(final int channelIdx) {
        if (mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onSendLocalVideoFirstFrame(channelIdx);
                    }
                }
            });
        }
    }

    /**
     * Removing the entry under the lock means each sequence reaches its callback at most once. A
     * sequence with no entry, for example after unInit cleared the map, is ignored.
     */
    @Override
    public void onUpdatePublishTargetState(final int errorCode, final String streamID, final int sequence) {
        final IZegoUpdatePublishTargetCallback callback;
        synchronized (mMapUpdatePublishTargetCallback) {
            callback = mMapUpdatePublishTargetCallback.remove(sequence);
        }

        if (callback != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onUpdatePublishTargetState(errorCode, streamID);
                }
            });
        }
    }

    /**
     * Play quality carries no channel index, so legacy listeners get every update.
     */
    @Override
    public void onPlayQualityUpdate(final String streamID, final ZegoPlayStreamQuality streamQuality) {
        if (mZegoLiveCallback != null || mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onPlayQualityUpdate(streamID, streamQuality);
                    } else if (mZegoLiveCallback != null) {
                        mZegoLiveCallback.onPlayQualityUpdate(streamID, streamQuality);
                    }
                }
            });
        }
    }

    /**
     * Publish quality is per channel; legacy listeners get channel 0 only.
     */
    @Override
    public void onPublishQualityUpdate(final String streamID, final ZegoPublishStreamQuality streamQuality, final int channelIdx) {
        if (mZegoLiveCallback != null || mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onPublishQualityUpdate(streamID, streamQuality, channelIdx);
                    } else if (mZegoLiveCallback != null && channelIdx == 0) {
                        mZegoLiveCallback.onPublishQualityUpdate(streamID, streamQuality);
                    }
                }
            });
        }
    }

    /**
     * Only ZegoLiveCallback2 receives play stats.
     */
    @Override
    public void onPlayStatsUpdate(final ZegoPlayStats stats) {
        if (mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onPlayStatsUpdate(stats);
                    }
                }
            });
        }
    }

    /**
     * Runs synchronously on the native calling thread because native needs the returned index.
     * With no render hook it returns 0. The field is copied once so a concurrent setter cannot
     * null it between the check and the call.
     */
    @Override
    public int dequeueInputBuffer(int width, int height, int stride) {
        final ZegoExternalRenderCallback externalRenderCallback = mZegoExternalRenderCallback;
        if (externalRenderCallback != null) {
            return externalRenderCallback.dequeueInputBuffer( width,  height,  stride);
        }

        return 0;
    }

    /**
     * Returns null when no render hook is set; native gets whatever buffer the hook returns.
     */
    @Override
    public ByteBuffer getInputBuffer(int index) {
        final ZegoExternalRenderCallback externalRenderCallback = mZegoExternalRenderCallback;
        if (externalRenderCallback != null) {
            return externalRenderCallback.getInputBuffer(index);
        }

        return null;
    }

    /**
     * Called on the native thread like the other two buffer methods; with no hook it does nothing.
     */
    @Override
    public void queueInputBuffer(int index, int channelIdx, int width, int height, int stride) {
        final ZegoExternalRenderCallback externalRenderCallback = mZegoExternalRenderCallback;
        if (externalRenderCallback != null) {
            externalRenderCallback.queueInputBuffer( index, channelIdx, width,  height,  stride);
        }
    }

    /**
     * Both listeners are captured when the event arrives, not when the Runnable runs, so a
     * listener cleared in between still receives queued audio. The data array is handed over as
     * is.
     */
    @Override
    public void onAudioRecordCallback(final byte[] data, final int sampleRate, final int channelCount, final int bitDepth, final int type) {
        final ZegoAudioRecordCallback2 zegoAudioRecordCallback2 = mZegoAudioRecordCallback2;
        final ZegoAudioRecordCallback zegoAudioRecordCallback = mZegoAudioRecordCallback;

        if (zegoAudioRecordCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    zegoAudioRecordCallback2.onAudioRecordCallback(data, sampleRate,channelCount,bitDepth, type);
                }
            });
        } else if (zegoAudioRecordCallback != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    zegoAudioRecordCallback.onAudioRecordCallback(data, sampleRate,channelCount,bitDepth);
                }
            });
        }
    }

    /**
     * Captured into a local before posting, so the listener that was set when the event arrived is
     * the one called.
     */
    @Override
    public void onLiveEvent(final int event, final HashMap<String, String> info) {
        final ZegoLiveEventCallback zegoLiveEventCallback = mZegoLiveEventCallback;
        if (zegoLiveEventCallback != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    zegoLiveEventCallback.onLiveEvent(event, info);
                }
            });
        }
    }

    /**
     * Same capture-then-post pattern as onLiveEvent.
     */
    @Override
    public void onDeviceError(final String deviceName, final int errorCode) {
        final ZegoDeviceEventCallback zegoDeviceEventCallback = mZegoDeviceEventCallback;
        if (zegoDeviceEventCallback != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    zegoDeviceEventCallback.onDeviceError(deviceName, errorCode);
                }
            });
        }
    }

    /**
     * Reads the volatile field once; the captured listener is called even if it is cleared before
     * the Runnable runs.
     */
    @Override
    public void onAVEngineStart() {
        final ZegoAVEngineCallback zegoAVEngineCallback = mZegoAVEngineCallback;
        if (zegoAVEngineCallback != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    zegoAVEngineCallback.onAVEngineStart();
                }
            });
        }
    }

    /**
     * Mirrors onAVEngineStart.
     */
    @Override
    public void onAVEngineStop() {
        final ZegoAVEngineCallback zegoAVEngineCallback = mZegoAVEngineCallback;
        if (zegoAVEngineCallback != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    zegoAVEngineCallback.onAVEngineStop();
                }
            });
        }
    }

    // public audio callback function
    public void setAudioPostpCallback(IZegoAudioPostpCallback callback,ZegoExtPrepSet prepSet) {
        // The hook is stored before native is told to start calling it, so the first frame after
        // enabling finds it. A null callback turns native post-processing callbacks off.
        mZegoAudioPostpCB = callback;

        boolean bEnableCallback = false;

        if (callback != null) {
            bEnableCallback = true;
        }

        ZegoAVKitJNI.setAudioPostpCallback(bEnableCallback, prepSet);
    }

    /**
     * Switches post-processing per stream name, separate from the hook registration above.
     */
    public void enableAudioPostp(boolean bEnable,String stream) {
        ZegoAVKitJNI.enableAudioPostp(bEnable, stream);
    }

    /**
     * Runs synchronously on native's audio thread. With no hook the input frame goes back
     * unchanged; otherwise the hook's result is returned as is.
     */
    @Override
    public ZegoAudioFrame onAudioPostp(ZegoAudioFrame inFrame, String stream) {
        final IZegoAudioPostpCallback audioPostpCB = mZegoAudioPostpCB;
        if (audioPostpCB == null)
            return inFrame;

        return audioPostpCB.onAudioPostp(inFrame, stream);
    }

    public void setAudioPrepCallback(IZegoAudioPrepCallback2 callback,ZegoExtPrepSet prepSet) {
        // Same store-then-enable order as the post-processing setter; null disables the native
        // pre-processing callback.
        mAudioPrepCBNew = callback;

        boolean bEnableCallback = false;

        if (callback != null) {
            bEnableCallback = true;
        }

        ZegoAVKitJNI.setAudioPrepCallback(bEnableCallback, prepSet);
    }

    /**
     * Synchronous like onAudioPostp; with no hook the frame passes through untouched.
     */
    @Override
    public ZegoAudioFrame onAudioPrepNew(ZegoAudioFrame inFrame) {
        final IZegoAudioPrepCallback2 audioPrepCB = mAudioPrepCBNew;
        if (audioPrepCB == null)
            return inFrame;

        return audioPrepCB.onAudioPrep(inFrame);
    }


    public void setAudioPrepAfterLoopbackCallback(IZegoAudioProcCallback callback,ZegoExtPrepSet prepSet) {

        // Same store-then-enable order; null turns this native hook off.
        mAudioProcCB = callback;

        boolean bEnableCallback = false;

        if (callback != null) {
            bEnableCallback = true;
        }

        ZegoAVKitJNI.setAudioPrepAfterLoopbackCallback(bEnableCallback, prepSet);
    }

    /**
     * Returns the input frame when no hook is set, so audio keeps flowing unchanged.
     */
    @Override
    public ZegoAudioFrame onAudioProc(ZegoAudioFrame inFrame) {
        final IZegoAudioProcCallback audioProcCB = mAudioProcCB;
        if (audioProcCB == null) {
            return inFrame;
        }

        return audioProcCB.onAudioProc(inFrame);
    }

    /**
     * No arguments; both listener kinds get it through the same method name.
     */
    @Override
    public void onLogWillOverwrite() {
        if (mZegoLiveCallback != null || mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onLogWillOverwrite();
                    } else if (mZegoLiveCallback != null) {
                        mZegoLiveCallback.onLogWillOverwrite();
                    }
                }
            });
        }
    }

    /**
     * Remote status events are keyed by stream ID and reach either listener kind.
     */
    @Override
    public void onRemoteCameraStatusUpdate(final String streamID ,final int flag, final int reason) {
        if (mZegoLiveCallback != null || mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onRemoteCameraStatusUpdate(streamID, flag, reason);
                    } else if (mZegoLiveCallback != null) {
                        mZegoLiveCallback.onRemoteCameraStatusUpdate(streamID, flag, reason);
                    }
                }
            });
        }
    }

    /**
     * Local camera, microphone and speaker status events are ZegoLiveCallback2-only because they
     * carry a channel index.
     */
    @Override
    public void onLocalCameraStatusUpdate(final int channelIdx, final int flag, final int reason) {
        if (mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onLocalCameraStatusUpdate(channelIdx, flag, reason);
                    }
                }
            });
        }
    }

    /**
     * Same dispatch as the remote camera status.
     */
    @Override
    public void onRemoteMicStatusUpdate(final String streamID ,final int flag, final int reason) {
        if (mZegoLiveCallback != null || mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onRemoteMicStatusUpdate(streamID, flag, reason);
                    } else if (mZegoLiveCallback != null) {
                        mZegoLiveCallback.onRemoteMicStatusUpdate(streamID, flag, reason);
                    }
                }
            });
        }
    }

    @Override
    public void onLocalMicStatusUpdate(final int channelIdx, final int flag, final int reason) {

        if (mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onLocalMicStatusUpdate(channelIdx, flag, reason);
                    }
                }
            });
        }
    }

    @Override
    public void onRemoteSpeakerStatusUpdate(final String streamID ,final int flag, final int reason) {
        if (mZegoLiveCallback != null || mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onRemoteSpeakerStatusUpdate(streamID, flag, reason);
                    } else if (mZegoLiveCallback != null) {
                        mZegoLiveCallback.onRemoteSpeakerStatusUpdate(streamID, flag, reason);
                    }
                }
            });
        }
    }

    @Override
    public void onLocalSpeakerStatusUpdate(final int channelIdx, final int flag, final int reason) {
        if (mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onLocalSpeakerStatusUpdate(channelIdx, flag, reason);
                    }
                }
            });
        }
    }

    /**
     * The three remote first-frame events share this pattern and go to either listener kind.
     */
    @Override
    public void onRecvRemoteAudioFirstFrame(final String streamID) {
        if (mZegoLiveCallback != null || mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onRecvRemoteAudioFirstFrame(streamID);
                    } else if (mZegoLiveCallback != null) {
                        mZegoLiveCallback.onRecvRemoteAudioFirstFrame(streamID);
                    }
                }
            });
        }
    }

    @Override
    public void onRecvRemoteVideoFirstFrame(final String streamID) {
        if (mZegoLiveCallback != null || mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onRecvRemoteVideoFirstFrame(streamID);
                    } else if (mZegoLiveCallback != null) {
                        mZegoLiveCallback.onRecvRemoteVideoFirstFrame(streamID);
                    }
                }
            });
        }
    }

    @Override
    public void onRenderRemoteVideoFirstFrame(final String streamID) {
        if (mZegoLiveCallback != null || mZegoLiveCallback2 != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mZegoLiveCallback2 != null) {
                        mZegoLiveCallback2.onRenderRemoteVideoFirstFrame(streamID);
                    } else if (mZegoLiveCallback != null) {
                        mZegoLiveCallback.onRenderRemoteVideoFirstFrame(streamID);
                    }
                }
            });
        }
    }

    /**
     * Captured into a local and posted. A null listener means nothing is posted, even if native
     * events are still on.
     */
    @Override
    public void onAudioRouteChange(final int audioRoute) {
        final ZegoAudioRouteCallback audioRouteCallback = mZegoAudioRouteCallback;
        if (audioRouteCallback != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    audioRouteCallback.onAudioRouteChange(audioRoute);
                }
            });
        }
    }

    /**
     * Same capture-then-post pattern as the audio route event.
     */
    @Override
    public void onNetTypeChange(final int netType) {
        final ZegoNetTypeCallback netTypeCallback = mZegoNetTypeCallback;
        if (netTypeCallback != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    netTypeCallback.onNetTypeChange(netType);
                }
            });
        }
    }

    /**
     * Reports the result of an earlier sendRealtimeSequentialData by its sequence number, on the
     * main thread.
     */
    @Override
    public void onSendRealtimeSequentialData(final int seq, final int errorCode) {
        final ZegoRealtimeSequentialDataCallback sequentialCallback = mZegoRealtimeSequentialDataCallback;
        if (sequentialCallback != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    sequentialCallback.onSendRealtimeSequentialData(seq, errorCode);
                }
            });
        }
    }

    /**
     * Not posted: the listener runs directly on the thread native code uses for this event and
     * inside that call.
     */
    @Override
    public void onRecvRealtimeSequentialData(final ByteBuffer data, final String streamID) {
        final ZegoRealtimeSequentialDataCallback sequentialCallback = mZegoRealtimeSequentialDataCallback;
        if (sequentialCallback != null) {
            sequentialCallback.onRecvRealtimeSequentialData(data, streamID);
        }
    }

    /**
     * Encoder and decoder events exist only on ZegoLiveCallback2. The listener is captured before
     * posting.
     */
    @Override
    public void onVideoEncoderError(final int codecID, final int errorCode, final int channelIndex) {
        final ZegoLiveCallback2 callback = mZegoLiveCallback2;
        if (callback != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onVideoEncoderError(codecID, errorCode, channelIndex);
                }
            });
        }
    }

    @Override
    public void onVideoDecoderError(final int codecID, final int errorCode, final String streamID) {
        final ZegoLiveCallback2 callback = mZegoLiveCallback2;
        if (callback != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onVideoDecoderError(codecID, errorCode, streamID);
                }
            });
        }
    }

    /**
     * Reports a codec switch on a publish channel with both the old and new codec IDs.
     */
    @Override
    public void onVideoEncoderChanged(final int codecIDBefore, final int codecIDAfter, final int channelIndex) {
        final ZegoLiveCallback2 callback = mZegoLiveCallback2;
        if (callback != null) {
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onVideoEncoderChanged(codecIDBefore, codecIDAfter, channelIndex);
                }
            });
        }
    }

    /**
     * Supplies what setSDKContext needs to load the native library: the application context and
     * the full path of the shared library.
     */
    public static abstract interface SDKContext {
        public abstract Application getAppContext();

        public abstract String getSoFullPath();
    }

}
