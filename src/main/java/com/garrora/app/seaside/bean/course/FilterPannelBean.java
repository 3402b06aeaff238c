package com.garrora.app.seaside.bean.course;

import java.util.List;

/**
 * The options of each row of the course filter.
 */
public class FilterPannelBean {

    private List<FilterItemBean> gradeList;
    private List<FilterItemBean> subjectList;
    private List<FilterItemBean> labelList;
    private List<FilterItemBean> latList;
    private List<FilterItemBean> textBookList;
    private List<FilterItemBean> packageList;

    public List<FilterItemBean> getGradeList() {
        return gradeList;
    }

    public void setGradeList(List<FilterItemBean> gradeList) {
        this.gradeList = gradeList;
    }

    public List<FilterItemBean> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<FilterItemBean> subjectList) {
        this.subjectList = subjectList;
    }

    public List<FilterItemBean> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<FilterItemBean> labelList) {
        this.labelList = labelList;
    }

    public List<FilterItemBean> getLatList() {
        return latList;
    }

    public void setLatList(List<FilterItemBean> latList) {
        this.latList = latList;
    }

    public List<FilterItemBean> getTextBookList() {
        return textBookList;
    }

    public void setTextBookList(List<FilterItemBean> textBookList) {
        this.textBookList = textBookList;
    }

    public List<FilterItemBean> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<FilterItemBean> packageList) {
        this.packageList = packageList;
    }
}
