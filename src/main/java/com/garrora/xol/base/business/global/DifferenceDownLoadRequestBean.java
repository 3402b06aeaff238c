/*
 * Describes a differential download request: one courseware id plus a list of zip entries, each
 * pairing an id with a version. Both fields start null and are filled through setters.
 */
package com.garrora.xol.base.business.global;

import java.util.List;

/**
 * 差量下载的传递的bean
 *
 */

public class DifferenceDownLoadRequestBean {

    private String coursewareId;
    private List<ZipList> zipList;

    @Override
    public String toString() {
        // The label printed here is "DifferenceDownLoadModel", not the class name, so search logs
        // for that text.
        return "DifferenceDownLoadModel{" +
                "coursewareId='" + coursewareId + '\'' +
                ", zipList=" + zipList +
                '}';
    }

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

    /**
     * One zip entry; version is kept as a String, so versions compare as text unless a caller
     * converts them.
     */
    public static class ZipList {
        @Override
        public String toString() {
            return "ZipList{" +
                    "id='" + id + '\'' +
                    ", version=" + version +
                    '}';
        }

        private String version;
        private String id;

        public void setVersion(String version) {
            this.version = version;
        }

        public String getVersion() {
            return version;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
