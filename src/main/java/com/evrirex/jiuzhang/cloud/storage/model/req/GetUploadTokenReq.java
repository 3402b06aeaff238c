package com.evrirex.jiuzhang.cloud.storage.model.req;

/**
 * What a temporary upload credential may write: one key of a bucket until the expiration.
 */
public class GetUploadTokenReq {
    private final String bucket;
    private final String key;
    private final String version;
    private String expiration;

    public GetUploadTokenReq(String bucket, String key, String version) {
        this.bucket = bucket;
        this.key = key;
        this.version = version;
    }

    public String getBucket() {
        return bucket;
    }

    public String getKey() {
        return key;
    }

    public String getVersion() {
        return version;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }
}
