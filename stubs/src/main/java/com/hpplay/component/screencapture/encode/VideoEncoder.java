// Stand-in for the outside SDK class com.hpplay.component.screencapture.encode.VideoEncoder (no registry serves it): only the members the app calls.
package com.hpplay.component.screencapture.encode;

public class VideoEncoder {
    public VideoEncoder(com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener a0, com.hpplay.component.screencapture.encode.CodecUtils a1, android.os.Handler a2, android.content.Context a3) {}
}
