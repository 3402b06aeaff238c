package com.garrora.online.channel.model;

public class PsIdEntity {

    /**
     * Name of the PS server.
     */
    public String nickname;

    /**
     * Unique ID for the PS server.ps服务器主机地址。格式：host或host:port
     */
    public String psid;

    /**
     * Stores both values as given; neither is validated or parsed.
     */
    public PsIdEntity(String nickname, String psid) {
        this.nickname = nickname;
        this.psid = psid;
    }
}
