package com.garrora.app.seaside.bean.course;

import com.google.gson.annotations.SerializedName;

/**
 * What the pay success page shows.
 */
public class PaySuccessBean {

    @SerializedName("course_name")
    private String courseName;
    @SerializedName("chapter_start_time")
    private String chapterStartTime;
    private QqinfoBean qqinfo;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getChapterStartTime() {
        return chapterStartTime;
    }

    public void setChapterStartTime(String chapterStartTime) {
        this.chapterStartTime = chapterStartTime;
    }

    public QqinfoBean getQqinfo() {
        return qqinfo;
    }

    public void setQqinfo(QqinfoBean qqinfo) {
        this.qqinfo = qqinfo;
    }

    /**
     * What a share of the paid course carries.
     */
    public static class Share {
        private String title;
        private String desc;
        private String img;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public String getLink() {
            return link;
        }
    }
}
