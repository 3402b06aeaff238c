/*
 * Serializable row for one student report, laid out for Gson with keys that mirror the field
 * names: report link and name, student and class identity, curriculum data, score, accuracy, rate,
 * level, points and read state. Extra public fields with defaults carry display state such as red
 * hints and button visibility, and isMathActionReport derives a report kind from reportType.
 */
package com.elbevio.quadelix.viewtools.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SchoolReportRowsBean implements Serializable {
    /**
     * Each annotation repeats its field's own name, so the JSON key stays fixed even if the Java
     * field is renamed.
     */
    @SerializedName("reportH5Url")
    private String reportH5Url;
    @SerializedName("cityCode")
    private String cityCode;
    /**
     * Read state arrives as an int rather than a boolean, and getIsRead and setIsRead pass that
     * number through unchanged.
     */
    @SerializedName("isRead")
    private int isRead;
    @SerializedName("studentId")
    private String studentId;
    @SerializedName("className")
    private String className;
    @SerializedName("studentName")
    private String studentName;
    /**
     * betterRate, score and accuracy are doubles, so fractional values from the JSON keep their
     * decimals.
     */
    @SerializedName("betterRate")
    private double betterRate;
    @SerializedName("reportName")
    private String reportName;
    @SerializedName("plannerReportId")
    private String plannerReportId;
    @SerializedName("classId")
    private String classId;
    /**
     * Held as a long so values beyond the int range fit without overflow.
     */
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("score")
    private double score;
    @SerializedName("curriculumId")
    private String curriculumId;
    @SerializedName("level")
    private String level;
    /**
     * These four public fields have no annotation and no accessors; Gson matches them by field
     * name. When Gson builds the row through the implicit no-argument constructor the initializers
     * run, so a missing key leaves redHintShow and allButtonShow true and both counts at 0.
     */
    public boolean redHintShow = true;
    public int redHintCount;
    public boolean allButtonShow = true;
    public int count;
    /**
     * curriculumNo, plannerTaskCount, totalQuestionCount and hasExercise are ints; hasExercise is
     * a number rather than a boolean, so callers see its raw code.
     */
    @SerializedName("curriculumNo")
    private int curriculumNo;
    @SerializedName("plannerTaskCount")
    private int plannerTaskCount;
    @SerializedName("totalQuestionCount")
    private int totalQuestionCount;
    @SerializedName("hasExercise")
    private int hasExercise;
    @SerializedName("accuracy")
    private double accuracy;
    /**
     * Read by isMathActionReport, which treats only the value 1 specially.
     */
    @SerializedName("reportType")
    private int reportType;
    /**
     * point is an int and stays separate from the double score; getPoint and setPoint read and
     * write only this field.
     */
    @SerializedName("point")
    private int point;
    //数学行动卡报告
    public boolean isMathActionReport(){
        // Example: reportType 1 gives true; 0, 2 or a missing key, which leaves the default 0,
        // gives false.
        return reportType == 1;
    }

    public String getPlannerReportId() {
        return plannerReportId;
    }

    public void setPlannerReportId(String plannerReportId) {
        this.plannerReportId = plannerReportId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getStudentId() {
        return studentId;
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
