/*
 * Plain holder for a channel reply that ChannelDataSubscriber parses from JSON with Gson: a
 * channel value, a live id and a timestamp.
 */
package com.garrora.xol.newclass.online.mars.bean;

public class GraffitiChannelData {

    private String channel;

    private Integer liveId;

    /**
     * Boxed, so it stays null when the JSON has no timestamp; ChannelDataSubscriber drops such
     * replies.
     */
    private Long timestamp;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Integer getLiveId() {
        return liveId;
    }

    public void setLiveId(Integer liveId) {
        this.liveId = liveId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
