/*
 * Describes one student's answer to one question, with the course, level, class and term context
 * it belongs to and tutor image, audio and text fields. Each field binds to the identically
 * spelled JSON key in its @SerializedName annotation. Every field has a plain getter and setter
 * that store values without checking them. Since the class implements Serializable, a whole
 * record, including its nested levelType, can be written with Java serialization.
 */
package com.elbevio.quadelix.bcmpt.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StudentAnswersBean implements Serializable {

    /**
     * Keys must match the JSON spelling exactly: this class uses isDeleted while
     * ReinforceTaskPaper uses isDelete, and a misspelled key silently leaves the field at its
     * default.
     */
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("courseLevelId")
    private String courseLevelId;
    @SerializedName("courseLevelTypeId")
    private String courseLevelTypeId;
    /**
     * levelType is a nested object built from the levelType JSON object. Java serialization of
     * this bean also writes it, so when levelType is non-null LevelTypeBean has to be
     * Serializable, or writeObject throws NotSerializableException.
     */
    @SerializedName("levelType")
    private LevelTypeBean levelType;
    @SerializedName("questionId")
    private String questionId;
    /**
     * questionNum is a String, so ordering answers by it as text puts "10" before "2"; parse it
     * before sorting numerically.
     */
    @SerializedName("questionNum")
    private String questionNum;
    @SerializedName("levelQuestionId")
    private String levelQuestionId;
    /**
     * startTime and answerStartTime are separate longs, and elapsedTime is an int while
     * answerElapsedTime is a long. The bean never copies between these pairs, so callers must set
     * and read the matching one.
     */
    @SerializedName("startTime")
    private long startTime;
    /**
     * Because elapsedTime is an int, a JSON value beyond 2147483647 makes Gson fail on parse
     * instead of wrapping; answerElapsedTime, being a long, takes larger values.
     */
    @SerializedName("elapsedTime")
    private int elapsedTime;
    /**
     * answerStatus and score are stored as given, with no link between them; nothing here derives
     * a score from the status or the answer content.
     */
    @SerializedName("answerStatus")
    private int answerStatus;
    @SerializedName("answerContent")
    private String answerContent;
    @SerializedName("score")
    private int score;
    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("year")
    private String year;
    @SerializedName("termId")
    private String termId;
    @SerializedName("gradeId")
    private String gradeId;
    @SerializedName("subjectId")
    private String subjectId;
    @SerializedName("classLevelId")
    private String classLevelId;
    @SerializedName("classId")
    private String classId;
    @SerializedName("curriculumId")
    private String curriculumId;
    /**
     * isDeleted and isFixup are int flags that stay 0 when the key is absent or null; the bean
     * does not restrict them to 0 or 1.
     */
    @SerializedName("isDeleted")
    private int isDeleted;
    @SerializedName("isFixup")
    private int isFixup;
    /**
     * knowledgeId and knowledgeId2 are independent strings; setting one never fills the other.
     */
    @SerializedName("knowledgeId")
    private String knowledgeId;
    @SerializedName("createTime")
    private long createTime;
    /**
     * The tutor image, audio and text fields are set independently, so a record can carry an audio
     * URL while tutorAudioTime is still 0.
     */
    @SerializedName("tutorImgUrl")
    private String tutorImgUrl;
    @SerializedName("tutorAudioUrl")
    private String tutorAudioUrl;
    @SerializedName("tutorAudioTime")
    private int tutorAudioTime;
    @SerializedName("tutorContent")
    private String tutorContent;
    /**
     * questionTypeStatus is a raw int with no allowed values enforced here.
     */
    @SerializedName("questionTypeStatus")
    private int questionTypeStatus;
    @SerializedName("answerUrl")
    private String answerUrl;
    /**
     * imgSourceStatus is an int here but a String in UserAnswer, so moving the value between the
     * two needs an explicit conversion such as Integer.parseInt or String.valueOf.
     */
    @SerializedName("imgSourceStatus")
    private int imgSourceStatus;
    @SerializedName("knowledgeId2")
    private String knowledgeId2;
    @SerializedName("answerStartTime")
    private long answerStartTime;
    @SerializedName("answerElapsedTime")
    private long answerElapsedTime;
    /**
     * id and studentId are plain strings that stay null if their keys are absent; the bean does
     * not require either.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("studentId")
    private String studentId;
    @SerializedName("modifyTime")
    private long modifyTime;
    /**
     * courseNum, courseType and cucNum are ints, and courseName, subjectName and courseLevelName
     * are name strings carried beside the id fields and never checked against them.
     */
    @SerializedName("courseNum")
    private int courseNum;
    @SerializedName("courseType")
    private int courseType;
    @SerializedName("subjectName")
    private String subjectName;
    @SerializedName("courseName")
    private String courseName;
    @SerializedName("cucNum")
    private int cucNum;
    @SerializedName("courseLevelName")
    private String courseLevelName;

    public String getId() {
        return id;
    }

    /**
     * Setters replace the field outright with no validation, so setId(null) clears the identifier.
     */
    public void setId(String id) {
        this.id = id;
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

    public String getCourseLevelTypeId() {
        return courseLevelTypeId;
    }

    public void setCourseLevelTypeId(String courseLevelTypeId) {
        this.courseLevelTypeId = courseLevelTypeId;
    }

    public LevelTypeBean getLevelType() {
        return levelType;
    }

    /**
     * Stores the reference passed in, so later changes to that LevelTypeBean object show through
     * getLevelType.
     */
    public void setLevelType(LevelTypeBean levelType) {
        this.levelType = levelType;
    }


    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(String questionNum) {
        this.questionNum = questionNum;
    }

    public String getLevelQuestionId() {
        return levelQuestionId;
    }

    public void setLevelQuestionId(String levelQuestionId) {
        this.levelQuestionId = levelQuestionId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getElapsedTime() {
        return elapsedTime;
    }

    /**
     * Takes an int, so the caller must narrow a long duration; for example, (int) 3000000000L
     * becomes -1294967296.
     */
    public void setElapsedTime(int elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public int getAnswerStatus() {
        return answerStatus;
    }

    public void setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public int getScore() {
        return score;
    }

    /**
     * Stores negative or out-of-range scores unchanged; this class sets no bound.
     */
    public void setScore(int score) {
        this.score = score;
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

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getIsFixup() {
        return isFixup;
    }

    public void setIsFixup(int isFixup) {
        this.isFixup = isFixup;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTutorImgUrl() {
        return tutorImgUrl;
    }

    public void setTutorImgUrl(String tutorImgUrl) {
        this.tutorImgUrl = tutorImgUrl;
    }

    public String getTutorAudioUrl() {
        return tutorAudioUrl;
    }

    public void setTutorAudioUrl(String tutorAudioUrl) {
        this.tutorAudioUrl = tutorAudioUrl;
    }

    public int getTutorAudioTime() {
        return tutorAudioTime;
    }

    public void setTutorAudioTime(int tutorAudioTime) {
        this.tutorAudioTime = tutorAudioTime;
    }

    public String getTutorContent() {
        return tutorContent;
    }

    public void setTutorContent(String tutorContent) {
        this.tutorContent = tutorContent;
    }

    public String getAnswerUrl() {
        return answerUrl;
    }

    public void setAnswerUrl(String answerUrl) {
        this.answerUrl = answerUrl;
    }

    public int getQuestionTypeStatus() {
        return questionTypeStatus;
    }

    public void setQuestionTypeStatus(int questionTypeStatus) {
        this.questionTypeStatus = questionTypeStatus;
    }


    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }


    public int getImgSourceStatus() {
        return imgSourceStatus;
    }

    public void setImgSourceStatus(int imgSourceStatus) {
        this.imgSourceStatus = imgSourceStatus;
    }

    public String getKnowledgeId2() {
        return knowledgeId2;
    }

    public void setKnowledgeId2(String knowledgeId2) {
        this.knowledgeId2 = knowledgeId2;
    }

    public long getAnswerStartTime() {
        return answerStartTime;
    }

    public void setAnswerStartTime(long answerStartTime) {
        this.answerStartTime = answerStartTime;
    }

    public long getAnswerElapsedTime() {
        return answerElapsedTime;
    }

    /**
     * Accepts the full long range, unlike setElapsedTime, so no narrowing is needed here.
     */
    public void setAnswerElapsedTime(long answerElapsedTime) {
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
}
