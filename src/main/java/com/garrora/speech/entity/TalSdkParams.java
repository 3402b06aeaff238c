// Part of the speech evaluation SDK (com.garrora.speech) whose other classes the first commit holds; written from its
// callers. The SDK's engine (native offline decoder and its models) and its licence platform are not in the tree: the
// licence check stays in force and, with no licence server to grant it, always refuses (see TalAuthClient).
package com.garrora.speech.entity;

/** Credentials the licence check is asked with. */
public class TalSdkParams {
    private final String appId;
    private final String appKey;
    private final String accessId;
    private final String accessKey;

    public TalSdkParams(String appId, String appKey, String accessId, String accessKey) {
        this.appId = appId;
        this.appKey = appKey;
        this.accessId = accessId;
        this.accessKey = accessKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAccessId() {
        return accessId;
    }

    public String getAccessKey() {
        return accessKey;
    }
}
