package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * A recommended exercise: where its question file can be downloaded.
 */
public class RecommandQuestionBean implements Serializable {

    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
