package com.cytato.weiduan.bean;

import java.io.Serializable;
import java.util.List;

/** The room's cloud-control configuration: where to report, the project and the media SDKs to use. */
public class RoomConfigInfo implements Serializable {
    private String actionUrl;
    private String projectId;
    private List<SdkInfo> sdkInfo;

    public String getActionUrl() { return actionUrl; }
    public void setActionUrl(String actionUrl) { this.actionUrl = actionUrl; }
    public String getProjectId() { return projectId; }
    public void setProjectId(String projectId) { this.projectId = projectId; }
    public List<SdkInfo> getSdkInfo() { return sdkInfo; }
    public void setSdkInfo(List<SdkInfo> sdkInfo) { this.sdkInfo = sdkInfo; }

    /** One media SDK: its name and the app id and key it runs with. */
    public static class SdkInfo implements Serializable {
        private String sdkName;
        private String appId;
        private String appKey;

        public String getSdkName() { return sdkName; }
        public void setSdkName(String sdkName) { this.sdkName = sdkName; }
        public String getAppId() { return appId; }
        public void setAppId(String appId) { this.appId = appId; }
        public String getAppKey() { return appKey; }
        public void setAppKey(String appKey) { this.appKey = appKey; }
    }
}
