package com.elbevio.quadelix.home.bean;

import java.io.Serializable;

/**
 * 首页班级与学科入口：classMap 为在读/结课班级
 */
public class HomePageClassBean implements Serializable {
    private ClassMapBean classMap;
    private java.util.List<SubjectListBean> subjectList;

    public ClassMapBean getClassMap() {
        return classMap;
    }

    public void setClassMap(ClassMapBean classMap) {
        this.classMap = classMap;
    }

    public java.util.List<SubjectListBean> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(java.util.List<SubjectListBean> subjectList) {
        this.subjectList = subjectList;
    }
}
