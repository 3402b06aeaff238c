package com.garrora.xes.app.common.ktx.download.model;

import java.io.Serializable;
import java.util.List;

/**
 * One downloadable form of an offline resource (the full package or a diff) as the update server
 * describes it.
 */
public class ResourceFile implements Serializable {
    private String md5;        // md5 of the file
    private String zipMd5;     // md5 of the zip package
    private String version;
    private String fileSize;   // bytes, as text
    private String updateTime;
    private List<String> url;  // download addresses, tried in order

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getZipMd5() {
        return zipMd5;
    }

    public void setZipMd5(String zipMd5) {
        this.zipMd5 = zipMd5;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<String> getUrl() {
        return url;
    }

    public void setUrl(List<String> url) {
        this.url = url;
    }
}
