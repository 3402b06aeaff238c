/*
 * Holds one answered question as parsed by Gson: question ids and scores, knowledge-point ids,
 * answer content and timing, and course and library context, each with a plain getter and setter.
 * Gson fills the private fields under their @SerializedName keys and leaves 0 or null for keys
 * absent from the JSON. stuSubjectiveAnswerDtos is the only field without a fixed element type,
 * and Gson builds its items as generic JSON values.
 */
package com.elbevio.quadelix.bcmpt.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this bean also writes stuSubjectiveAnswerDtos, so it succeeds only when
 * that list and its items are serializable.
 */
public class ErrorAnswerBean implements Serializable {
    /**
     * 题目类型
     */
    @SerializedName("qstBookType")
    private int qstBookType;
    /**
     * 临时错题id
     */
    @SerializedName("qstId")
    private String qstId;
    /**
     * 临时错题解答id
     */
    @SerializedName("qstErrAwsId")
    private String qstErrAwsId;
    @SerializedName("qstFileUrl")
    private String qstFileUrl;
    /**
     * qstScore and qstFixScore come from separate JSON keys; this bean neither derives one from
     * the other nor compares them.
     */
    @SerializedName("qstScore")
    private int qstScore;
    @SerializedName("qstFixScore")
    private int qstFixScore;
    /**
     * 字段作用：题目类型
     */
    @SerializedName("qstType")
    private int qstType;
    /**
     * Read through Gson's int adapter, so a fractional or non-numeric value makes parsing fail,
     * and a missing key leaves 0.
     */
    @SerializedName("qstDifct")
    private int qstDifct;
    /**
     * 字段作用：二级知识点id
     */
    @SerializedName("qstSecondKwlgId")
    private String qstSecondKwlgId;
    /**
     * 字段作用：二级知识点名称
     */
    @SerializedName("qstSecondKwlgName")
    private String qstSecondKwlgName;
    /**
     * 字段作用：三级知识点id
     */
    @SerializedName("qstThirdKwlgId")
    private String qstThirdKwlgId;
    /**
     * 字段作用：题目循环id
     */
    @SerializedName("qstNum")
    private int qstNum;
    /**
     * 实际答案
     */
    @SerializedName("answerContent")
    private String answerContent;
    /**
     * 辅导过程音频时间
     */
    @SerializedName("tutorAudioTime")
    private int tutorAudioTime;
    /**
     * 答题状态
     */
    @SerializedName("answerStatus")
    private int answerStatus;
    /**
     * 开始做题时间 毫秒
     */
    @SerializedName("answerStartTime")
    private long answerStartTime;
    /**
     * 答题时间 毫秒
     */
    @SerializedName("answerElapsedTime")
    private int answerElapsedTime;
    /**
     * 字段作用：学科名称
     */
    @SerializedName("subjectName")
    private String subjectName;
    /**
     * 字段作用：课程的编号
     */
    @SerializedName("courseNum")
    private int courseNum;
    /**
     * Defaults to 0 when absent; the class defines no named values for it.
     */
    @SerializedName("courseType")
    private int courseType;
    /**
     * 字段作用：课程名称
     */
    @SerializedName("courseName")
    private String courseName;
    /**
     * 字段作用：题目序号
     */
    @SerializedName("cucNum")
    private int cucNum;
    /**
     * 字段作用：当前层级的名称
     */
    @SerializedName("courseLevelName")
    private String courseLevelName;
    /**
     * 字段作用：当前层级的id
     */
    @SerializedName("courseLevelId")
    private String courseLevelId;
    /**
     * 字段作用：题库ID
     */
    @SerializedName("libraryId")
    private String libraryId;
    /**
     * With a wildcard element type Gson has no class to bind items to, so it builds generic
     * values: objects become maps, arrays become lists and numbers become doubles, so 5 reads as
     * 5.0. Code reading the items has to cast accordingly.
     */
    @SerializedName("stuSubjectiveAnswerDtos")
    private List<?> stuSubjectiveAnswerDtos;

