/*
 * Holds one student work record, with its counters, flags and teacher review, as private fields
 * behind plain getters and setters that store and return values unchanged.
 * EnGameAPI.queryOpusByLevelRequest returns a list of these wrapped in BaseResponse. Unlike the
 * other beans here it does not implement Serializable, so Java serialization of an instance throws
 * NotSerializableException.
 */
package com.elbevio.english.engame.bean;

public class OpusByLevelBean {
    private String id;
    private String opusName;//	作品名称
    private String studentId;//	学生ID
    private String studentName;//	学生名称
    private String questionId;//	单元阶段对应的题目ID
    private String opusLength;//	作品视频时长
    private String opusUrl;//	作品地址
    private String opusImgUrl;//	作品封皮图片地址
    /**
     * Counts are held as Strings, so a caller must parse them before doing arithmetic and must
     * allow for null.
     */
    private String likesNum;//	点赞数
    private String watchNum;//	观看数
    /**
     * The flag fields deleted, passed, isLikes and resumited are Strings, so checks compare
     * against text such as "1" rather than an int.
     */
    private String deleted;/**删除标志:0-未删除,1-已删除 */
    private String passed;/** 优秀标志:0-未标志优秀,1-已标志优秀 */
    private String teaAdvised;//	教师建议：老师一句话的建议
    private String stuImgUrl;//	图片地址（学生作品）
    private String isLikes;//	是否点赞标志:0-没有点赞,1-已经点赞
    /**
     * The only primitive field here: an absent value stays 0, not null.
     */
    private long createTime;//创建时间

    /**
     * Also a text flag; when unset it is null, which differs from any explicit value such as "0".
     */
    private String resumited;//该作品是否被拆掉了重新上传此标识为1
    private String teacherId;//老师ID
    private String teacherName;//老师名称
    private String teacherImgUrl;//老师头像地址
    private String teaEvaluateWord;//	老师点评结果
    /**
     * A boxed Integer, so it can be null; unboxing the getter's result into an int when no star
     * was set throws NullPointerException.
     */
    private Integer teaEvaluateStar;//	老师点评星级
    /**
     * Spelled teaEveluate here and in teaEveluateLength but teaEvaluate in the word and star
     * fields; each accessor follows its own field's spelling, so both spellings must be used as
     * they stand.
     */
    private String teaEveluateUrl;//	老师点评视频地址
    private String teaEveluateLength;//	老师点评时长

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

    public String getOpusLength() {
        return opusLength;
    }

    public void setOpusLength(String opusLength) {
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

    public String getLikesNum() {
        return likesNum;
    }

    public void setLikesNum(String likesNum) {
        this.likesNum = likesNum;
    }

    public String getWatchNum() {
        return watchNum;
    }

    public void setWatchNum(String watchNum) {
        this.watchNum = watchNum;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getPassed() {
        return passed;
    }

    public void setPassed(String passed) {
        this.passed = passed;
    }

    public String getTeaAdvised() {
        return teaAdvised;
    }

    public void setTeaAdvised(String teaAdvised) {
        this.teaAdvised = teaAdvised;
    }

    public String getStuImgUrl() {
        return stuImgUrl;
    }

    public void setStuImgUrl(String stuImgUrl) {
        this.stuImgUrl = stuImgUrl;
    }

    public String getIsLikes() {
        return isLikes;
    }

    public void setIsLikes(String isLikes) {
        this.isLikes = isLikes;
    }

    /**
     * Returns 0 when no creation time was set.
     */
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

    public String getTeaEveluateLength() {
        return teaEveluateLength;
    }

    public void setTeaEveluateLength(String teaEveluateLength) {
        this.teaEveluateLength = teaEveluateLength;
    }

    public String getResumited() {
        return resumited;
    }

    public void setResumited(String resumited) {
        this.resumited = resumited;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherImgUrl() {
        return teacherImgUrl;
    }

    public void setTeacherImgUrl(String teacherImgUrl) {
        this.teacherImgUrl = teacherImgUrl;
    }

    /**
     * Returns the boxed value as stored, so a missing star reaches the caller as null rather than
     * 0.
     */
    public Integer getTeaEvaluateStar() {
        return teaEvaluateStar;
    }

    /**
     * Accepts null, which clears the star rating.
     */
    public void setTeaEvaluateStar(Integer teaEvaluateStar) {
        this.teaEvaluateStar = teaEvaluateStar;
    }

    public String getTeaEveluateUrl() {
        return teaEveluateUrl;
    }

    public void setTeaEveluateUrl(String teaEveluateUrl) {
        this.teaEveluateUrl = teaEveluateUrl;
    }
}
