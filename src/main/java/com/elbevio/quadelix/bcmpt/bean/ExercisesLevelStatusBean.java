/*
 * Holds the status of one course level for a student, shaped like the sample above. It carries a
 * level status code, per-question correct rates, wrong-answer records, the level's questions, the
 * student's answer submissions and temporary commit records, plus game, subjective, version,
 * evaluation and score values. Each list field is a plain reference that getters return and
 * setters replace. A list the source leaves out stays null rather than empty, so readers must
 * check for null before iterating.
 */
package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;
import java.util.List;

public class ExercisesLevelStatusBean implements Serializable {

    /**
     * answerCommitTemps : [{"studentAnswerItemId":"373049624","created":1462176429109,"reinforceDate":1462176463600,"isReinforce":1,"answerCommitId":"11111"}]
     * courseLevelStatus : 3
     * correctRateAnswerList : [{"levelQuestionId":"983183","correctRate":0}]
     * errorAnswers : [{"id":"c4764719ed604dfb80b8c160410f1b79","cityCode":"140400","year":"2016","termId":"1","gradeId":"4","subjectId":"1","classLevelId":"4","clazzId":"b9803a7d55428972","studentId":"b83f8d95bf6e08d0","courseId":"5f990a1bb51544eeb437701f856d375e","courseLevelId":"5f990a1bb51544eeb437701f856d375e","questionId":"1986ab98214592ac180c7bdf5e92cf6c","levelQuestionId":"983183","knowledgeId":"3","studentAnswerId":"01c8eb1d33914a1591f7aaf9b74563d3","errorCount":1,"createDate":1466494306434,"isFixup":0,"isDeleted":0},{"id":"c8739011f41d4f95b238d6deed117723","cityCode":"140400","year":"2016","termId":"1","gradeId":"4","subjectId":"1","classLevelId":"4","clazzId":"b9803a7d55428972","studentId":"b83f8d95bf6e08d0","courseId":"5f990a1bb51544eeb437701f856d375e","courseLevelId":"5f990a1bb51544eeb437701f856d375e","questionId":"1986ab98214592ac180c7bdf5e92cf6c","levelQuestionId":"983189","knowledgeId":"3","studentAnswerId":"01c8eb1d33914a1591f7aaf9b74563d3","errorCount":1,"createDate":1466494304816,"isFixup":0,"isDeleted":0},{"id":"e72e48704b144391b277518993207490","cityCode":"140400","year":"2016","termId":"1","gradeId":"4","subjectId":"1","classLevelId":"4","clazzId":"b9803a7d55428972","studentId":"b83f8d95bf6e08d0","courseId":"5f990a1bb51544eeb437701f856d375e","courseLevelId":"5f990a1bb51544eeb437701f856d375e","questionId":"1986ab98214592ac180c7bdf5e92cf6c","levelQuestionId":"983185","knowledgeId":"3","studentAnswerId":"01c8eb1d33914a1591f7aaf9b74563d3","errorCount":1,"createDate":1466494309097,"isFixup":0,"isDeleted":0}]
     * levelQuestions : [{"levelQuestionId":"983183","courseLevelId":"5f990a1bb51544eeb437701f856d375e","questionId":"1986ab98214592ac180c7bdf5e92cf6c","questionPartSort":0,"knowledgeId":"3","difficulty":1,"cityCode":"140500","year":"2016","version":1,"termId":"1","gradeId":"4","subjectId":"1","courseId":"139fa146c1c1407fa18ff5c41af7c51a","questionItemId":"983183","architId":null,"createDate":1452777935000,"lastModify":1454056204000},{"levelQuestionId":"983185","courseLevelId":"5f990a1bb51544eeb437701f856d375e","questionId":"1986ab98214592ac180c7bdf5e92cf6c","questionPartSort":0,"knowledgeId":"3","difficulty":1,"cityCode":"140500","year":"2016","version":1,"termId":"1","gradeId":"4","subjectId":"1","courseId":"139fa146c1c1407fa18ff5c41af7c51a","questionItemId":"983185","architId":null,"createDate":1452777935000,"lastModify":1454056204000},{"levelQuestionId":"983189","courseLevelId":"5f990a1bb51544eeb437701f856d375e","questionId":"1986ab98214592ac180c7bdf5e92cf6c","questionPartSort":0,"knowledgeId":"3","difficulty":1,"cityCode":"140500","year":"2016","version":1,"termId":"1","gradeId":"4","subjectId":"1","courseId":"139fa146c1c1407fa18ff5c41af7c51a","questionItemId":"983189","architId":null,"createDate":1452777935000,"lastModify":1454056204000}]
     * studentAnswers : [{"studentAnswerId":"7f27212d866b4fe2b88cad334b89f71e","studentId":11111,"courseLevelId":"5f990a1bb51544eeb437701f856d375e","answerJson":"[{\"questionId\":\"1986ab98214592ac180c7bdf5e92cf6c\",\"answers\":[\"4\",\"2\"],\"judge\":1},{\"questionId\":\"1986ab98214592ac180c7bdf5e92cf6c\",\"answers\":[\"2\"],\"judge\":0},{\"questionId\":\"1986ab98214592ac180c7bdf5e92cf6c\",\"answers\":[\"2\"],\"judge\":0}]","created":1463470027314},{"studentAnswerId":"8671afdc31684d67bfc10e6f71d50eb5","studentId":11111,"courseLevelId":"5f990a1bb51544eeb437701f856d375e","answerJson":"[{\"questionId\":\"1986ab98214592ac180c7bdf5e92cf6c\",\"answers\":[\"4\",\"2\"],\"judge\":1},{\"questionId\":\"1986ab98214592ac180c7bdf5e92cf6c\",\"answers\":[\"4\"],\"judge\":1},{\"questionId\":\"1986ab98214592ac180c7bdf5e92cf6c\",\"answers\":[\"2\"],\"judge\":0}]","created":1463469749731},{"studentAnswerId":"e1c0414e1fa042eba133cabf286e6ca7","studentId":11111,"courseLevelId":"5f990a1bb51544eeb437701f856d375e","answerJson":"[{\"questionId\":\"1986ab98214592ac180c7bdf5e92cf6c\",\"answers\":[\"4\",\"2\"],\"judge\":2},{\"questionId\":\"1986ab98214592ac180c7bdf5e92cf6c\",\"answers\":[\"4\"],\"judge\":1},{\"questionId\":\"1986ab98214592ac180c7bdf5e92cf6c\",\"answers\":[\"2\"],\"judge\":0}]","created":1463512462120},{"studentAnswerId":"fd04e3c849a94e9182f8342ea965efd2","studentId":11111,"courseLevelId":"5f990a1bb51544eeb437701f856d375e","answerJson":"[{\"questionId\":\"1986ab98214592ac180c7bdf5e92cf6c\",\"answers\":[\"4\",\"2\"],\"judge\":2},{\"questionId\":\"1986ab98214592ac180c7bdf5e92cf6c\",\"answers\":[\"2\"],\"judge\":0},{\"questionId\":\"1986ab98214592ac180c7bdf5e92cf6c\",\"answers\":[\"2\"],\"judge\":0}]","created":1463738404278}]
     * isGame : 0 //（1:是游戏关卡；0：不是游戏关卡）
     * isSubjective : 0 //是否有主观题
     * nowVersion : 1 //版本号
     */

