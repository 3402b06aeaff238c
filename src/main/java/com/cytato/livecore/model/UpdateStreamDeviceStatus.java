package com.cytato.livecore.model;

/**
 * Signal a user sends when a camera or microphone opens or closes. streamType "1" is the camera
 * and "2" the microphone; status "1" is open and "2" closed. The api name is what receivers
 * switch on.
 */
public class UpdateStreamDeviceStatus {

    private String api = "updateStreamDeviceStatus";
    private String actorId;
    private String actorType;
    private String appId;
    private String roomId;
    private String streamUrl;
    private int version;
    private String streamType;
    private String status;

    public String getActorId() {
        return actorId;
    }

    public void setActorId(String actorId) {
        this.actorId = actorId;
    }

    public void setActorType(String actorType) {
        this.actorType = actorType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "UpdateStreamDeviceStatus{" +
                "api='" + api + '\'' +
                ", actorId='" + actorId + '\'' +
                ", actorType='" + actorType + '\'' +
                ", appId='" + appId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", streamUrl='" + streamUrl + '\'' +
                ", version=" + version +
                ", streamType='" + streamType + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
