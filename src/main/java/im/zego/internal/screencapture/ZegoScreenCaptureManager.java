/*
 * Runs one screen-capture session at a time through a singleton that static entry points
 * configure, start, update and tear down. Starting stores the config and opens a helper Activity
 * that asks the user for screen-capture permission. On consent the manager binds
 * ZegoScreenCaptureService, and once connected it obtains a MediaProjection and feeds it to a
 * ZegoScreenCapture and a ZegoAudioCapture built from the stored config. Every outcome and failure
 * is reported as an integer code through OnScreenCaptureExceptionOccurredNative, together with the
 * handle stored by setThis. The singleton's fields are shared by the Activity, the service
 * connection and the projection callback, which run at different times.
 */
package im.zego.internal.screencapture;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.Window;

import com.elbevio.basedatasupport.asm.MethodAgent;

public class ZegoScreenCaptureManager {
    /**
     * Writes the static field through the instance, so one handle is shared by every callback and
     * capturer; until this is called, 0 is passed.
     */
    public void setThis(long _this) {
        this._this = _this;
    }
    private static long _this = 0;
    public native static void OnScreenCaptureExceptionOccurredNative(long _this, int err);
    public native static void initAudioCapture(int sampleRateInHz);
    public native static void attachAudioSource(int index, int channelIndex, int usage);
    public native static void uninitAudioSource(int index);
    /**
     * Every static entry point reads and writes this single instance.
     */
    private final static ZegoScreenCaptureManager instance = new ZegoScreenCaptureManager();
    private Context context;
    private MediaProjection mediaProjection;
    private MediaProjectionManager projectionManager;
    private ZegoScreenCapture screenCapture;
    private ZegoAudioCapture audioCapture;
    private boolean captureVideo;
    private boolean captureAudio;
    private Intent mediaProjectionIntent;
    private int mediaProjectionResultCode;
    /**
     * Volatile so that a Rect assigned by updateScreenCaptureConfig is visible to other threads
     * that read the field; the caller's Rect is stored by reference.
     */
    private volatile Rect cropRect;
    private int captureOrientation;
    private int sampleRate;
    private int applicationVolume;
    private ServiceConnection connection;
    private int channels;
    /**
     * Set to 1 by setAudioCaptureFactory and to 2 or 0 by enableScreenCaptureAudioMixing, then
     * passed to attachAudioSource.
     */
    private int audioSourceUsage =  0;
    /**
     * -1 means the native audio source has not been initialised; attachAudioSourceToPublishChannel
     * sets it to 0, and destroyScreenCapture resets it to -1.
     */
    private int audioSourceIndex = -1;

