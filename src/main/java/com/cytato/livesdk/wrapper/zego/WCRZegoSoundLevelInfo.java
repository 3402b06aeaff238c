/*
 * Converts SDK sound level entries into wrapper objects holding a level and a stream ID, one at a
 * time via transform or a whole array via fromZegoSoundLevelInfos; each conversion makes a new
 * object rather than reusing a shared one.
 */
package com.cytato.livesdk.wrapper.zego;

import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;

public final class WCRZegoSoundLevelInfo {

    public float soundLevel;
    public String streamID;

    /**
     * Private, so instances come only from transform.
     */
    private WCRZegoSoundLevelInfo() {}

    public static WCRZegoSoundLevelInfo transform(ZegoSoundLevelInfo zegoSoundLevelInfo) {
        WCRZegoSoundLevelInfo wcrZegoSoundLevelInfo = new WCRZegoSoundLevelInfo();
        wcrZegoSoundLevelInfo.soundLevel= zegoSoundLevelInfo.soundLevel;
        wcrZegoSoundLevelInfo.streamID= zegoSoundLevelInfo.streamID;
        return wcrZegoSoundLevelInfo;
    }

    public  static WCRZegoSoundLevelInfo[] fromZegoSoundLevelInfos(ZegoSoundLevelInfo[] infos){
        // A null array throws NullPointerException here; an empty array yields an empty result.
        int length = infos.length;
        WCRZegoSoundLevelInfo[] resultInfos = new WCRZegoSoundLevelInfo[length];
        for (int i = 0; i < infos.length; i++) {
            resultInfos[i] = transform(infos[i]);
        }
        return  resultInfos;
    }

}
