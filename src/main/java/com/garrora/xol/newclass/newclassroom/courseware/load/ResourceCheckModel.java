/*
 * Holds the resource description for one courseware item: three downloadable packages (a base
 * image zip, a base zip and a compressed index), each given as a primary URL with a list of spare
 * URLs, plus MD5 and size values, and a per-page list of page zips. It only stores and returns
 * values and validates or converts nothing. Sizes, MD5 strings and the modify time stay as raw
 * strings, and every list may be null until it is set. toString prints all fields for logging.
 */
package com.garrora.xol.newclass.newclassroom.courseware.load;

import java.util.List;

public class ResourceCheckModel {


    /**
     * Base image package: MD5, size and primary URL, with the spare URLs for the same package kept
     * separately in baseImgZipUrlSpareList.
     */
    private String baseImgMd5;
    private String baseImgZipSize;
    private String baseImgZipUrl;
    private List<String> baseImgZipUrlSpareList;
    /**
     * The base zip package has the same four values; the size is a string, so any numeric
     * comparison needs the caller to parse it.
     */
    private String baseZipMd5;
    private String baseZipSize;
    private String baseZipUrl;
    private List<String> baseZipUrlSpareList;
    /**
     * The compressed index has URLs but no MD5 or size here; compressState is a primitive int, so
     * it reads 0 when it is never set.
     */
    private String compressIndexUrl;
    private List<String> compressIndexUrlSpareList;
    private int compressState;
    /**
     * id and modifyTime are kept as received; no date parsing happens here.
     */
    private String id;
    private String modifyTime;
    private String catalog;
    private String coursewareVersion;

    public String getCoursewareVersion() {
        return coursewareVersion;
    }

    public void setCoursewareVersion(String coursewareVersion) {
        this.coursewareVersion = coursewareVersion;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    /**
     * Per-page packages. The getter and setter hand out the same list reference rather than a
     * copy, so changes made by a caller show up in this model.
     */
    private List<PageResourceList> pageResourceList;

    public void setBaseImgMd5(String baseImgMd5) {
        this.baseImgMd5 = baseImgMd5;
    }

    public String getBaseImgMd5() {
        return baseImgMd5;
    }

    public void setBaseImgZipSize(String baseImgZipSize) {
        this.baseImgZipSize = baseImgZipSize;
    }

    public String getBaseImgZipSize() {
        return baseImgZipSize;
    }

    public void setBaseImgZipUrl(String baseImgZipUrl) {
        this.baseImgZipUrl = baseImgZipUrl;
    }

    public String getBaseImgZipUrl() {
        return baseImgZipUrl;
    }

    public void setBaseImgZipUrlSpareList(List<String> baseImgZipUrlSpareList) {
        this.baseImgZipUrlSpareList = baseImgZipUrlSpareList;
    }

    public List<String> getBaseImgZipUrlSpareList() {
        return baseImgZipUrlSpareList;
    }

    public void setBaseZipMd5(String baseZipMd5) {
        this.baseZipMd5 = baseZipMd5;
    }

    public String getBaseZipMd5() {
        return baseZipMd5;
    }

    public void setBaseZipSize(String baseZipSize) {
        this.baseZipSize = baseZipSize;
    }

    public String getBaseZipSize() {
        return baseZipSize;
    }

    public void setBaseZipUrl(String baseZipUrl) {
        this.baseZipUrl = baseZipUrl;
    }

    public String getBaseZipUrl() {
        return baseZipUrl;
    }

    public void setBaseZipUrlSpareList(List<String> baseZipUrlSpareList) {
        this.baseZipUrlSpareList = baseZipUrlSpareList;
    }

    public List<String> getBaseZipUrlSpareList() {
        return baseZipUrlSpareList;
    }

    public void setCompressIndexUrl(String compressIndexUrl) {
        this.compressIndexUrl = compressIndexUrl;
    }

    public String getCompressIndexUrl() {
        return compressIndexUrl;
    }

    public void setCompressIndexUrlSpareList(List<String> compressIndexUrlSpareList) {
        this.compressIndexUrlSpareList = compressIndexUrlSpareList;
    }

    public List<String> getCompressIndexUrlSpareList() {
        return compressIndexUrlSpareList;
    }

    public void setCompressState(int compressState) {
        this.compressState = compressState;
    }

    public int getCompressState() {
        return compressState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setPageResourceList(List<PageResourceList> pageResourceList) {
        this.pageResourceList = pageResourceList;
    }

    public List<PageResourceList> getPageResourceList() {
        return pageResourceList;
    }


    /**
     * Describes one page's zip package. As a non-static inner class it carries a hidden reference
     * to its enclosing ResourceCheckModel, so plain Java code must create it as outer.new
     * PageResourceList().
     */
    public class PageResourceList {

        /**
         * Three identifier strings, followed by the same MD5, size, primary URL and spare-list
         * layout used for the top-level packages.
         */
        private String cwId;
        private String id;
        private String pageId;
        private String zipMd5;
        private String zipSize;
        private String zipUrl;
        private List<String> zipUrlSpareList;

        public void setCwId(String cwId) {
            this.cwId = cwId;
        }

        public String getCwId() {
            return cwId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public String getPageId() {
            return pageId;
        }

        public void setZipMd5(String zipMd5) {
            this.zipMd5 = zipMd5;
        }

        public String getZipMd5() {
            return zipMd5;
        }

        public void setZipSize(String zipSize) {
            this.zipSize = zipSize;
        }

        public String getZipSize() {
            return zipSize;
        }

        public void setZipUrl(String zipUrl) {
            this.zipUrl = zipUrl;
        }

        public String getZipUrl() {
            return zipUrl;
        }

        public void setZipUrlSpareList(List<String> zipUrlSpareList) {
            this.zipUrlSpareList = zipUrlSpareList;
        }

        public List<String> getZipUrlSpareList() {
            return zipUrlSpareList;
        }
    }

    @Override
    public String toString() {
        // Lists are rendered through their own toString, so each PageResourceList prints in
        // Object's default class-and-hash form because the inner class defines no toString.
        // coursewareVersion is labelled version in the output, and null fields print as null.
        return "ResourceCheckModel{" +
                "baseImgMd5='" + baseImgMd5 + '\'' +
                ", baseImgZipSize='" + baseImgZipSize + '\'' +
                ", baseImgZipUrl='" + baseImgZipUrl + '\'' +
                ", baseImgZipUrlSpareList=" + baseImgZipUrlSpareList +
                ", baseZipMd5='" + baseZipMd5 + '\'' +
                ", baseZipSize='" + baseZipSize + '\'' +
                ", baseZipUrl='" + baseZipUrl + '\'' +
                ", baseZipUrlSpareList=" + baseZipUrlSpareList +
                ", compressIndexUrl='" + compressIndexUrl + '\'' +
                ", compressIndexUrlSpareList=" + compressIndexUrlSpareList +
                ", compressState=" + compressState +
                ", id='" + id + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", pageResourceList=" + pageResourceList +
                ", catalog='" + catalog + '\'' +
                ", version='" + coursewareVersion + '\'' +
                '}';
    }
}
