// Stand-in for the Zego Express SDK class im.zego.internal.screencapture.ZegoScreenCapture (its screen video
// capture; no registry serves it): holds the projection and the video config; no frames are produced.
package im.zego.internal.screencapture;

import android.content.Context;
import android.graphics.Rect;
import android.media.projection.MediaProjection;

public class ZegoScreenCapture {
    private static Context sFactoryContext;
    private static int sSourceType;

    private final Context context;
    private MediaProjection mediaProjection;
    private long nativeThis;
    private boolean capturing;
    private Rect cropRect;
    private int orientation;

    public ZegoScreenCapture(Context context, MediaProjection mediaProjection) {
        this.context = context;
        this.mediaProjection = mediaProjection;
    }

    public static void setVideoCaptureFactory(Context context, int sourceType) {
        sFactoryContext = context;
        sSourceType = sourceType;
    }

    public static void destroyCapture() {
        sFactoryContext = null;
    }

    public void setThis(long _this) {
        this.nativeThis = _this;
    }

    /** Capture runs while video is wanted and a projection is held. */
    public void updateVideoConfig(boolean captureVideo, Rect cropRect, int orientation) {
        this.cropRect = cropRect;
        this.orientation = orientation;
        this.capturing = captureVideo && mediaProjection != null;
    }

    public boolean IsCapturing() {
        return capturing;
    }

    public void stopCapture() {
        capturing = false;
        mediaProjection = null;
    }
}
