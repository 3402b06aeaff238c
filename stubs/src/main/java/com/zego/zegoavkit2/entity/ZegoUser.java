// Stand-in for Zego AVKit2's user (com.zego.zegoavkit2.entity.ZegoUser): an id and a name.
package com.zego.zegoavkit2.entity;

public class ZegoUser {
    private final String userId;
    private final String userName;

    public ZegoUser(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
}
