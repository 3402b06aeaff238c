/*
 * Converts play extra info between the SDK's ZegoStreamExtraPlayInfo and this wrapper in both
 * directions by copying the same four fields. The URL arrays are assigned by reference, so both
 * objects share the same arrays and a change to an element shows through each.
 */
package com.cytato.livesdk.wrapper.zego;

import com.zego.zegoavkit2.ZegoStreamExtraPlayInfo;

public final class WCRZegoStreamExtraPlayInfo {
    public String[] flvUrls;
    public String params;
    public String[] rtmpUrls;
    public boolean shouldSwitchServer;

    /**
     * Unlike transformTO there is no null check, so a null argument throws NullPointerException at
     * the first field read.
     */
    public static WCRZegoStreamExtraPlayInfo transformFrom(ZegoStreamExtraPlayInfo streamExtraPlayInfo) {
        WCRZegoStreamExtraPlayInfo zegoStreamExtarPlayInfo = new WCRZegoStreamExtraPlayInfo();
        zegoStreamExtarPlayInfo.flvUrls = streamExtraPlayInfo.flvUrls;
        zegoStreamExtarPlayInfo.params = streamExtraPlayInfo.params;
        zegoStreamExtarPlayInfo.rtmpUrls = streamExtraPlayInfo.rtmpUrls;
        zegoStreamExtarPlayInfo.shouldSwitchServer = streamExtraPlayInfo.shouldSwitchServer;
        return zegoStreamExtarPlayInfo;
    }

    public static ZegoStreamExtraPlayInfo transformTO(WCRZegoStreamExtraPlayInfo streamExtraPlayInfo) {
        // A null wrapper maps to null rather than to an empty SDK object.
        if(streamExtraPlayInfo == null)
            return  null;
        ZegoStreamExtraPlayInfo zegoStreamExtarPlayInfo = new ZegoStreamExtraPlayInfo();
        zegoStreamExtarPlayInfo.flvUrls = streamExtraPlayInfo.flvUrls;
        zegoStreamExtarPlayInfo.params = streamExtraPlayInfo.params;
        zegoStreamExtarPlayInfo.rtmpUrls = streamExtraPlayInfo.rtmpUrls;
        zegoStreamExtarPlayInfo.shouldSwitchServer = streamExtraPlayInfo.shouldSwitchServer;
        return zegoStreamExtarPlayInfo;
    }
}
