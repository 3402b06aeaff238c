/*
 * Holds the fields describing one common resource package: identity (id, type, version, catalog),
 * where to fetch it (a url plus a list of spare urls), a zip checksum with packed and unpacked
 * sizes, creation and modification times, a deleted flag and a timestamp. Each setter stores its
 * value as given and each getter returns it, with no checks or derived values. Any range or null
 * rule must therefore be kept by whoever fills the object.
 */
package com.garrora.xol.newclass.newclassroom.courseware.load;

import java.util.List;

public class CommonResourceModel {
    private String id;
    private int type;
    private String version;
    private String url;
    private String zipMd5;
    private long zipSize;
    private long unzipSize;
    /**
     * Stays null until setUrlSpareList is called.
     */
    private List<String> urlSpareList;
    private long createTime;
    private long modifyTime;
    /**
     * deleted is an int, not a boolean; the class gives its values no meaning and it defaults to
     * 0.
     */
    private int deleted;
    private String catalog;
    private long timestamp;

    public void setTimestamp(long value) {
        this.timestamp = value;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setCatalog(String value) {
        this.catalog = value;
    }

    public String getCatalog() {
        return this.catalog;
    }

    public void setDeleted(int value) {
        this.deleted = value;
    }

    public int getDeleted() {
        return this.deleted;
    }

    public void setModifyTime(long value) {
        this.modifyTime = value;
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    public void setCreateTime(long value) {
        this.createTime = value;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    /**
     * The list reference itself is stored, not a copy, so later changes the caller makes to that
     * list show through getUrlSpareList.
     */
    public void setUrlSpareList(List<String> value) {
        this.urlSpareList = value;
    }

    public List<String> getUrlSpareList() {
        return this.urlSpareList;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getId() {
        return this.id;
    }

    public void setType(int value) {
        this.type = value;
    }

    public int getType() {
        return this.type;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getVersion() {
        return this.version;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public String getUrl() {
        return this.url;
    }

    public void setZipMd5(String value) {
        this.zipMd5 = value;
    }

    public String getZipMd5() {
        return this.zipMd5;
    }

    public void setZipSize(long value) {
        this.zipSize = value;
    }

    public long getZipSize() {
        return this.zipSize;
    }

    public void setUnzipSize(long value) {
        this.unzipSize = value;
    }

    public long getUnzipSize() {
        return this.unzipSize;
    }
}
