package com.garrora.app.seaside.bean;

/**
 * Subject and label of one course list page.
 */
public class CoursePagerParameter {

    private String subjectId;
    private String lablelId;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getLablelId() {
        return lablelId;
    }

    public void setLablelId(String lablelId) {
        this.lablelId = lablelId;
    }
}
