/*
 * Describes one level (关卡) as a Gson-mapped object: its identity, order, score, status and time
 * limit, the analysis feedback for the attempt, and a list of question entries that each pair the
 * question with the student's answer. Most fields carry @SerializedName, which pins their JSON key
 * regardless of the field name. The two error-answer lists have no annotation, so how they are
 * filled depends on the caller or on the Gson instance's default naming. All members are accessors
 * with no logic, and the nested AnswerQuestionesBean serves as the element type of both the answer
 * list and the mapped error list.
 */
package com.elbevio.quadelix.bcmpt.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionAnswerBean implements Serializable {
    
    /**
     * The annotation value equals the field name, so renaming the field in code leaves the JSON
     * key unchanged.
     */
    @SerializedName("levelContent")
    private String levelContent;

    @SerializedName("levelName")
    private String levelName;
    
    //关卡id
    @SerializedName("levelId")
    private String levelId;

    //关卡类型
    @SerializedName("levelTypeId")
    private String levelTypeId;

    //关卡顺序
    @SerializedName("levelOrder")
    private int levelOrder;

    //关卡总分
    @SerializedName("levelScore")
    private int levelScore;

    //关卡状态
    @SerializedName("levelStatus")
    private int levelStatus;

    //关卡时间
    @SerializedName("levelTotalTime")
    private int levelTotalTime;
    
    //闯关的解析反馈
    @SerializedName("analysisList")
    private List<AnalysisFeedbackBean> analysisList;

    //闯关的题的信息
    @SerializedName("answerQuestiones")
    private List<AnswerQuestionesBean> answerQuestiones;

    //题的版本
    @SerializedName("nowVersion")
    private int nowVersion;

    //当前版本的题的数量
    @SerializedName("nowVersionQuestionNum")
    private int nowVersionQuestionNum;
    
    //错题信息
    private List<ErrorAnswerBean> errorAnswers;
    private List<AnswerQuestionesBean> errorAnswersMapped;

    /**
     * An int code with no constants or checks here, so any value is accepted.
     */
    public int getLevelStatus() {
        return levelStatus;
    }

    public void setLevelStatus(int levelStatus) {
        this.levelStatus = levelStatus;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getLevelTypeId() {
        return levelTypeId;
    }

    public void setLevelTypeId(String levelTypeId) {
        this.levelTypeId = levelTypeId;
    }

    public int getLevelOrder() {
        return levelOrder;
    }

    public void setLevelOrder(int levelOrder) {
        this.levelOrder = levelOrder;
    }

    /**
     * nowVersion is an int here, whereas QuestionInfo stores its now_version column as a String,
     * so values need converting when moved between the two.
     */
    public int getNowVersion() {
        return nowVersion;
    }

    public void setNowVersion(int nowVersion) {
        this.nowVersion = nowVersion;
    }

    public int getLevelScore() {
        return levelScore;
    }

    public void setLevelScore(int levelScore) {
        this.levelScore = levelScore;
    }

    public int getNowVersionQuestionNum() {
        return nowVersionQuestionNum;
    }

    public void setNowVersionQuestionNum(int nowVersionQuestionNum) {
        this.nowVersionQuestionNum = nowVersionQuestionNum;
    }

    public int getLevelTotalTime() {
        return levelTotalTime;
    }

    public void setLevelTotalTime(int levelTotalTime) {
        this.levelTotalTime = levelTotalTime;
    }

    public String getLevelContent() {
        return levelContent;
    }

    public void setLevelContent(String levelContent) {
        this.levelContent = levelContent;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public List<AnalysisFeedbackBean> getAnalysisList() {
        return analysisList;
    }

    public void setAnalysisList(List<AnalysisFeedbackBean> analysisList) {
        this.analysisList = analysisList;
    }

    /**
     * Returns the list as stored, which is null if it was never set or if the JSON lacked the key,
     * so check before iterating.
     */
    public List<AnswerQuestionesBean> getAnswerQuestiones() {
        return answerQuestiones;
    }

    public void setAnswerQuestiones(List<AnswerQuestionesBean> answerQuestiones) {
        this.answerQuestiones = answerQuestiones;
    }

    public List<ErrorAnswerBean> getErrorAnswers() {
        return errorAnswers;
    }

    public void setErrorAnswers(List<ErrorAnswerBean> errorAnswers) {
        this.errorAnswers = errorAnswers;
    }

    public List<AnswerQuestionesBean> getErrorAnswersMapped() {
        return errorAnswersMapped;
    }

    public void setErrorAnswersMapped(List<AnswerQuestionesBean> errorAnswersMapped) {
        this.errorAnswersMapped = errorAnswersMapped;
    }

    /**
     * Static and Serializable so its instances can sit in the outer lists and be written along
     * with the outer bean; it only pairs a LevelQuestionsBean with a StudentAnswersBean.
     */
    public static class AnswerQuestionesBean implements Serializable {

        //题的具体信息
        @SerializedName("levelQuestion")
        private LevelQuestionsBean levelQuestion;


        //当前题的答案
        @SerializedName("studentAnswer")
        private StudentAnswersBean studentAnswer;


        public LevelQuestionsBean getLevelQuestion() {
            return levelQuestion;
        }

        public void setLevelQuestion(LevelQuestionsBean levelQuestion) {
            this.levelQuestion = levelQuestion;
        }

        public StudentAnswersBean getStudentAnswer() {
            return studentAnswer;
        }

        public void setStudentAnswer(StudentAnswersBean studentAnswer) {
            this.studentAnswer = studentAnswer;
        }
    }

    
    
}
