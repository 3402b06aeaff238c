// Stand-in for the outside SDK class im.zego.zegoexpress.callback.IZegoEventHandler (no registry serves it): only the members the app calls.
package im.zego.zegoexpress.callback;

public class IZegoEventHandler {
    public void onCapturedSoundLevelUpdate(float soundLevel) {}
    public void onFatalError(int errorCode) {}
    public void onLocalDeviceExceptionOccurred(im.zego.zegoexpress.constants.ZegoDeviceExceptionType exceptionType, im.zego.zegoexpress.constants.ZegoDeviceType deviceType, String deviceName) {}
    public void onNetworkQuality(String userID, im.zego.zegoexpress.constants.ZegoStreamQualityLevel upstreamQuality, im.zego.zegoexpress.constants.ZegoStreamQualityLevel downstreamQuality) {}
    public void onNetworkSpeedTestQualityUpdate(im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality networkSpeedTestQuality, im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType type) {}
    public void onPerformanceStatusUpdate(im.zego.zegoexpress.entity.ZegoPerformanceStatus status) {}
    public void onPlayerMediaEvent(String streamId, im.zego.zegoexpress.constants.ZegoPlayerMediaEvent event) {}
    public void onPlayerQualityUpdate(String streamID, im.zego.zegoexpress.entity.ZegoPlayStreamQuality quality) {}
    public void onPlayerRecvAudioFirstFrame(String streamID) {}
    public void onPlayerRecvVideoFirstFrame(String streamID) {}
    public void onPlayerRenderVideoFirstFrame(String streamID) {}
    public void onPlayerStateUpdate(String streamID, im.zego.zegoexpress.constants.ZegoPlayerState state, int errorCode, org.json.JSONObject extendedData) {}
    public void onPlayerStreamEvent(im.zego.zegoexpress.constants.ZegoStreamEvent event, String streamID, String extendedData) {}
    public void onPlayerSyncRecvSEI(String streamID, byte[] data) {}
    public void onPlayerVideoSizeChanged(String streamID, int width, int height) {}
    public void onPublisherCapturedAudioFirstFrame() {}
    public void onPublisherCapturedVideoFirstFrame(im.zego.zegoexpress.constants.ZegoPublishChannel channel) {}
    public void onPublisherQualityUpdate(String streamID, im.zego.zegoexpress.entity.ZegoPublishStreamQuality quality) {}
    public void onPublisherStateUpdate(String streamID, im.zego.zegoexpress.constants.ZegoPublisherState state, int errorCode, org.json.JSONObject extendedData) {}
    public void onPublisherVideoSizeChanged(int width, int height, im.zego.zegoexpress.constants.ZegoPublishChannel channel) {}
    public void onRemoteCameraStateUpdate(String streamID, im.zego.zegoexpress.constants.ZegoRemoteDeviceState state) {}
    public void onRemoteMicStateUpdate(String streamID, im.zego.zegoexpress.constants.ZegoRemoteDeviceState state) {}
    public void onRemoteSoundLevelInfoUpdate(java.util.HashMap<String, im.zego.zegoexpress.entity.ZegoSoundLevelInfo> dataArray) {}
    public void onRoomStateChanged(String roomID, im.zego.zegoexpress.constants.ZegoRoomStateChangedReason reason, int errorCode, org.json.JSONObject extendedData) {}
    public void onRoomStreamExtraInfoUpdate(String roomID, java.util.ArrayList<im.zego.zegoexpress.entity.ZegoStream> streamList) {}
    public void onRoomStreamUpdate(String roomID, im.zego.zegoexpress.constants.ZegoUpdateType updateType, java.util.ArrayList<im.zego.zegoexpress.entity.ZegoStream> streamList, org.json.JSONObject extendedData) {}
    public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {}
}
