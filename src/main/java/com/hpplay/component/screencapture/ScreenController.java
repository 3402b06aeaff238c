/*
 * Runs screen mirroring from capture to encoded output. Capture is sized through CaptureSizeUtils,
 * a video encoder is built through CodecUtils, and frames are routed either through a
 * MirrorEglController surface or straight into the codec input surface of a VirtualDisplay created
 * from a MediaProjection or the DisplayManager. The start path is startWithProjection, then
 * updateCaptureSize, initCodec and checkCaptureType; the EGL start callback, or checkCaptureType
 * itself, calls createVirtualDisplay, which starts audio, clears the reset flags, sets running and
 * schedules a resolution notice. Any change that needs a new size goes through resetEncoder, which
 * posts a message to the main-thread MyHandler. The creatingDisplay, capturing, running and
 * stopped flags keep overlapping resets, restarts and late audio starts apart.
 */
package com.hpplay.component.screencapture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.opengl.GLES11Ext;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import com.hpplay.component.common.ParamsMap;
import com.hpplay.component.common.screencupture.IScreenCapture;
import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;
import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.screencapture.encode.AudioEncoder;
import com.hpplay.component.screencapture.encode.AudioPcmEncoder;
import com.hpplay.component.screencapture.encode.AudioRecordEncoder;
import com.hpplay.component.screencapture.encode.CaptureSizeUtils;
import com.hpplay.component.screencapture.encode.CodecUtils;
import com.hpplay.component.screencapture.encode.ExternalVideoDataEncoder;
import com.hpplay.component.screencapture.encode.MediaEncoder;
import com.hpplay.component.screencapture.encode.OnReleaseCompletionListener;
import com.hpplay.component.screencapture.encode.RGBDataListener;
import com.hpplay.component.screencapture.encode.VideoCallbackEncoder;
import com.hpplay.component.screencapture.encode.VideoEncoder;
import com.hpplay.component.screencapture.expansion.ScreenCastDisplayListener;
import com.hpplay.component.screencapture.glutils.MirrorEglController;
import com.hpplay.component.screencapture.utils.ScreenUtil;
import com.hpplay.component.screencapture.view.SecondMirrorView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class ScreenController extends IScreenCapture {

    /**
     * Static, so all instances share it; only consumeAbility writes it. It starts at 0, so with no
     * decode backlog the first call raises it to 2.
     */
    public static int currentFps;
    
    /**
     * Either the callback-driven or the polling encoder; initCodec assigns it only when the encode
     * type is not RGB and not yuv_i420.
     */
    public MediaEncoder videoEncoder;
    public MediaProjection mediaProjection;
    /**
     * Recreated on every initCodec; its inputSurface feeds either the EGL controller or the
     * virtual display directly.
     */
    public CodecUtils codecUtils;
    public MirrorEglController eglController;
    public boolean submixAuthorized;
    /**
     * A MyHandler bound to the main looper; it is also handed to the encoders and used as the
     * callback handler for the projection and the virtual display.
     */
    public Handler handler;
    public Context context;
    public AudioEncoder audioEncoder;
    public boolean audioEnabled;
    public SecondMirrorView secondMirrorView;

    /**
     * Filled in init; its densityDpi becomes the virtual display dpi when no dpi was set.
     */
    public final DisplayMetrics displayMetrics = new DisplayMetrics();
    /**
     * Defaults only; updateCaptureSize overwrites width and height before every codec or display
     * creation.
     */
    public int width = 1920;
    public int height = 1080;
    /**
     * 1024 * 9216 = 9437184 bps; this is the ceiling adjustBitrate climbs back to and the value
     * limitBitrate restores after its temporary cap.
     */
    public int bitrate = 1024 * 9216;
    /**
     * Upper bound for consumeAbility's step-up; replaced by the value codecUtils.configure returns
     * and set to 30 by the encoder-error retry.
     */
    public int frameRate = 60;
    /**
     * Passed to codecUtils.configure; consumeAbility sets it to -1 once it turns off the periodic
     * I-frame interval.
     */
    public int frameInterval = 5;
    public VirtualDisplay virtualDisplay;
    public MediaProjectionCallback projectionCallback;
    public boolean lockScreen = false;
    public IScreenCaptureCallbackListener callbackListener;
    /**
     * Set true when a reset begins. While it is true and a display exists, createVirtualDisplay
     * reuses the display and skips the onStart callback; clearCaptureFlags clears it.
     */
    public final AtomicBoolean capturing = new AtomicBoolean();
    /**
     * True routes frames through MirrorEglController; the encoder-error retry clears it so the
     * codec surface is fed directly.
     */
    public boolean useGlSurface = true;
    public int audioSource;
    public int audioType;
    /**
     * Passed as the flags argument of both createVirtualDisplay calls; it is set to 2 when an
     * expansion screen is bound or entered and to 1 when one is left.
     */
    public int sourceFlag = 1;
    public int displayDpi = 0;
    public String videoEncodeType = MediaFormat.MIMETYPE_VIDEO_AVC;
    public boolean externalVideo = false;
    public ExternalVideoDataEncoder externalEncoder;
    /**
     * Counts projection-stop restarts; MediaProjectionCallback stops restarting at 3, and
     * startWithProjection sets it back to 0.
     */
    public int restartCount;
    public boolean fullScreen = false;
    public String mirrorMode = "game";
    public AtomicBoolean running = new AtomicBoolean(false);
    public int watermarkFlag = 0;
    public boolean watermarkVisible = false;
    public int rotation = 0;
    public boolean displayReuse = true;
    public ScreenCastDisplayListener displayListener;
    public boolean expansionScreen;
    public DisplayManager displayManager;
    public String displayName;
    /**
     * Orientation recorded by pauseEncoder and hideMirrorScreen, so resume and show can detect a
     * rotation that happened meanwhile.
     */
    public boolean lastCaptureState;
    /**
     * Set by stopCapture and cleared by startWithProjection; startAudioEncoder checks it twice so
     * no audio encoder starts after a stop.
     */
    public AtomicBoolean stopped = new AtomicBoolean(false);
    public int resizeType = 1; // 1: automatic size, otherwise custom size
    /**
     * Guards message 101, so a second reset arriving while a display is being rebuilt is dropped
     * rather than run concurrently.
     */
    public final AtomicBoolean creatingDisplay = new AtomicBoolean(false);
    /**
     * Only created for yuv_i420 output, where frames go to this texture instead of a codec
     * surface.
     */
    public SurfaceTexture surfaceTexture;
    public int renderMode = 0;
    public boolean optBitrate = false;
    public boolean proactiveEncode = false;
    public boolean pictureAdjust;
    public int showPictureInterval = 0;
    /**
     * Encoder-error retries; message 100 with arg1 -1 retries while this is below 2, then reports
     * an error.
     */
    public int retryCount = 0;
    public boolean verticalForceRatio = false;
    public boolean horizontalForceRatio = false;
    public boolean sourceAspectRatio = false;
    public int aspectRatioAlign = 16;
    public boolean displayReuseDelay = false;
    /**
     * init accepts only 1 to 299 ms for this; any other value keeps 10.
     */
    public int displayReuseDelayMillis = 10;
    /**
     * Rotation stashed by pictureAdjustHandle while an expansion screen forces rotation to 0;
     * resize also treats a positive value as a rotation being in effect.
     */
    public int savedRotation;
    /**
     * Force-ratio flags from init; resize restores them when the device is not unfolded.
     */
    public boolean savedVerticalForce = false;
    public boolean savedHorizontalForce = false;
    /**
     * Throttles requestKeyFrame to one per second; adjustBitrate also treats a key frame within
     * 1.5 s as a sign of congestion.
     */
    public long lastKeyFrameTime = System.currentTimeMillis();
    /**
     * Set by consumeAbility whenever the receiver reports a non-empty decode queue; adjustBitrate
     * reads it.
     */
    public long lastDecodeTime = System.currentTimeMillis();

    /**
     * Counts consecutive failures in startAudioEncoder; it allows one recursive retry and is
     * cleared on success.
     */
    public int audioRetryCount;

    private static final String MODULE = "ScreenController";

    /**
     * Runs on the main looper and holds the controller weakly, so pending delayed messages do not
     * keep a stopped controller alive; each case reads the reference again.
     */
    public static class MyHandler extends Handler {
        public WeakReference<ScreenController> encoderWeakReference;

        public MyHandler(ScreenController encoder) {
            super(Looper.getMainLooper());
            encoderWeakReference = new WeakReference<>(encoder);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (encoderWeakReference.get() == null) {
                return;
            }
            try {
                switch (msg.what) {
                    // reset encoder
                    case 101:
                        // creatingDisplay is cleared later by clearCaptureFlags in
                        // createVirtualDisplay, by the failure branches, by stopCapture, or by the
                        // yuv EGL release callback.
                        if (encoderWeakReference.get().creatingDisplay.get()) {
                            CLog.i(MODULE, " ----->> capture is creating ");
                            return;
                        }
                        encoderWeakReference.get().creatingDisplay.set(true);
                        encoderWeakReference.get().capturing.set(true);
                        // Size is recalculated before the codec is rebuilt, so initCodec
                        // configures the new width and height.
                        encoderWeakReference.get().updateCaptureSize();
                        // yuv_i420 output has no MediaCodec, so nothing has to be released before
                        // the capture path is rebuilt.
                        if (encoderWeakReference.get().isYuvI420Format()) {
                            encoderWeakReference.get().checkCaptureType();
                        } else {
                            // The new codec is created only after the old encoder reports release
                            // complete, so two encoders never hold the hardware at once.
                            encoderWeakReference.get().stopEncoder(new OnReleaseCompletionListener() {
                                @Override
                                public void onReleaseComplete() {
                                    boolean encoderResult = encoderWeakReference.get().initCodec();
                                    CLog.i(MODULE, "encoder release onCompletion " + encoderResult);
                                    if (encoderResult) {
                                        encoderWeakReference.get().checkCaptureType();
                                    } else {
                                        encoderWeakReference.get().clearCaptureFlags();
                                        CLog.i(MODULE, "MSG_RESET_ENCODER error ");
                                    }
                                }
                            });
                        }
                        break;
                    // encoder error
                    case 100:
                        // -1 triggers a rebuild; any other code only tells the listener capture
                        // stopped.
                        int errCode = msg.arg1;
                        if (errCode == -1) {
                            // With retryCount 0 the first error sets it to 1 and retries, the
                            // second error sets it to 2 and retries, and the third reports. Each
                            // retry drops to 30 fps without the GL surface, so checkCaptureType
                            // feeds the codec input surface straight into the virtual display.
                            if (encoderWeakReference.get().retryCount < 2) {
                                encoderWeakReference.get().retryCount++;
                                encoderWeakReference.get().useGlSurface = false;
                                encoderWeakReference.get().frameRate = 30;
                                boolean status = encoderWeakReference.get().initCodec();
                                CLog.i(MODULE, "encoding error retry init codec status :  " + status);
                                if (status) {
                                    encoderWeakReference.get().checkCaptureType();
                                } else {
                                    encoderWeakReference.get().clearCaptureFlags();
                                    CLog.i(MODULE, "MSG_RESET_ENCODER error ");
                                }
                            } else {
                                encoderWeakReference.get().reportError(120105112, msg.obj.toString());
                            }
                        } else {
                            if (encoderWeakReference.get().callbackListener != null) {
                                encoderWeakReference.get().callbackListener.onStop(0);
                            }
                        }
                        break;
                    // notify resolution
                    case 103:
                        encoderWeakReference.get().notifyResolution();
                        break;
                    // automatic resize
                    case 104:
                        // Automatic resize uses type 1 and treats the device as not unfolded, so
                        // the saved force-ratio flags come back.
                        encoderWeakReference.get().resize(1,false);
                        break;
                    // restore bitrate
                    case 102:
                        // arg1 carries the bitrate saved by limitBitrate before it capped the
                        // rate.
                        encoderWeakReference.get().setBitRate(msg.arg1);
                        break;
                }
            } catch (Exception e) {
                CLog.w(MODULE, e);
            }
        }
    }

    @Override
    public void setExpansionScreenInfo(Activity activity, View view) {
        CLog.i(MODULE, "setExpansionScreenInfo " + (activity == null));
        try {
            if(displayListener!=null){
                displayListener.setActive(false);
            }
            if (displayListener != null) {
                displayListener.bind(activity, view);
            }
            if (activity == null || view == null) {
                try {
                    expansionScreen = false;
                    if (displayManager != null) {
                        displayManager.unregisterDisplayListener(displayListener);
                    }
                } catch (Exception e) {
                    CLog.w(MODULE, e);
                }
            } else {
                sourceFlag = 2;
                expansionScreen = true;
                if (displayManager != null && displayListener != null) {
                    displayManager.registerDisplayListener(displayListener, null);
                }
            }
        } catch (Exception e) {
            CLog.w(MODULE, e);
        }
    }

    @Override
    public boolean isRunning() {
        return running.get();
    }

    @Override
    public void pauseEncoder(boolean enableSound) {
        // The current orientation is stored so resumeEncoder can tell whether a full reset is
        // needed. The EGL path pauses drawing; otherwise the encoder itself pauses. Audio pauses
        // only when enableSound is true.
        lastCaptureState = CaptureSizeUtils.isPortrait();
        if (audioEncoder != null && enableSound) {
            audioEncoder.pause();
        }
        CLog.i(MODULE, "---- pauseEncoder----");
        if (eglController != null) {
            eglController.setPaused(true);
        } else if (videoEncoder != null) {
            videoEncoder.pause();
        }
    }

    @Override
    public void resumeEncoder() {
        CLog.i(MODULE, "---- resumeEncoder----");
        if (audioEncoder != null) {
            audioEncoder.resume();
        }
        // If the orientation changed while paused, a full reset replaces the resume. On the
        // non-EGL path a key frame is requested so the receiver gets a decodable picture, and a
        // failed request falls back to a reset.
        updateCaptureSize();
        if (CaptureSizeUtils.isPortrait() != lastCaptureState) {
            resetEncoder();
            return;
        }
        if (eglController != null) {
            eglController.setPaused(false);
        } else if (videoEncoder != null) {
            videoEncoder.resume();
            if (!codecUtils.requestKeyFrame()) {
                resetEncoder();
            }
        }
    }

    @Override
    public void switchExpansionScreen(boolean screen) {
        CLog.i(MODULE, "switchExpansionScreen " + screen + " isExpansionScreen:" + expansionScreen);
        // Called before expansionScreen is updated, so rotation is saved or restored by the target
        // state. Leaving expansion reports onStop(1) and sets sourceFlag 1; every other case sets
        // 2.
        pictureAdjustHandle(screen);
        if (expansionScreen && !screen) {
            this.sourceFlag = 1;
            callbackListener.onStop(1);
        } else {
            this.sourceFlag = 2;
        }
        this.expansionScreen = screen;
        if(!screen){
            if(displayListener!=null){
                displayListener.setActive(true);
                displayListener.refresh();
                displayListener.release();
            }
        }
        if (isRunning()) {
            CLog.i(MODULE, "switchExpansionScreen resetEncoder " + hashCode());
            resetEncoder();
        }
    }

    @Override
    public void requestKeyFrame() {
        // At most one key-frame request per second; calls within 1000 ms of the last one are
        // ignored.
        if (System.currentTimeMillis() - lastKeyFrameTime > 1000) {
            if (codecUtils != null) {
                codecUtils.requestKeyFrame();
                lastKeyFrameTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public boolean isSupportEncodeType(String type) {
        return CodecUtils.isSupportedType(type);
    }

    @Override
    public boolean stopCapture() {
        // Flags are set first so callbacks already in flight see the stop. External video returns
        // right after stopping its encoder. Otherwise the display is released before the encoder,
        // then the EGL drawer, projection and texture. The hide and watermark bitmaps are
        // recycled, so callers must not reuse the bitmaps they passed in after a stop.
        try {
            creatingDisplay.set(false);
            stopped.set(true);
            running.set(false);
            CLog.w(MODULE, "stopCapture");
            if (audioEncoder != null) {
                audioEncoder.shutdown();
                audioEncoder = null;
            }
            if (externalVideo) {
                if (externalEncoder != null) {
                    externalEncoder.stop();
                }
                return true;
            }
            if (callbackListener != null) {
                callbackListener.onStop(expansionScreen ? 1 : 0);
            }
            if (virtualDisplay != null) {
                virtualDisplay.release();
                virtualDisplay = null;
            }
            stopEncoder(null);
            videoEncoder = null;
            stopEglDrawer(null);
            stopProjection();
            releaseSurfaceTexture();
            displayListener.setActive(true);
            displayManager.unregisterDisplayListener(displayListener);
            if(displayListener!=null){
                displayListener.release();
            }
            secondMirrorView = null;
            if (hideBitmapLandscape != null) {
                hideBitmapLandscape.recycle();
                hideBitmapLandscape = null;
            }
            if (hideBitmapPortrait != null) {
                hideBitmapPortrait.recycle();
                hideBitmapPortrait = null;
            }
            if (watermarkBitmap != null) {
                watermarkBitmap.recycle();
                watermarkBitmap = null;
            }
            return true;
        } catch (Exception e) {
            CLog.w(MODULE, e);
            return false;
        }
    }

    /**
     * When the system stops the projection while capture is running, resetEncoder is tried up to
     * three times; after that, or when capture is not running, running is cleared.
     */
    public static class MediaProjectionCallback extends MediaProjection.Callback {
        public final WeakReference<ScreenController> encoderWeakReference;

        public MediaProjectionCallback(ScreenController encoder) {
            encoderWeakReference = new WeakReference<>(encoder);
        }

        @Override
        public void onStop() {
            try {
                CLog.i(MODULE, " MediaProjectionCallback onStop");
                if (encoderWeakReference.get() != null
                        && encoderWeakReference.get().isRunning()) {
                    if (encoderWeakReference.get().restartCount < 3) {
                        CLog.i(MODULE, "MediaProjectionCallback onStop restart encoder");
                        encoderWeakReference.get().restartCount++;
                        encoderWeakReference.get().resetEncoder();
                        return;
                    }
                }
                CLog.i(MODULE, "isRunning = false");
                encoderWeakReference.get().running.set(false);
            } catch (Exception e) {
                CLog.w(MODULE, e);
            }
        }
    }

    /**
     * The encoder is shut down only while a reset is in progress. When no encoder exists the
     * listener is called directly, so a reset chain still continues.
     */
    private void stopEncoder(OnReleaseCompletionListener listener) {
        CLog.i(MODULE, "stopEncoder");
        if (capturing.get()) {
            if (videoEncoder != null) {
                videoEncoder.shutdown();
            }
        }
        if (videoEncoder != null)
            videoEncoder.release(listener);
        else if (listener != null)
            listener.onReleaseComplete();
        CLog.i(MODULE, " Surface stopTask ");
    }

    /**
     * Synchronized with createEglController. The field is nulled immediately while the release may
     * finish later through the listener.
     */
    public synchronized void stopEglDrawer(OnReleaseCompletionListener listener) {
        if (eglController != null) {
            eglController.release(listener);
            eglController = null;
        } else {
            if (listener != null) {
                listener.onReleaseComplete();
            }
        }
    }

    @Override
    public void resetEncoder() {
        CLog.i(MODULE, "---- resetEncoder----" + videoEncodeType);
        limitBitrate();
        if (expansionScreen && displayListener != null) {
            CLog.i(MODULE, "---- screenCastDisplayListener release ----");
            displayListener.release();
        }
        if (handler != null) {
            handler.sendEmptyMessage(101);
        }
    }

    /**
     * When the pixel format is 2, a bitrate above 1500000 is capped. For example 9437184 becomes
     * 1500000, and message 102 with arg1 9437184 restores it through setBitRate after 4 s. A
     * second call inside that window sees 1500000, which is not above the cap, so the pending
     * restore stays.
     */
    public final void limitBitrate() {
        if (CaptureSizeUtils.getPixelFormat() == 2) {
            if (bitrate > 1500000) {
                int tempBit = bitrate;
                bitrate = 1500000;
                if (handler != null) {
                    handler.removeMessages(102);
                    // restore the original bitrate later
                    handler.sendMessageDelayed(Message.obtain(null, 102, tempBit, 0), 4000);
                }
            }
        }
    }

    public final void clearCaptureFlags() {
        creatingDisplay.set(false);
        capturing.set(false);
    }

    @Override
    public void init(Context context, ParamsMap paramsMap) {
        // The handler and the common parameters are set before the external-video return, so
        // external mode skips the display listener, display manager, metrics and capture sizing.
        handler = new MyHandler(this);
        externalVideo = Boolean.parseBoolean(paramsMap.getParam("is_external_video", false).toString());
        rotation = paramsMap.getIntParam("rotation");
        displayName = paramsMap.getStringParam("displayName");
        optBitrate = paramsMap.getBooleanParam("optBitrate");
        proactiveEncode = paramsMap.getBooleanParam("mProactiveEncode");
        pictureAdjust = paramsMap.getBooleanParam("picture_adjust");
        showPictureInterval = paramsMap.getIntParam("ShowPictureInterval");
        this.context = context;
        if (externalVideo) {
            return;
        }
        submixAuthorized = Boolean.parseBoolean(paramsMap.getParam("is_submix_auth", false).toString());
        displayListener = new ScreenCastDisplayListener(this);
        WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        displayManager = (DisplayManager) this.context.getSystemService(Context.DISPLAY_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        verticalForceRatio = paramsMap.getBooleanParam("isVForceRatio");
        horizontalForceRatio = paramsMap.getBooleanParam("isHForceRatio");
        savedVerticalForce = verticalForceRatio;
        savedHorizontalForce = horizontalForceRatio;
        CLog.i(MODULE, "===isVForceRadio=====" + verticalForceRatio + "  ==isHForceRadio=== " + horizontalForceRatio);
        sourceAspectRatio = paramsMap.getBooleanParam("isSourceAspectRatio");
        int aspectRatioAlignTemp = paramsMap.getIntParam("aspectRatioAlign");
        // Only positive even values are accepted: 8 replaces the default 16, while 0 or 15 leaves
        // it.
        if (aspectRatioAlignTemp > 0 && aspectRatioAlignTemp % 2 == 0) {
            aspectRatioAlign = aspectRatioAlignTemp;
        }

        displayReuseDelay = paramsMap.getBooleanParam("isDisplayReuseDelay");
        int displayReuseDelayMillisTemp = paramsMap.getIntParam("displayReuseDelayMillis");
        if (displayReuseDelayMillisTemp > 0 && displayReuseDelayMillisTemp < 300) {
            this.displayReuseDelayMillis = displayReuseDelayMillisTemp;
        }

        CLog.i(MODULE, "init isSourceAspectRatio: " + sourceAspectRatio + " , aspectRatioAlign: " + aspectRatioAlign
                + ", isDisplayReuseDelay: " + displayReuseDelay + ", displayReuseDelayMillis: " + displayReuseDelayMillis);
        CaptureSizeUtils.resetCaptureSize();
        CaptureSizeUtils.initCaptureSize(verticalForceRatio, horizontalForceRatio,
                sourceAspectRatio, aspectRatioAlign, context);
    }

    @Override
    public void setChannelMode(int channelFormat) {
        if (audioEncoder != null) {
            audioEncoder.setChannelConfig(channelFormat);
        }
    }

    @Override
    public boolean isVertical() {
        return width < height;
    }

    @Override
    public void setAudioSwitch(int source, int type, boolean audioEnable, boolean bluetoothHeadsetEnable) {
        // startAudioEncoder runs before audioSource is updated, so it compares the new source with
        // the old one and rebuilds the encoder when they differ. Without the Bluetooth flag the
        // values are only stored, and createVirtualDisplay starts audio later.
        CLog.w(MODULE, "setAudioSwitch: " + source + "type : " + type + bluetoothHeadsetEnable);
        audioType = type;
        audioEnabled = audioEnable;
        if (bluetoothHeadsetEnable) {
            startAudioEncoder(source);
        }
        audioSource = source;
    }

    @Override
    public void resize(int resizeType, boolean unfold) {
        this.resizeType = resizeType;
        CLog.i(MODULE, "resize" + "  " + resizeType + " mRotation" + "  " + rotation + "  " + expansionScreen
                + " isFullScreen " + fullScreen + "  mLockScreen :" + "  " + lockScreen + " resizeType " + resizeType + " isFold " + unfold);
        if (unfold) {
            verticalForceRatio = false;
            horizontalForceRatio = false;
        } else {
            verticalForceRatio = savedVerticalForce;
            horizontalForceRatio = savedHorizontalForce;
        }
        if (!(rotation > 0 || savedRotation > 0) || expansionScreen) {
            boolean isFullScreen = !fullScreen && !expansionScreen;
            boolean isFrameLocked = false;
            if ((eglController != null && !eglController.isFrameLocked() && !lockScreen && !eglController.isRatioLocked()) || (!useGlSurface)) {
                isFrameLocked = true;
            }
            if (isFullScreen && isFrameLocked) {
                CLog.i(MODULE, "resize" + "  w and h " + width + " " + height);
                resetEncoder();
            } else {
                if (resizeType == 1) {
                    CLog.i(MODULE, " no resize .. ");
                } else {
                    CLog.i(MODULE, " custom control resize ");
                    resetEncoder();
                }
            }
        } else {
            pictureAdjustHandle(false);
            resetEncoder();
        }
    }

    @Override
    public void resize() {
        int restype = resizeType;
        CLog.i(MODULE, "auto resize  " + restype);
        if (resizeType == 1) {
            resize(restype, false);
        }
    }

    @Override
    public void showMirrorScreen() {
        if (eglController != null) {
            updateCaptureSize();
            if (CaptureSizeUtils.isPortrait() != lastCaptureState) {
                resetEncoder();
            } else {
                eglController.refresh();
            }
        }
    }

    public Bitmap hideBitmapLandscape, hideBitmapPortrait;

    @Override
    public void hideMirrorScreen(Bitmap bitmapLandscape, Bitmap bitmapPortrait) {
        this.hideBitmapLandscape = bitmapLandscape;
        this.hideBitmapPortrait = bitmapPortrait;
        lastCaptureState = CaptureSizeUtils.isPortrait();
        // The landscape bitmap is used when width exceeds height; 1920x1080 picks landscape.
        if (eglController != null) {
            eglController.setHideBitmap(width > height ? hideBitmapLandscape : hideBitmapPortrait);
        }
    }

    @Override
    public String getResolution() {
        // For example "1920*1080", the same string notifyResolution sends.
        return width + "*" + height;
    }

    @Override
    public void setFrameInterval(int iFrameInterval) {
        this.frameInterval = iFrameInterval;
    }

    @Override
    public void setSampleRate(int audioSampleRate) {
        if (audioEncoder != null) {
            audioEncoder.setSampleRate(audioSampleRate);
        }
    }

    @Override
    public void setEncodeFormat(int audioFormat) {
        if (audioEncoder != null) {
            audioEncoder.setAudioFormat(audioFormat);
        }
    }

    @Override
    public void setFullScreenMode(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @Override
    public void screenRecord(String url) {
    }

    @Override
    public void updatePCMData(int format, int channelConfig, int sampleRate, byte[] data, int dataformat, int length) {
        if (audioEncoder != null) {
            audioEncoder.enqueuePcm(format, channelConfig, sampleRate, data, dataformat, length);
        }
    }

    @Override
    public boolean startCapture(Intent intent) {
        return true;
    }

    @Override
    public void resetCapture(Intent intent) {
    }


    /**
     * External video replaces any earlier external encoder and forces full screen; no codec or
     * display is created. A null projection is only logged, so createVirtualDisplay falls back to
     * the DisplayManager.
     */
    public boolean startWithProjection(MediaProjection projection) {
        restartCount = 0;
        stopped.set(false);
        this.mediaProjection = projection;
        if (externalVideo) {
            if (externalEncoder != null) {
                externalEncoder.stop();
            }
            fullScreen = true;
            externalEncoder = new ExternalVideoDataEncoder();
            externalEncoder.setCallbackListener(callbackListener);
            externalEncoder.start();
            return true;
        }
        if (projection == null) {
            CLog.w(MODULE, "mMediaProjection is null");
        }
        updateCaptureSize();
        if (!initCodec()) {
            CLog.w(MODULE, "initCodec failed");
            return false;
        }
        checkCaptureType();
        return true;
    }

    @Override
    public void updateVideoData(byte[] data, int frameType, int flag) {
        if (externalEncoder != null) {
            externalEncoder.encodeData(data, frameType, flag);
        }
    }

    @Override
    public void setFrameCallbackListener(IScreenCaptureCallbackListener pictureListener) {
        this.callbackListener = pictureListener;
        if (externalEncoder != null) {
            externalEncoder.setCallbackListener(pictureListener);
        }
    }

    @Override
    public void screenShot(String path, int width, int height) {
        if (eglController != null) {
            eglController.screenShot(path, width, height, callbackListener);
        }
    }

    @Override
    public void setCaptureSource(int sourceFlag) {
        CLog.i(MODULE, "setCaptureSource" + "," + "sourceFlag: " + sourceFlag);
        this.sourceFlag = sourceFlag;
    }

    @Override
    public void resetEncoder(String encodeType, int width, int height) {
        if (!TextUtils.isEmpty(encodeType)) {
            videoEncodeType = encodeType;
        }
        if (width > 0 && height > 0) {
            CaptureSizeUtils.setCaptureSize(width, height, 0);
        }
        resetEncoder();
    }

    @Override
    public int getFps() {
        if (eglController != null) {
            return eglController.getFrameRate();
        }
        return frameRate;
    }

    @Override
    public int getBitrate() {
        return bitrate;
    }

    @Override
    public String getMirrorMode() {
        return mirrorMode;
    }

    @Override
    public void setMirrorMode(String mode) {
        mirrorMode = mode;
        if (eglController != null) {
            eglController.setMirrorMode(mirrorMode);
        }
    }

    @Override
    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
        if (eglController != null) {
            eglController.setFrameRate(frameRate);
        }
    }

    @Override
    public void setBitRate(int bitRate) {
        CLog.i(MODULE, "setBitRate " + bitRate);
        if (handler != null && codecUtils != null) {
            if (this.bitrate != bitRate) {
                this.codecUtils.setBitrate(bitRate);
            }
        }
        if (eglController != null) {
            if (this.bitrate != bitRate) {
                eglController.setBitrate(bitRate);
            }
        }
        this.bitrate = bitRate;
    }

    @Override
    public void setResolution(int width, int height, int pixelFormat) {
        CaptureSizeUtils.setCaptureSize(width, height, pixelFormat);
        CLog.i(MODULE, "setResolution" + " width : " + width + "   height ： " + height);
    }

    @Override
    public void setVideoEncodeType(String videoEncodeType) {
        this.videoEncodeType = videoEncodeType;
    }

    @Override
    public void setDisplayDpi(int dpi) {
        this.displayDpi = dpi;
    }

    @Override
    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    @Override
    public void setSecondMirrorView(View view) {
        this.secondMirrorView = (SecondMirrorView) view;
        if (this.secondMirrorView != null) {
            if (eglController != null) {
                eglController.setSecondMirrorView(this.secondMirrorView);
            }
        }
    }

    @Override
    public void setScreenSize(int with, int height) {
        ScreenUtil.setScreenSize(with, height);
    }

    @Override
    public void setRotation(int rotation, boolean pictureAdjust) {
        this.rotation = rotation;
        this.pictureAdjust = pictureAdjust;
        pictureAdjustHandle(false);
        fullScreen = true;
        if (isRunning()) {
            resetEncoder();
        }
    }

    @Override
    public void disPlayReuse(boolean displayReuse) {
        this.displayReuse = displayReuse;
    }

    @Override
    public void isUseGlSurface(boolean useGlSurface) {
        CLog.i(MODULE, "isUseGlSurface" + "," + "useGlSurface: " + useGlSurface);
        this.useGlSurface = useGlSurface;
    }

    @Override
    public void setMirrorType(int type) {
        CaptureSizeUtils.setPixelFormat(type);
    }

    public float watermarkX, watermarkY;
    public Rect watermarkRect;
    public Bitmap watermarkBitmap;

    @Override
    public void setWatermarkInfo(Bitmap bitmap, Rect rect, float x, float y, int watermarkFlag) {
        this.watermarkBitmap = bitmap;
        this.watermarkRect = rect;
        this.watermarkX = x;
        this.watermarkY = y;
        this.watermarkFlag = watermarkFlag;
    }

    @Override
    public void watermarkVisible() {
        this.watermarkVisible = true;
        if (eglController != null) {
            eglController.showWatermark();
        }
    }

    @Override
    public void watermarkInvisible() {
        watermarkVisible = false;
        if (eglController != null) {
            eglController.hideWatermark();
        }
    }

    @Override
    public VirtualDisplay getVirtualDisplay() {
        return virtualDisplay;
    }


    /**
     * The field is not nulled; createSurface replaces it. Any exception from detaching or
     * releasing is logged and ignored.
     */
    public final void releaseSurfaceTexture() {
        try {
            if (surfaceTexture != null) {
                surfaceTexture.detachFromGLContext();
                surfaceTexture.release();
            }
        } catch (Exception e) {
            CLog.w(MODULE, e);
        }
    }

    /**
     * Sends info code 10 with the "W*H" string; createVirtualDisplay schedules it 1 s after a
     * display is created or reused.
     */
    public final void notifyResolution() {
        if (callbackListener != null) {
            callbackListener.onInfo(10, getResolution());
        }
    }

    /**
     * The ratio is fixed while on an expansion screen. On the GL path an existing controller must
     * finish releasing before a new one is built, and for yuv_i420 that callback also ends the
     * reset. Without GL, the virtual display draws straight into the codec input surface.
     */
    public void checkCaptureType() {
        CLog.i(MODULE, " ----->> start check capture type... ");
        CaptureSizeUtils.setRatioFixed(expansionScreen);
        if (useGlSurface) {
            if (audioEncoder != null) {
                audioEncoder.setCallbackListener(callbackListener);
            }
            if (eglController != null) {
                stopEglDrawer(new OnReleaseCompletionListener() {
                    @Override
                    public void onReleaseComplete() {
                        CLog.i(MODULE, " ----->> egl released ...  ");
                        createEglController();
                        if (isYuvI420Format()) {
                            creatingDisplay.set(false);
                        }
                    }
                });
            } else {
                createEglController();
            }
        } else {
            createVirtualDisplay(codecUtils.inputSurface);
        }

    }

    public final synchronized void createEglController() {
        // yuv_i420 renders into a fresh SurfaceTexture; every other type renders into the codec
        // input surface made by initCodec.
        Surface surface = isYuvI420Format() ? createSurface() : codecUtils.inputSurface;
        CLog.i(MODULE, "createEglController");
        // A new controller starts with no settings, so rate, bitrate, watermark and visibility are
        // copied from the fields. Its onStart callback, eglListener, then creates the virtual
        // display.
        eglController = new MirrorEglController(width, height, rotation, renderMode, pictureAdjust, surface, eglListener);
        eglController.setEncodeType(videoEncodeType);
        eglController.setFrameRate(frameRate);
        eglController.setBitrate(bitrate);
        eglController.setShowPictureInterval(showPictureInterval);
        if (watermarkBitmap != null && watermarkRect != null) {
            eglController.setWatermark(watermarkBitmap, watermarkRect, watermarkX, watermarkY, watermarkFlag);
        }
        if (watermarkVisible) {
            eglController.showWatermark();
        } else {
            eglController.hideWatermark();
        }
        if (isYuvI420Format()) {
            eglController.setCallbackListener(callbackListener);
        }
        eglController.start();
    }

    public void releaseAudioEncoder() {
        if (audioEncoder != null) {
            audioEncoder.shutdown();
            audioEncoder = null;
        }
    }

    /**
     * Any previous texture is released first; the buffer size matches the current capture size.
     */
    public final Surface createSurface() {
        releaseSurfaceTexture();
        surfaceTexture = new SurfaceTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        surfaceTexture.setDefaultBufferSize(width, height);
        Surface surface = new Surface(surfaceTexture);
        CLog.i(MODULE, "++++++++++++++++++++++++++++++++" + surface.isValid());
        return surface;
    }

    public synchronized void refreshSecondMirrorView() {
        try {
            if (secondMirrorView != null && eglController != null) {
                eglController.setSecondMirrorView(this.secondMirrorView);
            }
        } catch (Exception e) {
            CLog.w(MODULE, e);
        }
    }

    /**
     * onStart gets the surface the EGL side wants filled and builds the virtual display on it,
     * then posts refreshSecondMirrorView to the main thread. onExit only clears running.
     */
    public final MirrorEglController.IEglPrepareListener eglListener = new MirrorEglController.IEglPrepareListener() {
        @Override
        public void onStart(Surface surface) {
            CLog.i(MODULE, "FrameDrawTask onStart");
            createVirtualDisplay(surface);

            handler.post(new Runnable() {
                @Override
                public void run() {
                    refreshSecondMirrorView();
                }
            });
        }

        @Override
        public void onExit() {
            CLog.i(MODULE, "=== encoder exit === isRunning = false");
            running.set(false);
        }
    };

    public boolean isExternalVideo() {
        return externalVideo;
    }

    public final void updateCaptureSize() {
        // Special window devices always capture full screen.
        if (CaptureSizeUtils.isSpecialWindowDevice(context)) {
            fullScreen = true;
            CLog.i(MODULE, "is isPadMultiWindowMode ");
        }
        CaptureSizeUtils.initCaptureSize(verticalForceRatio, horizontalForceRatio,
                sourceAspectRatio, aspectRatioAlign, context);
        int[] result;
        // Type 1 recalculates from full-screen and expansion state; any other type uses the
        // rotation-based size, with type 2 passing true. The result is read as [width, height].
        if (resizeType == 1) {
            result = CaptureSizeUtils.recalculateSize(fullScreen, expansionScreen, videoEncodeType);
        } else {
            result = CaptureSizeUtils.calculateRotationSize(resizeType == 2, videoEncodeType);
        }
        width = result[0];
        height = result[1];
        CLog.i(MODULE, "/mResizeType/mWidth/mHeight" + resizeType + " /" + width + " / " + height);
    }

    /**
     * Sends JSON with "errCode" and "errMsg" through onInfo, using the error code as the info
     * code.
     */
    public final void reportError(int errCode, String errMsg) {
        if (callbackListener != null) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("errCode", errCode);
                jSONObject.put("errMsg", errMsg);
            } catch (Exception e) {
                CLog.w(MODULE, e);
            }
            callbackListener.onInfo(errCode, jSONObject.toString());
        }
    }

    /**
     * Clears the object's "mContext" field via reflection so it no longer holds the context.
     */
    public void releaseContextField(Object c) {
        try {
            // Only fields declared by the runtime class itself are searched, not superclass
            // fields; the first field named "mContext" is cleared.
            Field[] field = c.getClass().getDeclaredFields();
            Field contextField = null;
            for (Field f : field) {
                CLog.i(MODULE, "name==" + f.getName());
                if (f.getName().equals("mContext")) {
                    contextField = f;
                    break;
                }
            }
            if (contextField != null) {
                CLog.i(MODULE, "set contextField to null");
                contextField.setAccessible(true);
                contextField.set(c, null);
            }
        } catch (Exception e) {
            CLog.w(MODULE, e);
        }
    }

    public synchronized void startAudioEncoder(int source) {
        try {
            // Skips when an encoder already exists with the same mode and source, or when capture
            // has stopped. For example, a repeat call with source 2, the same type and audioSource
            // 2 does nothing.
            if (!(audioEncoder == null || audioEncoder.getEncodeMode() != audioType || source != audioSource) || stopped.get()) {
                CLog.w(MODULE, "startAudioEncoder ignore");
                return;
            }
            releaseAudioEncoder();
            // Source 1 builds the PCM encoder fed by updatePCMData; 2 and 3 build a recording
            // encoder; 4 passes an extra 4. Any other source leaves no encoder, and the method
            // returns.
            switch (source) {
                case 1:
                    audioEncoder = new AudioPcmEncoder();
                    break;
                case 2:
                case 3:
                    audioEncoder = new AudioRecordEncoder(context, submixAuthorized, audioEnabled);
                    break;
                case 4:
                    audioEncoder = new AudioRecordEncoder(context, submixAuthorized, audioEnabled, 4);
                    break;

            }
            if (audioEncoder == null) {
                return;
            }
            audioEncoder.setCallbackListener(callbackListener);
            audioEncoder.setEncodeMode(audioType);
            // Only source 3 gives the recording encoder the projection; the other recording
            // sources get null.
            if (audioEncoder instanceof AudioRecordEncoder) {
                ((AudioRecordEncoder) audioEncoder).initCapture(source == 3 ? mediaProjection : null);
            }
            // stopped is checked again because stopCapture can run while the encoder is being
            // built; in that case the new encoder is released instead of started.
            if (!stopped.get()) {
                audioEncoder.start();
            } else {
                audioEncoder.release();
                CLog.w(MODULE, "startAudioEncoder ignore and release");
            }
            audioRetryCount = 0;
        } catch (Exception e) {
            // The first failure sets the count to 1 and retries once; a second failure makes it 2
            // and gives up, leaving no audio encoder.
            audioRetryCount++;
            audioEncoder = null;
            if (audioRetryCount < 2) {
                startAudioEncoder(source);
            }
        }
    }

    public final void stopProjection() {
        CLog.i(MODULE, " ----->> stopProjection ");
        // Runs only when a callback was registered, which createVirtualDisplay does on the
        // projection path. The callback is removed before stop so onStop does not trigger a
        // restart.
        if (mediaProjection != null && projectionCallback != null) {
            mediaProjection.unregisterCallback(projectionCallback);
            mediaProjection.stop();
            releaseContextField(mediaProjection);
            mediaProjection = null;
        }
    }

    public final void adjustBitrate() {
        if(codecUtils == null){
            return;
        }
        // A key-frame request or decode backlog within 1.5 s halves the codec rate, with a floor
        // of 2097152. For example 9437184 becomes 4718592, and 3000000 becomes 2097152, not
        // 1500000. Only when both have been quiet over 30 s does the rate rise by 512000, capped
        // at the bitrate field; in between it stays unchanged.
        long spaceTime = System.currentTimeMillis() - lastKeyFrameTime;
        long spaceTimeDecode = System.currentTimeMillis() - lastDecodeTime;
        if (spaceTime < 1500 || spaceTimeDecode < 1500) {
            int currentBitrate = codecUtils.getBitrate() / 2;
            currentBitrate = currentBitrate < 1024 * 2048 ? 1024 * 2048 : currentBitrate;
            codecUtils.setBitrate(currentBitrate);
            if (eglController != null) {
                if (bitrate != currentBitrate) {
                    eglController.setBitrate(currentBitrate);
                }
            }
        } else {
            if(spaceTime > 30 * 1000 && spaceTimeDecode > 30 * 1000) {
                int currentBitrate = codecUtils.getBitrate() + 1024 * 500;
                currentBitrate = currentBitrate > bitrate ? bitrate : currentBitrate;
                codecUtils.setBitrate(currentBitrate);
                if (eglController != null) {
                    if (bitrate != currentBitrate) {
                        eglController.setBitrate(currentBitrate);
                    }
                }
            }
        }
    }

    @Override
    public void consumeAbility(int decodeFps, int decodeQueueSize) {
        int minDecodeFps = 25;
        int maxDecodeFps = 30;
        CLog.i(MODULE, "consumeAbility decodeFps:" + decodeFps + " decodeQueueSize:" + decodeQueueSize);
        if (eglController == null) {
            return;
        }
        if(decodeQueueSize > 0) {
            decodeFps = decodeFps > minDecodeFps ? decodeFps : minDecodeFps;
            decodeFps = decodeFps > maxDecodeFps ? maxDecodeFps : decodeFps;
            currentFps = decodeFps;
            eglController.setFrameRate(currentFps);
            lastDecodeTime = System.currentTimeMillis();
        }else{
            currentFps = currentFps + 2;
            currentFps = currentFps > frameRate ? frameRate : currentFps;
            CLog.i(MODULE, "consumeAbility fps:" + currentFps + " mFrameRate:" + frameRate);
            if(currentFps != eglController.getFrameRate()) {
                eglController.setFrameRate(currentFps);
            }
        }
        if(codecUtils != null && codecUtils.getIFrameInterval() != -1){
            codecUtils.setIFrameInterval(-1);
            frameInterval = -1;
        }
        adjustBitrate();
    }

    /**
     * yuv_i420 needs no codec. On Android M or later without proactive encoding, the encoder is
     * the codec's asynchronous callback; otherwise a polling encoder is started after configure.
     * RGB gets no video encoder, only an RGB data listener. Any exception is reported and returns
     * false.
     */
    public final boolean initCodec() {
        CLog.i(MODULE, "initCodec start");
        try {
            if (isYuvI420Format()) {
                return true;
            }
            codecUtils = new CodecUtils();
            codecUtils.setOptBitrate(optBitrate);
            if (!TextUtils.equals(videoEncodeType, "RGB")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !proactiveEncode) {
                    videoEncoder = new VideoCallbackEncoder(callbackListener, codecUtils, handler);
                    CLog.i(MODULE, "initCodec,VideoCallbackEncoder");
                    ((VideoCallbackEncoder) videoEncoder).setShowPictureInterval(showPictureInterval);
                    frameRate = codecUtils.configure(width, height, bitrate, frameRate, frameInterval,
                            videoEncodeType, useGlSurface, (MediaCodec.Callback) videoEncoder);
                } else {
                    frameRate = codecUtils.configure(width, height, bitrate, frameRate, frameInterval,
                            videoEncodeType, useGlSurface, null);
                    CLog.i(MODULE, "++++++++++++++++++ " + (handler == null));
                    videoEncoder = new VideoEncoder(callbackListener, codecUtils, handler, context);
                    CLog.i(MODULE, "initCodec,VideoEncoder");
                    videoEncoder.start();
                }
            }
            CLog.i(MODULE, "encode w and h " + width + " " + height);
            if (TextUtils.equals(videoEncodeType, "RGB")) {
                RGBDataListener rgbDataListener = new RGBDataListener(width, height, callbackListener);
                codecUtils.setRgbDataListener(rgbDataListener);
            }
            CLog.i(MODULE, "initCodec end");
            return true;
        } catch (Exception e) {
            CLog.w(MODULE, e);
            reportError(120105113, CLog.getExceptionStr(e));
            return false;
        }
    }

    public final boolean isYuvI420Format() {
        // A suffix match, so any type string ending in "yuv_i420" selects the texture path.
        return videoEncodeType.endsWith("yuv_i420");
    }


    public void createVirtualDisplay(Surface surface) {
        try {
            CLog.i(MODULE, "create Capture Display");
            VirtualDisplayCallback callback = new VirtualDisplayCallback(this);
            if (expansionScreen) {
                CLog.i(MODULE, "++++++++++create expansion screen capture +++++++++++ ");
            }
            // A dpi of 0 means unset, so the display's density is used and kept for later calls.
            if (displayDpi == 0) {
                displayDpi = displayMetrics.densityDpi;
            }
            // During a reset, with reuse enabled and not on an expansion screen, the existing
            // display is kept and only gets the new surface and size. With the delay option the
            // surface is detached first and reattached after displayReuseDelayMillis on the main
            // thread.
            if (capturing.get() && virtualDisplay != null && displayReuse && !expansionScreen) {
                CLog.i(MODULE, " reuse display mWidth /mHeight " + width + " / " + height + ", isDisplayReuseDelay: " + displayReuseDelay);
                if (displayReuseDelay && handler != null) {
                    virtualDisplay.setSurface(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CLog.i(MODULE, " reuse delay display mWidth /mHeight " + width + " / " + height);
                            if (virtualDisplay != null) {
                                virtualDisplay.setSurface(surface);
                                virtualDisplay.resize(width, height, displayDpi);
                            }
                        }
                    }, displayReuseDelayMillis);
                } else {
                    virtualDisplay.setSurface(surface);
                    virtualDisplay.resize(width, height, displayDpi);
                }
            } else {
                if (virtualDisplay != null) {
                    virtualDisplay.release();
                }
                CLog.i(MODULE, "mWidth: " + width + " mHeight: " + height
                        + " mDpi: " + displayMetrics.densityDpi + " mSourceFlag " + sourceFlag);
                displayName = TextUtils.isEmpty(displayName) ? "ScreenCastThread-display" : displayName;
                // The DisplayManager and MediaProjection overloads take surface and flags in
                // opposite orders. The projection callback is re-registered on each creation so
                // only one is active.
                if (mediaProjection == null) {
                    virtualDisplay = displayManager.createVirtualDisplay(displayName, width, height, displayDpi,
                            surface, sourceFlag, callback, handler);
                } else {
                    if (projectionCallback != null) {
                        mediaProjection.unregisterCallback(projectionCallback);
                    }
                    projectionCallback = new MediaProjectionCallback(this);
                    mediaProjection.registerCallback(projectionCallback, handler);
                    virtualDisplay = mediaProjection.createVirtualDisplay(displayName, width, height, displayDpi,
                            sourceFlag, surface, callback, handler);
                }
                callback.bindDisplay(virtualDisplay);
                // onStart is reported only for a first creation; a rebuild during a reset keeps
                // capturing set and stays silent.
                if (callbackListener != null && !capturing.get()) {
                    CLog.i(MODULE, " call on start ...");
                    callbackListener.onStart(expansionScreen ? 1 : 0);
                }
            }
            // The end of every successful creation: audio starts, the reset flags are cleared so
            // new resets are accepted, and the resolution is announced 1 s later.
            startAudioEncoder(audioSource);
            clearCaptureFlags();
            running.set(true);
            handler.sendEmptyMessageDelayed(103, 1000);
            CLog.i(MODULE, " display create complete ...");
        } catch (Exception e) {
            CLog.w(MODULE, e);
            reportError(120105113, CLog.getExceptionStr(e));
        }
    }

    /**
     * Only when picture adjustment is on. Entering expansion saves the rotation and zeroes it;
     * leaving restores a positive saved value. The result is then normalised: portrait with 180
     * becomes 90, and landscape with 90 or 270 becomes 180; for example landscape 270 gives 180.
     */
    public final void pictureAdjustHandle(boolean expansion) {
        if (pictureAdjust) {
            if (expansion) {
                savedRotation = rotation;
                rotation = 0;
            } else {
                if (savedRotation > 0) {
                    rotation = savedRotation;
                }
            }
            CLog.i(MODULE, "++++++++++++pictureAdjustHandle++++++++++++++++");
            if (CaptureSizeUtils.isPortrait() && rotation == 180) {
                rotation = 90;
                CLog.i(MODULE, "++++++++++++ mRotation = 90;++++++++++++++++");
            } else if (!CaptureSizeUtils.isPortrait() && (rotation == 90 || rotation == 270)) {
                CLog.i(MODULE, "++++++++++++   mRotation = 180;++++++++++++++++");
                rotation = 180;
            }
        }
    }

}
