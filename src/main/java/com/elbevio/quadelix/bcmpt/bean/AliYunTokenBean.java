package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * Temporary storage credentials handed out by the server for one upload: the key pair, the
 * security token, the region and the window (start and expiry, in seconds) they are valid in.
 * When needDecrypt is set the key pair and token come encrypted and go through DesUtils first.
 */
public class AliYunTokenBean implements Serializable {

    private String accessKeyId;
    private String accessKeySecret;
    private String token;
    private String region;
    private long startTime;
    private long expiredTime;
    private boolean needDecrypt;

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public boolean isNeedDecrypt() {
        return needDecrypt;
    }

    public void setNeedDecrypt(boolean needDecrypt) {
        this.needDecrypt = needDecrypt;
    }
}
