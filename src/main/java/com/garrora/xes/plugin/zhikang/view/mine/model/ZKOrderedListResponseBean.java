package com.garrora.xes.plugin.zhikang.view.mine.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the booked-course list: one page of bookings, the total count the pages run to, and the tip the cancel dialog shows.
 */
public class ZKOrderedListResponseBean implements Serializable {

    private List<ListBean> list;
    private int totalRows;
    private String cancelTips;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public String getCancelTips() {
        return cancelTips;
    }

    public static class ListBean implements Serializable {
        private String bizId;
        private String categoryTypeName;
        private String teachModeName;
        private String courseTypeName;
        private String courseId;
        private String courseName;
        private String gradeName;
        private String subjectName;
        private int teachMode;
        private String courseTime;
        private String courseTotal;
        private String teacherName;
        private SchoolInfoBean schoolInfo;
        private String subscribeTime;
        private int signStatus;
        private String signStatusButton;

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

        public String getCourseId() {
            return courseId;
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

        public int getTeachMode() {
            return teachMode;
        }

        public String getCourseTime() {
            return courseTime;
        }

        public String getCourseTotal() {
            return courseTotal;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public SchoolInfoBean getSchoolInfo() {
            return schoolInfo;
        }

        public String getSubscribeTime() {
            return subscribeTime;
        }

        public int getSignStatus() {
            return signStatus;
        }

        public String getSignStatusButton() {
            return signStatusButton;
        }

        public static class SchoolInfoBean implements Serializable {
            private int type;
            private String name;

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }
        }
    }
}
