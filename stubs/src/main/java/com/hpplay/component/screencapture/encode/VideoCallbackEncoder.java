// Stand-in for the outside SDK class com.hpplay.component.screencapture.encode.VideoCallbackEncoder (the encoder run
// in MediaCodec callback mode; no registry serves it): see MediaEncoder.
package com.hpplay.component.screencapture.encode;

public class VideoCallbackEncoder extends MediaEncoder {
    private int showPictureInterval;

    public VideoCallbackEncoder(com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener a0, CodecUtils a1, android.os.Handler a2) {}

    public void setShowPictureInterval(int interval) { this.showPictureInterval = interval; }
}
