/*
 * Holds four option lists, each a list of option/desc pairs, and hands them out as CheckStatus
 * lists. Each getter builds a fresh list on every call, copying desc and option into a new
 * CheckStatus with false as its third argument. Changes made to a returned list are therefore not
 * kept here. A missing source list gives null rather than an empty list, and the class has no
 * setters for the four lists.
 */
package com.elbevio.quadelix.home.coursestudy.model;

import java.io.Serializable;
import java.util.ArrayList;

public class StudyQueryCourseParamList implements Serializable {
    private ArrayList<CourseTypeBean> class_status;
    private ArrayList<CourseTypeBean> course_type;
    private ArrayList<CourseTypeBean> subjects;
    private ArrayList<CourseTypeBean> term_type;

    /**
     * Converts course_type in source order; returns null when it is null and an empty list when it
     * is empty.
     */
    public ArrayList<CheckStatus> getCourse_type() {
        ArrayList<CheckStatus> checkStatuses = null;
        if (course_type != null) {
            checkStatuses = new ArrayList<>();
            for (CourseTypeBean bean : course_type) {
                CheckStatus checkStatus = new CheckStatus(bean.getDesc(), bean.getOption(), false);
                checkStatuses.add(checkStatus);
            }
        }
        return checkStatuses;
    }

    /**
     * Same conversion as getCourse_type, applied to class_status.
     */
    public ArrayList<CheckStatus> getClass_status() {
        ArrayList<CheckStatus> checkStatuses = null;
        if (class_status != null) {
            checkStatuses = new ArrayList<>();
            for (CourseTypeBean bean : class_status) {
                CheckStatus checkStatus = new CheckStatus(bean.getDesc(), bean.getOption(), false);
                checkStatuses.add(checkStatus);
            }
        }
        return checkStatuses;
    }

    /**
     * Same conversion applied to subjects, keeping their source order.
     */
    public ArrayList<CheckStatus> getSubjects() {
        ArrayList<CheckStatus> checkStatuses = null;
        if (subjects != null) {
            checkStatuses = new ArrayList<>();
            for (CourseTypeBean bean : subjects) {
                CheckStatus checkStatus = new CheckStatus(bean.getDesc(), bean.getOption(), false);
                checkStatuses.add(checkStatus);
            }
        }
        return checkStatuses;
    }

    /**
     * Same conversion applied to term_type.
     */
    public ArrayList<CheckStatus> getTerm_type() {
        ArrayList<CheckStatus> checkStatuses = null;
        if (term_type != null) {
            checkStatuses = new ArrayList<>();
            for (CourseTypeBean bean : term_type) {
                CheckStatus checkStatus = new CheckStatus(bean.getDesc(), bean.getOption(), false);
                checkStatuses.add(checkStatus);
            }
        }
        return checkStatuses;
    }

    /**
     * One option: desc is passed to CheckStatus as its first argument and option as its second.
     */
    public static class CourseTypeBean implements Serializable{
        private String option;
        private String desc;

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

}
