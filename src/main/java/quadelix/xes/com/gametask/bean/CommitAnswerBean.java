/*
 * Holds one game answer submission that GameTaskAPI.commitGameRequest posts as its request body.
 * The per-question answers sit in a list of the nested GameListBean. Every value is kept as a
 * String, including times and counts such as elapsedTime, startTime and questionNum, so callers
 * must format numbers before setting them; nothing here parses or checks them. The class only
 * stores and returns references and has no constructor logic, so every field starts as null until
 * set.
 */
package quadelix.xes.com.gametask.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommitAnswerBean implements Serializable {
    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("resourceId")
    private String resourceId;
    @SerializedName("taskId")
    private String taskId;
    @SerializedName("taskType")
    private String taskType;
    @SerializedName("elapsedTime")
    private String elapsedTime;
    @SerializedName("questionId")
    private String questionId;
    @SerializedName("questionNum")
    private String questionNum;
    @SerializedName("questionTypeStatus")
    private String questionTypeStatus;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("studentId")
    private String studentId;
    @SerializedName("gameVersion")
    private String gameVersion;
    @SerializedName("studTaskStatusId")
    private String studTaskStatusId;
    private List<GameListBean> gameList;
    private String classId;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(String elapsedTime) {
        this.elapsedTime = elapsedTime;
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

    public String getQuestionTypeStatus() {
        return questionTypeStatus;
    }

    public void setQuestionTypeStatus(String questionTypeStatus) {
        this.questionTypeStatus = questionTypeStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getGameVersion() {
        return gameVersion;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public String getStudTaskStatusId() {
        return studTaskStatusId;
    }

    public void setStudTaskStatusId(String studTaskStatusId) {
        this.studTaskStatusId = studTaskStatusId;
    }

    /**
     * Returns the stored list itself, so changes made through the result show up in this bean's
     * body when it is sent.
     */
    public List<GameListBean> getGameList() {
        return gameList;
    }

    /**
     * Keeps the caller's list by reference without copying or checking it. Null is accepted, and
     * under Gson's default settings a null field is left out of the JSON rather than written as
     * null.
     */
    public void setGameList(List<GameListBean> gameList) {
        this.gameList = gameList;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    /**
     * One answered sub-question. Its five fields use the same names as GameAnswerInfo's public
     * fields, including the spelling leveLQuestionDetailNum in both the field and its JSON key, so
     * data can be moved between the two field by field.
     */
    public static class GameListBean {
        @SerializedName("answerTime")
        private String answerTime;//答题时间
        @SerializedName("leveLQuestionDetailNum")
        private String leveLQuestionDetailNum;//第几小题的顺序
        @SerializedName("levelQuestionDetailID")
        private String levelQuestionDetailID;//每一题的ID
        @SerializedName("answerStatus")
        private String answerStatus;//答题的状态
        @SerializedName("answerContext")
        private String answerContext;//宝宝的答案

        public String getAnswerContext() {
            return answerContext;
        }

        public void setAnswerContext(String answerContext) {
            this.answerContext = answerContext;
        }

        public String getAnswerStatus() {
            return answerStatus;
        }

        public void setAnswerStatus(String answerStatus) {
            this.answerStatus = answerStatus;
        }

        public String getAnswerTime() {
            return answerTime;
        }

        public void setAnswerTime(String answerTime) {
            this.answerTime = answerTime;
        }

        public String getLeveLQuestionDetailNum() {
            return leveLQuestionDetailNum;
        }

        public void setLeveLQuestionDetailNum(String leveLQuestionDetailNum) {
            this.leveLQuestionDetailNum = leveLQuestionDetailNum;
        }

        public String getLevelQuestionDetailID() {
            return levelQuestionDetailID;
        }

        public void setLevelQuestionDetailID(String levelQuestionDetailID) {
            this.levelQuestionDetailID = levelQuestionDetailID;
        }

    }
}
