/*
 * Plain data holder for a downloadable zip resource. It carries a primary url plus a spare url
 * list, the md5, zip and unzipped sizes, local zip and unzip paths, a version, a type and a
 * courseware id. It also records download progress in currentSize and a finished flag. There is no
 * logic beyond getters, setters and toString, and several fields are public, so they can be read
 * directly as well as through accessors.
 */
package com.garrora.xol.newclass.newclassroom.courseware.model;

import java.util.List;

/**
 * 数据模型
 */
public class SourceModel {

    /** 使用场景 */
    public enum Scene {
        HIGH,
        DEFAULT
    }

    public String url;

    /**
     * Raw list read and written by getSpareUrlList and setSpareUrlList. The setter stores the
     * given reference directly, so later changes to that list show up here.
     */
    public List urls;

    public String md5;

    public String id;

    /**
     * Zip size, exposed as getZipSize and setZipSize rather than under its field name.
     */
    public long size;

    public long unzipSize;

    public String zipPath;

    public String unzipPath;

    private int type;

    public String version;

    /**
     * Read and written through getCwId and setCwId.
     */
    private String cw_id;

    /**
     * Progress counter set by callers; nothing here checks it against size or ties it to isFinish.
     */
    private long currentSize;

    private boolean isFinish;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCwId() {
        return cw_id;
    }

    public void setCwId(String cwId) {
        this.cw_id = cwId;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    @Override
    public String toString() {
        // Includes every field, the private ones among them, so logging an instance shows the
        // paths, urls and progress together.
        return "SourceModel{" +
                "url='" + url + '\'' +
                ", urls=" + urls +
                ", md5='" + md5 + '\'' +
                ", id='" + id + '\'' +
                ", size=" + size +
                ", unzipSize=" + unzipSize +
                ", zipPath='" + zipPath + '\'' +
                ", unzipPath='" + unzipPath + '\'' +
                ", type=" + type +
                ", version='" + version + '\'' +
                ", cw_id='" + cw_id + '\'' +
                ", currentSize=" + currentSize +
                ", isFinish=" + isFinish +
                '}';
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }



    public List getSpareUrlList() {
        return urls;
    }

    public void setSpareUrlList(List urls) {
        this.urls = urls;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }


    public long getZipSize() {
        return size;
    }

    public void setZipSize(long size) {
        this.size = size;
    }

    public long getUnzipSize() {
        return unzipSize;
    }

    public void setUnzipSize(long unzipSize) {
        this.unzipSize = unzipSize;
    }

    public String getZipPath() {
        return zipPath;
    }

    public void setZipPath(String zipPath) {
        this.zipPath = zipPath;
    }

    public String getUnzipPath() {
        return unzipPath;
    }

    public void setUnzipPath(String unzipPath) {
        this.unzipPath = unzipPath;
    }
}