    private int courseLevelStatus;
    private List<CorrectRateAnswerBean> correctRateAnswerList;
    /**
     * Each entry is an ErrorAnswersBean. In the sample, entries link to levelQuestions through
     * levelQuestionId (983183, 983189, 983185), and all three share one studentAnswerId.
     */
    private List<ErrorAnswersBean> errorAnswers;
    private List<LevelQuestionsBean> levelQuestions;
    /**
     * In the sample, each studentAnswers entry carries its per-question results as an escaped JSON
     * string in answerJson rather than as nested objects.
     */
    private List<StudentAnswersBean> studentAnswers;
    /**
     * In the sample, reinforceDate inside answerCommitTemps is a number, unlike the String
     * reinforceDate of ErrorAnswersBean.
     */
    private List<AnswerCommitTempsBean> answerCommitTemps;
    /**
     * isGame, isSubjective and nowVersion are ints that read 0 when not set; the sample gives
     * isGame 0, isSubjective 0 and nowVersion 1.
     */
    private int isGame;
    private int isSubjective;
    private int nowVersion;
    /**
     * One field is read by both isCompletedEvaluation() and isIsCompletedEvaluation() and written
     * by both setCompletedEvaluation and setIsCompletedEvaluation, so each pair sees changes made
     * through the other.
     */
    private boolean isCompletedEvaluation;
    /**
     * scoreStatus starts at -1 rather than 0, so a never-set status can be told apart from one set
     * to 0; isGetScore returns false for it.
     */
    private int scoreStatus = -1;
    /**
     * closeStatusMessage has no entry in the sample and stays null until setCloseStatusMessage is
     * called.
     */
    private String closeStatusMessage;

