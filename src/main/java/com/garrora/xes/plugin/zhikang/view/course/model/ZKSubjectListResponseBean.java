package com.garrora.xes.plugin.zhikang.view.course.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the subject query of a grade: the subjects that get a course page each (name shown, value sent as subjectId).
 */
public class ZKSubjectListResponseBean implements Serializable {

    private List<SubjectListBean> subjectList;

    public List<SubjectListBean> getSubjectList() {
        return subjectList;
    }

    public static class SubjectListBean implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
