/*
 * Holds one live session's data for this package: its id, start and end times, one
 * CourseWarePageResource for the base courseware package with its per-page zips, and a list of
 * VideoResource entries. CourseWareVideoUtils picks a model out of a list by index and then reads
 * it through getVideoResource and getCourseWarePageResource. The classes are plain getters and
 * setters with no validation; unset objects read as null and unset numbers as 0, except
 * coursewareVersion, which is initialised.
 */
package com.garrora.xol.newclass.newclassroom.courseware.load;

import java.util.List;

class CourseWareModel {
    private long liveId;//直播id
    private long liveStarttime;//直播开始时间 时间戳
    /**
     * Set and read on its own; nothing here checks that it comes after liveStarttime.
     */
    private long liveEndtime;
    private CourseWarePageResource courseWarePageResource;
    private List<VideoResource> videoResource;

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public long getLiveId() {
        return liveId;
    }

    public void setLiveStarttime(long liveStarttime) {
        this.liveStarttime = liveStarttime;
    }

    public long getLiveStarttime() {
        return liveStarttime;
    }

    public void setLiveEndtime(long liveEndtime) {
        this.liveEndtime = liveEndtime;
    }

    public long getLiveEndtime() {
        return liveEndtime;
    }

    public void setCourseWarePageResource(CourseWarePageResource courseWarePageResource) {
        this.courseWarePageResource = courseWarePageResource;
    }

    public CourseWarePageResource getCourseWarePageResource() {
        return courseWarePageResource;
    }

    public void setVideoResource(List<VideoResource> videoResource) {
        this.videoResource = videoResource;
    }

    public List<VideoResource> getVideoResource() {
        return videoResource;
    }

    /**
     * Non-static inner class, so outside code creates it with an enclosing model, as in model.new
     * CourseWarePageResource().
     */
    public class CourseWarePageResource {
        private String id;//课件表的主键id
        /**
         * Initialised at declaration, so its getter does not return null before a setter call,
         * unlike the other String fields.
         */
        private String coursewareVersion = "";//课件的版本
        private String catalog;//课件的种类
        private String modifyTime;
        private int compressState;
        private String baseZipUrl;//课件基础下载包
        /**
         * Sizes are doubles here, while CourseWareDifferenceDownLoadBean keeps the same-named
         * sizes as Strings, so copying between the two needs a conversion.
         */
        private double baseZipSize;//课件基础下载包大小
        private double baseUnzipSize;//课件基础解压包大小
        private String baseZipMd5;//课件基础的md5
        /**
         * Holds this model's own PageResourceList type, not the same-named class in
         * CourseWareDifferenceDownLoadBean.
         */
        private List<PageResourceList> pageResourceList;

        private String compressIndexUrl;
        private List<String> compressIndexUrlSpareList;
        private List<String> baseZipUrlSpareList;
        /**
         * Set only through its setter; nothing here derives it from modifyTime, which stays a
         * String.
         */
        private long timestamp;

        public String getCoursewareVersion() {
            return coursewareVersion;
        }

        public void setCoursewareVersion(String coursewareVersion) {
            this.coursewareVersion = coursewareVersion;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setBaseZipUrl(String baseZipUrl) {
            this.baseZipUrl = baseZipUrl;
        }

        public String getBaseZipUrl() {
            return baseZipUrl;
        }

        public void setCompressIndexUrlSpareList(List<String> compressIndexUrlSpareList) {
            this.compressIndexUrlSpareList = compressIndexUrlSpareList;
        }

        public List<String> getCompressIndexUrlSpareList() {
            return compressIndexUrlSpareList;
        }

        public void setCompressIndexUrl(String compressIndexUrl) {
            this.compressIndexUrl = compressIndexUrl;
        }

        public String getCompressIndexUrl() {
            return compressIndexUrl;
        }

        public void setBaseZipUrlSpareList(List<String> baseZipUrlSpareList) {
            this.baseZipUrlSpareList = baseZipUrlSpareList;
        }

        public List<String> getBaseZipUrlSpareList() {
            return baseZipUrlSpareList;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setBaseZipSize(double baseZipSize) {
            this.baseZipSize = baseZipSize;
        }

        public double getBaseZipSize() {
            return baseZipSize;
        }

        public void setBaseUnzipSize(double baseUnzipSize) {
            this.baseUnzipSize = baseUnzipSize;
        }

        public double getBaseUnzipSize() {
            return baseUnzipSize;
        }

        public void setBaseZipMd5(String baseZipMd5) {
            this.baseZipMd5 = baseZipMd5;
        }

        public String getBaseZipMd5() {
            return baseZipMd5;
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

        public void setPageResourceList(List<PageResourceList> pageResourceList) {
            this.pageResourceList = pageResourceList;
        }

        public List<PageResourceList> getPageResourceList() {
            return pageResourceList;
        }

        public void setCatalog(String catalog) {
            this.catalog = catalog;
        }

        public String getCatalog() {
            return catalog;
        }
    }

    /**
     * Non-static inner class for one page's zip: its ids, URL, sizes as doubles, md5 string and
     * spare URLs.
     */
    public class PageResourceList {
        private String id;
        private String pageId;
        private String cwId;
        private String zipUrl;//课件分页下载地址
        private double zipSize;
        private double unZipSize;
        private String zipMd5;
        private List<String> zipUrlSpareList;

        public void setCwId(String cwId) {
            this.cwId = cwId;
        }

        public String getCwId() {
            return cwId;
        }

        public void setZipUrlSpareList(List<String> zipUrlSpareList) {
            this.zipUrlSpareList = zipUrlSpareList;
        }

        public List<String> getZipUrlSpareList() {
            return zipUrlSpareList;
        }

        public void setZipSize(double zipSize) {
            this.zipSize = zipSize;
        }

        public double getZipSize() {
            return zipSize;
        }

        public void setZipUrl(String zipUrl) {
            this.zipUrl = zipUrl;
        }

        public String getZipUrl() {
            return zipUrl;
        }

        public void setZipMd5(String zipMd5) {
            this.zipMd5 = zipMd5;
        }

        public String getZipMd5() {
            return zipMd5;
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

        public void setUnZipSize(double unZipSize) {
            this.unZipSize = unZipSize;
        }

        public double getUnZipSize() {
            return unZipSize;
        }
    }

    /**
     * Has no accessors: m3u8Path is public and used directly, while videoId is private to this
     * class.
     */
    public class VideoResource {
        private String videoId;
        public List<String> m3u8Path;
    }
}
