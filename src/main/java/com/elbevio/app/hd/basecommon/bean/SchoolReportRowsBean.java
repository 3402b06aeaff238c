/*
 * Describes one school report row as Gson reads it from JSON: the report page link, a read flag,
 * the creation time, score, student and class, question count, accuracy, better rate, points,
 * curriculum, level, task and exercise counts, and the report type. Next to the annotated fields
 * it has public fields without annotations (redHintShow, redHintCount, allButtonShow, count),
 * which the app can set directly. isMathActionReport is the only derived value.
 */
package com.elbevio.app.hd.basecommon.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SchoolReportRowsBean implements Serializable {
    /**
     * Derived only from reportType. It returns true when reportType is exactly 1. If the JSON has
     * no reportType key the value stays 0, so the method returns false; any other value also
     * returns false.
     */
    public boolean isMathActionReport(){
        return reportType == 1;
    }

    /**
     * Every SerializedName here repeats its field name, so the JSON keys match the Java names.
     * Because of the annotations, renaming a field still keeps the old key as long as the
     * annotation is left as it is.
     */
    @SerializedName("reportH5Url")
    private String reportH5Url;
    /**
     * Kept as the int from JSON, not a boolean; this class gives no meaning to particular values.
     */
    @SerializedName("isRead")
    private int isRead;
    /**
     * Set to true by the field initializer, which runs in the implicit no-arg constructor that
     * Gson uses. A parsed row therefore keeps true unless the JSON contains a redHintShow key with
     * another value.
     */
    public boolean redHintShow = true;
    /**
     * Declared as a long, so timestamp values too large for an int still fit.
     */
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("score")
    private double score;
    @SerializedName(value = "plannerReportId")
    private String plannerReportId;
    @SerializedName(value = "cityCode")
    private String cityCode;
    @SerializedName(value = "reportName")
    private String reportName;
    @SerializedName(value = "studentId")
    private String studentId;
    @SerializedName(value = "studentName")
    private String studentName;
    @SerializedName(value = "classId")
    private String classId;
    @SerializedName(value = "className")
    private String className;
    @SerializedName(value = "totalQuestionCount")
    private int totalQuestionCount;
    @SerializedName(value = "accuracy")
    private double accuracy;
    @SerializedName(value = "betterRate")
    private double betterRate;
    @SerializedName(value = "point")
    private int point;
    @SerializedName(value = "curriculumId")
    private String curriculumId;
    @SerializedName(value = "curriculumNo")
    private int curriculumNo;
    @SerializedName(value = "level")
    private String level;
    @SerializedName(value = "plannerTaskCount")
    private int plannerTaskCount;
    @SerializedName(value = "hasExercise")
    private int hasExercise;
    /**
     * Read by isMathActionReport. A missing key leaves it at 0, which does not count as a math
     * report.
     */
    @SerializedName(value = "reportType")
    private int reportType;//1数位考试报告
    /**
     * redHintCount and count have no annotation, so Gson matches them by field name if the JSON
     * has those keys; otherwise they stay 0.
     */
    public int redHintCount;
    /**
     * Starts as true through its initializer, the same way redHintShow does.
     */
    public boolean allButtonShow = true;
    public int count;

    public String getPlannerReportId() {return plannerReportId;}

    public void setPlannerReportId(String plannerReportId) {this.plannerReportId = plannerReportId;}

    public String getCityCode() {return cityCode;}

    public void setCityCode(String cityCode) {this.cityCode = cityCode;}

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getStudentId() {return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public int getCurriculumNo() {
        return curriculumNo;
    }

    public void setCurriculumNo(int curriculumNo) {
        this.curriculumNo = curriculumNo;
    }

    public int getTotalQuestionCount() {
        return totalQuestionCount;
    }

    public void setTotalQuestionCount(int totalQuestionCount) {
        this.totalQuestionCount = totalQuestionCount;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public double getBetterRate() {
        return betterRate;
    }

    public void setBetterRate(double betterRate) {
        this.betterRate = betterRate;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getReportH5Url() {
        return reportH5Url;
    }

    public void setReportH5Url(String reportH5Url) {
        this.reportH5Url = reportH5Url;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getPlannerTaskCount() {
        return plannerTaskCount;
    }

    public void setPlannerTaskCount(int plannerTaskCount) {
        this.plannerTaskCount = plannerTaskCount;
    }

    public int getHasExercise() {
        return hasExercise;
    }

    public void setHasExercise(int hasExercise) {
        this.hasExercise = hasExercise;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }
}
