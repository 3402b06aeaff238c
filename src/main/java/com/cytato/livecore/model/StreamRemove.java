/*
 * Carries the data for a stream removal message: the api, the URL of the stream to remove, its
 * stream service, the acting user's id and type, and a version string. Every field but version has
 * a getter and a setter.
 */
package com.cytato.livecore.model;

public class StreamRemove {


    private String api;
    private String streamUrl;
    private String streamService;
    /**
     * Set to "1.0" here; this class has no getter or setter for it, so it keeps that value and is
     * read only by toString.
     */
    private String version = "1.0";
    private String actorId;
    private String actorType;

    public String getStreamService() {
        return streamService;
    }

    public void setStreamService(String streamService) {
        this.streamService = streamService;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public String getActorId() {
        return actorId;
    }

    public void setActorId(String actorId) {
        this.actorId = actorId;
    }

    public String getActorType() {
        return actorType;
    }

    public void setActorType(String actorType) {
        this.actorType = actorType;
    }

    @Override
    public String toString() {
        return "StreamRemove{" +
                "api='" + api + '\'' +
                ", streamUrl='" + streamUrl + '\'' +
                ", streamService='" + streamService + '\'' +
                ", version='" + version + '\'' +
                ", actorId='" + actorId + '\'' +
                ", actorType='" + actorType + '\'' +
                '}';
    }
}
