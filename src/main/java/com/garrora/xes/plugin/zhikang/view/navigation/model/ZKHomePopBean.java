package com.garrora.xes.plugin.zhikang.view.navigation.model;

import java.io.Serializable;

/**
 * Reply of the home popup query: what the popup shows (coverPic), when (opportunity, browseTime in seconds) and where a tap leads (skipType with skipUrl, savePic or the mini program appletId/appletUrl).
 */
public class ZKHomePopBean implements Serializable {

    private String bizId;
    private int skipType;
    private String skipUrl;
    private String savePic;
    private String coverPic;
    private int browseTime;
    private int opportunity;
    private String appletId;
    private String appletUrl;

    public String getBizId() {
        return bizId;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public String getSavePic() {
        return savePic;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public int getBrowseTime() {
        return browseTime;
    }

    public int getOpportunity() {
        return opportunity;
    }

    public String getAppletId() {
        return appletId;
    }

    public String getAppletUrl() {
        return appletUrl;
    }
}
