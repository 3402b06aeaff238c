/*
 * Carries one study-report list entry. Gson fills it from JSON, mapping snake_case keys through
 * @SerializedName, and Parcelable lets Android pass it between components. writeToParcel and the
 * Parcel constructor must read and write the nine fields in the same order and with the same
 * types, or the fields come back misaligned.
 */
package com.garrora.app.seaside.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 学情回访列表Model/Bean
 */

public class StudyReportIndexBean implements Parcelable {

    /**
     * Android calls this creator to rebuild instances from a Parcel; it must stay public static
     * and be named CREATOR.
     */
    public static final Creator<StudyReportIndexBean> CREATOR = new Creator<StudyReportIndexBean>() {
        @Override
        public StudyReportIndexBean createFromParcel(Parcel in) {
            return new StudyReportIndexBean(in);
        }

        @Override
        public StudyReportIndexBean[] newArray(int size) {
            // Returns an array of nulls of the requested size; the framework fills the slots
            // itself.
            return new StudyReportIndexBean[size];
        }
    };

    /**
     * 主备课老师
     */
    @SerializedName(value = "tutor_name")
    private String tutorName;
    /**
     * 章节课
     */
    @SerializedName(value = "chapter_name")
    private String chapterName;
    /**
     * 章节ID
     */
    @SerializedName(value = "chapter_id")
    private long chapterId;
    /**
     * 所属课程ID
     */
    @SerializedName(value = "course_id")
    private long courseId;
    /**
     * 所属课程名称
     */
    @SerializedName(value = "course_name")
    private String courseName;

    /**
     * 阅读状态
     * 1已读   2未读
     */
    private int read;

    /**
     * 是否答对
     */
    private int accuracy;

    /**
     * 发送时间
     */
    @SerializedName(value = "send_time")
    private long sendTime;

    /**
     * 作业批改状态
     * <p>
     * 1待批改    2已批改
     */
    private int reportType;

    /**
     * A no-argument constructor lets Gson build the object and run normal field initialization
     * before it fills fields from JSON.
     */
    public StudyReportIndexBean() {
    }

    /**
     * Reads strictly in the order writeToParcel writes: three strings and longs interleaved, then
     * three ints and a long. Reading a long where a string was written would shift every later
     * field.
     */
    protected StudyReportIndexBean(Parcel in) {
        tutorName = in.readString();
        chapterName = in.readString();
        chapterId = in.readLong();
        courseId = in.readLong();
        courseName = in.readString();
        read = in.readInt();
        accuracy = in.readInt();
        sendTime = in.readLong();
        reportType = in.readInt();
    }

    public String getTutorName() {
        return tutorName;
    }

    public void setTutorName(String tutorName) {
        this.tutorName = tutorName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * sendTime is carried as a long from "send_time"; its unit is whatever the server sends, as no
     * conversion happens here.
     */
    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The flags argument is not consulted, since every field is a primitive or String written the
     * same way in all cases.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor depends on; when a field is
        // added, append it at the same position in both places.
        dest.writeString(tutorName);
        dest.writeString(chapterName);
        dest.writeLong(chapterId);
        dest.writeLong(courseId);
        dest.writeString(courseName);
        dest.writeInt(read);
        dest.writeInt(accuracy);
        dest.writeLong(sendTime);
        dest.writeInt(reportType);
    }
}
