package com.evrirex.jiuzhang.cloud.storage.model.req;

/**
 * The access key pair requests are signed with.
 */
public class StorageCredentials {
    private final String accessKey;
    private final String secretKey;

    public StorageCredentials(String accessKey, String secretKey) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
