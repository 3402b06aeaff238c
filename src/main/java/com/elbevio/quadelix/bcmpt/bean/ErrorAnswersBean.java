/*
 * Holds one wrong-answer record for a student: city code and term keys, course, level and question
 * ids, the answer record it came from, how many spots were wrong, and fix-up and reinforcement
 * flags. It is a plain holder with no logic. Each getter returns its field and each setter
 * overwrites it, so calls can come in any order. ExercisesLevelStatusBean keeps a list of these
 * under errorAnswers. Every field is a String or a primitive, so Java serialization of an instance
 * needs no other type to be Serializable.
 */
package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

public class ErrorAnswersBean implements Serializable {

    /**
     * id : 题库ITEMID
     * cityCode : 城市编码
     * year : 学年
     * termId : 学期ID
     * gradeId : 年级ID
     * subjectId : 科目ID
     * classLevelId : 课程难度ID
     * clazzId : 行政班班级ID
     * studentId : 用户ID
     * courseId : 课程ID
     * courseLevelId : 关卡ID
     * questionId : 精简题ID
     * levelQuestionId : 题目ID
     * knowledgeId : 大知识点
     * studentAnswerId : 学生回答情况ID
     * errorCount : 本题共有几处没有答对
     * createDate : 创建时间
     * isFixup : 题是否订正,0没有订正,1订正
     * studentTaskId : 作业id
     * reinforceDate : 补强时间
     * reinforceState : 补强状态 0：未补强，1：已补强
     * knowledgeId2 : 小知识点
     */

    private String id;
    /**
     * All identifiers, including numeric-looking ones such as year, termId and gradeId, are held
     * as Strings. Comparisons therefore need equals, and a field the source never supplies stays
     * null.
     */
    private String cityCode;
    private String year;
    private String termId;
    private String gradeId;
    private String subjectId;
    private String classLevelId;
    private String clazzId;
    private String studentId;
    private String courseId;
    private String courseLevelId;
    private String questionId;
    private String levelQuestionId;
    private String knowledgeId;
    private String studentAnswerId;
    /**
     * Count of wrongly answered spots in this question; as an int it reads 0 when never set.
     */
    private int errorCount;
    /**
     * Creation time as a long; the sample payload in ExercisesLevelStatusBean carries values such
     * as 1466494306434.
     */
    private long createDate;
    /**
     * Flags are ints, not booleans, and the setters accept any int. Code reading isFixup,
     * isDeleted or reinforceState must therefore handle values other than 0 and 1 itself.
     */
    private int isFixup;
    /**
     * isDeleted has no entry in the field list above; the sample payload sends it as 0.
     */
    private int isDeleted;
    private String studentTaskId;
    /**
     * reinforceDate is a String while createDate is a long, so the two times need different
     * handling before they can be compared.
     */
    private String reinforceDate;
    private int reinforceState;
    private String knowledgeId2;

    /**
     * recommendAnswerNum appears in neither the field list nor the sample payload. It stays 0
     * until setRecommendAnswerNum is called.
     */
    private int recommendAnswerNum;

    public int getRecommendAnswerNum() {
        return recommendAnswerNum;
    }

    public void setRecommendAnswerNum(int recommendAnswerNum) {
        this.recommendAnswerNum = recommendAnswerNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getClassLevelId() {
        return classLevelId;
    }

    public void setClassLevelId(String classLevelId) {
        this.classLevelId = classLevelId;
    }

    public String getClazzId() {
        return clazzId;
    }

    public void setClazzId(String clazzId) {
        this.clazzId = clazzId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseLevelId() {
        return courseLevelId;
    }

    public void setCourseLevelId(String courseLevelId) {
        this.courseLevelId = courseLevelId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getLevelQuestionId() {
        return levelQuestionId;
    }

    public void setLevelQuestionId(String levelQuestionId) {
        this.levelQuestionId = levelQuestionId;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public String getStudentAnswerId() {
        return studentAnswerId;
    }

    public void setStudentAnswerId(String studentAnswerId) {
        this.studentAnswerId = studentAnswerId;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getIsFixup() {
        return isFixup;
    }

    public void setIsFixup(int isFixup) {
        this.isFixup = isFixup;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getStudentTaskId() {
        return studentTaskId;
    }

    public void setStudentTaskId(String studentTaskId) {
        this.studentTaskId = studentTaskId;
    }

    public String getReinforceDate() {
        return reinforceDate;
    }

    public void setReinforceDate(String reinforceDate) {
        this.reinforceDate = reinforceDate;
    }

    public int getReinforceState() {
        return reinforceState;
    }

    public void setReinforceState(int reinforceState) {
        this.reinforceState = reinforceState;
    }

    public String getKnowledgeId2() {
        return knowledgeId2;
    }

    public void setKnowledgeId2(String knowledgeId2) {
        this.knowledgeId2 = knowledgeId2;
    }
}
