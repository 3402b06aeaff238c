// Stand-in for the Zego Express SDK class im.zego.internal.screencapture.ZegoAudioCapture (its playback audio
// capture during screen sharing; no registry serves it): holds the audio config; no audio is recorded.
package im.zego.internal.screencapture;

import android.content.Context;
import android.media.projection.MediaProjection;

public class ZegoAudioCapture {
    private final Context context;
    private MediaProjection mediaProjection;
    private long nativeThis;
    private boolean capturing;
    private int sampleRate;
    private int channels;
    private int volume;
    private int sourceIndex;

    public ZegoAudioCapture(Context context, int channels, int sampleRate, MediaProjection mediaProjection,
                            int volume, int sourceIndex) {
        this.context = context;
        this.mediaProjection = mediaProjection;
        updateAudioConfig(false, sampleRate, channels, volume, sourceIndex);
    }

    public void setThis(long _this) {
        this.nativeThis = _this;
    }

    public void updateAudioConfig(boolean captureAudio, int sampleRate, int channels, int volume, int sourceIndex) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.volume = volume;
        this.sourceIndex = sourceIndex;
        this.capturing = captureAudio && mediaProjection != null;
    }

    public void stopCapture() {
        capturing = false;
        mediaProjection = null;
    }
}
