// Stand-in for the outside SDK class im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.callback;

public class IZegoCustomVideoRenderHandler {
    public void onCapturedVideoFrameRawData(java.nio.ByteBuffer[] data, int[] dataLength, im.zego.zegoexpress.entity.ZegoVideoFrameParam param, im.zego.zegoexpress.constants.ZegoVideoFlipMode flipMode, im.zego.zegoexpress.constants.ZegoPublishChannel channel) {}
    public void onRemoteVideoFrameRawData(java.nio.ByteBuffer[] data, int[] dataLength, im.zego.zegoexpress.entity.ZegoVideoFrameParam param, String streamID) {}
}
