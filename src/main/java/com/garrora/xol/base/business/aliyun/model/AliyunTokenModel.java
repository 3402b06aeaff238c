package com.garrora.xol.base.business.aliyun.model;

import com.google.gson.annotations.SerializedName;

/**
 * STS credentials for the business log store.
 */
public class AliyunTokenModel {

    @SerializedName("accessKeyId")
    private String accessKeyId;
    @SerializedName("accessKeySecret")
    private String accessKeySecret;
    @SerializedName("securityToken")
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    @Override
    public String toString() {
        // the credentials stay out of log lines
        return "AliyunTokenModel{hasToken=" + (securityToken != null) + '}';
    }
}
