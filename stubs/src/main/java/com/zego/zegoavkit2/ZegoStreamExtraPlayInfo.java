// Stand-in for the outside SDK class com.zego.zegoavkit2.ZegoStreamExtraPlayInfo (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2;

public class ZegoStreamExtraPlayInfo {
    public String[] flvUrls;
    public String params;
    public String[] rtmpUrls;
    public boolean shouldSwitchServer;
}
