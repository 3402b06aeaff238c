/*
 * Holds one course list entry, parsed from JSON by Gson and passed between Android components as a
 * Parcelable. Every field is a String, so the Parcel constructor and writeToParcel must handle all
 * eight strings in the same order. The class is marked deprecated but remains fully usable.
 */
package com.garrora.app.seaside.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 课程列表,课程列表Bean
 */
@Deprecated
public class CourseListBean implements Parcelable {

    /**
     * The framework finds this public static CREATOR by name to rebuild instances, so it must keep
     * that exact name and visibility.
     */
    public static final Creator<CourseListBean> CREATOR = new Creator<CourseListBean>() {
        @Override
        public CourseListBean createFromParcel(Parcel in) {
            return new CourseListBean(in);
        }

        @Override
        public CourseListBean[] newArray(int size) {
            return new CourseListBean[size];
        }
    };
    /**
     * 课程id,用来课程详情
     */
    @SerializedName(value = "course_id")
    private String courseId;

    /**
     * 课程封面
     */
    @SerializedName(value = "cover_img")
    private String coverImage;
    /**
     * 课程名
     */
    @SerializedName(value = "name")
    private String courseTitle;
    /**
     * 主讲老师
     */
    @SerializedName(value = "public_teacher")
    private String tutor;

    /**
     * 课程时长
     */
    private String courseTime;

    /**
     * 课程价格
     */
    @SerializedName(value = "total_price")
    private String price;

    /**
     * 课程开始日期
     */
    @SerializedName(value = "starttime")
    private String startTime;
    /**
     * 课程结束时间
     */
    @SerializedName(value = "endtime")
    private String endTime;

    /**
     * Lets Gson construct the object before it assigns the parsed fields.
     */
    public CourseListBean() {
    }

    /**
     * Reads eight strings in the exact order writeToParcel writes them; swapping two reads would
     * silently swap values, since all are strings.
     */
    protected CourseListBean(Parcel in) {
        courseId = in.readString();
        coverImage = in.readString();
        courseTitle = in.readString();
        tutor = in.readString();
        courseTime = in.readString();
        price = in.readString();
        startTime = in.readString();
        endTime = in.readString();
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getTutor() {
        return tutor;
    }

    public void setTutor(String tutor) {
        this.tutor = tutor;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    /**
     * The price from "total_price" stays a String, so any arithmetic needs parsing by the caller.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor; adding a field means appending it
        // at the same spot in both.
        dest.writeString(courseId);
        dest.writeString(coverImage);
        dest.writeString(courseTitle);
        dest.writeString(tutor);
        dest.writeString(courseTime);
        dest.writeString(price);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

    /**
     * Null fields print as the text null inside the quotes, for example courseTime='null'.
     */
    @Override
    public String toString() {
        return "CourseListBean{" +
                "courseId='" + courseId + '\'' +
                ", coverImage='" + coverImage + '\'' +
                ", courseTitle='" + courseTitle + '\'' +
                ", tutor='" + tutor + '\'' +
                ", courseTime='" + courseTime + '\'' +
                ", price='" + price + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }
}
