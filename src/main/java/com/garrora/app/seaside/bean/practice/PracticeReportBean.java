/*
 * Describes one practice report entry: a data type code, subject and report names, an accuracy
 * string, a chapter start time, a read flag, course and chapter ids and a group id. Gson fills the
 * fields from the JSON keys named in the annotations. The Parcel constructor and writeToParcel
 * hold the same order of ten values, and CREATOR connects them for Android's unparcelling.
 */
package com.garrora.app.seaside.bean.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PracticeReportBean implements Parcelable {
    /**
     * WEEK is 1 and DAY is 2; nothing in this class compares dataType against them, and dataType
     * accepts any int.
     */
    public static final int WEEK = 1;
    public static final int DAY = 2;
    @SerializedName("data_type")
    private int dataType;
    @SerializedName("subject_name")
    private String subjectName;
    @SerializedName("report_name")
    private String reportName;
    @SerializedName("sub_report_name")
    private String subReportName;
    /**
     * Unlike the other beans, accuracy is a String here, taken under the key "accuracy" and
     * parcelled with writeString.
     */
    private String accuracy;
    @SerializedName("chapter_starttime")
    private long chapterStartTime;
    @SerializedName("is_read")
    private int isRead;
    /**
     * courseId and chapterId are longs and use writeLong/readLong, while groupId is a String even
     * though it is also an id.
     */
    @SerializedName("course_id")
    private long courseId;
    @SerializedName("chapter_id")
    private long chapterId;
    @SerializedName("group_id")
    private String groupId;

    /**
     * Reads ten values, an int, four strings, a long, an int, two longs and a string, in the order
     * writeToParcel writes them.
     */
    protected PracticeReportBean(Parcel in) {
        dataType = in.readInt();
        subjectName = in.readString();
        reportName = in.readString();
        subReportName = in.readString();
        accuracy = in.readString();
        chapterStartTime = in.readLong();
        isRead = in.readInt();
        courseId = in.readLong();
        chapterId = in.readLong();
        groupId = in.readString();
    }

    public static final Creator<PracticeReportBean> CREATOR = new Creator<PracticeReportBean>() {
        @Override
        public PracticeReportBean createFromParcel(Parcel in) {
            return new PracticeReportBean(in);
        }

        @Override
        public PracticeReportBean[] newArray(int size) {
            return new PracticeReportBean[size];
        }
    };

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public long getChapterStartTime() {
        return chapterStartTime;
    }

    public void setChapterStartTime(long chapterStartTime) {
        this.chapterStartTime = chapterStartTime;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getSubReportName() {
        return subReportName;
    }

    public void setSubReportName(String subReportName) {
        this.subReportName = subReportName;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Prints seven fields; courseId, chapterId and groupId are left out, so log lines built from
     * this never show them.
     */
    @Override
    public String toString() {
        return "PracticeReportBean{" +
                "dataType=" + dataType +
                ", subjectName='" + subjectName + '\'' +
                ", reportName='" + reportName + '\'' +
                ", subReportName='" + subReportName + '\'' +
                ", accuracy=" + accuracy +
                ", chapterStartTime=" + chapterStartTime +
                ", isRead=" + isRead +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the parcel layout: dataType, subjectName, reportName, subReportName,
     * accuracy, chapterStartTime, isRead, courseId, chapterId, groupId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dataType);
        dest.writeString(subjectName);
        dest.writeString(reportName);
        dest.writeString(subReportName);
        dest.writeString(accuracy);
        dest.writeLong(chapterStartTime);
        dest.writeInt(isRead);
        dest.writeLong(courseId);
        dest.writeLong(chapterId);
        dest.writeString(groupId);
    }
}