    /**
     * The duplicate check looks only at mediaProjection, which is set after permission is granted
     * and the service has connected.
     */
    public static void startScreenCapture(Context context, ZegoScreenCaptureInnerConfig screenCaptureInnerConfig) {
        if (instance.mediaProjection != null) {
            OnScreenCaptureExceptionOccurredNative(_this, ZegoScreenCaptureManager.Reason.RC_DUPLICATE_SESSION);
            return;
        }
        // The application context is kept so that it outlives the caller's Activity.
        instance.context = context.getApplicationContext();
        instance.captureVideo = screenCaptureInnerConfig.captureVideo;
        instance.captureAudio = screenCaptureInnerConfig.captureAudio;
        instance.applicationVolume = screenCaptureInnerConfig.applicationVolume;
        instance.sampleRate = screenCaptureInnerConfig.sampleRate;
        instance.channels = screenCaptureInnerConfig.channel;
        instance.cropRect = screenCaptureInnerConfig.cropRect;
        instance.captureOrientation = screenCaptureInnerConfig.captureOrientation;
        // The log reads cropRect's fields, so cropRect must be non-null here.
        Log.i("ScreenCapture", String.format("captureVideo:%b, captureAudio:%b, applicationVolume:%d, sampleRate:%d, channel:%d, left:%d, top:%d, right:%d, bottom:%d, captureOrientation:%d",
                screenCaptureInnerConfig.captureVideo,
                screenCaptureInnerConfig.captureAudio,
                screenCaptureInnerConfig.applicationVolume,
                screenCaptureInnerConfig.sampleRate,
                screenCaptureInnerConfig.channel,
                screenCaptureInnerConfig.cropRect.left,
                screenCaptureInnerConfig.cropRect.top,
                screenCaptureInnerConfig.cropRect.right,
                screenCaptureInnerConfig.cropRect.bottom,
                screenCaptureInnerConfig.captureOrientation));
        // MediaProjection exists only from Lollipop onward; older systems get
        // RC_SYSTEM_NOT_SUPPORT.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            instance.startCapture();
        } else {
            OnScreenCaptureExceptionOccurredNative(_this, ZegoScreenCaptureManager.Reason.RC_SYSTEM_NOT_SUPPORT);
        }
    }

    /**
     * The new values are stored even when no session exists. updateMediaConfig then reports
     * RC_HAS_NOT_STARTED, but setMediaProjection uses the stored values on the next start.
     */
    public static void updateScreenCaptureConfig(ZegoScreenCaptureInnerConfig screenCaptureInnerConfig){
        instance.captureVideo = screenCaptureInnerConfig.captureVideo;
        instance.captureAudio = screenCaptureInnerConfig.captureAudio;
        instance.applicationVolume = screenCaptureInnerConfig.applicationVolume;
        instance.sampleRate = screenCaptureInnerConfig.sampleRate;
        instance.channels = screenCaptureInnerConfig.channel;
        instance.cropRect = screenCaptureInnerConfig.cropRect;
        instance.captureOrientation = screenCaptureInnerConfig.captureOrientation;
        instance.updateMediaConfig();
    }

    /**
     * Unlike destroyScreenCapture, this leaves the native audio source and audioSourceIndex in
     * place for reuse.
     */
    public static void stopScreenCapture() {
        instance.stopCapture();
        instance.captureAudio = false;
        instance.captureVideo = false;
    }

    /**
     * Also releases ZegoScreenCapture's static state and the native audio source, so the next
     * attach initialises it again.
     */
    public static void destroyScreenCapture() {
        instance.stopCapture();
        ZegoScreenCapture.destroyCapture();
        if (instance.audioSourceIndex != -1) {
            uninitAudioSource(instance.audioSourceIndex);
        }
        instance.audioSourceIndex = -1;
        instance.audioSourceUsage = 0;
    }

    /**
     * This only launches the permission Activity; the projection and the capturers are created
     * later, asynchronously, from the service connection.
     */
    private void startCapture() {
        if (context == null) {
            Log.e("ScreenCapture", "context is null");
            OnScreenCaptureExceptionOccurredNative(_this, ZegoScreenCaptureManager.Reason.RC_INTERNAL_ERROR);
            return;
        }

        // Cached so that ZegoScreenCaptureAssistantActivity can reuse it to build the permission
        // intent.
        if (projectionManager == null) {
            projectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }

        if (projectionManager == null) {
            Log.e("ScreenCapture", "projectionManager is null");
            OnScreenCaptureExceptionOccurredNative(_this, ZegoScreenCaptureManager.Reason.RC_INTERNAL_ERROR);
            return;
        }

        Intent intent = new Intent(context, ZegoScreenCaptureAssistantActivity.class);
        // Required because the stored context is the application context, not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Saves the permission result, drops any earlier binding, then binds the service with
     * BIND_AUTO_CREATE so that it is created if needed.
     */
    private void bindForegroundService(int resultCode, Intent data) {
        saveMediaProjectionIntent(resultCode, data);
        if (connection != null) {
            try {
                // unbindService throws if the connection is no longer registered; that case is
                // ignored.
                context.unbindService(connection);
            } catch (Exception e) {}
        }
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                ZegoScreenCaptureService.ZegoScreenCaptureLocalBinder binder = (ZegoScreenCaptureService.ZegoScreenCaptureLocalBinder) service;
                // The projection is requested only after the service is up. If the service
                // recorded a security exception, RC_NOT_FOREGROUND is reported instead.
                if (binder.getService().occurSecurityException()) {
                    OnScreenCaptureExceptionOccurredNative(_this, ZegoScreenCaptureManager.Reason.RC_NOT_FOREGROUND);
                } else {
                    instance.getMediaProjection();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only the projection is stopped here; the capturers keep their references until
                // stopCapture runs.
                if (mediaProjection != null) {
                    mediaProjection.stop();
                    mediaProjection = null;
                }
                OnScreenCaptureExceptionOccurredNative(_this, ZegoScreenCaptureManager.Reason.RC_MEDIA_PROJECTION_RESLEASED);
            }
        };

        Intent serviceIntent = new Intent(context, ZegoScreenCaptureService.class);
        context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
    }

    private void saveMediaProjectionIntent(int resultCode, Intent data) {
        this.mediaProjectionIntent = data;
        this.mediaProjectionResultCode = resultCode;
    }

    private void getMediaProjection() {
        // Uses the result code and intent saved by saveMediaProjectionIntent. A null handler in
        // registerCallback delivers onStop on the calling thread's Looper.
        MediaProjection mediaProjection = projectionManager.getMediaProjection(mediaProjectionResultCode, mediaProjectionIntent);
        mediaProjection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                // stopCapture sets connection to null before it stops the projection, so a stop it
                // starts reports nothing and does not re-enter. A stop from anywhere else, such as
                // the system ending the projection, reports RC_MEDIA_PROJECTION_ERROR and tears
                // the session down.
                if (connection != null) {
                    OnScreenCaptureExceptionOccurredNative(_this, ZegoScreenCaptureManager.Reason.RC_MEDIA_PROJECTION_ERROR);
                    instance.stopCapture();
                }
            }
        }, null);
        setMediaProjection(mediaProjection);
    }

    /**
     * Synchronized because it can be reached from the caller, from the projection's onStop and
     * from restarts. The binding is released first so that the later mediaProjection.stop() is
     * treated as intentional in onStop.
     */
    private synchronized void stopCapture(){
        if (connection != null) {
            try {
                context.unbindService(connection);
            } catch (Exception e) {}
            connection = null;
        }
        if (screenCapture != null) {
            screenCapture.stopCapture();
            screenCapture = null;
        }
        if (audioCapture != null) {
            audioCapture.stopCapture();
            audioCapture = null;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    private void setMediaProjection(MediaProjection mediaProjection) {
        this.mediaProjection = mediaProjection;
        // Each capturer is created once per session; the current config is then applied to both,
        // whether they are new or already existed.
        if (this.screenCapture == null) {
            this.screenCapture = new ZegoScreenCapture(context, mediaProjection);
            this.screenCapture.setThis(_this);
        }
        if (this.audioCapture == null) {
            this.audioCapture = new ZegoAudioCapture(context, channels, sampleRate, mediaProjection, applicationVolume, audioSourceIndex);
            this.audioCapture.setThis(_this);
        }
        this.audioCapture.updateAudioConfig(captureAudio, sampleRate, channels, applicationVolume, audioSourceIndex);
        this.screenCapture.updateVideoConfig(captureVideo, cropRect, captureOrientation);
    }

    /**
     * Example: on Android 14 or later, with captureVideo true and a capturer that is not
     * capturing, the whole session is torn down and startCapture runs again, prompting the user
     * again. The early return skips the audio update; the stored values are applied when the new
     * projection arrives.
     */
    private void updateMediaConfig() {
        if (audioCapture == null && screenCapture == null) {
            OnScreenCaptureExceptionOccurredNative(_this, ZegoScreenCaptureManager.Reason.RC_HAS_NOT_STARTED);
            return;
        }
        if (screenCapture != null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !screenCapture.IsCapturing() && captureVideo == true) {
                stopCapture();
                startCapture();
                return;
            }
            screenCapture.updateVideoConfig(captureVideo, cropRect, captureOrientation);
        }
        if (audioCapture != null) {
            audioCapture.updateAudioConfig(captureAudio, sampleRate, channels, applicationVolume, audioSourceIndex);
        }
    }

    /**
     * Stores the given context as is, not its application context, and reapplies the video config
     * to a running capturer.
     */
    public static void setVideoCaptureFactory(Context context, int sourceType) {
        if (context == null) {
            return;
        }
        instance.context = context;
        ZegoScreenCapture.setVideoCaptureFactory(context, sourceType);
        if (instance.screenCapture != null) {
            instance.screenCapture.updateVideoConfig(instance.captureVideo, instance.cropRect, instance.captureOrientation);
        }
    }

    /**
     * Marks the audio source's usage as 1 and attaches it to the given publish channel.
     */
    public static void setAudioCaptureFactory(Context context, int channelIndex) {
        if (context == null) {
            return;
        }
        instance.audioSourceUsage = 1;
        instance.context = context;
        attachAudioSourceToPublishChannel(channelIndex);
    }

    /**
     * Mixing always attaches to channel 0, with usage 2 when enabled and 0 when disabled.
     */
    public static void enableScreenCaptureAudioMixing(boolean isEnabled) {
        if (isEnabled) {
            instance.audioSourceUsage = 2;
        } else {
            instance.audioSourceUsage = 0;
        }
        attachAudioSourceToPublishChannel(0);
    }

    /**
     * The native source is initialised once, with argument 0, on first use; later calls only
     * re-attach it. A running audioCapture then gets the index, so that it sends audio to that
     * source.
     */
    private static void attachAudioSourceToPublishChannel(int channelIndex) {
        if (instance.audioSourceIndex == -1) {
            instance.audioSourceIndex = 0;
            initAudioCapture(0);
        }
        attachAudioSource(instance.audioSourceIndex, channelIndex, instance.audioSourceUsage);
        if (instance.audioCapture != null) {
            instance.audioCapture.updateAudioConfig(instance.captureAudio, instance.sampleRate, instance.channels, instance.applicationVolume, instance.audioSourceIndex);
        }
    }

    /**
     * Hosts the permission request, since startActivityForResult needs an Activity; it finishes as
     * soon as a result arrives.
     */
    public static class ZegoScreenCaptureAssistantActivity extends Activity {
        private final int REQUEST_CODE = 1001;
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            MethodAgent.ActivityManager(this, 0);
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // projectionManager is set by startCapture; if the Activity is started without it, the
            // error is reported and the Activity closes.
            if (instance.projectionManager == null) {
                Log.e("ScreenCapture", "ZegoScreenCaptureAssistantActivity projectionManager is null");
                OnScreenCaptureExceptionOccurredNative(_this, ZegoScreenCaptureManager.Reason.RC_INTERNAL_ERROR);
                finish();
                return;
            }
            Intent intent = instance.projectionManager.createScreenCaptureIntent();
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // RC_SUCCESS is sent once the binding has been requested, before onServiceConnected
            // runs, so later failures arrive as separate codes. A cancelled dialog or a different
            // request code reports RC_NOT_FOREGROUND.
            if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                instance.bindForegroundService(resultCode, data);

                OnScreenCaptureExceptionOccurredNative(_this, ZegoScreenCaptureManager.Reason.RC_SUCCESS);
            } else {
                OnScreenCaptureExceptionOccurredNative(_this, ZegoScreenCaptureManager.Reason.RC_NOT_FOREGROUND);
            }
            finish();
        }

        @Override
        protected void onResume() {
            MethodAgent.ActivityManager(this, 2);
            super.onResume();
        }

        @Override
        protected void onStart() {
            MethodAgent.ActivityManager(this, 1);
            super.onStart();
        }

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            MethodAgent.ActivityManager(this, 3);
            super.onWindowFocusChanged(hasFocus);
        }
    }
    /**
     * Codes passed as err to OnScreenCaptureExceptionOccurredNative; the values are not
     * contiguous, so they must stay exactly as they are.
     */
    private static class Reason {
        public static final int RC_SUCCESS = 0;
        public static final int RC_SYSTEM_NOT_SUPPORT = 1;
        public static final int RC_NOT_FOREGROUND = 4;
        public static final int RC_HAS_NOT_STARTED = 5;
        public static final int RC_DUPLICATE_SESSION = 6;
        public static final int RC_MEDIA_PROJECTION_RESLEASED = 7;
        public static final int RC_INTERNAL_ERROR = 9;
        public static final int RC_MEDIA_PROJECTION_ERROR = 10;
    }
}
