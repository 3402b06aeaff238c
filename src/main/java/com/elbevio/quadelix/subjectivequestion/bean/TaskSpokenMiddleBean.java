/*
 * Plain holder of a content detail name and id, a curriculum number and an h5Url string. Its
 * getters return fields exactly as stored, so unset strings come back null and curriculumNo comes
 * back 0. It does not implement Serializable.
 */
package com.elbevio.quadelix.subjectivequestion.bean;

public class TaskSpokenMiddleBean {

    private String contentDetailName;
    private String contentDetailId;
    private int curriculumNo;
    private String h5Url;

    public void setContentDetailName(String contentDetailName) {
        this.contentDetailName = contentDetailName;
    }

    public String getContentDetailName() {
        return contentDetailName;
    }

    public void setContentDetailId(String contentDetailId) {
        this.contentDetailId = contentDetailId;
    }

    public String getContentDetailId() {
        return contentDetailId;
    }

    public int getCurriculumNo() {
        return curriculumNo;
    }

    public void setCurriculumNo(int curriculumNo) {
        this.curriculumNo = curriculumNo;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
}
