package com.cytato.logger.service;

/** The server's answer to getOssToken: temporary OSS credentials and where to upload the logs. */
public class OssSts {
    private OssStsInfo ossStsInfo;

    public OssStsInfo getOssStsInfo() { return ossStsInfo; }

    public void setOssStsInfo(OssStsInfo ossStsInfo) { this.ossStsInfo = ossStsInfo; }

    public static class OssStsInfo {
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        private String ossServer;
        private String ossBucket;

        public String getAccessKeyId() { return accessKeyId; }
        public String getAccessKeySecret() { return accessKeySecret; }
        public String getSecurityToken() { return securityToken; }
        public String getOssServer() { return ossServer; }
        public String getOssBucket() { return ossBucket; }
    }
}
