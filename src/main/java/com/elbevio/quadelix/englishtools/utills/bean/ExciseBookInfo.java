/*
 * Maps one exercise-book question answer to a row of the ORMLite table named by
 * EXCISE_BOOK_QUESTION_INFO. A row holds the question's picture, answer file, id and JSON, the
 * student, the exercise, lesson and part ids, answer counts, and paths and scores for native and
 * network audio. Each @DatabaseField takes its column name from a public constant here, so a query
 * built with those constants names the same columns. ORMLite builds rows through the implicit
 * no-argument constructor, so adding a constructor with parameters means keeping a no-argument one
 * too. String getters turn null into "", while toString prints the raw fields.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbevio.quadelix.bcmpt.bean.AnswerQuestionJson;

/**
 * 描述 练习册答案上传数据库映射实体
 */
@DatabaseTable(tableName = ExciseBookInfo.EXCISE_BOOK_QUESTION_INFO)
public class ExciseBookInfo {

    /**
     * questionFileUrl 问题地址
     * questionAnswerContent 问题答案地址
     * questionId 问题id
     * question_json 问题json数据
     * insertTime 插入时间
     * studentId 學生id
     * answerStatus 学生提交答案状态 0:未作答,1:已作答
     */
    //表名
    public static final String EXCISE_BOOK_QUESTION_INFO = "excise_book_question_info_v3";
    //是否本地音频被上传
    public static final String UPLOAD_ORAL = "upload_oral_file";
    //本地音频评测分
    public static final String ANSWER_ORAL_NATIVE_SCORE = "answer_oral_native_score";
    //本地音频路径
    public static final String ANSWER_ORAL_NATIVE_FILE = "answer_oral_native_file";
    //网络音频评测分
    public static final String ANSWER_ORAL_NETWORK_SCORE = "answer_oral_network_score";
    //网络音频路径
    public static final String ANSWER_ORAL_NETWORK_FILE = "answer_oral_network_file";
    //练习id
    public static final String EXERCISE_ID = "exercise_id";
    //课程id
    public static final String LESSON_ID = "lesson_id";
    //部分id
    public static final String PART_ID = "part_id";
    //学生id
    public static final String STUDENT_ID = "student_id";
    //答案状态
    public static final String ANSWER_STATUS = "answer_status";
    //答案数量
    public static final String ANSWER_COUNT = "answer_count_id";
    //错误答案数量
    public static final String ERROR_ANSWER_COUNT = "error_answer_count_id";
    //插入时间
    public static final String INSERT_TIME = "insert_time";
    //问题图片
    public static final String QUESTION_FILE_URL = "file_questionurl";
    //问题答案文件
    public static final String QUESTION_FILE_ANSWER_URL = "file_answer_questionurl";
    //问题id
    public static final String QUESTION_ID = "question_id";
    //问题json数据
    public static final String QUESRTION_JSON = "question_json";
    //问题数据id
    public static final String QUESTION_INFO_ID = "_id";
    //课程模式
    public static final String LESSON_MODEL = "lesson_model";
    //部分模式
    public static final String PART_MODEL = "part_model";

