/*
 * Carries class subjects in two parts. A ClassMapBean splits ClassSubjectBean entries into inStudy
 * and endStudy lists, and a separate list holds SubjectListBean items. Getters swap a null list
 * for an empty one and a null string for "", so callers can iterate or show values without null
 * checks.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import java.util.ArrayList;
import java.util.List;

public class ClassSubjectListBean {

    private ClassMapBean classMap;
    private List<SubjectListBean> subjectList;

    public ClassMapBean getClassMap() {
        return classMap;
    }

    public List<SubjectListBean> getSubjectList() {
        // A null field yields a new empty ArrayList on each call, and that list is never stored,
        // so items added to it are lost; call setSubjectList to keep a list.
        return subjectList == null ? new ArrayList<>() : subjectList;
    }

    public void setClassMap(ClassMapBean classMap) {
        this.classMap = classMap;
    }

    public void setSubjectList(List<SubjectListBean> subjectList) {
        this.subjectList = subjectList;
    }

    public static class ClassMapBean {
        private List<ClassSubjectBean> inStudy;
        private List<ClassSubjectBean> endStudy;

        public List<ClassSubjectBean> getInStudy() {
            // The same rule applies as in getSubjectList: the empty list returned for a null field
            // is a throwaway, for endStudy as well.
            return inStudy == null ? new ArrayList<>() : inStudy;
        }

        public List<ClassSubjectBean> getEndStudy() {
            return endStudy == null ? new ArrayList<>() : endStudy;
        }

        public void setInStudy(List<ClassSubjectBean> inStudy) {
            this.inStudy = inStudy;
        }

        public void setEndStudy(List<ClassSubjectBean> endStudy) {
            this.endStudy = endStudy;
        }
    }

    public static class SubjectListBean {
        /**
         * id is a primitive, so an absent value reads as 0, while the string fields below read as
         * "".
         */
        private int id;
        private String subjectId;
        private String ipsSubject;
        private String name;
        private String url;
        private String picUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSubjectId() {
            return subjectId == null ? "" : subjectId;
        }

        public String getIpsSubject() {
            return ipsSubject == null ? "" : ipsSubject;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public String getPicUrl() {
            return picUrl == null ? "" : picUrl;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setIpsSubject(String ipsSubject) {
            this.ipsSubject = ipsSubject;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
