/*
 * Carries the data for a stream join message: the api it targets, the actor's id, name and type,
 * the app and room, the chosen stream service and client type, whether the actor may talk, a
 * version number, and the stream services the client supports. Each field is set through its
 * setter and read back through its getter, and toString prints all eleven.
 */
package com.cytato.livecore.model;

public class StreamJoin {


    private String api;
    private String actorId;
    private String actorName;
    private String actorType;

    private String appId;
    private String roomId;
    private String streamService;
    private String clientType;
    /**
     * Starts at 1, so a join built without calling setCanTalk carries 1, not the int default 0.
     */
    private int canTalk = 1;
    /**
     * Left at 0 unless setVersion is called; here version is an int, whereas in StreamRemove it is
     * the text "1.0".
     */
    private int version;

    /**
     * A single String rather than a list, so any joining of several services into this text is
     * done by whoever sets it.
     */
    private String supportStreamServices;


    public String getApi() {
        return api;
    }

    public String getActorId() {
        return actorId;
    }

    public void setActorId(String actorId) {
        this.actorId = actorId;
    }

    public String getActorName() {
        return actorName;
    }

    public void setActorName(String actorName) {
        this.actorName = actorName;
    }

    public String getActorType() {
        return actorType;
    }

    public void setActorType(String actorType) {
        this.actorType = actorType;
    }


    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getSupportStreamServices() {
        return supportStreamServices;
    }

    public void setSupportStreamServices(String supportStreamServices) {
        this.supportStreamServices = supportStreamServices;
    }

    public String getStreamService() {
        return streamService;
    }

    public void setStreamService(String streamService) {
        this.streamService = streamService;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public int getCanTalk() {
        return canTalk;
    }

    public void setCanTalk(int canTalk) {
        this.canTalk = canTalk;
    }

    public void setApi(String api) {
        this.api = api;
    }

    @Override
    public String toString() {
        return "StreamJoin{" +
                "api='" + api + '\'' +
                ", actorId='" + actorId + '\'' +
                ", actorName='" + actorName + '\'' +
                ", actorType='" + actorType + '\'' +
                ", appId='" + appId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", streamService='" + streamService + '\'' +
                ", clientType='" + clientType + '\'' +
                ", canTalk=" + canTalk +
                ", version=" + version +
                ", supportStreamServices='" + supportStreamServices + '\'' +
                '}';
    }
}
