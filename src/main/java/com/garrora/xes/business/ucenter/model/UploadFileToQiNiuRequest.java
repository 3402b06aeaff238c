/*
 * BaseRequest that carries a Qiniu upload token and a file path. Both are private, reached through
 * getters and setters, and stay null until set.
 */
package com.garrora.xes.business.ucenter.model;

public class UploadFileToQiNiuRequest extends BaseRequest {

    private String qiniuToken;
    private String filePath;

    public String getQiniuToken() {
        return qiniuToken;
    }

    public void setQiniuToken(String qiniuToken) {
        this.qiniuToken = qiniuToken;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
