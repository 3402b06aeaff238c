/*
 * Holds the subject list and grade list as two independent lists behind plain setters and getters.
 * Both lists are null until set.
 */
package com.garrora.xol.base.business.global;

import java.util.List;

public class CourseAndGradeConf {

    private List<SubjectList> subjectList;
    private List<GradeList> gradeList;

    public void setSubjectList(List<SubjectList> subjectList) {
        this.subjectList = subjectList;
    }

    public List<SubjectList> getSubjectList() {
        return subjectList;
    }

    public void setGradeList(List<GradeList> gradeList) {
        this.gradeList = gradeList;
    }

    public List<GradeList> getGradeList() {
        return gradeList;
    }

    /**
     * GradeList is an inner class rather than a static nested one, so each instance is tied to an
     * enclosing CourseAndGradeConf and has to be created through one, as in outer.new GradeList().
     */
    public class GradeList {
        private String gradeName;
        private String gradeType;
        /**
         * An int id, unlike subjectId in SubjectList, which is a String.
         */
        private int gradeId;

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeType(String gradeType) {
            this.gradeType = gradeType;
        }

        public String getGradeType() {
            return gradeType;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public int getGradeId() {
            return gradeId;
        }

    }

    /**
     * SubjectList is also an inner class and needs an enclosing CourseAndGradeConf instance; all
     * three fields are Strings and stay null until set.
     */
    public class SubjectList {
        private String subjectId;
        private String subjectName;
        private String subjectType;

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectType(String subjectType) {
            this.subjectType = subjectType;
        }

        public String getSubjectType() {
            return subjectType;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public String getSubjectId() {
            return subjectId;
        }
    }
}
