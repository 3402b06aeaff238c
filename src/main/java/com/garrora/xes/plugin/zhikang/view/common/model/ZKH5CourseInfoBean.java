package com.garrora.xes.plugin.zhikang.view.common.model;

import java.io.Serializable;

/**
 * The course a course page reports to the app (its JSON): what the page's reports name, and what a share of the page carries.
 */
public class ZKH5CourseInfoBean implements Serializable {

    private String bizId;
    private String categoryTypeName;
    private String teachModeName;
    private String courseTypeName;
    private String courseName;
    private String gradeName;
    private String subjectName;
    private String termName;
    private SchoolInfoBean schoolInfo;
    private ShareBean share;

    public String getBizId() {
        return bizId;
    }

    public String getCategoryTypeName() {
        return categoryTypeName;
    }

    public String getTeachModeName() {
        return teachModeName;
    }

    public String getCourseTypeName() {
        return courseTypeName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTermName() {
        return termName;
    }

    public SchoolInfoBean getSchoolInfo() {
        return schoolInfo;
    }

    public ShareBean getShare() {
        return share;
    }

    public static class SchoolInfoBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class ShareBean implements Serializable {
        private String url;
        private String title;
        private String subtitle;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }
    }
}
