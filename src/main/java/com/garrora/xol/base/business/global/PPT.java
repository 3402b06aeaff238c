package com.garrora.xol.base.business.global;

/**
 * The courseware file of a teaching frame (ext.file): its id, url and type.
 */
public class PPT {

    private String fileId;
    private String fileUrl;
    private String fileType;

    public String getPptId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getPptUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    @Override
    public String toString() {
        return "PPT{fileId='" + fileId + "', fileUrl='" + fileUrl + "', fileType='" + fileType + "'}";
    }
}
