/*
 * Gson-mapped holder for a token response, where each field is bound through @SerializedName to
 * the JSON key of the same name and plain getters and setters expose it. It carries a temporary
 * access key id and secret, a security token, an endpoint, and an expiry given both as a string
 * and as a Long. It also holds bucket and client root names, an untyped cloud type and a log store
 * name. toString prints every field.
 */
package com.garrora.aliyun.model;

import com.google.gson.annotations.SerializedName;

/**
 * Aliyun Token模型
 */
public class AliyunTokenModel {
    /**
     * Gson sets these private fields by reflection, so parsing needs no setter or constructor.
     */
    @SerializedName(value = "accessKeyId")
    private String accessKeyId;
    
    @SerializedName(value = "accessKeySecret")
    private String accessKeySecret;
    
    @SerializedName(value = "endpoint")
    private String endpoint;
    
    @SerializedName(value = "expiration")
    private String expiration;
    
    /**
     * This is a boxed Long, so it stays null when the key is absent from the JSON instead of
     * defaulting to 0. Unboxing the getter's result without a check would then throw
     * NullPointerException.
     */
    @SerializedName(value = "expireTime")
    private Long expireTime;
    
    @SerializedName(value = "bucketName")
    private String bucketName;
    
    @SerializedName(value = "clientRootName")
    private String clientRootName;
    
    @SerializedName(value = "securityToken")
    private String securityToken;
    
    /**
     * Declared as Object, so Gson fills it with whatever the JSON holds: a string, a Double for
     * any number, a map for an object, or a list for an array.
     */
    @SerializedName(value = "cloudType")
    private Object cloudType;
    
    @SerializedName(value = "logStore")
    private String logStore;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getClientRootName() {
        return clientRootName;
    }

    public void setClientRootName(String clientRootName) {
        this.clientRootName = clientRootName;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public Object getCloudType() {
        return cloudType;
    }

    public void setCloudType(Object cloudType) {
        this.cloudType = cloudType;
    }

    public String getLogStore() {
        return logStore;
    }

    public void setLogStore(String logStore) {
        this.logStore = logStore;
    }

    @Override
    public String toString() {
        return "AliyunTokenModel{" +
                "accessKeyId='" + accessKeyId + '\'' +
                ", accessKeySecret='" + accessKeySecret + '\'' +
                ", endpoint='" + endpoint + '\'' +
                ", expiration='" + expiration + '\'' +
                ", expireTime=" + expireTime +
                ", bucketName='" + bucketName + '\'' +
                ", clientRootName='" + clientRootName + '\'' +
                ", securityToken='" + securityToken + '\'' +
                ", cloudType=" + cloudType +
                ", logStore=" + logStore +
                '}';
    }
}