    public boolean isCompletedEvaluation() {
        return isCompletedEvaluation;
    }

    public void setCompletedEvaluation(boolean completedEvaluation) {
        isCompletedEvaluation = completedEvaluation;
    }

    /**
     * Returns the stored list, not a copy, so changes made through it affect this bean.
     */
    public List<CorrectRateAnswerBean> getCorrectRateAnswerList() {
        return correctRateAnswerList;
    }

    public void setCorrectRateAnswerList(List<CorrectRateAnswerBean> correctRateAnswerList) {
        this.correctRateAnswerList = correctRateAnswerList;
    }

    /**
     * Returns the raw level status code; the sample shows 3, and this class defines no constants
     * for its values.
     */
    public int getCourseLevelStatus() {
        return courseLevelStatus;
    }

    public void setCourseLevelStatus(int courseLevelStatus) {
        this.courseLevelStatus = courseLevelStatus;
    }

    /**
     * Second accessor for the same field as isCompletedEvaluation(), so the two always return the
     * same value.
     */
    public boolean isIsCompletedEvaluation() {
        return isCompletedEvaluation;
    }

    public void setIsCompletedEvaluation(boolean isCompletedEvaluation) {
        this.isCompletedEvaluation = isCompletedEvaluation;
    }

    public int getScoreStatus() {
        return scoreStatus;
    }

    /**
     * True only when scoreStatus is exactly 1; the default -1, 0 and any other code give false.
     */
    public boolean isGetScore() {
        return scoreStatus == 1;
    }

    public void setScoreStatus(int scoreStatus) {
        this.scoreStatus = scoreStatus;
    }

    public int getIsSubjective() {
        return isSubjective;
    }

    public void setIsSubjective(int isSubjective) {
        this.isSubjective = isSubjective;
    }

    public int getIsGame() {
        return isGame;
    }

    public void setIsGame(int isGame) {
        this.isGame = isGame;
    }

    public int getNowVersion() {
        return nowVersion;
    }

    public void setNowVersion(int nowVersion) {
        this.nowVersion = nowVersion;
    }

    public List<LevelQuestionsBean> getLevelQuestions() {
        return levelQuestions;
    }

    public void setLevelQuestions(List<LevelQuestionsBean> levelQuestions) {
        this.levelQuestions = levelQuestions;
    }

    public List<StudentAnswersBean> getStudentAnswers() {
        return studentAnswers;
    }

    public void setStudentAnswers(List<StudentAnswersBean> studentAnswers) {
        this.studentAnswers = studentAnswers;
    }

    public List<AnswerCommitTempsBean> getAnswerCommitTemps() {
        return answerCommitTemps;
    }

    public void setAnswerCommitTemps(List<AnswerCommitTempsBean> answerCommitTemps) {
        this.answerCommitTemps = answerCommitTemps;
    }

    public List<ErrorAnswersBean> getErrorAnswers() {
        return errorAnswers;
    }

    public void setErrorAnswers(List<ErrorAnswersBean> errorAnswers) {
        this.errorAnswers = errorAnswers;
    }

    /**
     * Overwrites the message unconditionally, null included.
     */
    public void setCloseStatusMessage(String message){
        closeStatusMessage = message;
    }
    public String getCloseStatusMessage(){
        return closeStatusMessage;
    }
}
