package com.garrora.aliyun.fulllink.common.model;

/**
 * The full-link log store's STS answer: code 0 on success, the server's unix time in seconds and
 * the credentials with their expiry (seconds).
 */
public class StsTokenModel {

    private int code;
    private long server_unix_time;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public long getServer_unix_time() {
        return server_unix_time;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String access_key_id;
        private String access_key_secret;
        private String security_token;
        private long expire_time;

        public String getAccess_key_id() {
            return access_key_id;
        }

        public String getAccess_key_secret() {
            return access_key_secret;
        }

        public String getSecurity_token() {
            return security_token;
        }

        public long getExpire_time() {
            return expire_time;
        }
    }
}
