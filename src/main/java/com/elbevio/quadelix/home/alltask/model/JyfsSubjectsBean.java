package com.elbevio.quadelix.home.alltask.model;

import java.io.Serializable;
import java.util.List;

/**
 * 举一反三学科列表与累计碎片数
 */
public class JyfsSubjectsBean implements Serializable {
    private int star;
    private List<SubjectListBean> subjectList;

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public List<SubjectListBean> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<SubjectListBean> subjectList) {
        this.subjectList = subjectList;
    }

    public static class SubjectListBean implements Serializable {
        private String subjectId;
        private String subjectName;

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }
    }
}
