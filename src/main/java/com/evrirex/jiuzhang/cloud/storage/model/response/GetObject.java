package com.evrirex.jiuzhang.cloud.storage.model.response;

/**
 * A stored object: where it is (bucket, key, url) or, for a stream download, its bytes.
 */
public class GetObject {
    private String bucket;
    private String key;
    private String url;
    private byte[] streamToByte;

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStreamToByte(byte[] streamToByte) {
        this.streamToByte = streamToByte;
    }
}
