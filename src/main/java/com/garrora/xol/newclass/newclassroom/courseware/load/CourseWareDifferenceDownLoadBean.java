/*
 * Holds courseware download data with no logic of its own: a courseware id, one
 * CourseWareTotalQuantity describing the full base package and its per-page resources, and a list
 * of ZipList entries, each linking a fromVersion to a toVersion through a Content record of target
 * and patch files. Every member is a plain getter or setter, so values stay exactly as assigned,
 * unset objects read as null and unset ints as 0. Setters store the list reference they are given
 * rather than a copy, so later changes to that list show through the getter.
 */
package com.garrora.xol.newclass.newclassroom.courseware.load;

import java.util.List;

public class CourseWareDifferenceDownLoadBean {

    /**
     * Set independently of zipList; nothing in this bean ties the two together or checks that
     * their versions match.
     */
    private CourseWareTotalQuantity courseWareTotalQuantity;
    private String coursewareId;
    /**
     * One entry per version step; null until setZipList is called, and an empty list is stored as
     * given.
     */
    private List<ZipList> zipList;

    public void setCoursewareId(String coursewareId) {
        this.coursewareId = coursewareId;
    }

    public String getCoursewareId() {
        return coursewareId;
    }

    public void setZipList(List<ZipList> zipList) {
        this.zipList = zipList;
    }

    public List<ZipList> getZipList() {
        return zipList;
    }

    public void setCourseWareTotalQuantity(CourseWareTotalQuantity courseWareTotalQuantity) {
        this.courseWareTotalQuantity = courseWareTotalQuantity;
    }


    public CourseWareTotalQuantity getCourseWareTotalQuantity() {
        return courseWareTotalQuantity;
    }

    /**
     * Non-static inner class, so code outside the bean needs an enclosing instance to create one,
     * as in bean.new CourseWareTotalQuantity().
     */
    public class CourseWareTotalQuantity {

        private String id;
        private String coursewareVersion;
        private String catalog;
        private String modifyTime;
        /**
         * compressState is a bare int that nothing here interprets; it reads 0 until set.
         */
        private int compressState;
        private String compressIndexUrl;
        private String baseZipUrl;
        /**
         * Sizes are Strings here, unlike the int sizes in Content and the double sizes in
         * CourseWareModel, so any numeric comparison needs a conversion first.
         */
        private String baseZipSize;
        private String baseUnzipSize;
        private String baseZipMd5;
        /**
         * The spare lists are kept apart from the single URLs they are named after; no method here
         * chooses between a main URL and a spare.
         */
        private List<String> compressIndexUrlSpareList;
        private List<String> baseZipUrlSpareList;
        /**
         * Elements are this bean's PageResourceList, not the same-named type in CourseWareModel,
         * which has no image fields.
         */
        private List<PageResourceList> pageResourceList;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public String getCoursewareVersion() {
            return coursewareVersion;
        }

        public void setCoursewareVersion(String coursewareVersion) {
            this.coursewareVersion = coursewareVersion;
        }

        public void setCatalog(String catalog) {
            this.catalog = catalog;
        }

        public String getCatalog() {
            return catalog;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setCompressState(int compressState) {
            this.compressState = compressState;
        }

        public int getCompressState() {
            return compressState;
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

        public void setBaseZipSize(String baseZipSize) {
            this.baseZipSize = baseZipSize;
        }

        public String getBaseZipSize() {
            return baseZipSize;
        }

        public void setBaseUnzipSize(String baseUnzipSize) {
            this.baseUnzipSize = baseUnzipSize;
        }

        public String getBaseUnzipSize() {
            return baseUnzipSize;
        }

        public void setBaseZipMd5(String baseZipMd5) {
            this.baseZipMd5 = baseZipMd5;
        }

        public String getBaseZipMd5() {
            return baseZipMd5;
        }

        public void setPageResourceList(List<PageResourceList> pageResourceList) {
            this.pageResourceList = pageResourceList;
        }

        public List<PageResourceList> getPageResourceList() {
            return pageResourceList;
        }
    }

    /**
     * Also a non-static inner class; one element of pageResourceList, holding one page's zip data
     * and image URL.
     */
    public class PageResourceList {
        private String id;
        private String pageId;
        private String cwId;
        private String zipUrl;
        private String zipSize;
        private String unZipSize;
        private String imgUrl;
        /**
         * iframe is a bare int with no meaning given in this class; it reads 0 until set.
         */
        private int iframe;
        private String zipMd5;
        //预留字段
        private List<String> zipUrlSpareList;
        private List<String> imgUrlSpareList;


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

        public void setCwId(String cwId) {
            this.cwId = cwId;
        }

        public String getCwId() {
            return cwId;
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

        public void setUnZipSize(String unZipSize) {
            this.unZipSize = unZipSize;
        }

        public String getUnZipSize() {
            return unZipSize;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrlSpareList(List<String> imgUrlSpareList) {
            this.imgUrlSpareList = imgUrlSpareList;
        }

        public List<String> getImgUrlSpareList() {
            return imgUrlSpareList;
        }

        public void setIframe(int iframe) {
            this.iframe = iframe;
        }

        public int getIframe() {
            return iframe;
        }
    }

    /**
     * Non-static inner class for one step from fromVersion to toVersion; the files for that step
     * are in content.
     */
    public class ZipList {

        private String id;
        private String fromVersion;
        private String toVersion;
        private Content content;
        /**
         * tag is a bare int that nothing here interprets; 0 until set.
         */
        private int tag;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setFromVersion(String fromVersion) {
            this.fromVersion = fromVersion;
        }

        public String getFromVersion() {
            return fromVersion;
        }

        public void setToVersion(String toVersion) {
            this.toVersion = toVersion;
        }

        public String getToVersion() {
            return toVersion;
        }

        public void setContent(Content content) {
            this.content = content;
        }

        public Content getContent() {
            return content;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public int getTag() {
            return tag;
        }
    }

    /**
     * Static nested class, unlike the others, so it can be created without a bean instance, as in
     * new CourseWareDifferenceDownLoadBean.Content().
     */
    public static class Content {

        private String id;
        private String targetUrl;
        private String targetMd5;
        /**
         * targetSize and patchSize are ints, so each holds at most Integer.MAX_VALUE, 2147483647;
         * larger sizes cannot be stored.
         */
        private int targetSize;
        private String patchUrl;
        private String patchMd5;
        private int patchSize;
        /**
         * Kept separately from the single patchUrl; nothing here keeps the two in step.
         */
        private List<String> patchUrlList;

        public List<String> getPatchUrlList() {
            return patchUrlList;
        }

        public void setPatchUrlList(List<String> patchUrlList) {
            this.patchUrlList = patchUrlList;
        }

        public void setTargetSize(int targetSize) {
            this.targetSize = targetSize;
        }

        public int getTargetSize() {
            return targetSize;
        }

        public void setPatchUrl(String patchUrl) {
            this.patchUrl = patchUrl;
        }

        public String getPatchUrl() {
            return patchUrl;
        }

        public void setPatchMd5(String patchMd5) {
            this.patchMd5 = patchMd5;
        }

        public String getPatchMd5() {
            return patchMd5;
        }


        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setTargetMd5(String targetMd5) {
            this.targetMd5 = targetMd5;
        }

        public String getTargetMd5() {
            return targetMd5;
        }

        public void setPatchSize(int patchSize) {
            this.patchSize = patchSize;
        }

        public int getPatchSize() {
            return patchSize;
        }
    }

}
