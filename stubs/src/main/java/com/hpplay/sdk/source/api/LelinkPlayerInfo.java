// Stand-in for the outside screen-cast SDK class com.hpplay.sdk.source.api.LelinkPlayerInfo (no registry serves it): the settings of a mirror session.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkPlayerInfo {
    private LelinkServiceInfo lelinkServiceInfo;
    private boolean autoBitrate;
    private int bitRateLevel;
    private int resolutionLevel;
    private boolean mirrorAudioEnable;
    private boolean fullScreen;

    public void setLelinkServiceInfo(LelinkServiceInfo info) {
        this.lelinkServiceInfo = info;
    }

    public LelinkServiceInfo getLelinkServiceInfo() {
        return lelinkServiceInfo;
    }

    public void setAutoBitrate(boolean autoBitrate) {
        this.autoBitrate = autoBitrate;
    }

    public void setBitRateLevel(int level) {
        this.bitRateLevel = level;
    }

    public void setResolutionLevel(int level) {
        this.resolutionLevel = level;
    }

    public void setMirrorAudioEnable(boolean enable) {
        this.mirrorAudioEnable = enable;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }
    public boolean isAutoBitrate() {
        return autoBitrate;
    }

    public int getBitRateLevel() {
        return bitRateLevel;
    }

    public int getResolutionLevel() {
        return resolutionLevel;
    }

    public boolean isMirrorAudioEnable() {
        return mirrorAudioEnable;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }
}
