// Stand-in for the outside SDK class com.hpplay.component.screencapture.encode.VideoEncoder (no registry serves it):
// see MediaEncoder.
package com.hpplay.component.screencapture.encode;

public class VideoEncoder extends MediaEncoder {
    public VideoEncoder(com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener a0, CodecUtils a1, android.os.Handler a2, android.content.Context a3) {}
}
