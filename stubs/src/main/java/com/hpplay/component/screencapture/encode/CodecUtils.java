// Stand-in for the outside SDK class com.hpplay.component.screencapture.encode.CodecUtils (no registry serves it): only the members the app calls.
package com.hpplay.component.screencapture.encode;

public class CodecUtils {
    /** The encoder's input surface; none while no encoder runs (nothing encodes in this stand-in). */
    public android.view.Surface inputSurface;
    private int bitrate;
    private int iFrameInterval = -1;
    /** Takes the settings and answers the frame rate used, the one asked for. */
    public int configure(int width, int height, int bitrate, int frameRate, int iFrameInterval, String mimeType, boolean useGlSurface, android.media.MediaCodec.Callback callback) {
        this.bitrate = bitrate;
        this.iFrameInterval = iFrameInterval;
        return frameRate;
    }
    public int getBitrate() { return bitrate; }
    public int getIFrameInterval() { return iFrameInterval; }
    /** Whether the device has an encoder for the MIME type. */
    public static boolean isSupportedType(String mimeType) {
        android.media.MediaCodecList list = new android.media.MediaCodecList(android.media.MediaCodecList.REGULAR_CODECS);
        for (android.media.MediaCodecInfo info : list.getCodecInfos()) {
            if (!info.isEncoder()) continue;
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) return true;
            }
        }
        return false;
    }
    public boolean requestKeyFrame() { return false; }
    public void setBitrate(int bitrate) { this.bitrate = bitrate; }
    public void setIFrameInterval(int interval) { this.iFrameInterval = interval; }
    public void setOptBitrate(boolean a0) {}
    public void setRgbDataListener(com.hpplay.component.screencapture.encode.RGBDataListener a0) {}
}
