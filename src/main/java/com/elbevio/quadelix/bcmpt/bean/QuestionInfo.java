package com.elbevio.quadelix.bcmpt.bean;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Uses the QUESTION_INFO constant so the table name and query code share one value.
 */
@DatabaseTable(tableName = QuestionInfo.QUESTION_INFO)
public class QuestionInfo {

    /**
     * These names must match the columnName strings in the annotations below, which are written as
     * literals; changing one without the other makes queries built from the constants miss the
     * column.
     */
    public static final String QUESTION_INFO = "question_info";
    public static final String QUESTION_INFO_ID = "_id";
    public static final String LEVEL_ID = "level_id";
    public static final String STUDENT_ID = "student_id";
    public static final String ANSWER_COMMIT_DICT = "answer_commit_dict";
    public static final String FILE_URL = "file_url";
    public static final String QUESTION_JSON = "question_json";
    public static final String JSON_FILE_DOWNLOAD = "json_file_download";
    public static final String INSERT_TIME = "insert_time";
    public static final String NOW_VERSION = "now_version";

    //主键
    @DatabaseField(columnName = "_id", generatedId = true)
    private Long id;

    //答题提交的字典
    @DatabaseField(columnName = "answer_commit_dict", dataType = DataType.STRING)
    private String answerCommitDict;

    //文件地址
    @DatabaseField(columnName = "file_url", dataType = DataType.STRING)
    private String fileUrl;

    //关卡id
    @DatabaseField(columnName = "level_id", dataType = DataType.STRING)
    private String levelId;

    //学生id
    @DatabaseField(columnName = "student_id", dataType = DataType.STRING)
    private String studentId;

    //版本
    @DatabaseField(columnName = "now_version", dataType = DataType.STRING)
    private String nowVersion;
    //题目json
    @DatabaseField(columnName = "question_json", dataType = DataType.STRING)
    private String questionJson;

    //题目实体
    private AnswerQuestionJson answerQuestionJson;

    //题目json本地地址
    @DatabaseField(columnName = "json_file_download", dataType = DataType.STRING)
    private String jsonFileDownload;

    //插入时间
    @DatabaseField(columnName = "insert_time", dataType = DataType.STRING)
    private String insertTime;

    /**
     * Not annotated, so it is not stored, and a row read back from the database leaves it null.
     */
    private String questionId;

    /**
     * Not persisted either; it holds a parsed form alongside questionJson, and reading a row
     * leaves it null until set.
     */
    public AnswerQuestionJson getAnswerQuestionJson() {
        return answerQuestionJson;
    }

    public void setAnswerQuestionJson(AnswerQuestionJson answerQuestionJson) {
        this.answerQuestionJson = answerQuestionJson;
    }

    /**
     * Null until ORMLite inserts the row and assigns the generated key.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAnswerCommitDict() {
        return answerCommitDict;
    }

    public void setAnswerCommitDict(String answerCommitDict) {
        this.answerCommitDict = answerCommitDict;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    /**
     * A String here even though version numbers elsewhere are ints, so comparisons on it are
     * textual, e.g. "10" sorts before "9".
     */
    public String getNowVersion() {
        return nowVersion;
    }

    public void setNowVersion(String nowVersion) {
        this.nowVersion = nowVersion;
    }

    public String getQuestionJson() {
        return questionJson;
    }

    public void setQuestionJson(String questionJson) {
        this.questionJson = questionJson;
    }

    public String getJsonFileDownload() {
        return jsonFileDownload;
    }

    public void setJsonFileDownload(String jsonFileDownload) {
        this.jsonFileDownload = jsonFileDownload;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    /**
     * Returns an empty string instead of null, so callers can call string methods without a null
     * check; the field itself may still be null.
     */
    public String getQuestionId() {
        return questionId == null ? "" : questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    /**
     * Prints only five fields; id, answerCommitDict, questionJson and insertTime are left out,
     * which keeps large JSON text out of log output.
     */
    @Override
    public String toString() {
        return "QuestionInfo{" +
                "fileUrl='" + fileUrl + '\'' +
                ", levelId='" + levelId + '\'' +
                ", studentId='" + studentId + '\'' +
                ", nowVersion='" + nowVersion + '\'' +
                ", jsonFileDownload='" + jsonFileDownload + '\'' +
                '}';
    }
}
