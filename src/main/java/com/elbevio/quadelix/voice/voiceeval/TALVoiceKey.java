package com.elbevio.quadelix.voice.voiceeval;

/** The credentials the voice evaluation SDK is authorised with. */
public class TALVoiceKey {
    private String appId;
    private String appKey;
    private String accessId;
    private String accessKey;

    public TALVoiceKey(String appId, String appKey, String accessId, String accessKey) {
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
