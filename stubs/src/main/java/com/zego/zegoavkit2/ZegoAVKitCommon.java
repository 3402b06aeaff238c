// Stand-in for the outside SDK class com.zego.zegoavkit2.ZegoAVKitCommon (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2;

public class ZegoAVKitCommon {
    public static class VideoCodecAvc {
        public int code;
    }

    public static class VideoEncoderRateControlStrategy {
        public int code;
    }

    public static class VideoStreamLayer {
        public int code;
    }

    public static class ZegoCameraCaptureRotation {
        public int code;
    }

    public static class ZegoFilter {
        public int code;
    }

    public static enum ZegoLatencyMode {
        Normal2;
        public int code;
    }

    public static enum ZegoVideoViewMode {
        ScaleAspectFill, ScaleAspectFit;
        public int code;
    }

}