    /**
     * ORMLite assigns this on insert because generatedId is set. It is a Long, so an unsaved
     * object reads null rather than 0, and setting it by hand before creating a row would clash
     * with the generated value.
     */
    @DatabaseField(generatedId = true, columnName = QUESTION_INFO_ID)
    private Long id;
    /**
     * The stored column is file_questionurl, which differs from the field name, so queries must
     * use QUESTION_FILE_URL rather than the field name.
     */
    @DatabaseField(columnName = QUESTION_FILE_URL, dataType = DataType.STRING)
    private String questionFileUrl;
    /**
     * questionAnswerContent is stored in the file_answer_questionurl column; here too the field
     * and column names do not match.
     */
    @DatabaseField(columnName = QUESTION_FILE_ANSWER_URL, dataType = DataType.STRING)
    private String questionAnswerContent;
    /**
     * Question ids are kept as text, so lookups must compare them as strings, not numbers.
     */
    @DatabaseField(columnName = QUESTION_ID, dataType = DataType.STRING)
    private String questionId;
    /**
     * The underscore field question_json is reached only through getQuestionJson and
     * setQuestionJson, and is stored in the column named by QUESRTION_JSON.
     */
    @DatabaseField(columnName = QUESRTION_JSON, dataType = DataType.STRING)
    private String question_json;
    /**
     * insertTime is stored as text, so ordering by insert_time compares strings character by
     * character, which matches time order only if every value uses the same fixed-width format.
     */
    @DatabaseField(columnName = INSERT_TIME, dataType = DataType.STRING)
    private String insertTime;
    @DatabaseField(columnName = STUDENT_ID, dataType = DataType.STRING)
    private String studentId;
    /**
     * The column is primitive, so a row that was never set reads 0, the unanswered state.
     */
    @DatabaseField(columnName = ANSWER_STATUS, dataType = DataType.INTEGER)
    private int ansStatus;//0:未作答,1:已作答
    /**
     * ansCount and errorAnsCount are separate columns, and nothing in this class keeps
     * errorAnsCount at or below ansCount.
     */
    @DatabaseField(columnName = ANSWER_COUNT, dataType = DataType.INTEGER)
    private int ansCount;
    @DatabaseField(columnName = ERROR_ANSWER_COUNT, dataType = DataType.INTEGER)
    private int errorAnsCount;
    /**
     * eId, lId and pId together place the question within an exercise, lesson and part; all three
     * are stored as text and read back as "" when null.
     */
    @DatabaseField(columnName = EXERCISE_ID, dataType = DataType.STRING)
    private String eId;//练习id
    @DatabaseField(columnName = LESSON_ID, dataType = DataType.STRING)
    private String lId;//闯关练习课程id
    @DatabaseField(columnName = PART_ID, dataType = DataType.STRING)
    private String pId;//闯关练习任务id

    /**
     * Native and network audio each keep a path and an int score. A score of 0 cannot be told
     * apart from a score that was never set.
     */
    @DatabaseField(columnName = ANSWER_ORAL_NATIVE_FILE, dataType = DataType.STRING)
    private String oralNativeUrl;//本地音频路径
    @DatabaseField(columnName = ANSWER_ORAL_NATIVE_SCORE, dataType = DataType.INTEGER)
    private int oralNativeScore;//本地音频评测分
    @DatabaseField(columnName = ANSWER_ORAL_NETWORK_FILE, dataType = DataType.STRING)
    private String oralNetworkUrl;//网络音频路径
    @DatabaseField(columnName = ANSWER_ORAL_NETWORK_SCORE, dataType = DataType.INTEGER)
    private int oralNetworkScore;//网络音频评测分
    /**
     * Stored as BOOLEAN and false by default, so a row is marked for audio upload only when
     * setNeedUploadOral(true) is called before it is saved.
     */
    @DatabaseField(columnName = UPLOAD_ORAL, dataType = DataType.BOOLEAN)
    private boolean needUploadOral;

    /**
     * lessonModel and partModel are primitive ints, so rows saved without them hold 0.
     */
    @DatabaseField(columnName = LESSON_MODEL, dataType = DataType.INTEGER)
    private int lessonModel;//课程模式(同闯关练习)
    @DatabaseField(columnName = PART_MODEL, dataType = DataType.INTEGER)
    private int partModel;//部分模式

    private AnswerQuestionJson AnswerQuestionJson;

    public AnswerQuestionJson getAnswerQuestionJson() {
        return AnswerQuestionJson;
    }

    public void setAnswerQuestionJson(AnswerQuestionJson answerQuestionJson) {
        AnswerQuestionJson = answerQuestionJson;
    }

    public int getPartModel() {
        return partModel;
    }

    public void setPartModel(int partModel) {
        this.partModel = partModel;
    }

    /**
     * Returns the raw Long: null before insert, the generated key after.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Null becomes "", so an empty result cannot tell an unset column from one stored as empty
     * text. Every String getter in this class follows the same rule.
     */
    public String getQuestionFileUrl() {
        return questionFileUrl == null ? "" : questionFileUrl;
    }

    public void setQuestionFileUrl(String questionFileUrl) {
        this.questionFileUrl = questionFileUrl;
    }

    public String getQuestionAnswerContent() {
        return questionAnswerContent == null ? "" : questionAnswerContent;
    }

