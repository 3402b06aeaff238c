package com.garrora.app.seaside.net.response;

/**
 * Reply of the file store to an upload: the stored file's hash and key.
 */
public class UploadFileToQiNiuResponse {

    private String hash;
    private String key;

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
