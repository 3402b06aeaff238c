// Stand-in for the Zego Express SDK class im.zego.internal.screencapture.ZegoScreenCaptureInnerConfig (the screen
// capture settings the SDK hands to its capture manager; no registry serves it): the fields the manager reads.
package im.zego.internal.screencapture;

import android.graphics.Rect;

public class ZegoScreenCaptureInnerConfig {
    public boolean captureVideo;
    public boolean captureAudio;
    public int applicationVolume;
    public int sampleRate;
    public int channel;
    public Rect cropRect = new Rect();
    public int captureOrientation;
}