    public void setQuestionAnswerContent(String questionAnswerContent) {
        this.questionAnswerContent = questionAnswerContent;
    }

    public String getQuestionId() {
        return questionId == null ? "" : questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    /**
     * Reads the question_json field, so the accessor name and the field name differ only in
     * spelling style.
     */
    public String getQuestionJson() {
        return question_json == null ? "" : question_json;
    }

    public void setQuestionJson(String question_json) {
        this.question_json = question_json;
    }

    public String getInsertTime() {
        return insertTime == null ? "" : insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getStudentId() {
        return studentId == null ? "" : studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    /**
     * Returns the stored answer status as is; no check limits it to the two listed codes.
     */
    public int getAnsStatus() {
        return ansStatus;
    }

    public void setAnsStatus(int ansStatus) {
        this.ansStatus = ansStatus;
    }

    public int getAnsCount() {
        return ansCount;
    }

    public void setAnsCount(int ansCount) {
        this.ansCount = ansCount;
    }

    public String geteId() {
        return eId == null ? "" : eId;
    }

    public void seteId(String eId) {
        this.eId = eId;
    }

    public String getlId() {
        return lId == null ? "" : lId;
    }

    public void setlId(String lId) {
        this.lId = lId;
    }

    public String getpId() {
        return pId == null ? "" : pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getOralNativeUrl() {
        return oralNativeUrl == null ? "" : oralNativeUrl;
    }

    public void setOralNativeUrl(String oralNativeUrl) {
        this.oralNativeUrl = oralNativeUrl;
    }

    public int getOralNativeScore() {
        return oralNativeScore;
    }

    public void setOralNativeScore(int oralNativeScore) {
        this.oralNativeScore = oralNativeScore;
    }

    public String getOralNetworkUrl() {
        return oralNetworkUrl == null ? "" : oralNetworkUrl;
    }

    public void setOralNetworkUrl(String oralNetworkUrl) {
        this.oralNetworkUrl = oralNetworkUrl;
    }

    public int getOralNetworkScore() {
        return oralNetworkScore;
    }

    public void setOralNetworkScore(int oralNetworkScore) {
        this.oralNetworkScore = oralNetworkScore;
    }

    public int getErrorAnsCount() {
        return errorAnsCount;
    }

    public void setErrorAnsCount(int errorAnsCount) {
        this.errorAnsCount = errorAnsCount;
    }

    /**
     * Reports whether the row's local audio still has to be uploaded, as set through
     * setNeedUploadOral.
     */
    public boolean isNeedUploadOral() {
        return needUploadOral;
    }

    public void setNeedUploadOral(boolean needUploadOral) {
        this.needUploadOral = needUploadOral;
    }

    public int getLessonModel() {
        return lessonModel;
    }

    public void setLessonModel(int lessonModel) {
        this.lessonModel = lessonModel;
    }

    /**
     * Prints the raw fields, so unset strings show as null here even though the getters return "".
     * AnswerQuestionJson is printed through its own toString, or as null.
     */
    @Override
    public String toString() {
        return "ExciseBookInfo{" +
                "AnswerQuestionJson=" + AnswerQuestionJson +
                ", id=" + id +
                ", questionFileUrl='" + questionFileUrl + '\'' +
                ", questionAnswerContent='" + questionAnswerContent + '\'' +
                ", questionId='" + questionId + '\'' +
                ", question_json='" + question_json + '\'' +
                ", insertTime='" + insertTime + '\'' +
                ", studentId='" + studentId + '\'' +
                ", ansStatus=" + ansStatus +
                ", ansCount=" + ansCount +
                ", errorAnsCount=" + errorAnsCount +
                ", eId='" + eId + '\'' +
                ", lId='" + lId + '\'' +
                ", pId='" + pId + '\'' +
                ", oralNativeUrl='" + oralNativeUrl + '\'' +
                ", oralNativeScore=" + oralNativeScore +
                ", oralNetworkUrl='" + oralNetworkUrl + '\'' +
                ", oralNetworkScore=" + oralNetworkScore +
                ", needUploadOral=" + needUploadOral +
                ", lessonModel=" + lessonModel +
                ", partModel=" + partModel +
                '}';
    }
}
