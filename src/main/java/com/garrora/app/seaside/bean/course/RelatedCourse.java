/*
 * Groups related courses with the package, textbook and start-time option lists, as Gson parses
 * them from "courses", "packages", "textbooks" and "times". Each course entry is a nested Course
 * that can be cloned. The lists are only stored here and are not cross-checked against one
 * another.
 */
package com.garrora.app.seaside.bean.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 公共课相关课程
 */

public class RelatedCourse {
    /**
     * The capitalized field name is only internal; Gson maps it from "courses", and the getter and
     * setter expose it as CourseItemList.
     */
    @SerializedName(value = "courses")
    private List<Course> CourseItemList;  //课程列表
    @SerializedName(value = "packages")
    private List<String> packageList;     //套餐
    @SerializedName(value = "textbooks")
    private List<String> textBookList;     //教材
    /**
     * The start-time options arrive under "times" as plain strings and are not parsed into dates.
     */
    @SerializedName(value = "times")
    private List<String> dateList;   //课程开始时间

    /**
     * Returns null when the response has no "courses" key, since Gson leaves missing fields unset.
     */
    public List<Course> getCourseItemList() {
        return CourseItemList;
    }

    public void setCourseItemList(List<Course> courseItemList) {
        CourseItemList = courseItemList;
    }

    public List<String> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<String> packageList) {
        this.packageList = packageList;
    }

    public List<String> getTextBookList() {
        return textBookList;
    }

    public void setTextBookList(List<String> textBookList) {
        this.textBookList = textBookList;
    }

    public List<String> getDateList() {
        return dateList;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    /**
     * 课程列表展示课程
     */
    public static class Course implements Cloneable{
        @SerializedName(value = "course_id")
        private String courseId;                       //课程Id,
        @SerializedName(value = "course_package_name")
        private String coursePackageName;                      //课程包名称
        @SerializedName(value = "textbook")
        private String textBook;           //课程教材
        @SerializedName(value = "online_time")
        private String onlineTime;                  //课程时间
        @SerializedName(value = "cover_img")
        private String coverImg;                      //课程封面图
        @SerializedName(value = "total_price")
        private String totalPrice;                      //课程总价格

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCoursePackageName() {
            return coursePackageName;
        }

        public void setCoursePackageName(String coursePackageName) {
            this.coursePackageName = coursePackageName;
        }

        public String getTextBook() {
            return textBook;
        }

        public void setTextBook(String textBook) {
            this.textBook = textBook;
        }

        public String getOnlineTime() {
            return onlineTime;
        }

        public void setOnlineTime(String onlineTime) {
            this.onlineTime = onlineTime;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * Makes a shallow copy through Object.clone; all six fields are Strings, which are
         * immutable, so the copy can be changed through its setters without affecting the
         * original.
         */
        @Override
        public Object clone() {
            Course course = null;
            try {
                course = (Course) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return course;
        }
    }
}