    /**
     * Kept apart from qstType: each comes from its own JSON key, and neither is derived from the
     * other.
     */
    public int getQstBookType() {
        return qstBookType;
    }

    public void setQstBookType(int qstBookType) {
        this.qstBookType = qstBookType;
    }

    public String getQstId() {
        return qstId;
    }

    public void setQstId(String qstId) {
        this.qstId = qstId;
    }

    public String getQstErrAwsId() {
        return qstErrAwsId;
    }

    public void setQstErrAwsId(String qstErrAwsId) {
        this.qstErrAwsId = qstErrAwsId;
    }

    public String getQstFileUrl() {
        return qstFileUrl;
    }

    public void setQstFileUrl(String qstFileUrl) {
        this.qstFileUrl = qstFileUrl;
    }

    public int getQstScore() {
        return qstScore;
    }

    public void setQstScore(int qstScore) {
        this.qstScore = qstScore;
    }

    public int getQstFixScore() {
        return qstFixScore;
    }

    public void setQstFixScore(int qstFixScore) {
        this.qstFixScore = qstFixScore;
    }

    public int getQstType() {
        return qstType;
    }

    public void setQstType(int qstType) {
        this.qstType = qstType;
    }

    public int getQstDifct() {
        return qstDifct;
    }

    public void setQstDifct(int qstDifct) {
        this.qstDifct = qstDifct;
    }

    public String getQstSecondKwlgId() {
        return qstSecondKwlgId;
    }

    public void setQstSecondKwlgId(String qstSecondKwlgId) {
        this.qstSecondKwlgId = qstSecondKwlgId;
    }

    public String getQstSecondKwlgName() {
        return qstSecondKwlgName;
    }

    public void setQstSecondKwlgName(String qstSecondKwlgName) {
        this.qstSecondKwlgName = qstSecondKwlgName;
    }

    public String getQstThirdKwlgId() {
        return qstThirdKwlgId;
    }

    public void setQstThirdKwlgId(String qstThirdKwlgId) {
        this.qstThirdKwlgId = qstThirdKwlgId;
    }

    /**
     * qstNum and cucNum are plain ints from their own keys; the bean does not relate them to each
     * other or to courseNum.
     */
    public int getQstNum() {
        return qstNum;
    }

    public void setQstNum(int qstNum) {
        this.qstNum = qstNum;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public int getTutorAudioTime() {
        return tutorAudioTime;
    }

    public void setTutorAudioTime(int tutorAudioTime) {
        this.tutorAudioTime = tutorAudioTime;
    }

    public int getAnswerStatus() {
        return answerStatus;
    }

    public void setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
    }

    public long getAnswerStartTime() {
        return answerStartTime;
    }

    public void setAnswerStartTime(long answerStartTime) {
        this.answerStartTime = answerStartTime;
    }

    /**
     * Held in an int, while the start time is a long. An int of milliseconds reaches at most
     * 2,147,483,647, about 24.8 days, and Gson fails on a larger JSON value.
     */
    public int getAnswerElapsedTime() {
        return answerElapsedTime;
    }

    public void setAnswerElapsedTime(int answerElapsedTime) {
        this.answerElapsedTime = answerElapsedTime;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getCucNum() {
        return cucNum;
    }

    public void setCucNum(int cucNum) {
        this.cucNum = cucNum;
    }

    public String getCourseLevelName() {
        return courseLevelName;
    }

    public void setCourseLevelName(String courseLevelName) {
        this.courseLevelName = courseLevelName;
    }

    public String getCourseLevelId() {
        return courseLevelId;
    }

    public void setCourseLevelId(String courseLevelId) {
        this.courseLevelId = courseLevelId;
    }

    public String getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's edits change this bean; it
     * is null when the key was absent.
     */
    public List<?> getStuSubjectiveAnswerDtos() {
        return stuSubjectiveAnswerDtos;
    }

    public void setStuSubjectiveAnswerDtos(List<?> stuSubjectiveAnswerDtos) {
        this.stuSubjectiveAnswerDtos = stuSubjectiveAnswerDtos;
    }
}
