// Stand-in for the outside SDK class com.zego.zegoavkit2.entity.ZegoUser (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.entity;

public class ZegoUser {
    public void getUserId() {}
    public void getUserName() {}
}
