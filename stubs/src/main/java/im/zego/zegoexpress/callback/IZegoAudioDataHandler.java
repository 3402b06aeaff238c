// Stand-in for the outside SDK class im.zego.zegoexpress.callback.IZegoAudioDataHandler (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.callback;

public class IZegoAudioDataHandler {
    public void onCapturedAudioData(java.nio.ByteBuffer data, int dataLength, im.zego.zegoexpress.entity.ZegoAudioFrameParam param) {}
    public void onPlaybackAudioData(java.nio.ByteBuffer data, int dataLength, im.zego.zegoexpress.entity.ZegoAudioFrameParam param) {}
    public void onPlayerAudioData(java.nio.ByteBuffer data, int dataLength, im.zego.zegoexpress.entity.ZegoAudioFrameParam param, String streamID) {}
}
