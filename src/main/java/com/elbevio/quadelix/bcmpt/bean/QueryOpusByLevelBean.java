/*
 * Holds one submitted opus record as returned for a level query, together with the student's
 * details, like and watch counts, status flags and the teacher's evaluation. Every member is a
 * plain field with a getter and setter except isReject, which derives a yes/no answer from the
 * deleted status code. Teacher feedback appears both as single fields on the outer object and as a
 * list of nested TeacherEvaluateList entries, each pairing a URL with a length. The class and its
 * nested type implement Serializable, so a whole record, list included, can be written with Java
 * serialization.
 */
package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * at null, 0 or 0L until a setter runs.
 */
public class QueryOpusByLevelBean implements Serializable {

    private String id;
    private String opusName;
    private String studentId;
    private String studentName;
    private String questionId;
    private int opusLength;
    private String opusUrl;
    private String opusImgUrl;
    private int likesNum;
    private int watchNum;
    /**
     * Status code stored as an int; the value 2 is the one isReject tests for, and every other
     * value is kept exactly as given.
     */
    private int deleted;
    private int passed;
    private int teaAdvised;
    private String stuImgUrl;
    /**
     * Kept as an int rather than a boolean, so callers compare it against numeric codes.
     */
    private int isLikes;
    /**
     * Held as a long; this class does not fix its unit.
     */
    private long createTime;
    //老师评价
    private String teaEvaluateWord;
    /**
     * Spelled teaEveluate here while the nested entry's URL field is teaEvaluateUrl, so the getter
     * names differ between the two levels (getTeaEveluateUrl versus getTeaEvaluateUrl).
     */
    private String teaEveluateUrl;
    private int teaEveluateLength;
    private String teacherImgUrl;
    private String teacherName;
    private int teaEvaluateStar;
    private List<TeacherEvaluateList> teacherEvaluateList;

    /**
     * Plain int flag with no logic attached in this class.
     */
    private int resumited;

    public String getTeaEveluateUrl() {
        return teaEveluateUrl;
    }

    public void setTeaEveluateUrl(String teaEveluateUrl) {
        this.teaEveluateUrl = teaEveluateUrl;
    }

    public String getTeacherImgUrl() {
        return teacherImgUrl;
    }

    public void setTeacherImgUrl(String teacherImgUrl) {
        this.teacherImgUrl = teacherImgUrl;
    }

    public int getTeaEvaluateStar() {
        return teaEvaluateStar;
    }

    public void setTeaEvaluateStar(int teaEvaluateStar) {
        this.teaEvaluateStar = teaEvaluateStar;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpusName() {
        return opusName;
    }

    public void setOpusName(String opusName) {
        this.opusName = opusName;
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

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public int getOpusLength() {
        return opusLength;
    }

    public void setOpusLength(int opusLength) {
        this.opusLength = opusLength;
    }

    public String getOpusUrl() {
        return opusUrl;
    }

    public void setOpusUrl(String opusUrl) {
        this.opusUrl = opusUrl;
    }

    public String getOpusImgUrl() {
        return opusImgUrl;
    }

    public void setOpusImgUrl(String opusImgUrl) {
        this.opusImgUrl = opusImgUrl;
    }

    public int getLikesNum() {
        return likesNum;
    }

    public void setLikesNum(int likesNum) {
        this.likesNum = likesNum;
    }

    public int getWatchNum() {
        return watchNum;
    }

    public void setWatchNum(int watchNum) {
        this.watchNum = watchNum;
    }

    public int getDeleted() {
        return deleted;
    }

    /**
     * Returns true only when deleted equals 2; for example deleted 0 or 1 gives false, and
     * getDeleted still returns the raw code.
     */
    public boolean isReject(){
        return deleted == 2 ? true : false;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public int getPassed() {
        return passed;
    }

    public void setPassed(int passed) {
        this.passed = passed;
    }

    public int getTeaAdvised() {
        return teaAdvised;
    }

    public void setTeaAdvised(int teaAdvised) {
        this.teaAdvised = teaAdvised;
    }

    public String getStuImgUrl() {
        return stuImgUrl;
    }

    public void setStuImgUrl(String stuImgUrl) {
        this.stuImgUrl = stuImgUrl;
    }

    public int getIsLikes() {
        return isLikes;
    }

    public void setIsLikes(int isLikes) {
        this.isLikes = isLikes;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTeaEvaluateWord() {
        return teaEvaluateWord;
    }

    public void setTeaEvaluateWord(String teaEvaluateWord) {
        this.teaEvaluateWord = teaEvaluateWord;
    }

    public int getTeaEveluateLength() {
        return teaEveluateLength;
    }

    public void setTeaEveluateLength(int teaEveluateLength) {
        this.teaEveluateLength = teaEveluateLength;
    }

    public int getResumited() {
        return resumited;
    }

    public void setResumited(int resumited) {
        this.resumited = resumited;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public List<TeacherEvaluateList> getTeacherEvaluateList() {
        return teacherEvaluateList;
    }

    public void setTeacherEvaluateList(List<TeacherEvaluateList> teacherEvaluateList) {
        this.teacherEvaluateList = teacherEvaluateList;
    }

    /**
     * Must stay Serializable, because writing the outer bean with Java serialization also writes
     * each element of teacherEvaluateList, and a non-serializable element would throw
     * NotSerializableException. Being static, it holds no reference to an outer instance.
     */
    public static class TeacherEvaluateList implements Serializable{
        private String teaEvaluateUrl;
        /**
         * The length uses the teaEveluate spelling like the outer field, but the URL field beside
         * it uses teaEvaluate, so accessor names within this class are not uniform.
         */
        private int teaEveluateLength;

        public String getTeaEvaluateUrl() {
            return teaEvaluateUrl;
        }

        public void setTeaEvaluateUrl(String teaEvaluateUrl) {
            this.teaEvaluateUrl = teaEvaluateUrl;
        }

        public int getTeaEveluateLength() {
            return teaEveluateLength;
        }

        public void setTeaEveluateLength(int teaEveluateLength) {
            this.teaEveluateLength = teaEveluateLength;
        }
    }
}
