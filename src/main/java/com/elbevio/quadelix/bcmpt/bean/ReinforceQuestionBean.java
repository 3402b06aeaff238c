/*
 * Holds one question to be reinforced, flattened together with its course, level, class and answer
 * context. Three helpers classify the question by its numeric qstType, and getLevelQuestionsBean
 * copies the question-related subset of fields into a new LevelQuestionsBean for code that works
 * with that type. Fields and accessors are interleaved, and the class is neither Serializable nor
 * annotated for Gson or a database. Answer data is held both as a JSON string and as a parsed
 * AnswerQuestionJson object, and the copy passes both on.
 */
package com.elbevio.quadelix.bcmpt.bean;

/**
 * Only the implicit no-argument constructor exists, so objects are built empty and filled through
 * setters.
 */
public class ReinforceQuestionBean {

    //学生任务id
    private String studentTaskId;

    //题所在的关卡
    private String courseLevelId;

    //课程id
    private String courseId;

    //课程类型
    private int courseType;

    /**
     * Not carried over by getLevelQuestionsBean.
     */
    private int cucNum;

    //课程号
    private int courseNum;

    //课表名字
    private String courseName;

    //关卡名字
    private String courseLevelName;

    //是否有题反
    private boolean isFeedBack;

    //题的序号
    private int qstNum;

    /**
     * Passed on unchanged as qstErrAwsId by getLevelQuestionsBean.
     */
    private String qstErrAwsId;

    //题的类型
    private int qstType;

    //题的学科
    private String subjectId;

    //题的id
    private String qstId;

    //题的文件地址
    private String qstFileUrl;

    //题的难易
    private int qstDifct;

    private String name;

    //题的年
    private String year;

    //题的学期
    private String  termId;

    //答题信息
    private String answerContent;
    //答题状态
    private int answerStatus;
    //答题json串
    private String answerQuestionStr;

    /**
     * Stored separately from answerQuestionStr; nothing here keeps the two in step, so setting one
     * leaves the other unchanged.
     */
    private AnswerQuestionJson answerQuestionJson;
    private String moduleId;

    private String zipVersion;
    private String zipUrl;
    private String classId;
    private String subjectName;
    private String libraryId;
    private String classLevelId;

    /**
     * Reads nativeSDKUrl, which is declared further down; Java allows this because field order
     * does not matter to methods.
     */
    public String getNativeSDKUrl() {
        return nativeSDKUrl;
    }

    public void setNativeSDKUrl(String nativeSDKUrl) {
        this.nativeSDKUrl = nativeSDKUrl;
    }

    //原生sdk地址
    private String nativeSDKUrl;

    //题型 8 和 61 为主观题
    public boolean isSubjective() {
        // True only for qstType 8 or 61; for example 61 gives true and 75 gives false. No value
        // satisfies more than one of the three classifiers, since each tests distinct codes.
        if(qstType == 8 || qstType == 61)
            return true;
        return false;
    }

    //题型 80 为口语题
    public boolean isOral() {
        // True only for qstType 80.
        if(qstType == 80)
            return true;
        return false;
    }

    //题型 75 为互动题
    public boolean isInteractive() {
        // True only for qstType 75; a question of type 0, the default before setQstType runs,
        // matches none of the three.
        if(qstType == 75)
            return true;
        return false;
    }

    private String cityCode;
    private String qstSecondKwlgId;
    private String qstThirdKwlgId;
    private int qstBookType;
    private int qstScore;
    private int qstFixScore;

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

    public String getQstThirdKwlgId() {
        return qstThirdKwlgId;
    }

    public void setQstThirdKwlgId(String qstThirdKwlgId) {
        this.qstThirdKwlgId = qstThirdKwlgId;
    }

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

    public int getAnswerStatus() {
        return answerStatus;
    }

    public void setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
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

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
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

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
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

    public int getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public int getCucNum() {
        return cucNum;
    }

    public void setCucNum(int cucNum) {
        this.cucNum = cucNum;
    }

    public String getCourseLevelId() {
        return courseLevelId;
    }

    public void setCourseLevelId(String courseLevelId) {
        this.courseLevelId = courseLevelId;
    }

    public String getCourseLevelName() {
        return courseLevelName;
    }

    public void setCourseLevelName(String courseLevelName) {
        this.courseLevelName = courseLevelName;
    }

    public String getStudentTaskId() {
        return studentTaskId;
    }

    public void setStudentTaskId(String studentTaskId) {
        this.studentTaskId = studentTaskId;
    }

    public String getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAnswerQuestionStr() {
        return answerQuestionStr;
    }

    public AnswerQuestionJson getAnswerQuestionJson() {
        return answerQuestionJson;
    }

    public void setAnswerQuestionJson(AnswerQuestionJson answerQuestionJson) {
        this.answerQuestionJson = answerQuestionJson;
    }

    public void setAnswerQuestionStr(String answerQuestionStr) {
        this.answerQuestionStr = answerQuestionStr;
    }

    /**
     * The field is named isFeedBack, so the accessors are isFeedBack and setFeedBack rather than
     * isIsFeedBack, and bean tooling sees a property called feedBack.
     */
    public boolean isFeedBack() {
        return isFeedBack;
    }

    public void setFeedBack(boolean feedBack) {
        isFeedBack = feedBack;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getZipVersion() {
        return zipVersion;
    }

    public void setZipVersion(String zipVersion) {
        this.zipVersion = zipVersion;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

    /**
     * Builds a new LevelQuestionsBean on every call by copying twenty fields through their
     * getters, renaming some on the way: qstId to id, qstFileUrl to fileUrl, qstNum to num,
     * qstFixScore to fixScore, and the knowledge ids without their qst prefix. Course, subject,
     * term, class id, answer status and task fields are not copied, so a caller needing them must
     * read them from this object.
     */
    public LevelQuestionsBean getLevelQuestionsBean(){
        LevelQuestionsBean levelQuestionsBean = new LevelQuestionsBean();
        levelQuestionsBean.setLibraryId(getLibraryId());
        levelQuestionsBean.setModuleId(getModuleId());
        levelQuestionsBean.setZipVersion(getZipVersion());
        levelQuestionsBean.setZipUrl(getZipUrl());
        // The question's qstId becomes the new bean's plain id.
        levelQuestionsBean.setId(getQstId());
        levelQuestionsBean.setFileUrl(getQstFileUrl());
        levelQuestionsBean.setCourseLevelId(getCourseLevelId());
        levelQuestionsBean.setAnswerQuestionJson(getAnswerQuestionJson());
        levelQuestionsBean.setCityCode(getCityCode());
        levelQuestionsBean.setSecondKwlgId(getQstSecondKwlgId());
        levelQuestionsBean.setQstDifct(getQstDifct());
        levelQuestionsBean.setNativeSDKUrl(getNativeSDKUrl());
        levelQuestionsBean.setAnswerQuestionStr(getAnswerQuestionStr());
        levelQuestionsBean.setClassLevelId(getClassLevelId());
        // Only the fixed score is passed on; qstScore and qstBookType are not copied.
        levelQuestionsBean.setFixScore(getQstFixScore());
        levelQuestionsBean.setName(getName());
        levelQuestionsBean.setNum(getQstNum());
        levelQuestionsBean.setQstType(getQstType());
        levelQuestionsBean.setThirdKwlgId(getQstThirdKwlgId());
        levelQuestionsBean.setQstErrAwsId(getQstErrAwsId());
        // Repeated calls give separate objects, each owned by its caller.
        return levelQuestionsBean;
    }
}
