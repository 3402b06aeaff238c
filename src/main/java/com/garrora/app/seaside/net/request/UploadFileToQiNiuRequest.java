package com.garrora.app.seaside.net.request;

/**
 * A file to upload to the file store with its upload token.
 */
public class UploadFileToQiNiuRequest {

    private String filePath;
    private String qiniuToken;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getQiniuToken() {
        return qiniuToken;
    }

    public void setQiniuToken(String qiniuToken) {
        this.qiniuToken = qiniuToken;
    }
}
